// Stand-in for Minecraft 1.12.2's World (not the game itself): air but for the blocks set, the
// entities spawned, and lists of what the game would only show (explosions, sounds, particles).
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Keeps entities, set blocks and what explosions, sounds and particles would show in plain lists,
 * with none of Minecraft's chunks, events or updates.
 */
public class World {
    private static final IBlockState AIR = new Block(Material.field_151579_a).func_176223_P();
    /** isRemote: true for a client's world, which shows what the server's world holds. */
    public boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public boolean func_72838_d(Entity entity) {
        return this.field_72996_f.add(entity);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        this.blocks.put(pos, state);
        return true;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return this.blocks.getOrDefault(pos, AIR);
    }

    /** The first block whose collision box the segment from start to end enters, or null. */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        // Tests every block in the cuboid spanning start and end and ignores the three flags, so
        // it never returns Minecraft's miss result; Minecraft steps block by block along the line.
        RayTraceResult nearest = null;
        for (int x = (int) Math.floor(Math.min(start.field_72450_a, end.field_72450_a)); x <= Math.floor(Math.max(start.field_72450_a, end.field_72450_a)); x++) {
            for (int y = (int) Math.floor(Math.min(start.field_72448_b, end.field_72448_b)); y <= Math.floor(Math.max(start.field_72448_b, end.field_72448_b)); y++) {
                for (int z = (int) Math.floor(Math.min(start.field_72449_c, end.field_72449_c)); z <= Math.floor(Math.max(start.field_72449_c, end.field_72449_c)); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    AxisAlignedBB box = func_180495_p(pos).func_185890_d(this, pos);
                    RayTraceResult hit = box == Block.field_185506_k ? null : box.func_186670_a(pos).func_72327_a(start, end);
                    if (hit != null && (nearest == null || start.func_72436_e(hit.field_72307_f) < start.func_72436_e(nearest.field_72307_f))) {
                        nearest = hit;
                    }
                }
            }
        }
        return nearest;
    }

    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoking) {
        // Only recorded; nothing is broken or hurt, unlike Minecraft.
        Explosion explosion = new Explosion(x, y, z, strength);
        this.explosions.add(explosion);
        return explosion;
    }

    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        this.particles.add(particleType.name());
    }

    public List<Entity> func_72839_b(Entity entity, AxisAlignedBB box) {
        return func_175674_a(entity, box, e -> true);
    }

    public List<Entity> func_175674_a(Entity entity, AxisAlignedBB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity other : this.field_72996_f) {
            AxisAlignedBB o = other.func_174813_aQ();
            if (other != entity && predicate.apply(other) && o.field_72340_a < box.field_72336_d && o.field_72336_d > box.field_72340_a && o.field_72338_b < box.field_72337_e && o.field_72337_e > box.field_72338_b && o.field_72339_c < box.field_72334_f && o.field_72334_f > box.field_72339_c) {
                found.add(other);
            }
        }
        return found;
    }
}
