// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import com.google.gson.*;

import java.util.function.Predicate;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Tag checks reread the JSON on each call instead of using bound tags, and lit is the only
 * property known.
 */
public record BlockState(Identifier block, Boolean lit) {
    /** In the tag read from data/NS/tags/block/PATH.json, and passing the predicate. */
    public boolean is(TagKey<Block> tag, Predicate<BlockState> predicate) {
        JsonObject json = GsonHelper.resource("data/" + tag.location().namespace() + "/tags/block/" + tag.location().path() + ".json");
        return json != null && json.getAsJsonArray("values").contains(new JsonPrimitive(block.toString())) && predicate.test(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValueOrElse(String property, T fallback) {
        return BlockStateProperties.LIT.equals(property) && lit != null ? (T) lit : fallback;
    }
}
