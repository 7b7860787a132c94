/*
 * Creates the mod's five items and registers its three entities when the preInit event arrives,
 * and on the client also has SwordModClient register their renderers. No field keeps the items, so
 * the creative tab's icon looks its sword up by name in ForgeRegistries.ITEMS.
 */
package jp.galteza.swordmod;

import jp.galteza.swordmod.entities.ammo.EntityAmmo;
import jp.galteza.swordmod.entities.ammo.EntityGuidedBullet;
import jp.galteza.swordmod.entities.slash.EntitySlash;
import jp.galteza.swordmod.items.PrototypeModelSword;
import jp.galteza.swordmod.items.SlashSword;
import jp.galteza.swordmod.items.TestItem;
import jp.galteza.swordmod.items.guns.Mateba;
import jp.galteza.swordmod.items.guns.Tomahawk;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's start, loaded by Forge: it creates the items, registers the entities and, on the
 * client only, their renderers.
 */
@Mod(modid = SwordMod.MODID)
public class SwordMod {
    public static final String MODID = "sword_mod";

    /**
     * The icon is looked up each time it is asked for, so it works only once preInit has
     * registered prototype_model_sword.
     */
    public static final CreativeTabs MODS_CREATIVE_TAB = new CreativeTabs(MODID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID + ":prototype_model_sword")));
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Each item registers itself.
        new PrototypeModelSword(Item.ToolMaterial.IRON);
        new SlashSword();
        new TestItem();
        new Mateba();
        new Tomahawk();

        // The ids 0, 1 and 2 must differ within the mod; 64 is the tracking range, 1 the update
        // interval in ticks, and true has velocity updates sent.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID + ":entity_slash"), EntitySlash.class, "entity_slash", 0, this, 64, 1, true);
        EntityRegistry.registerModEntity(new ResourceLocation(MODID + ":entity_ammo"), EntityAmmo.class, "entity_ammo", 1, this, 64, 1, true);
        EntityRegistry.registerModEntity(new ResourceLocation(MODID + ":entity_guided_bullet"), EntityGuidedBullet.class, "entity_guided_bullet", 2, this, 64, 1, true);

        // Only a client loads the renderers, so a dedicated server never touches a client class.
        if (event.getSide() == Side.CLIENT) {
            SwordModClient.registerRenderers();
        }
    }
}
