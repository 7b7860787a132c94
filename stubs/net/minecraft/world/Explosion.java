// Stand-in for Minecraft 1.12.2's Explosion (not the game itself): where and how strong, nothing broken.
package net.minecraft.world;

public class Explosion {
    public final double x, y, z;
    public final float size;

    public Explosion(double x, double y, double z, float size) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public String toString() {
        return String.format("explosion %.1f at (%.2f, %.2f, %.2f)", this.size, this.x, this.y, this.z);
    }
}
