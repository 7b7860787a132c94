// Stand-in for Minecraft 1.12.2's NBTTagCompound (not the game itself): nothing in the mod saves data.
package net.minecraft.nbt;

public class NBTTagCompound {
}
