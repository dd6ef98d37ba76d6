// Stand-in for Forge's ForgeConfigSpec: values are read from the night-config Config that the host
// loads (from the TOML file), each by its dotted path, else they are their defaults.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private CommentedConfig config;

    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** Comments belong to the written file, which this stand-in does not write. */
        public Builder comment(String... comment) {
            return this;
        }

        /**
         * min and max are ignored here, so a value read outside them is returned as is, whereas
         * Forge's spec rejects a value outside the range.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(path, defaultValue);
            values.add(value);
            return value;
        }

        /**
         * elementValidator is never called here, whereas Forge checks each list element with it.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>(path, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        Object raw() {
            Object value = spec.config == null ? null : spec.config.get(path);
            return value == null ? defaultValue : value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) raw();
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue) {
            super(path, defaultValue);
        }

        @Override
        public Integer get() {
            return ((Number) raw()).intValue();
        }
    }
}
