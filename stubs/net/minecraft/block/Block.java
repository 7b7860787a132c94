// Stand-in for Minecraft 1.12.2's Block (not the game itself): a block of a material, whole or air.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    public static final AxisAlignedBB field_185506_k = null;
    private final Material material;

    public Block(Material material) {
        this.material = material;
    }

    /**
     * A new state each call, unlike Minecraft, which returns one stored default state.
     */
    public IBlockState func_176223_P() {
        return new IBlockState() {
            public Material func_185904_a() {
                return material;
            }

            public AxisAlignedBB func_185890_d(World worldIn, BlockPos pos) {
                return material == Material.field_151579_a ? field_185506_k : new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
            }
        };
    }
}
