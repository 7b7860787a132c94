// Stand-in for Minecraft 1.12.2's BlockPos (not the game itself): the block a point lies in.
package net.minecraft.util.math;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(double x, double y, double z) {
        this.x = (int) Math.floor(x);
        this.y = (int) Math.floor(y);
        this.z = (int) Math.floor(z);
    }

    public int func_177958_n() {
        return this.x;
    }

    public int func_177956_o() {
        return this.y;
    }

    public int func_177952_p() {
        return this.z;
    }

    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == this.x && ((BlockPos) o).y == this.y && ((BlockPos) o).z == this.z;
    }

    public int hashCode() {
        return (this.y * 31 + this.z) * 31 + this.x;
    }
}
