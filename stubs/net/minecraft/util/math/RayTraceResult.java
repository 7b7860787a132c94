// Stand-in for Minecraft 1.12.2's RayTraceResult (not the game itself): a hit entity, or a point hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Vec3d hitVec) {
        this.field_72307_f = hitVec;
    }

    public RayTraceResult(Entity entityHit) {
        this(new Vec3d(entityHit.field_70165_t, entityHit.field_70163_u, entityHit.field_70161_v));
        this.field_72308_g = entityHit;
    }
}
