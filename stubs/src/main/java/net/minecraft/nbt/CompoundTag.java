// Stand-in for Minecraft 1.20.1's CompoundTag: a map of typed tags; numbers read as any number
// type, as the game's do; missing or mistyped keys read as 0, "" or a new empty compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    /**
     * Every primitive, string and int-array tag shares this one record, told apart by its id byte,
     * where the game has a separate class for each tag type.
     */
    private record Value(byte id, Object value) implements Tag {
        public byte m_7060_() { return id; }
        public Tag m_6426_() { return value instanceof int[] a ? new Value(id, a.clone()) : this; }
        @Override public String toString() { return value instanceof int[] a ? java.util.Arrays.toString(a) : String.valueOf(value); }
    }

    private final Map<String, Tag> tags = new HashMap<>();

    public byte m_7060_() { return 10; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public void m_128359_(String key, String value) { tags.put(key, new Value((byte) 8, value)); }
    public void m_128405_(String key, int value) { tags.put(key, new Value((byte) 3, value)); }
    public void m_128350_(String key, float value) { tags.put(key, new Value((byte) 5, value)); }
    public void m_128347_(String key, double value) { tags.put(key, new Value((byte) 6, value)); }
    public void m_128379_(String key, boolean value) { tags.put(key, new Value((byte) 1, (byte) (value ? 1 : 0))); }
    public void m_128362_(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        tags.put(key, new Value((byte) 11, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean m_128425_(String key, int type) {
        Tag t = tags.get(key);
        return t != null && (t.m_7060_() == type || type == 99 && t.m_7060_() >= 1 && t.m_7060_() <= 6);
    }
    public Set<String> m_128431_() { return tags.keySet(); }
    public int m_128440_() { return tags.size(); }
    public void m_128473_(String key) { tags.remove(key); }

    private Number number(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof Number n ? n : 0;
    }
    public short m_128448_(String key) { return number(key).shortValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    public String m_128461_(String key) {
        return tags.get(key) instanceof Value v && v.id() == 8 ? (String) v.value() : "";
    }
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /**
     * Prints Java's map form {key=value, ...}, not the game's SNBT text with key:value pairs and
     * type suffixes.
     */
    @Override
    public String toString() { return tags.toString(); }
}
