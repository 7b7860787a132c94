// Stand-in for Minecraft 1.12.2's NBTTagCompound (not the game itself): named numbers, 0 when unset.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Number> values = new HashMap<>();

    public int func_74762_e(String key) {
        return this.values.getOrDefault(key, 0).intValue();
    }

    public void func_74768_a(String key, int value) {
        this.values.put(key, value);
    }

    public float func_74760_g(String key) {
        return this.values.getOrDefault(key, 0).floatValue();
    }

    public void func_74776_a(String key, float value) {
        this.values.put(key, value);
    }
}
