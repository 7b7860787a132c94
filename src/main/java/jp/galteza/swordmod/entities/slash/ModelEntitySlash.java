/*
 * Model for the slash: a single thin bar turned 45 degrees about its long axis, stretched to twice
 * its size on the third axis, and drawn white at 0.3 alpha. The render call keeps all of its
 * transform and colour changes between a pair of matching state calls at its start and end.
 */
package jp.galteza.swordmod.entities.slash;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelEntitySlash extends ModelBase {
    public ModelRenderer bar;

    public ModelEntitySlash(){
        field_78090_t = 64;
        field_78089_u = 64;

        bar = new ModelRenderer(this, 0, 0);
        bar.func_78793_a(0.0F, 0.0F, 0.0F);
        // Offsets (-0.5, -20, -0.5) with sizes 1, 40, 1 centre the box on its pivot, so it runs 20
        // units either side along the second axis.
        bar.func_78790_a(-0.5F, -20.0F, -0.5F, 1, 40, 1, 0.0F);
        // 0.7853981633974483 is π/4, or 45 degrees, about the bar's own long axis, which turns its
        // square cross-section into a diamond.
        setRotateAngle(bar, 0.0F, 0.7853981633974483F, 0.0F);
    }
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GlStateManager.func_179094_E();
        // Moving to the bar's point, scaling, then moving back makes the scale of 2 on the third
        // axis act about that point instead of the model origin. These steps must stay in this
        // order.
        GlStateManager.func_179109_b(bar.field_82906_o, bar.field_82908_p, bar.field_82907_q);
        GlStateManager.func_179109_b(bar.field_78800_c * scale, bar.field_78797_d * scale, bar.field_78798_e * scale);
        GlStateManager.func_179139_a(1D, 1D, 2D);
        GlStateManager.func_179109_b(-bar.field_82906_o, -bar.field_82908_p, -bar.field_82907_q);
        GlStateManager.func_179109_b(-bar.field_78800_c * scale, -bar.field_78797_d * scale, -bar.field_78798_e * scale);
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        // White with a fourth component of 0.3, applied just before the bar is drawn.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.3F);
        bar.func_78785_a(scale);
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
    /**
     * Writes the three rotation fields directly, in radians, as the π/4 call above shows.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
