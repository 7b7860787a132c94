// Stand-in for Minecraft 1.12.2's EntityPlayer (not the game itself): a player whose eyes are 1.62 up.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    public float func_70047_e() {
        return 1.62F;
    }
}
