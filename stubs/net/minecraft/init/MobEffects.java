// Stand-in for Minecraft 1.12.2's MobEffects (not the game itself).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76421_d = new Potion("slowness");
}
