// Stand-in for Minecraft 1.12.2's EntitySelectors (not the game itself). This world has no
// spectators, so every entity passes NOT_SPECTATING.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {
    public static final Predicate<Entity> field_180132_d = entity -> true;
    public static final Predicate<Entity> field_94557_a = entity -> !entity.field_70128_L;
}
