// Stand-in for Minecraft 1.12.2's GlStateManager (not the game's renderer): it keeps only the state
// that the calls set (matrix depth, blend, colour, the bound texture) and what was drawn under it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
    public static int depth;
    public static boolean blend;
    public static float alpha = 1.0F;
    public static String texture = "none";
    public static final List<String> drawn = new ArrayList<>();

    public static void func_179094_E() {
        depth++;
    }

    public static void func_179121_F() {
        depth--;
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179147_l() {
        blend = true;
    }

    public static void func_179084_k() {
        blend = false;
    }

    public static void func_179112_b(int srcFactor, int dstFactor) {
    }

    public static void func_179131_c(float red, float green, float blue, float alphaIn) {
        alpha = alphaIn;
    }
}
