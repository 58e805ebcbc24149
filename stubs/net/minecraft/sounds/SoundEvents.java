// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12497_ = "f_12497_";
}
