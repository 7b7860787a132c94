// Stand-in for Forge 1.12.2's ForgeRegistries (not Forge itself): the item registry, which refuses a
// second entry under a name already taken.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final Items ITEMS = new Items();

    public static class Items {
        private final Map<String, Item> entries = new LinkedHashMap<>();

        public void register(Item item) {
            String name = String.valueOf(item.getRegistryName());
            if (this.entries.containsKey(name)) {
                throw new IllegalArgumentException("The name " + name + " has been registered twice");
            }
            this.entries.put(name, item);
        }

        public Item getValue(ResourceLocation name) {
            return this.entries.get(name.toString());
        }

        public Set<String> getKeys() {
            return this.entries.keySet();
        }

        /** A new game starts with an empty registry. */
        public void clear() {
            this.entries.clear();
        }
    }
}
