/*
 * Sword with a scripted dash. A use with no dash running writes a counter of 30 and the current
 * head yaw into the stack's mod tag, and each update then lowers the counter by one and moves the
 * holder. After the decrement, counts 29–25 step at yaw+45, 24–15 at yaw−45, 14–10 at yaw+45, 9–5
 * straight by 1 and 4–1 straight by 0.5. The tick that reaches 0 writes 777 as the stored yaw and
 * gives a 20-tick effect at amplifier 5. moveEntity2 folds the angle and moveEntity applies the
 * step.
 */
package jp.galteza.swordmod.items;

import jp.galteza.swordmod.SwordMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Sword whose use starts a 30-tick dash. The zigzag path is fixed to the head angle recorded when
 * the dash starts. Both are kept in the used stack, so each stack, player and side has its own.
 */
public class PrototypeModelSword extends ItemSword {

    String name = "prototype_model_sword";
    ToolMaterial MATERIAL;
    Entity entitySlash;

    public PrototypeModelSword(ToolMaterial material) {
        super(material);
        this.MATERIAL = material;
        this.setRegistryName("sword_mod", name);
        this.func_77637_a(SwordMod.MODS_CREATIVE_TAB);
        this.func_77655_b(name);
        ForgeRegistries.ITEMS.register(this);
    }

    public float getTrueAttackDamage() {
        // Returns the superclass value plus 4; for example, a base of 3 gives 7.
        return super.func_150931_i() + 4.0F;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemStack = playerIn.func_184586_b(handIn);
        NBTTagCompound dash = itemStack.func_190925_c(SwordMod.MODID);
        playerIn.func_184185_a(SoundEvents.field_187752_dd, 2.0F, 1.0F);
        // Only a counter of 0 starts a dash, so a use mid-dash plays just the first sound and
        // keeps the original start yaw.
        if (dash.func_74762_e("skill") == 0) {
            playerIn.func_184185_a(SoundEvents.field_187754_de, 0.5F, 1.0F);
            dash.func_74768_a("skill", 30);
            dash.func_74776_a("playerRotationYawHead", playerIn.field_70759_as);
        }
        return new ActionResult(EnumActionResult.SUCCESS, itemStack);
    }

    public void moveEntity(Entity entity, float rotation, float magnification) {
        // Step is (-sin a, cos a) × magnification on the first and third coordinates. For example,
        // a = 90 with magnification 1 lowers field_70165_t by 1 and leaves field_70161_v almost
        // unchanged.
        entity.field_70165_t += -Math.sin(rotation / 180.0F * (float) Math.PI) * magnification;
        entity.field_70161_v += Math.cos(rotation / 180.0F * (float) Math.PI) * magnification;
        entity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public void moveEntity2(Entity entity, float playerRotationYawHead, float rotation, float magnification) {
        float moveRotationYaw = playerRotationYawHead + rotation; //移動する向き
        // One correction each way folds the sum into -180..180; for example, head 170 + 45 = 215
        // becomes -145. The step is the same as unfolded, since sin and cos repeat every 360.
        if (moveRotationYaw > 180) {
            moveRotationYaw -= 360;
        }
        if (moveRotationYaw < -180) {
            moveRotationYaw += 360;
        }
        moveEntity(entity, moveRotationYaw, magnification);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        NBTTagCompound dash = stack.func_190925_c(SwordMod.MODID);
        int skill = dash.func_74762_e("skill"); //技の残りtick数
        float playerRotationYawHead = dash.func_74760_g("playerRotationYawHead"); //技を使ったときの頭の向き（777は技を使っていない状態）
        // A counter of 0 skips everything, so after the final tick updates stay idle until the
        // next use.
        if (0 < skill && skill <= 30) {
            if (playerRotationYawHead != 777) {
                entityIn.func_184185_a(SoundEvents.field_187630_M, 0.5F, 1.0F);
                // The decrement is stored before moving, so the branch depends on the count left
                // after this tick; the first update after a use sees 29.
                skill--;
                dash.func_74768_a("skill", skill);

                float rotation = 45; //移動する角度

                if (skill >= 25) {
                    moveEntity2(entityIn, playerRotationYawHead, rotation, 1);
                } else if (skill >= 15) {
                    moveEntity2(entityIn, playerRotationYawHead, -rotation, 1);
                } else if (skill >= 10) {
                    moveEntity2(entityIn, playerRotationYawHead, rotation, 1);
                } else if (skill >= 5) {
                    // Adds (sin a, -cos a), the negation of moveEntity's step at the stored yaw.
                    entityIn.field_70165_t += Math.sin(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.field_70161_v += -Math.cos(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
                } else if (skill >= 1) {
                    entityIn.field_70165_t += 0.5 * Math.sin(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.field_70161_v += -0.5 * Math.cos(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);

                } else if (skill == 0) {
                    dash.func_74776_a("playerRotationYawHead", 777);
                    PotionEffect potionEffect = new PotionEffect(MobEffects.field_76421_d, 20, 5);
                    // The cast assumes the holder is an EntityPlayer; any other holder makes it
                    // throw.
                    EntityPlayer player = (EntityPlayer) entityIn;
                    player.func_70690_d(potionEffect);
                }
            }
        }
    }
}
