// Stand-in for Minecraft 1.12.2's ModelRenderer (not the game's renderer): rendering writes each box,
// its angles and the state it is drawn under to GlStateManager.drawn.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

/**
 * Keeps only each box's size and draws it as text; texture offsets, box offsets, rotation points
 * and scale are ignored, unlike Minecraft.
 */
public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_82906_o, field_82908_p, field_82907_q;
    public float field_78795_f, field_78796_g, field_78808_h;
    private final List<String> boxes = new ArrayList<>();

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public ModelRenderer func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) {
        this.boxes.add(width + "x" + height + "x" + depth);
        return this;
    }

    public void func_78785_a(float scale) {
        for (String box : this.boxes) {
            GlStateManager.drawn.add(String.format("box %s turned (%.1f, %.1f, %.1f), alpha %.1f, blend %s, texture %s", box,
                    Math.toDegrees(this.field_78795_f), Math.toDegrees(this.field_78796_g), Math.toDegrees(this.field_78808_h),
                    GlStateManager.alpha, GlStateManager.blend ? "on" : "off", GlStateManager.texture));
        }
    }
}
