/*
 * Registers a renderer factory for each of the mod's three entities, on the client only; SwordMod
 * calls registerRenderers during preInit.
 */
package jp.galteza.swordmod;

import jp.galteza.swordmod.entities.ammo.EntityAmmo;
import jp.galteza.swordmod.entities.ammo.EntityGuidedBullet;
import jp.galteza.swordmod.entities.ammo.RenderEntityAmmo;
import jp.galteza.swordmod.entities.ammo.RenderEntityGuidedBullet;
import jp.galteza.swordmod.entities.slash.EntitySlash;
import jp.galteza.swordmod.entities.slash.RenderEntitySlash;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The client's part of the start: hands each entity's renderer to the game.
 */
@SideOnly(Side.CLIENT)
public class SwordModClient {
    public static void registerRenderers() {
        // The constructor reference is the factory: the game calls it with a RenderManager when it
        // loads the renderers.
        RenderingRegistry.registerEntityRenderingHandler(EntitySlash.class, RenderEntitySlash::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityAmmo.class, RenderEntityAmmo::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityGuidedBullet.class, RenderEntityGuidedBullet::new);
    }
}
