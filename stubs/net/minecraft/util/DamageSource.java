// Stand-in for Minecraft 1.12.2's DamageSource (not the game itself): a kind of damage and its cause.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public final String field_76373_n;

    private DamageSource(String type) {
        this.field_76373_n = type;
    }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
        return new DamageSource("thrown");
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new DamageSource("player");
    }
}
