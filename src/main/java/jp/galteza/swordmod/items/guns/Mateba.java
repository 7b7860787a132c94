/*
 * An item that fires a shot. Its func_77659_a builds an EntityAmmo for the player and adds it to
 * the world only when field_72995_K is false. It then plays two sounds and resets the player to
 * the same field_70165_t, field_70163_u and field_70161_v, with a randomly shifted yaw and a
 * smaller pitch value. The held stack comes back unchanged with SUCCESS, so nothing is used up.
 */
package jp.galteza.swordmod.items.guns;

import java.util.Random;

import jp.galteza.swordmod.SwordMod;
import jp.galteza.swordmod.entities.ammo.EntityAmmo;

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

public class Mateba extends Item {
    /**
     * The constructor reads this field, and it is already set there because field initializers run
     * before the constructor body.
     */
    String name = "mateba";
    Random random;

    public Mateba() {
        this.setRegistryName("sword_mod", name);
        this.func_77637_a(SwordMod.MODS_CREATIVE_TAB);
        this.func_77655_b(name);
        this.func_77625_d(1);
        // Each new instance registers itself in ForgeRegistries.ITEMS as sword_mod:mateba.
        ForgeRegistries.ITEMS.register(this);
    }
    
    
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        
        
        // The bullet is built on both sides, even though only the server adds it to the world.
        Entity ammo = new EntityAmmo(worldIn, playerIn, 7.0f, 3.0f);
        // Only the server's world spawns the bullet; the client is sent it from there.
        if (!worldIn.field_72995_K) {
            worldIn.func_72838_d(ammo);
        }
        
        
        playerIn.func_184185_a(SoundEvents.field_187928_hb, 1.0f, 0.05f);
        playerIn.func_184185_a(SoundEvents.field_187539_bB, 1.0f, 0.05f);
        
        
        // Recoil: random yaw jitter and upward kick, smaller while sneaking
        random = new Random();
        // While sneaking, yaw shifts by random.nextInt(11) - 5, a whole step from -5 to 5, and the
        // pitch value drops by 5, down to -90 (straight up) at most.
        if (playerIn.func_70093_af()) {
        	playerIn.func_70080_a(
        			playerIn.field_70165_t,
        			playerIn.field_70163_u,
        			playerIn.field_70161_v,
        			playerIn.func_70079_am() + (random.nextInt(11) - 5),
        			Math.max(-90.0f, playerIn.field_70125_A - 5.0f));
        		} else {
        			// Standing recoil doubles the yaw range: nextInt(21) - 10 gives -10 to 10.
        			// Pitch drops by 15, so for example -80 becomes max(-90, -95) = -90.
        			playerIn.func_70080_a(
        					playerIn.field_70165_t,
        					playerIn.field_70163_u,
        					playerIn.field_70161_v,
        					playerIn.func_70079_am() + (random.nextInt(21) - 10),
        					Math.max(-90.0f, playerIn.field_70125_A - 15.0f));
        		}
        
        
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
