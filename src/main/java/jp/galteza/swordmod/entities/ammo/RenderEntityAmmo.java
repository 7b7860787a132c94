/*
 * Client-side renderer that gives every entity the entity_ammo texture through func_110775_a,
 * while its func_76986_a draws nothing.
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
public class RenderEntityAmmo
  extends RenderEntity
{
  /**
   * The same location is returned for any entity passed to func_110775_a.
   */
  public static final ResourceLocation texture = new ResourceLocation("sword_mod:textures/entity/entity_ammo.png");
  
  public RenderEntityAmmo(RenderManager renderManagerIn)
  {
    super(renderManagerIn);
  }
  
  @Nullable
  protected ResourceLocation func_110775_a(Entity entity) { return texture; }
  




  /**
   * Empty body, so a call for any entity, position or partialTicks renders nothing here.
   */
  public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {}
}
