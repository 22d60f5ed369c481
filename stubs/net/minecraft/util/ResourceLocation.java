// Stand-in for Minecraft.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String domain, String path) {
        // Not lowercased here, unlike Minecraft.
        this.id = domain + ":" + path;
    }

    @Override
    public String toString() {
        return id;
    }
}
