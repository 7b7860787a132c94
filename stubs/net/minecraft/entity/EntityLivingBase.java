// Stand-in for Minecraft 1.12.2's EntityLivingBase (not the game itself): only what the mod calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Keeps health, one held stack and potion effects.
 */
public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;
    public final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>();
    private float health = 20.0F;
    private ItemStack mainHand;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    protected void func_70088_a() {
    }

    public void func_70037_a(NBTTagCompound compound) {
    }

    public void func_70014_b(NBTTagCompound compound) {
    }

    public float func_110143_aJ() {
        return this.health;
    }

    /** Lowers the health; at none left the entity dies. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_70128_L) {
            return false;
        }
        // Unlike Minecraft, no armour, hurt cooldown or resistance reduces damage.
        this.health = Math.max(0.0F, this.health - amount);
        if (this.health == 0.0F) {
            func_70106_y();
        }
        return true;
    }

    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    public float func_70079_am() {
        return this.field_70759_as;
    }

    public void func_70690_d(PotionEffect effect) {
        // Replaces a same-potion effect; Minecraft merges it instead.
        this.field_70713_bf.put(effect.func_188419_a(), effect);
    }

    public ItemStack func_184614_ca() {
        return this.mainHand;
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return this.mainHand;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        this.mainHand = stack;
    }
}
