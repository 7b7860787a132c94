/*
 * Client-side renderer that returns the entity_slash_texture location for every entity, while its
 * draw method func_76986_a is empty.
 */
package jp.galteza.swordmod.entities.ammo;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderEntityGuidedBullet
  extends RenderEntity
{
  /**
   * Shared by all entities and returned unchanged by func_110775_a.
   */
  public static final ResourceLocation texture = new ResourceLocation("sword_mod:textures/entity/entity_slash_texture.png");
  
  public RenderEntityGuidedBullet(RenderManager renderManagerIn)
  {
    super(renderManagerIn);
  }
  
  @Nullable
  protected ResourceLocation func_110775_a(Entity entity) { return texture; }
  




  /**
   * Empty body, so this renderer draws nothing for any entity, position or partialTicks.
   */
  public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {}
}
