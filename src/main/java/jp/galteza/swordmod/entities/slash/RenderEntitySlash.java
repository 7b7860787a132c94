/*
 * Draws the slash entity with its model and texture, on the client only. The render call wraps
 * everything in one pushed matrix, so its translation and turn end with the call and never reach
 * the next entity drawn.
 */
package jp.galteza.swordmod.entities.slash;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderEntitySlash
  extends Render<EntitySlash>
{
  /**
   * The asset lives under assets/sword_mod/textures/entity on the classpath, which the renderer
   * test checks.
   */
  public static final ResourceLocation texture = new ResourceLocation("sword_mod:textures/entity/entity_slash_texture.png");
  private final ModelEntitySlash model = new ModelEntitySlash();
  
  public RenderEntitySlash(RenderManager renderManagerIn)
  {
    super(renderManagerIn);
  }
  
  @Nullable
  protected ResourceLocation func_110775_a(EntitySlash entity) { return texture; }
  
  /**
   * Draws the model at the entity, turned by its yaw; the model sets its own blend and colour.
   */
  public void func_76986_a(EntitySlash entity, double x, double y, double z, float entityYaw, float partialTicks)
  {
    GlStateManager.func_179094_E();
    GlStateManager.func_179109_b((float)x, (float)y, (float)z);
    GlStateManager.func_179114_b(-entity.field_70177_z, 0.0F, 1.0F, 0.0F);
    func_110776_a(texture);
    // 0.0625 is 1/16, the size of one model unit in blocks.
    this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    // Pops the matrix pushed above, returning the depth to where it was; the renderer test expects
    // 0 afterwards.
    GlStateManager.func_179121_F();
  }
}
