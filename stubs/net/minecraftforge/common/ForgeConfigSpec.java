// Forge stand-in, handing on to NightConfig.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    final Map<String, Boolean> defaults = new HashMap<>();
    private FileConfig file;

    // The host's part: reads the file, adds each value it lacks and saves.
    public void load(Path path) {
        path.getParent().toFile().mkdirs();
        file = FileConfig.builder(path).sync().build();
        file.load();
        defaults.forEach(file::add);
        file.save();
    }

    public static class Builder extends ForgeConfigSpec {
        private String section = "";

        // One level of sections, as used here.
        public void push(String name) { section = name + "."; }
        public void pop() { section = ""; }
        /**
         * Comments are dropped here; Forge writes them into the file.
         */
        public Builder comment(String comment) { return this; }
        public ForgeConfigSpec build() { return this; }

        public BooleanValue define(String name, boolean defaultValue) {
            defaults.put(section + name, defaultValue);
            return new BooleanValue(this, section + name);
        }
    }

    // get() fails until the host has loaded the spec.
    public record BooleanValue(ForgeConfigSpec spec, String path) {
        public boolean get() { return spec.file.<Boolean>get(path); }
        public void set(boolean value) { spec.file.set(path, value); }
        public void save() { spec.file.save(); }
    }
}
