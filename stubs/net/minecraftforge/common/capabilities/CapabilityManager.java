// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import sun.misc.Unsafe;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    /**
     * Unlike Forge, a second registration does not throw, and only fields, not methods, in classes
     * under the type's own class location are injected.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage, factory);
        ClassLoader loader = type.getClassLoader();
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            Path root = Paths.get(type.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    if (!name.endsWith(".class")) {
                        continue;
                    }
                    name = name.substring(0, name.length() - 6);
                    for (Field field : Class.forName(name, false, loader).getDeclaredFields()) {
                        CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                        if (inject != null && inject.value() == type) {
                            // Static final: the class initialises itself, then Unsafe overwrites it.
                            Class.forName(name, true, loader);
                            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
