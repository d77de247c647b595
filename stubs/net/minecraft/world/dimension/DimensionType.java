// Host stand-in.
package net.minecraft.world.dimension;

public class DimensionType {}
