// The example: it plays the game's part around Sword Mod, in the stand-in game of stubs/. It loads
// the mod through its start as Forge would, makes a small world, uses one item or entity, and tells
// what happened. It is not part of the mod's jar.
package example;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.galteza.swordmod.SwordMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Holds one game: the constructor loads the mod and builds the world, aim, use and summon prepare
 * a run, and tick advances it one step at a time.
 */
public class Example {
    public final World world = new World();
    public final EntityPlayer player = new EntityPlayer(this.world);
    /**
     * The target: the constructor stands it 8 blocks from the player along z, and summon places
     * new entities 1 block short of it.
     */
    public final EntityLiving mob = new EntityLiving(this.world);
    /**
     * Filled by the constructor on the client side only, and keyed by exact class, so draw finds
     * no renderer for a subclass of a registered entity.
     */
    public final Map<Class<? extends Entity>, Render<? extends Entity>> renderers = new HashMap<>();
    /** What each draw call drew, with how many times. */
    public final Map<String, Integer> drawn = new LinkedHashMap<>();

    /** Starts a new game on the given side: the mod is loaded, then the world is made. */
    public Example(Side side) throws ReflectiveOperationException {
        // These registries are static and shared by every Example in the JVM, so they are emptied
        // first; otherwise each new game would still hold the previous game's entries.
        ForgeRegistries.ITEMS.clear();
        EntityRegistry.ENTITIES.clear();
        RenderingRegistry.FACTORIES.clear();
        SwordMod mod = new SwordMod();
        FMLPreInitializationEvent event = new FMLPreInitializationEvent(side);
        // Dispatches the event as Forge would: every public @Mod.EventHandler method whose first
        // parameter type accepts this event is invoked on the mod, in whatever order getMethods
        // returns.
        for (Method method : SwordMod.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
        if (side == Side.CLIENT) {
            RenderingRegistry.loadEntityRenderers(new RenderManager(), this.renderers);
        }
        IBlockState stone = new Block(Material.field_151576_e).func_176223_P();
        // Fills the plane z = 20, with x from -32 to 31 and y from 32 to 127, with stone: a wall
        // behind the mob that stops bullets aimed past it.
        for (int x = -32; x < 32; x++) {
            for (int y = 32; y < 128; y++) {
                this.world.func_175656_a(new BlockPos(x, y, 20), stone);
            }
        }
        // Both stand at x 0.5, y 64, centred in their blocks, the player at z 0.5 and the mob at z
        // 8.5, with open space between them.
        this.player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        this.mob.func_70012_b(0.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        this.world.func_72838_d(this.player);
        this.world.func_72838_d(this.mob);
    }

    /**
     * Yaw is written twice, to the rotation and to field_70759_as, because the guided bullet test
     * steers by changing only the latter; sneaking changes how the guns behave.
     */
    public void aim(float yaw, float pitch, boolean sneaking) {
        this.player.func_70101_b(yaw, pitch);
        this.player.field_70759_as = yaw;
        this.player.func_70095_a(sneaking);
    }

    /** Puts the item in the main hand, unless a stack of it is there already, and right-clicks it once. */
    public ActionResult<ItemStack> use(Item item) {
        // No stack, or a stack of another item, is replaced by a fresh one; a stack of this item
        // is kept, so repeated uses act on one stack.
        if (this.player.func_184614_ca() == null || this.player.func_184614_ca().func_77973_b() != item) {
            this.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        }
        return item.func_77659_a(this.world, this.player, EnumHand.MAIN_HAND);
    }

    /** Makes the entity through its World constructor one block in front of the mob, as /summon would. */
    public Entity summon(Class<? extends Entity> entityClass) throws ReflectiveOperationException {
        Entity entity = entityClass.getConstructor(World.class).newInstance(this.world);
        // Same x and y as the mob, one block nearer the player along z: at z 7.5 for the mob's
        // starting z 8.5.
        entity.func_70107_b(this.mob.field_70165_t, this.mob.field_70163_u, this.mob.field_70161_v - 1.0D);
        this.world.func_72838_d(entity);
        return entity;
    }

    /** One game tick: the live entities and the held stack are updated, the dead dropped, the rest drawn. */
    public void tick() {
        // Iterates a copy, so updates may add or remove entities without a
        // ConcurrentModificationException; entities added during this pass are first updated next
        // tick.
        for (Entity entity : new ArrayList<>(this.world.field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        // Only the player's main-hand stack is updated, always as slot 0 and selected; a stack
        // held by any other player is not updated by tick.
        ItemStack held = this.player.func_184614_ca();
        if (held != null) {
            held.func_77973_b().func_77663_a(held, this.world, this.player, 0, true);
        }
        // Removal comes after every update, so an entity that died this tick is not drawn.
        this.world.field_72996_f.removeIf(entity -> entity.field_70128_L);
        for (Entity entity : this.world.field_72996_f) {
            draw(entity);
        }
    }

    @SuppressWarnings("unchecked")
    public void draw(Entity entity) {
        Render<Entity> render = (Render<Entity>) this.renderers.get(entity.getClass());
        if (render == null) {
            return;
        }
        // GlStateManager.drawn and texture are static and shared, so they are reset before each
        // render; otherwise one entity's entries would be counted under the next.
        GlStateManager.drawn.clear();
        GlStateManager.texture = "none";
        render.func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 1.0F);
        String what = GlStateManager.drawn.isEmpty() ? "nothing" : String.join("; ", GlStateManager.drawn);
        // The key joins entity class, renderer class and what was drawn, as in 'EntityAmmo through
        // RenderEntityAmmo: nothing'; a repeat only raises its count.
        this.drawn.merge(entity.getClass().getSimpleName() + " through " + render.getClass().getSimpleName() + ": " + what, 1, Integer::sum);
    }

    /** Usage: NAME [TICKS] [YAW] [PITCH] [sneak] */
    public static void main(String[] args) throws ReflectiveOperationException {
        if (args.length == 0) {
            System.out.println("usage: NAME [TICKS] [YAW] [PITCH] [sneak], NAME an item or an entity of sword_mod");
            System.exit(2);
        }
        // A bare name gets the mod's namespace: 'mateba' becomes 'sword_mod:mateba', while any
        // name with a colon is used as given.
        String name = args[0].contains(":") ? args[0] : SwordMod.MODID + ":" + args[0];
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 20;
        float yaw = args.length > 2 ? Float.parseFloat(args[2]) : 0.0F;
        float pitch = args.length > 3 ? Float.parseFloat(args[3]) : 0.0F;
        boolean sneaking = args.length > 4 && (args[4].equals("sneak") || args[4].equals("true"));

        Example game = new Example(Side.CLIENT);
        game.aim(yaw, pitch, sneaking);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        Class<? extends Entity> entityClass = EntityRegistry.ENTITIES.get(name);
        // An item wins over an entity of the same name; a name that is neither prints what is
        // registered and exits with status 1.
        if (item != null) {
            ActionResult<ItemStack> result = game.use(item);
            // The second value tests identity: whether the returned stack is the very object now
            // in the main hand.
            System.out.printf("right-click %s: %s, held stack returned: %s%n", name, result.func_188397_a(), result.func_188398_b() == game.player.func_184614_ca());
        } else if (entityClass != null) {
            Entity entity = game.summon(entityClass);
            System.out.printf("summoned %s at %s%n", name, where(entity));
        } else {
            System.out.println("not registered: " + name + "; items: " + ForgeRegistries.ITEMS.getKeys() + "; entities: " + EntityRegistry.ENTITIES.keySet());
            System.exit(1);
        }
        for (int i = 0; i < ticks; i++) {
            game.tick();
        }

        System.out.printf("after %d ticks:%nplayer at %s, yaw %.1f, pitch %.1f%n", ticks, where(game.player), game.player.field_70177_z, game.player.field_70125_A);
        for (Entity entity : game.world.field_72996_f) {
            if (entity != game.player && entity != game.mob) {
                System.out.println("alive: " + entity.getClass().getSimpleName() + " at " + where(entity));
            }
        }
        System.out.printf("mob health %.1f%s%n", game.mob.func_110143_aJ(), game.mob.field_70128_L ? " (dead)" : "");
        game.world.explosions.forEach(explosion -> System.out.println(explosion));
        counted(game.world.sounds).forEach((sound, n) -> System.out.println("sound " + sound + " x" + n));
        game.player.field_70713_bf.values().forEach(effect -> System.out.println("potion effect on player: " + effect));
        game.drawn.forEach((what, n) -> System.out.println("drawn " + what + " x" + n));
        System.out.printf("gl: matrix depth %d, blend %s%n", GlStateManager.depth, GlStateManager.blend ? "on" : "off");
    }

    private static String where(Entity entity) {
        return String.format("(%.2f, %.2f, %.2f)", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /**
     * Counts repeats in first-seen order, since LinkedHashMap keeps insertion order and merge adds
     * 1 per repeat.
     */
    private static Map<String, Integer> counted(Iterable<String> lines) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        lines.forEach(line -> counts.merge(line, 1, Integer::sum));
        return counts;
    }
}
