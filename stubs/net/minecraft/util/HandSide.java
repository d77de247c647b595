// Host stand-in.
package net.minecraft.util;

public enum HandSide { RIGHT }
