/*
 * Short-lived entity that damages each living entity overlapping its box, except the shooter
 * passed to the constructor. Placement and behaviour depend on the mode. Mode 1 starts 0.5 above
 * the player and 1.5 units out along the player's facing, then drifts every tick until
 * livingTimeCount passes 20. Mode 2 sits at the player's position until the count passes 100. Hits
 * repeat on every tick that the overlap lasts, and the empty NBT methods leave entityMode and
 * livingTimeCount unstored.
 */
package jp.galteza.swordmod.entities.slash;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySlash extends Entity implements IProjectile {
    /**
     * The constructor gives shootingEntity and shooter the same player. shootingEntity is the one
     * skipped by hits, and shooter is passed to the damage source; both stay null with the
     * single-argument constructor.
     */
    public EntityLivingBase shootingEntity;
    public EntityPlayer shooter;
    private float damage;
    /**
     * 1 is the travelling slash and 2 the stationary one. Any other value only counts ticks: it
     * neither moves nor hits.
     */
    int entityMode = 1;

    public EntitySlash(World world) {
        super(world);
    }

    public EntitySlash(World worldIn, EntityPlayer shooter, float damage, float width, float height, int mode) {
        super(worldIn);
        this.shootingEntity = shooter;
        this.shooter = shooter;
        this.damage = damage;
        this.func_70105_a(width, height);
        this.entityMode = mode;
        if (mode == 1) {
            this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + 0.5D, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
            // The offset is 1.5 × (-sin yaw·cos pitch, cos yaw·cos pitch) on the first and third
            // coordinates. For example, yaw 0 and pitch 0 add 1.5 to field_70161_v only, and a
            // steeper pitch shortens the offset while the height stays at the player's plus 0.5.
            this.field_70165_t += 1.5D * (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI));
            this.field_70161_v += 1.5D * (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI));
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        } else if (mode == 2) {
            this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        }
    }

    protected void func_70088_a() {
    }

    public void func_70037_a(NBTTagCompound compound) {

    }

    public void func_70014_b(NBTTagCompound compound) {

    }

    /**
     * 補間せずに座標と角度をそのまま設定する。
     */
    @SideOnly(Side.CLIENT)
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;

        // Angles come from the motion only while both previous angles are still zero. For example,
        // motion (1, 0, 0) gives f = 1, pitch atan2(0, 1) = 0, and yaw atan2(1, 0) = 90 degrees.
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
            float f = MathHelper.func_76133_a(x * x + z * z);
            this.field_70125_A = (float)(MathHelper.func_181159_b(y, f) * (180D / Math.PI));
            this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            this.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
        }
    }

    // 生成されてからの経過tick数
    protected int livingTimeCount = 0;

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The overlap list is taken before this tick's step, so mode 1 hits what touched its box
        // before it moved.
        List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ());

        livingTimeCount++;

        if (entityMode == 1) {
            // The age check comes before the step and the hits, so on the 21st tick the slash
            // still moves and deals damage.
            if (livingTimeCount > 20) {
                this.func_70106_y();
            }
            // Moves 0.125 per tick in the same yaw direction as the spawn offset, and
            // 0.5·sin(pitch) downward per tick; for example, pitch 30 gives 0.25 down.
            this.field_70165_t -= 0.125 * Math.sin(field_70177_z / 180.0F * (float) Math.PI);
            this.field_70161_v += 0.125 * Math.cos(field_70177_z / 180.0F * (float) Math.PI);
            this.field_70163_u -= 0.5 * Math.sin(field_70125_A / 180.0F * (float) Math.PI);
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

            for (int j = 0; j < list.size(); ++j) {
                Entity entity1 = list.get(j);
                if ((entity1 instanceof EntityLivingBase || entity1 instanceof EntityLiving)) {
                    // A reference comparison, so only that exact player object is skipped. Every
                    // tick of overlap calls func_70097_a again.
                    if (this.shootingEntity != entity1) {
                        entity1.func_70097_a(DamageSource.func_76365_a(this.shooter), this.damage);
                        entity1.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 0.5F);
                        continue;
                    }
                }
            }
        } else if (entityMode == 2) {
            // Mode 2 never moves, so it only hits whatever overlaps its spawn spot during its 100
            // ticks.
            if (livingTimeCount > 100) {
                this.func_70106_y();
            }
            for (int j = 0; j < list.size(); ++j) {
                Entity entity1 = list.get(j);
                if ((entity1 instanceof EntityLivingBase || entity1 instanceof EntityLiving)) {
                    if (this.shootingEntity != entity1) {
                        entity1.func_70097_a(DamageSource.func_76365_a(this.shooter), this.damage);
                        entity1.func_184185_a(SoundEvents.field_187769_eM, 1.0F, 0.5F);
                        continue;
                    }
                }
            }
        }
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
    }
}
