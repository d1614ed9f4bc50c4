// Stand-in for Minecraft's network codecs.
package net.minecraft.network.codec;

public class ByteBufCodecs {
    public static final Object VAR_LONG = new Object();
}
