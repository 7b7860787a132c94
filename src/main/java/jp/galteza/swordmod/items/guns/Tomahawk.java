/*
 * An item that fires a guided shot. Its func_77659_a builds an EntityGuidedBullet for the player,
 * adds it to the world only when field_72995_K is false, and plays one sound. It returns the held
 * stack unchanged with SUCCESS. The player's position and view are left untouched, and
 * func_77663_a is overridden with an empty body.
 */
package jp.galteza.swordmod.items.guns;

import java.util.Random;

import jp.galteza.swordmod.SwordMod;
import jp.galteza.swordmod.entities.ammo.EntityGuidedBullet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Tomahawk extends Item {
    /**
     * The constructor reads this field, and field initializers run before the constructor body, so
     * it is already set there.
     */
    String name = "tomahawk";
    Random random;

    public Tomahawk() {
        this.setRegistryName("sword_mod", name);
        this.func_77637_a(SwordMod.MODS_CREATIVE_TAB);
        this.func_77655_b(name);
        this.func_77625_d(1);
        // Each new instance registers itself in ForgeRegistries.ITEMS as sword_mod:tomahawk.
        ForgeRegistries.ITEMS.register(this);
    }
    
    
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        
        
        // The bullet is constructed on both sides, but only the server-side branch below adds it
        // to the world.
        Entity guidedbullet = new EntityGuidedBullet(worldIn, playerIn, 10.0f, 1.0f);
        // Only the server's world spawns the bullet; the client is sent it from there.
        if (!worldIn.field_72995_K) {
            worldIn.func_72838_d(guidedbullet);
        }
        
        playerIn.func_184185_a(SoundEvents.field_187572_ar, 1.0f, 5.0f);
        
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }

	/**
	 * The empty body means any call reaching this override does nothing for this item.
	 */
	@Override
	public void func_77663_a(ItemStack itemStackIn, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		
	}
}
