// Stand-in for Forge's RegistryObject: the entry a DeferredRegister registers under one id.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<T> value;

    RegistryObject(Supplier<T> value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value.get();
    }
}
