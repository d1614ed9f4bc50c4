// Stand-in for Minecraft's block state properties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /**
     * Minecraft uses BooleanProperty.
     */
    public static final String LIT = "lit";
}
