// Stand-in for Minecraft 1.12.2's SoundEvents (not the game itself): each sound is named by its field.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Names each sound after its field, not the game's sound name.
 */
public class SoundEvents {
    public static final SoundEvent field_187752_dd = sound("field_187752_dd");
    public static final SoundEvent field_187754_de = sound("field_187754_de");
    public static final SoundEvent field_187630_M = sound("field_187630_M");
    public static final SoundEvent field_187928_hb = sound("field_187928_hb");
    public static final SoundEvent field_187539_bB = sound("field_187539_bB");
    public static final SoundEvent field_187572_ar = sound("field_187572_ar");
    public static final SoundEvent field_187769_eM = sound("field_187769_eM");

    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
