// Stand-in for Minecraft 1.12.2's AxisAlignedBB (not the game itself): a box, computed for real.
package net.minecraft.util.math;

/**
 * Sorts its corners on construction like Minecraft's box; its segment intercept differs.
 */
public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c;
    public final double field_72336_d, field_72337_e, field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** Stretched towards the sign of each amount. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return new AxisAlignedBB(this.field_72340_a + Math.min(x, 0.0D), this.field_72338_b + Math.min(y, 0.0D), this.field_72339_c + Math.min(z, 0.0D),
                this.field_72336_d + Math.max(x, 0.0D), this.field_72337_e + Math.max(y, 0.0D), this.field_72334_f + Math.max(z, 0.0D));
    }

    public AxisAlignedBB func_186662_g(double value) {
        return new AxisAlignedBB(this.field_72340_a - value, this.field_72338_b - value, this.field_72339_c - value,
                this.field_72336_d + value, this.field_72337_e + value, this.field_72334_f + value);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return new AxisAlignedBB(this.field_72340_a + pos.func_177958_n(), this.field_72338_b + pos.func_177956_o(), this.field_72339_c + pos.func_177952_p(),
                this.field_72336_d + pos.func_177958_n(), this.field_72337_e + pos.func_177956_o(), this.field_72334_f + pos.func_177952_p());
    }

    /** Strictly inside: a point on a face is not contained. */
    public boolean func_72318_a(Vec3d vec) {
        return vec.field_72450_a > this.field_72340_a && vec.field_72450_a < this.field_72336_d
                && vec.field_72448_b > this.field_72338_b && vec.field_72448_b < this.field_72337_e
                && vec.field_72449_c > this.field_72339_c && vec.field_72449_c < this.field_72334_f;
    }

    /** Where the segment from start to end enters the box (start itself when it lies inside), or null. */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] step = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        double[] min = {this.field_72340_a, this.field_72338_b, this.field_72339_c};
        double[] max = {this.field_72336_d, this.field_72337_e, this.field_72334_f};
        double enter = 0.0D, leave = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0.0D) {
                if (from[i] < min[i] || from[i] > max[i]) {
                    return null;
                }
            } else {
                double a = (min[i] - from[i]) / step[i], b = (max[i] - from[i]) / step[i];
                enter = Math.max(enter, Math.min(a, b));
                leave = Math.min(leave, Math.max(a, b));
            }
        }
        // Minecraft gives the nearest face point and the side hit; this gives no side, and a start
        // inside the box is returned, even when end is also inside, where Minecraft finds no face
        // and gives null.
        return enter > leave ? null : new RayTraceResult(new Vec3d(from[0] + step[0] * enter, from[1] + step[1] * enter, from[2] + step[2] * enter));
    }
}
