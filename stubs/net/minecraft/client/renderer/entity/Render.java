// Stand-in for Minecraft 1.12.2's Render (not the game's renderer): binding a texture looks it up on
// the classpath under assets/<domain>/<path> and tells GlStateManager whether it was found.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public void func_110776_a(ResourceLocation location) {
        String[] name = location.toString().split(":", 2);
        boolean found = Render.class.getClassLoader().getResource("assets/" + name[0] + "/" + name[1]) != null;
        GlStateManager.texture = location + (found ? " (found)" : " (missing)");
    }
}
