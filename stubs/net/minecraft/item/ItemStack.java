// Stand-in for Minecraft 1.12.2's ItemStack (not the game itself): one item and its named sub-compounds.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    private final Item item;
    private final Map<String, NBTTagCompound> subCompounds = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return this.item;
    }

    /** getOrCreateSubCompound: this stack's compound under key, made empty the first time. */
    public NBTTagCompound func_190925_c(String key) {
        return this.subCompounds.computeIfAbsent(key, k -> new NBTTagCompound());
    }
}
