// Stand-in for Minecraft 1.12.2's Entity (not the game itself): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Stores position, motion, angles, size and box with few of Minecraft's side effects.
 */
public abstract class Entity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public World field_70170_p;
    public boolean field_70128_L;
    private AxisAlignedBB boundingBox;
    private boolean sneaking;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        func_70107_b(0.0D, 0.0D, 0.0D);
        func_70088_a();
    }

    protected abstract void func_70088_a();

    public abstract void func_70037_a(NBTTagCompound compound);

    public abstract void func_70014_b(NBTTagCompound compound);

    public void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        // Always re-centres the box; Minecraft keeps its minimum corner and skips unchanged sizes.
        func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = this.field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half);
    }

    public void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70101_b(yaw, pitch);
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.boundingBox;
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    /** Keeps this tick's angles as the previous ones. */
    public void func_70030_z() {
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** The sound is kept in the world's list, where a caller can read it. */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        // Volume and pitch are ignored.
        this.field_70170_p.sounds.add(soundIn + " by " + getClass().getSimpleName());
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public boolean func_70093_af() {
        return this.sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public float func_70079_am() {
        return 0.0F;
    }

    public boolean func_70112_a(double distance) {
        // Uses (width+height)/2·64, so 0.6 by 1.8 gives 76.8; Minecraft averages three box edges
        // and applies a render-distance weight.
        double range = (this.field_70130_N + this.field_70131_O) / 2.0D * 64.0D;
        return distance < range * range;
    }
}
