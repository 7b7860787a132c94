// Stand-in for Minecraft 1.12.2's PotionEffect (not the game itself).
package net.minecraft.potion;

/**
 * Holds fixed values; nothing here ticks the duration down.
 */
public class PotionEffect {
    private final Potion potion;
    private final int duration, amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() {
        return this.potion;
    }

    public String toString() {
        return this.potion + " for " + this.duration + " ticks, amplifier " + this.amplifier;
    }
}
