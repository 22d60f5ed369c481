// Stand-in for Minecraft; the mod only passes null.
package net.minecraft.util;

public enum EnumFacing {}
