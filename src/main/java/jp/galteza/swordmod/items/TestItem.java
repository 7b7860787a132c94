/*
 * A use with no dash running writes a counter of 30 and the head yaw into the stack's mod tag.
 * Each update then lowers the counter and picks a move from what remains: side steps first, then
 * straight steps of 1 and 0.5. The tick that reaches 0 writes 777 as the yaw and gives a 20-tick
 * effect at amplifier 5.
 */
package jp.galteza.swordmod.items;

import jp.galteza.swordmod.SwordMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Same 30-tick zigzag dash as PrototypeModelSword, but the side angles are computed here and
 * entitySlash is removed during the forward steps. The dash is kept in the used stack.
 */
public class TestItem extends Item{

    String name = "test_item";
    Item.ToolMaterial MATERIAL;
    /**
     * Belongs to the item object rather than to a stack, so every stack of this item sees the same
     * value.
     */
    Entity entitySlash;

    public TestItem() {
        this.setRegistryName("sword_mod", name);
        this.func_77637_a(SwordMod.MODS_CREATIVE_TAB);
        this.func_77655_b(name);
        ForgeRegistries.ITEMS.register(this);
    }

    /**
     * アイテムのアニメーション種類
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemStack = playerIn.func_184586_b(handIn);
        NBTTagCompound dash = itemStack.func_190925_c(SwordMod.MODID);
        playerIn.func_184185_a(SoundEvents.field_187752_dd, 2.0F, 1.0F);
        // Only a counter of 0 starts a dash, so a use mid-dash keeps the original start yaw and
        // counter.
        if (dash.func_74762_e("skill") == 0) {
            playerIn.func_184185_a(SoundEvents.field_187754_de, 0.5F, 1.0F);
            dash.func_74768_a("skill", 30);
            dash.func_74776_a("playerRotationYawHead", playerIn.field_70759_as);
        }
        return new ActionResult(EnumActionResult.SUCCESS, itemStack);
    }

    public void moveEntity(Entity entity, float rotation, float magnification) {
        // Step is (-sin a, cos a) × magnification on the first and third coordinates; a = 90 with
        // magnification 1 lowers field_70165_t by 1.
        entity.field_70165_t += -Math.sin(rotation / 180.0F * (float) Math.PI) * magnification;
        entity.field_70161_v += Math.cos(rotation / 180.0F * (float) Math.PI) * magnification;
        entity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        NBTTagCompound dash = stack.func_190925_c(SwordMod.MODID);
        int skill = dash.func_74762_e("skill"); //技の残りtick数
        float playerRotationYawHead = dash.func_74760_g("playerRotationYawHead"); //技を使ったときの頭の向き（777は技を使っていない状態）
        if (0 < skill && skill <= 30) {
            if (playerRotationYawHead != 777) {
                entityIn.func_184185_a(SoundEvents.field_187630_M, 0.5F, 1.0F);
                skill--;
                dash.func_74768_a("skill", skill);

                // For example, yaw 170 gives moveRight 215, folded to -145, and yaw -170 gives
                // moveLeft -215, folded to 145. Either folded angle gives the same step as the
                // unfolded one.
                float moveLeft = playerRotationYawHead - 45;
                float moveRight = playerRotationYawHead + 45;
                if (Math.abs(moveRight) > 180) {
                    moveRight -= 360;
                }
                if (Math.abs(moveLeft) > 180) {
                    moveLeft += 360;
                }

                // After the decrement, counts 29–25 (5 ticks) go right, 24–15 (10) go left and
                // 14–10 (5) go right again.
                if (skill >= 25) {
                    moveEntity(entityIn, moveRight, 1);
                } else if (skill >= 15) {
                    moveEntity(entityIn, moveLeft, 1);
                } else if (skill >= 10) {
                    moveEntity(entityIn, moveRight, 1);
                } else if (skill >= 5) {
                    // The null check lets the straight steps run with the field unset; with it
                    // set, func_70106_y is called again on every such tick.
                    if (entitySlash != null) {
                        entitySlash.func_70106_y();
                    }
                    // Adds (sin, -cos) of the stored yaw, the negation of moveEntity's step at
                    // that yaw, by 1 per tick for counts 9–5.
                    entityIn.field_70165_t += Math.sin(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.field_70161_v += -Math.cos(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
                } else if (skill >= 1) {
                    if (entitySlash != null) {
                        entitySlash.func_70106_y();
                    }
                    // Half-size straight steps for counts 4–1.
                    entityIn.field_70165_t += 0.5 * Math.sin(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.field_70161_v += -0.5 * Math.cos(playerRotationYawHead / 180.0F * (float) Math.PI);
                    entityIn.func_70107_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);

                } else if (skill == 0) {
                    dash.func_74776_a("playerRotationYawHead", 777);
                    PotionEffect potionEffect = new PotionEffect(MobEffects.field_76421_d, 20, 5);
                    // The cast requires the holder to be an EntityPlayer; any other holder makes
                    // it throw.
                    EntityPlayer player = (EntityPlayer) entityIn;
                    player.func_70690_d(potionEffect);
                }
            }
        }
    }
}
