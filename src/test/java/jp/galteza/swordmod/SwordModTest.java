/*
 * Checks the mod end to end by building a fresh Example game in each test, each one loading the
 * mod anew, and ticking the world by hand. Helpers look items up by registry name, list live
 * entities of one exact class, advance ticks and count recorded sound lines by substring. No test
 * depends on another's state, since every Example clears the shared registries before loading.
 */
package jp.galteza.swordmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import example.Example;
import jp.galteza.swordmod.entities.ammo.EntityAmmo;
import jp.galteza.swordmod.entities.ammo.EntityGuidedBullet;
import jp.galteza.swordmod.entities.ammo.RenderEntityAmmo;
import jp.galteza.swordmod.entities.ammo.RenderEntityGuidedBullet;
import jp.galteza.swordmod.entities.slash.EntitySlash;
import jp.galteza.swordmod.entities.slash.RenderEntitySlash;
import jp.galteza.swordmod.items.PrototypeModelSword;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

/** The jobs of ../shared/JOBS.md, each run from the start as the example loads it. */
class SwordModTest {
    /**
     * The text of the one effect expected once a dash ends, compared against String.valueOf of
     * each effect on the player.
     */
    private static final String SLOWNESS = "slowness for 20 ticks, amplifier 5";

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("sword_mod:" + name));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> List<T> alive(Example game, Class<T> type) {
        // Matches the exact class, so an EntityAmmo is not counted as an EntityGuidedBullet though
        // it extends it; dead entities still listed before the tick's removal are left out.
        return (List<T>) game.world.field_72996_f.stream().filter(e -> e.getClass() == type && !e.field_70128_L).collect(Collectors.toList());
    }

    private static void ticks(Example game, int n) {
        for (int i = 0; i < n; i++) {
            game.tick();
        }
    }

    private static long sounds(Example game, String field) {
        // Counts sound lines containing the text, such as a sound field name, or that name with '
        // by EntityLiving' to match who made it.
        return game.world.sounds.stream().filter(s -> s.contains(field)).count();
    }

    /** A second player right-clicks its own stack of the item once and updates that stack once. */
    private static void otherPlayerUses(Example game, String name) {
        // This player's stack is not the one Example.tick updates, so only the single update call
        // here advances it; the tests use it to show one player's use does not disturb another's.
        EntityPlayer other = new EntityPlayer(game.world);
        other.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item(name)));
        item(name).func_77659_a(game.world, other, EnumHand.MAIN_HAND);
        item(name).func_77663_a(other.func_184614_ca(), game.world, other, 0, true);
    }

    @Test
    void loadingCreatesTheItemsAndRegistersEntitiesAndClientRenderers() throws Exception {
        Example client = new Example(Side.CLIENT);
        List<String> names = Arrays.asList("prototype_model_sword", "slash_sword", "test_item", "mateba", "tomahawk");
        // Comparing lists checks order as well as content: the keys must come in the order
        // SwordMod creates the items.
        assertEquals(names.stream().map(n -> "sword_mod:" + n).collect(Collectors.toList()), Arrays.asList(ForgeRegistries.ITEMS.getKeys().toArray()));
        for (String name : names) {
            assertSame(SwordMod.MODS_CREATIVE_TAB, item(name).func_77640_w());
        }
        assertSame(item("prototype_model_sword"), SwordMod.MODS_CREATIVE_TAB.func_78016_d().func_77973_b());
        assertEquals(Arrays.asList(EntitySlash.class, EntityAmmo.class, EntityGuidedBullet.class), Arrays.asList(EntityRegistry.ENTITIES.values().toArray()));
        assertEquals(RenderEntitySlash.class, client.renderers.get(EntitySlash.class).getClass());
        assertEquals(RenderEntityAmmo.class, client.renderers.get(EntityAmmo.class).getClass());
        assertEquals(RenderEntityGuidedBullet.class, client.renderers.get(EntityGuidedBullet.class).getClass());

        // Building a server game reloads the mod; it gets no renderers, and the count of 5 shows
        // the cleared registry holds no duplicates.
        assertTrue(new Example(Side.SERVER).renderers.isEmpty());
        assertEquals(5, ForgeRegistries.ITEMS.getKeys().size());
    }

    @Test
    void matebaFiresOneBulletAndKicksTheViewUpLessWhileSneaking() throws Exception {
        for (boolean sneaking : new boolean[] {false, true}) {
            Example game = new Example(Side.CLIENT);
            game.aim(30.0F, 20.0F, sneaking);
            ActionResult<ItemStack> result = game.use(item("mateba"));
            assertEquals(EnumActionResult.SUCCESS, result.func_188397_a());
            assertSame(game.player.func_184614_ca(), result.func_188398_b());
            assertEquals(1, alive(game, EntityAmmo.class).size());
            assertEquals(2, game.world.sounds.size());
            // Pitch 20 is kicked up to 5, 15 degrees, or to 15, 5 degrees, while sneaking.
            assertEquals(sneaking ? 15.0F : 5.0F, game.player.field_70125_A);
            float turn = game.player.field_70177_z - 30.0F;
            // The yaw turn may be any whole number of degrees within 10 either way, or within 5
            // while sneaking.
            assertTrue(Math.abs(turn) <= (sneaking ? 5 : 10) && turn == Math.round(turn), "turn " + turn);
            game.aim(0.0F, -88.0F, sneaking);
            game.use(item("mateba"));
            // From -88 a kick of 15 or 5 would pass -90, so pitch stops at -90.
            assertEquals(-90.0F, game.player.field_70125_A);
        }
        Example client = new Example(Side.CLIENT);
        // With field_72995_K set, use spawns no bullet.
        client.world.field_72995_K = true;
        client.use(item("mateba"));
        assertTrue(alive(client, EntityAmmo.class).isEmpty());
    }

    @Test
    void matebaBulletHitsTheNearestMobOnItsPathButNotThroughAWall() throws Exception {
        Example game = new Example(Side.CLIENT);
        // One block past the mob on the bullet's line; the bullet hits the mob first, taking it
        // from 20 to 13 health, and is gone, so this one keeps 20 and nothing explodes.
        EntityLiving behind = new EntityLiving(game.world);
        behind.func_70107_b(0.5D, 64.0D, 9.5D);
        game.world.func_72838_d(behind);
        game.use(item("mateba"));
        ticks(game, 3);
        assertEquals(13.0F, game.mob.func_110143_aJ());
        assertEquals(20.0F, behind.func_110143_aJ());
        assertTrue(alive(game, EntityAmmo.class).isEmpty());
        assertTrue(game.world.explosions.isEmpty());

        Example walled = new Example(Side.CLIENT);
        // At z 22.5 the mob stands past the stone wall at z 20; the bullet stops at the wall
        // within 10 ticks and the mob keeps full health.
        walled.mob.func_70107_b(0.5D, 64.0D, 22.5D);
        walled.use(item("mateba"));
        ticks(walled, 10);
        assertEquals(20.0F, walled.mob.func_110143_aJ());
        assertTrue(alive(walled, EntityAmmo.class).isEmpty());
    }

    @Test
    void matebaBulletThatHitsNothingIsGoneAfter600Ticks() throws Exception {
        Example game = new Example(Side.CLIENT);
        // Facing yaw 180 the bullet starts at z 0.0, half a block behind the player at z 0.5, and
        // moves 3 blocks a tick toward -z: 600 ticks bring it to -1800. Its count passes 600 only
        // on tick 601, which ends it.
        game.aim(180.0F, 0.0F, false);
        game.use(item("mateba"));
        ticks(game, 600);
        EntityAmmo ammo = alive(game, EntityAmmo.class).get(0);
        assertEquals(-1800.0D, ammo.field_70161_v, 1.0E-3D);
        game.tick();
        assertTrue(alive(game, EntityAmmo.class).isEmpty());
    }

    @Test
    void tomahawkFiresAGuidedBulletWithoutRecoil() throws Exception {
        Example game = new Example(Side.CLIENT);
        game.aim(30.0F, 20.0F, false);
        // One sound and unchanged yaw and pitch show no recoil; with field_72995_K set a second
        // use adds no bullet, so the count stays 1.
        assertEquals(EnumActionResult.SUCCESS, game.use(item("tomahawk")).func_188397_a());
        assertEquals(1, alive(game, EntityGuidedBullet.class).size());
        assertEquals(1, game.world.sounds.size());
        assertEquals(30.0F, game.player.field_70177_z);
        assertEquals(20.0F, game.player.field_70125_A);
        game.world.field_72995_K = true;
        game.use(item("tomahawk"));
        assertEquals(1, alive(game, EntityGuidedBullet.class).size());
    }

    @Test
    void guidedBulletFliesStraightAndHitsTheMob() throws Exception {
        Example game = new Example(Side.CLIENT);
        game.use(item("tomahawk"));
        EntityGuidedBullet bullet = alive(game, EntityGuidedBullet.class).get(0);
        game.tick();
        // It starts at z 1.0, half a block ahead of the player at z 0.5, and moves 1 block a tick,
        // so it reaches the mob near z 8.5 within 6 more ticks; the mob drops from 20 to 10 and
        // one size 2.5 explosion is recorded.
        assertEquals(2.0D, bullet.field_70161_v, 1.0E-6D);
        ticks(game, 6);
        assertTrue(bullet.field_70128_L);
        assertEquals(10.0F, game.mob.func_110143_aJ());
        assertEquals(1, game.world.explosions.size());
        assertEquals(2.5F, game.world.explosions.get(0).size);
    }

    @Test
    void guidedBulletIsSteeredWhileTheShooterSneaksAndExplodesPast600() throws Exception {
        Example game = new Example(Side.CLIENT);
        game.aim(0.0F, 0.0F, true);
        game.use(item("tomahawk"));
        EntityGuidedBullet bullet = alive(game, EntityGuidedBullet.class).get(0);
        game.player.field_70759_as = 90.0F;
        game.tick();
        // Steered by field_70759_as set to 90, the first step goes 1 block toward -x, from 0.5 to
        // -0.5, while z stays at its start of 1.0.
        assertEquals(-0.5D, bullet.field_70165_t, 1.0E-6D);
        assertEquals(1.0D, bullet.field_70161_v, 1.0E-6D);
        // While steered it outlives the 200-tick limit the next test shows: 600 ticks pass with no
        // explosion and tick 601 brings one of size 5.
        ticks(game, 599);
        assertTrue(game.world.explosions.isEmpty());
        game.tick();
        assertTrue(bullet.field_70128_L);
        assertEquals(5.0F, game.world.explosions.get(0).size);
    }

    @Test
    void guidedBulletExplodesPast200TicksAndInsideABlock() throws Exception {
        Example away = new Example(Side.CLIENT);
        away.aim(180.0F, 0.0F, false);
        away.use(item("tomahawk"));
        // Unsteered, the bullet lasts 200 ticks and explodes at size 5 on tick 201.
        ticks(away, 200);
        assertTrue(away.world.explosions.isEmpty());
        away.tick();
        assertTrue(alive(away, EntityGuidedBullet.class).isEmpty());
        assertEquals(5.0F, away.world.explosions.get(0).size);

        Example wall = new Example(Side.CLIENT);
        // Aimed 10 degrees off, the bullet passes beside the mob, which keeps 20 health, and meets
        // the stone near z 20.5 within 25 ticks, exploding there at size 5.
        wall.aim(10.0F, 0.0F, false);
        wall.use(item("tomahawk"));
        ticks(wall, 25);
        assertTrue(alive(wall, EntityGuidedBullet.class).isEmpty());
        assertEquals(1, wall.world.explosions.size());
        assertEquals(5.0F, wall.world.explosions.get(0).size);
        assertEquals(20.5D, wall.world.explosions.get(0).z, 0.5D);
        assertEquals(20.0F, wall.mob.func_110143_aJ());
    }

    @Test
    void swordDashesFollowTheRecordedYawDoNotRestartAndEndInSlowness() throws Exception {
        for (String name : new String[] {"prototype_model_sword", "test_item"}) {
            Example game = new Example(Side.CLIENT);
            // The first use dashes 10 blocks along yaw + 45, then 10 along yaw - 45, then 7 back
            // along yaw, all from the yaw recorded then. At yaw 90 that ends near x -6.64, z 0.5;
            // the second use at yaw 0 mid-dash changes nothing.
            float yaw = name.equals("test_item") ? 170.0F : 90.0F;
            game.aim(yaw, 0.0F, false);
            game.use(item(name));
            otherPlayerUses(game, name);
            ticks(game, 10);
            game.aim(0.0F, 0.0F, false);
            game.use(item(name));
            // 10 + 19 ticks leave no effect yet; slowness appears on tick 30. Only two of the
            // sound are heard, this player's first use and the other player's, so the second use
            // did not restart the dash.
            ticks(game, 19);
            assertTrue(game.player.field_70713_bf.isEmpty(), name);
            game.tick();
            assertEquals(Collections.singletonList(SLOWNESS), game.player.field_70713_bf.values().stream().map(String::valueOf).collect(Collectors.toList()));
            assertEquals(2, sounds(game, "field_187754_de"), name);
            double a = Math.toRadians(yaw + 45), b = Math.toRadians(yaw - 45), c = Math.toRadians(yaw);
            assertEquals(0.5D - 10 * Math.sin(a) - 10 * Math.sin(b) + 7 * Math.sin(c), game.player.field_70165_t, 1.0E-3D, name);
            assertEquals(0.5D + 10 * Math.cos(a) + 10 * Math.cos(b) - 7 * Math.cos(c), game.player.field_70161_v, 1.0E-3D, name);
        }
        assertEquals(6.0F, ((PrototypeModelSword) item("prototype_model_sword")).getTrueAttackDamage());
    }

    @Test
    void slashSwordCooldownLasts30Ticks() throws Exception {
        Example game = new Example(Side.CLIENT);
        // The second use, within the cooldown, adds no field_187754_de sound; with the other
        // player's use that makes 2 after 29 ticks. Tick 30 ends the cooldown, so the next use
        // adds the third.
        game.use(item("slash_sword"));
        game.use(item("slash_sword"));
        otherPlayerUses(game, "slash_sword");
        ticks(game, 29);
        game.use(item("slash_sword"));
        assertEquals(4, sounds(game, "field_187752_dd"));
        assertEquals(2, sounds(game, "field_187754_de"));
        game.tick();
        game.use(item("slash_sword"));
        assertEquals(3, sounds(game, "field_187754_de"));
    }

    @Test
    void slashHitsWhatItOverlapsButItsPlayerAndLastsByMode() throws Exception {
        Example game = new Example(Side.CLIENT);
        game.mob.func_70107_b(0.5D, 64.0D, 2.5D);
        // The moving slash starts at z 2.0 and moves 0.125 a tick; its one pass takes the mob at z
        // 2.5 from 20 to 16 and leaves its own player at 20. With last arguments 1 and 2 the
        // slashes last 20 and 100 ticks: each is dead on the tick after.
        EntitySlash moving = new EntitySlash(game.world, game.player, 4.0F, 3.0F, 1.0F, 1);
        EntitySlash still = new EntitySlash(game.world, game.player, 0.0F, 1.0F, 1.0F, 2);
        game.world.func_72838_d(moving);
        game.world.func_72838_d(still);
        assertEquals(2.0D, moving.field_70161_v, 1.0E-6D);
        game.tick();
        assertEquals(16.0F, game.mob.func_110143_aJ());
        assertEquals(20.0F, game.player.func_110143_aJ());
        assertEquals(1, sounds(game, "field_187769_eM by EntityLiving"));
        assertEquals(2.125D, moving.field_70161_v, 1.0E-6D);
        ticks(game, 19);
        assertFalse(moving.field_70128_L);
        game.tick();
        assertTrue(moving.field_70128_L);
        ticks(game, 79);
        assertFalse(still.field_70128_L);
        assertEquals(0.5D, still.field_70161_v);
        game.tick();
        assertTrue(still.field_70128_L);
    }

    @Test
    void renderersDrawTheSlashTranslucentAndTheBulletsNothing() throws Exception {
        Example game = new Example(Side.CLIENT);
        game.draw(new EntitySlash(game.world));
        game.draw(new EntityAmmo(game.world));
        game.draw(new EntityGuidedBullet(game.world));
        // Only the slash draws something; depth 0 and blend off afterwards show its renderer left
        // the GL state as it found it.
        assertEquals(Arrays.asList(
                "EntitySlash through RenderEntitySlash: box 1x40x1 turned (0.0, 45.0, 0.0), alpha 0.3, blend on, texture sword_mod:textures/entity/entity_slash_texture.png (found)",
                "EntityAmmo through RenderEntityAmmo: nothing",
                "EntityGuidedBullet through RenderEntityGuidedBullet: nothing"), Arrays.asList(game.drawn.keySet().toArray()));
        assertEquals(0, GlStateManager.depth);
        assertFalse(GlStateManager.blend);
        assertNotNull(getClass().getResource("/assets/sword_mod/textures/entity/entity_ammo.png"));
        assertNotNull(getClass().getResource("/assets/sword_mod/textures/entity/entity_slash_texture.png"));
    }

    @Test
    void clientUpdatesPlaceTheEntityAndOnlyTheFirstVelocityTurnsIt() throws Exception {
        Example game = new Example(Side.CLIENT);
        for (Entity entity : new Entity[] {new EntitySlash(game.world), new EntityGuidedBullet(game.world)}) {
            // The first call must set position and angles exactly; motion (1, 0, 1) then turns it
            // to yaw 45 and pitch 0, while the second velocity, straight up, changes motion y to 1
            // but not the angles.
            entity.func_180426_a(1.0D, 2.0D, 3.0D, 10.0F, 20.0F, 3, false);
            assertEquals(Arrays.asList(1.0D, 2.0D, 3.0D, 10.0F, 20.0F), Arrays.asList(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A));
            entity.func_70016_h(1.0D, 0.0D, 1.0D);
            entity.func_70016_h(0.0D, 1.0D, 0.0D);
            assertEquals(45.0F, entity.field_70177_z, 1.0E-4F);
            assertEquals(0.0F, entity.field_70125_A, 1.0E-4F);
            assertEquals(1.0D, entity.field_70181_x);
        }
    }
}
