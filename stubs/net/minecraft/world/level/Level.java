// Stand-in for Minecraft's world.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft, placing a block triggers no neighbour updates, and randomness uses
 * java.util.Random.
 */
public class Level {
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Random random = new Random();
    public long getGameTime() { return gameTime; }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, new BlockState(Identifier.withDefaultNamespace("air"), null));
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public Random getRandom() { return random; }
}
