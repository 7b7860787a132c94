// Stand-in for Minecraft 1.12.2's EntityLiving (not the game itself): a plain mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public EntityLiving(World worldIn) {
        super(worldIn);
    }
}
