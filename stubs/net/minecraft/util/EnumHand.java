// Stand-in for Minecraft 1.12.2's EnumHand (not the game itself).
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND
}
