// Stand-in for Minecraft 1.12.2's ItemSword (not the game itself).
package net.minecraft.item;

public class ItemSword extends Item {
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        func_77625_d(1);
    }

    public float func_150931_i() {
        return this.material.func_78000_c();
    }
}
