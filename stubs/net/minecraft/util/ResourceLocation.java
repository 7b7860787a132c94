// Stand-in for Minecraft 1.12.2's ResourceLocation (not the game itself): "domain:path".
package net.minecraft.util;

public class ResourceLocation {
    private final String domain, path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = location.substring(colon + 1);
    }

    public String toString() {
        return this.domain + ":" + this.path;
    }
}
