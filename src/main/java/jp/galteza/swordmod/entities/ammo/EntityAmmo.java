package jp.galteza.swordmod.entities.ammo;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Mateba's plain bullet. It shares the guided bullet's spawn placement, path search and hit
 * handling, but flies straight, never explodes, and is gone once it meets a block.
 */
public class EntityAmmo
  extends EntityGuidedBullet
{
  public EntityAmmo(World worldIn)
  {
    super(worldIn);
  }
  
  /**
   * Spawns 0.1 above the shooter's eyes and 0.5 ahead, facing the shooter's yaw and pitch.
   */
  public EntityAmmo(World worldIn, EntityLivingBase shooter, float damage, float speed)
  {
    super(worldIn, shooter, damage, speed);
  }
  
  public void func_70071_h_()
  {
    super.func_70030_z();
    
    this.livingTimeCount += 1;
    
    if (this.livingTimeCount > 600)
    {
      func_70106_y();
      return;
    }
    
    // One ammoSpeed step along the spawn yaw and pitch, kept in the motion fields so that
    // findEntityOnPath searches along the whole step.
    this.field_70159_w = -this.ammoSpeed * Math.sin(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
    this.field_70181_x = this.ammoSpeed * Math.sin(-(this.field_70125_A / 180.0F) * (float) Math.PI);
    this.field_70179_y = this.ammoSpeed * Math.cos(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
    
    Vec3d vec3d1 = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    Vec3d vec3d2 = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    
    RayTraceResult raytraceresult = this.field_70170_p.func_147447_a(vec3d1, vec3d2, false, true, false);
    
    if (raytraceresult != null)
    {
      vec3d2 = raytraceresult.field_72307_f;
    }
    
    Entity entity = findEntityOnPath(vec3d1, vec3d2);
    
    if ((entity instanceof EntityLiving) || (entity instanceof EntityPlayer))
    {
      raytraceresult = new RayTraceResult(entity);
      
      if (!ForgeEventFactory.onProjectileImpact(this, raytraceresult))
      {
        onHit(raytraceresult);
      }
    }
    else if (raytraceresult != null)
    {
      // The bullet enters the block in its way and is gone there.
      func_70106_y();
    }
    
    func_70107_b(vec3d2.field_72450_a, vec3d2.field_72448_b, vec3d2.field_72449_c);
  }
  
  /**
   * A plain bullet: a hit does only the direct damage.
   */
  protected void ammoHit(EntityLivingBase living) {}
}
