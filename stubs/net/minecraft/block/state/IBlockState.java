// Stand-in for Minecraft 1.12.2's IBlockState (not the game itself).
package net.minecraft.block.state;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Material func_185904_a();

    AxisAlignedBB func_185890_d(World worldIn, BlockPos pos);
}
