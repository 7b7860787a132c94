/*
 * Bow-animated item whose use starts a 30-count cooldown in the stack's mod tag and records the
 * head yaw at that moment. Each update lowers the count by one until it reaches zero, and only
 * then can a use start it again. moveEntity offers the same directional step as the dash items in
 * this package.
 */
package jp.galteza.swordmod.items;

import jp.galteza.swordmod.SwordMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Item with a 30-tick cooldown, kept in the used stack. While the cooldown runs, a use only plays
 * the first sound.
 */
public class SlashSword extends Item {
    String name = "slash_sword";
    ToolMaterial MATERIAL;
    Entity entitySlash;

    public SlashSword() {
        this.setRegistryName("sword_mod", name);
        this.func_77637_a(SwordMod.MODS_CREATIVE_TAB);
        this.func_77655_b(name);
        this.func_77625_d(1);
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
        NBTTagCompound cooldown = itemStack.func_190925_c(SwordMod.MODID);
        playerIn.func_184185_a(SoundEvents.field_187752_dd, 2.0F, 1.0F);
        // Only exactly 0 restarts the cooldown. For example, a use at count 12 writes nothing, so
        // neither the count nor the stored yaw changes.
        if (cooldown.func_74762_e("coolTime") == 0) {
            playerIn.func_184185_a(SoundEvents.field_187754_de, 0.5F, 1.0F);
            cooldown.func_74768_a("coolTime", 30);
            cooldown.func_74776_a("playerRotationYawHead", playerIn.field_70759_as); //使ったときの頭の向き
        }
        return new ActionResult(EnumActionResult.SUCCESS, itemStack);
    }

    public void moveEntity(Entity entity, float rotation, float magnification) {
        // Step is (-sin a, cos a) × magnification on the first and third coordinates; a = 0 with
        // magnification 1 adds 1 to field_70161_v only.
        entity.field_70165_t += -Math.sin(rotation / 180.0F * (float) Math.PI) * magnification;
        entity.field_70161_v += Math.cos(rotation / 180.0F * (float) Math.PI) * magnification;
        entity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        NBTTagCompound cooldown = stack.func_190925_c(SwordMod.MODID);
        int coolTime = cooldown.func_74762_e("coolTime");
        // The guard stops the count at 0. After a use, 30 reaches 0 after 30 updates, and the next
        // use can start a new cooldown.
        if (0 < coolTime) {
            coolTime--;
            cooldown.func_74768_a("coolTime", coolTime);
        }
    }
}
