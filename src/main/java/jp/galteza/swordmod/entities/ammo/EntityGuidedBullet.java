/*
 * A projectile entity that starts at a living shooter's eye position and then moves ammoSpeed per
 * update call. It flies straight along its launch angles, or, while the shooter sneaks, along the
 * shooter's current head yaw and pitch. Each call of func_70071_h_ ray traces the next step
 * against blocks and asks findEntityOnPath for the nearest entity on that segment. A hit on an
 * EntityLiving or EntityPlayer goes through the Forge impact event into onHit and ammoHit, which
 * add a 2.5F explosion and damage. The bullet ends in a 5.0F explosion after 600 calls, after 200
 * unsteered calls, with no shooter, or once its position is inside a block's collision box.
 */
package jp.galteza.swordmod.entities.ammo;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGuidedBullet
  extends Entity
  implements IProjectile
{
  /**
   * Filter for findEntityOnPath candidates: all three predicates must pass, and the last requires
   * func_70067_L() to return true.
   */
  private static final Predicate<Entity> AMMO_TARGETS = Predicates.and(EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, new Predicate<Entity>()
  {
    public boolean apply(@Nullable Entity entity)
    {
      return entity.func_70067_L();
    }
  });
  public EntityLivingBase shootingEntity;
  /**
   * Holds the same object as shootingEntity. Steering and the null check in func_70071_h_ read
   * this field, while findEntityOnPath compares against shootingEntity.
   */
  public EntityPlayer shooter;
  public float damage;
  /**
   * Counts update calls since creation. The limit is 600 in every mode and 200 when the shooter is
   * not sneaking.
   */
  int livingTimeCount = 0;
  /**
   * Distance of one step, used both for the ray trace end point and for the actual move.
   */
  float ammoSpeed;
  private int timeInGround;
  /**
   * Read only to let the shooter be hit once 5 calls have passed.
   */
  private int ticksInAir;
  public double field_70155_l;
  /**
   * Never set back to false here, so once true, the next branch check detonates the bullet.
   */
  private boolean inGround;
  /**
   * Keeps the most recent Explosion returned by func_72876_a, whether from a direct hit or a
   * detonation.
   */
  public Explosion explosionIn;
  
  /**
   * Both shooterless constructors leave shooter null, so the first update call takes the
   * detonation branch.
   */
  public EntityGuidedBullet(World worldIn)
  {
    super(worldIn);
  }
  
  public EntityGuidedBullet(World worldIn, double x, double y, double z) {
    super(worldIn);
    func_70107_b(x, y, z);
  }
  
  /**
   * Placed at the shooter's position, raised by func_70047_e() plus 0.1, with the shooter's yaw
   * and pitch copied.
   */
  public EntityGuidedBullet(World worldIn, EntityLivingBase shooter, float damage, float speed)
  {
    super(worldIn);
    this.damage = damage;
    this.shootingEntity = shooter;
    this.shooter = ((EntityPlayer)shooter);
    func_70105_a(0.5F, 0.5F);
    this.ammoSpeed = speed;
    func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (shooter.func_70047_e() + 0.1F), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
    func_70101_b(shooter.field_70177_z, shooter.field_70125_A);
    
    // Shifts the start 0.5 forward along the horizontal look direction, scaled by cos(pitch). With
    // yaw 0 and pitch 0, z gains 0.5. With yaw 90, x loses 0.5. With pitch 60, the shift is only
    // 0.25.
    this.field_70165_t += 0.5D * (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI));
    this.field_70161_v += 0.5D * (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI));
    // The two lines above wrote only the fields, so the shifted coordinates are passed through
    // func_70107_b.
    func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
  }
  
  protected void func_70088_a()
  {
    this.field_70155_l = 5.0D;
  }
  


  /**
   * Reads nothing, so damage, shooter and counters are not restored from the compound.
   */
  public void func_70037_a(NBTTagCompound compound) {}
  


  /**
   * Writes nothing, so none of the bullet's state is stored in the compound.
   */
  public void func_70014_b(NBTTagCompound compound) {}
  

  @SideOnly(Side.CLIENT)
  public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
  {
    // Applies the position and angles at once; posRotationIncrements and teleport are ignored.
    func_70107_b(x, y, z);
    func_70101_b(yaw, pitch);
  }
  

  @SideOnly(Side.CLIENT)
  public void func_70016_h(double x, double y, double z)
  {
    // These motion fields also widen the search box in findEntityOnPath.
    this.field_70159_w = x;
    this.field_70181_x = y;
    this.field_70179_y = z;
    // Rotation is derived from motion only while both previous angles are still 0.
    if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F))
    {
      // Horizontal length of the motion. Pitch comes from y against it, yaw from x against z, and
      // each is converted to degrees by 180/PI.
      float f = MathHelper.func_76133_a(x * x + z * z);
      this.field_70125_A = ((float)(MathHelper.func_181159_b(y, f) * (180D / Math.PI)));
      this.field_70177_z = ((float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI)));
      // Copying into the previous angles makes later calls skip this block.
      this.field_70127_C = this.field_70125_A;
      this.field_70126_B = this.field_70177_z;
      func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
    }
  }
  

  public void func_70071_h_()
  {
    super.func_70071_h_();
    
    this.livingTimeCount += 1;
    
    // Hard limit for every mode, so a sneaking shooter can steer for at most 600 calls.
    if (this.livingTimeCount > 600)
    {
      this.explosionIn = this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F, false);
      func_70106_y();
      return;
    }
    

    // Reset on every call and not read elsewhere in this class.
    this.timeInGround = 0;
    
    this.ticksInAir += 1;
    

    // The current position is floored to the block that contains it.
    BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
    
    if (iblockstate.func_185904_a() != Material.field_151579_a)
    {


      AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, blockpos);
      
      // The block's collision box is moved to world coordinates by blockpos, then tested for
      // containing the bullet's exact position.
      if ((axisalignedbb != Block.field_185506_k) && (axisalignedbb.func_186670_a(blockpos).func_72318_a(new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v))))
      {
        this.inGround = true;
      }
    }
    
    // A missing shooter or a bullet that is inGround falls through to the detonation at the end.
    if ((this.shooter != null) && (!this.inGround))
    {
      // While the shooter sneaks, the bullet is steered along the shooter's look direction
      if (this.shooter.func_70093_af())
      {
        Vec3d vec3d1 = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // End point is one step along the shooter's func_70079_am() yaw and field_70125_A pitch.
        // With speed 2, yaw 0 and pitch 0 it is (x, y, z+2). With yaw 90 it is (x-2, y, z). With
        // pitch -90 it is (x, y+2, z).
        Vec3d vec3d2 = new Vec3d(this.field_70165_t - this.ammoSpeed * Math.sin(this.shooter.func_70079_am() / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.shooter.field_70125_A / 180.0F * (float) Math.PI), this.field_70163_u + this.ammoSpeed * Math.sin(-(this.shooter.field_70125_A / 180.0F) * (float) Math.PI), this.field_70161_v + this.ammoSpeed * Math.cos(this.shooter.func_70079_am() / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.shooter.field_70125_A / 180.0F * (float) Math.PI));
        
        RayTraceResult raytraceresult = this.field_70170_p.func_147447_a(vec3d1, vec3d2, false, true, false);
        
        if (raytraceresult != null)
        {
          // Cutting the segment at the block hit keeps entities behind that block from being
          // chosen.
          vec3d2 = new Vec3d(raytraceresult.field_72307_f.field_72450_a, raytraceresult.field_72307_f.field_72448_b, raytraceresult.field_72307_f.field_72449_c);
        }
        
        Entity entity = findEntityOnPath(vec3d1, vec3d2);
        
        if (entity != null)
        {
          // An entity found on the segment replaces any block result.
          raytraceresult = new RayTraceResult(entity);
        }
        
        if (raytraceresult != null)
        {
          // Only these types cause an effect; block results and other entities are ignored. The
          // cast in onHit depends on this check.
          if ((raytraceresult.field_72308_g instanceof EntityLiving) || (raytraceresult.field_72308_g instanceof EntityPlayer))
          {
            // onHit runs only when the Forge impact event is not canceled.
            if (!ForgeEventFactory.onProjectileImpact(this, raytraceresult))
            {
              onHit(raytraceresult);
            }
          }
        }
        
        this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, 1000);
        
        // The move uses the full step even when a block was hit. The bullet can then sit inside
        // that block, and the containment test on the next call catches it.
        this.field_70165_t -= this.ammoSpeed * Math.sin(this.shooter.func_70079_am() / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.shooter.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70161_v += this.ammoSpeed * Math.cos(this.shooter.func_70079_am() / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.shooter.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70163_u += this.ammoSpeed * Math.sin(-(this.shooter.field_70125_A / 180.0F) * (float) Math.PI);
        func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
      }
      else if (this.livingTimeCount > 200)
      {
        this.explosionIn = this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F, false);
        func_70106_y();
      }
      else
      {
        // Uses the bullet's own angles, fixed at construction, so this path is a straight line.
        Vec3d vec3d1 = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d vec3d2 = new Vec3d(this.field_70165_t - this.ammoSpeed * Math.sin(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI), this.field_70163_u + this.ammoSpeed * Math.sin(-(this.field_70125_A / 180.0F) * (float) Math.PI), this.field_70161_v + this.ammoSpeed * Math.cos(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI));
        
        RayTraceResult raytraceresult = this.field_70170_p.func_147447_a(vec3d1, vec3d2, false, true, false);
        
        if (raytraceresult != null)
        {
          vec3d2 = new Vec3d(raytraceresult.field_72307_f.field_72450_a, raytraceresult.field_72307_f.field_72448_b, raytraceresult.field_72307_f.field_72449_c);
        }
        
        Entity entity = findEntityOnPath(vec3d1, vec3d2);
        
        if (entity != null)
        {
          raytraceresult = new RayTraceResult(entity);
        }
        
        if (raytraceresult != null)
        {
          if ((raytraceresult.field_72308_g instanceof EntityLiving) || (raytraceresult.field_72308_g instanceof EntityPlayer))
          {
            if (!ForgeEventFactory.onProjectileImpact(this, raytraceresult))
            {
              onHit(raytraceresult);
            }
          }
        }
        
        this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, 0);
        
        this.field_70165_t -= this.ammoSpeed * Math.sin(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70161_v += this.ammoSpeed * Math.cos(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
        this.field_70163_u += this.ammoSpeed * Math.sin(-(this.field_70125_A / 180.0F) * (float) Math.PI);
        func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
      }
    }
    else
    {
      // Reached when shooter is null or inGround is set.
      this.explosionIn = this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 5.0F, false);
      func_70106_y();
    }
  }
  






  protected void onHit(RayTraceResult raytraceResultIn)
  {
    Entity entity = raytraceResultIn.field_72308_g;
    
    if (entity != null)
    {
      // The explosion happens before the damage. The cast holds because callers pass only
      // EntityLiving or EntityPlayer results.
      ammoHit((EntityLivingBase)entity);
      // This bullet is given as both arguments of the damage source.
      DamageSource damagesource = DamageSource.func_76356_a(this, this);
      entity.func_70097_a(damagesource, this.damage);
      func_70106_y();
    }
  }
  


  @Nullable
  protected Entity findEntityOnPath(Vec3d start, Vec3d end)
  {
    Entity entity = null;
    // Searches the bullet's box, widened by the motion fields and 1.0D, for entities passing
    // AMMO_TARGETS.
    List<Entity> list = this.field_70170_p.func_175674_a(this, func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D), AMMO_TARGETS);
    // Zero means no hit yet. A hit at distance exactly 0 is therefore replaced by any later hit.
    double d0 = 0.0D;
    
    for (int i = 0; i < list.size(); i++)
    {
      Entity entity1 = list.get(i);
      
      // The shooter is skipped until ticksInAir reaches 5, so the bullet cannot strike them right
      // after launch.
      if ((entity1 != this.shootingEntity) || (this.ticksInAir >= 5))
      {
        // Each candidate box gets a margin of about 0.3 before the segment test.
        AxisAlignedBB axisalignedbb = entity1.func_174813_aQ().func_186662_g(0.30000001192092896D);
        RayTraceResult raytraceresult = axisalignedbb.func_72327_a(start, end);
        
        if (raytraceresult != null)
        {
          // Squared distance from start. Candidates at 9 and 4 leave the one at 4 selected.
          double d1 = start.func_72436_e(raytraceresult.field_72307_f);
          
          if ((d1 < d0) || (d0 == 0.0D))
          {
            entity = entity1;
            d0 = d1;
          }
        }
      }
    }
    
    return entity;
  }
  


  protected void ammoHit(EntityLivingBase living)
  {
    // A 2.5F explosion at the bullet's position; living is not used.
    this.explosionIn = this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.5F, false);
  }
  


  /**
   * Empty, so the direction comes only from the shooter's angles in the constructor.
   */
  public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {}
  

  @SideOnly(Side.CLIENT)
  public boolean func_70112_a(double distance)
  {
    // Returns false for every distance.
    return false;
  }
}
