// Stand-in for Forge 1.12.2's ForgeEventFactory (not Forge itself). No event bus runs here, so no
// listener can cancel an impact.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;

public class ForgeEventFactory {
    public static boolean onProjectileImpact(Entity entity, RayTraceResult ray) {
        return false;
    }
}
