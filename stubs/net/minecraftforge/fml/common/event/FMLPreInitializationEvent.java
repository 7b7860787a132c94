// Stand-in for Forge 1.12.2's FMLPreInitializationEvent (not Forge itself): the side being loaded.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final Side side;

    public FMLPreInitializationEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return this.side;
    }
}
