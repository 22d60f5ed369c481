// Stand-in for Minecraft; nothing is rendered.
package net.minecraft.client.gui;

public class FontRenderer {}
