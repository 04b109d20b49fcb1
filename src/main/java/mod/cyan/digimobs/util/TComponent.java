/*
 * Turns a translation key into a mutable chat component through Component.m_237115_.
 */
package mod.cyan.digimobs.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class TComponent {
    public static MutableComponent translatable(String key) {
        return Component.m_237115_(key);
    }
}
