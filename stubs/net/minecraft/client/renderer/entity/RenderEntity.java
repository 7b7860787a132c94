// Stand-in for Minecraft 1.12.2's RenderEntity (not the game's renderer): no texture, nothing drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEntity extends Render<Entity> {
    public RenderEntity(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
