// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.Objects;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        this.data = Objects.requireNonNull(data);
    }

    public String func_150285_a_() {
        return data;
    }
}
