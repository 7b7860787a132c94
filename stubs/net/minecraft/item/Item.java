// Stand-in for Minecraft 1.12.2's Item, with Forge's registry name (not the game itself).
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Holds the settings chained calls make, with no registry or translation behind them.
 */
public class Item {
    private ResourceLocation registryName;
    private CreativeTabs tab;
    private String unlocalizedName;
    private int maxStackSize = 64;

    public Item setRegistryName(String modID, String name) {
        // Can be called again; Forge throws if a registry name is already set.
        this.registryName = new ResourceLocation(modID + ":" + name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return this.registryName;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return this.tab;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public enum ToolMaterial {
        /**
         * Only iron is defined.
         */
        IRON(2.0F);

        private final float attackDamage;

        ToolMaterial(float attackDamage) {
            this.attackDamage = attackDamage;
        }

        public float func_78000_c() {
            return this.attackDamage;
        }
    }
}
