package mod.cyan.digimobs.util;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CommandChatHandler {
    /** Shows the text to a player; any other entity, or none, gets nothing. */
    public static void sendChat(LivingEntity entity, String text) {
        if (entity instanceof Player player) {
            player.m_213846_(Component.m_237113_(text));
        }
    }
}
