/*
 * Digs a small salt-lined pond into flat desert sand during world generation and reports whether
 * any block was placed. place() first scans a disc of radius plus two around the origin and gives
 * up unless every column tops out on sand or red sand with surface heights spread by at most one
 * block. It then marks a slightly ragged circle in a boolean grid and sinks each marked column to
 * a salt block under a water block. Last, it turns the top sand of columns touching the pond into
 * salt sand. The grid is shared with touchesWater, and both index it by offset plus radius plus
 * RIM_WIDTH.
 */
package com.zenretro.curedfood;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class SaltPoolFeature extends Feature<NoneFeatureConfiguration> {

    private static final int RIM_WIDTH = 1;
    private static final int MAX_HEIGHT_VARIATION = 1;

    public SaltPoolFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();

        // nextInt(5) yields 0 to 4, so the radius is 3 to 7.
        int radius = 3 + random.nextInt(5);
        boolean placedAny = false;
        BlockPos surfaceCenter = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE_WG, origin);
        int minSurfaceY = surfaceCenter.getY();
        int maxSurfaceY = surfaceCenter.getY();

        // Only place on flat sand: the whole area around the pool must be desert surface
        for (int dx = -radius - 2; dx <= radius + 2; dx++) {
            for (int dz = -radius - 2; dz <= radius + 2; dz++) {
                // Keeps only cells inside the circle of radius plus two; for radius 3 that means
                // dx*dx+dz*dz <= 25.
                if (dx * dx + dz * dz > (radius + 2) * (radius + 2))
                    continue;

                BlockPos surfacePos = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE_WG, origin.offset(dx, 0, dz));
                if (!isDesertSurface(level, surfacePos)) {
                    return false;
                }
                minSurfaceY = Math.min(minSurfaceY, surfacePos.getY());
                maxSurfaceY = Math.max(maxSurfaceY, surfacePos.getY());
                // Min and max start at the centre height, so the scan fails as soon as any two
                // sampled columns differ by two or more blocks.
                if (maxSurfaceY - minSurfaceY > MAX_HEIGHT_VARIATION) {
                    return false;
                }
            }
        }

        // Covers pond offsets plus a one-block rim; radius 3 gives a 9x9 grid whose offsets -4..4
        // map to indices 0..8.
        boolean[][] isPond = new boolean[(radius + RIM_WIDTH) * 2 + 1][(radius + RIM_WIDTH) * 2 + 1];

        // Roughly circular pond shape with a slightly noisy edge
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // The threshold is re-rolled per cell in [radius, radius+0.75), so a radius 3 cell
                // at distance sqrt(10), about 3.16, is kept only on some rolls.
                double edgeNoise = radius + random.nextFloat() * 0.75F;
                if (distance > edgeNoise)
                    continue;

                isPond[dx + radius + RIM_WIDTH][dz + radius + RIM_WIDTH] = true;
            }
        }

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (!isPond[dx + radius + RIM_WIDTH][dz + radius + RIM_WIDTH])
                    continue;

                BlockPos surfacePos = origin.offset(dx, 0, dz);
                BlockPos columnTopPos = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE_WG, surfacePos);
                // Every pond column uses the lowest surface height, so the water is level: salt
                // sits two blocks below it and water one below.
                BlockPos saltBlockPos = new BlockPos(surfacePos.getX(), minSurfaceY - 2, surfacePos.getZ());
                BlockPos waterPos = saltBlockPos.above();

                // Air is placed from just above the water up to two blocks over the column top,
                // removing sand and plants over the pond.
                clearColumnAbovePool(level, surfacePos, waterPos, columnTopPos);
                // Flag 2 sends the change to clients without neighbour updates.
                level.setBlock(saltBlockPos, CuredFood.SALT_BLOCK.get().defaultBlockState(), 2);
                level.setBlock(waterPos, Blocks.WATER.defaultBlockState(), 2);
                placedAny = true;
            }
        }

        // Salt sand rim on the columns bordering the pond
        for (int dx = -radius - RIM_WIDTH; dx <= radius + RIM_WIDTH; dx++) {
            for (int dz = -radius - RIM_WIDTH; dz <= radius + RIM_WIDTH; dz++) {
                // Rim cells are non-pond cells with a pond cell among their eight neighbours.
                if (isPond[dx + radius + RIM_WIDTH][dz + radius + RIM_WIDTH] || !touchesWater(isPond, dx, dz, radius))
                    continue;

                BlockPos surfacePos = origin.offset(dx, 0, dz);
                BlockPos rimPos = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE_WG, surfacePos);
                // The heightmap returns the first free position, so the block below it is the top
                // solid block.
                BlockPos saltPos = rimPos.below();
                if (!isDesertSurface(level, rimPos)) {
                    continue;
                }
                if (!canReplaceRimBelow(level, rimPos)) {
                    continue;
                }
                level.setBlock(saltPos, CuredFood.SALT_SAND.get().defaultBlockState(), 2);
                placedAny = true;
            }
        }

        return placedAny;
    }

    /**
     * Offsets that fall outside the grid, which happens for the outermost rim ring, are skipped,
     * not treated as water.
     */
    private boolean touchesWater(boolean[][] isPond, int x, int z, int radius) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0)
                    continue;

                int testX = x + dx + radius + RIM_WIDTH;
                int testZ = z + dz + radius + RIM_WIDTH;

                if (testX < 0 || testX >= isPond.length || testZ < 0 || testZ >= isPond[testX].length)
                    continue;

                if (isPond[testX][testZ])
                    return true;
            }
        }
        return false;
    }

    private void clearColumnAbovePool(WorldGenLevel level, BlockPos surfacePos, BlockPos waterPos, BlockPos columnTopPos) {
        for (int dy = waterPos.getY() + 1; dy <= columnTopPos.getY() + 2; dy++) {
            level.setBlock(new BlockPos(surfacePos.getX(), dy, surfacePos.getZ()), Blocks.AIR.defaultBlockState(), 2);
        }
    }

    private boolean canReplaceRimBelow(WorldGenLevel level, BlockPos rimPos) {
        // Cactus counts as replaceable, so cactus on the rim does not block salt sand beneath it.
        return level.isEmptyBlock(rimPos) || level.getBlockState(rimPos).is(Blocks.CACTUS);
    }

    private boolean isDesertSurface(WorldGenLevel level, BlockPos surfacePos) {
        // surfacePos is the first free position, so the test looks at the block under it.
        return level.getBlockState(surfacePos.below()).is(Blocks.SAND) || level.getBlockState(surfacePos.below()).is(Blocks.RED_SAND);
    }

}
