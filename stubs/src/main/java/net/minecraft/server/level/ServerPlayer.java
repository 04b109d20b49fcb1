// Stand-in for Minecraft 1.20.1's ServerPlayer: a named player with a game mode; it keeps the
// system messages it receives and prints them.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private final String name;
    private final List<Component> messages = new ArrayList<>();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level, String name) {
        super(level);
        this.name = name;
    }

    /** getScoreboardName */
    public String m_6302_() { return name; }

    public boolean m_143403_(GameType mode) {
        gameMode = mode;
        return true;
    }

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

    @Override
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }

    @Override
    public void m_213846_(Component message) {
        messages.add(message);
        System.out.println("[chat to " + name + "] " + message.getString());
    }

    public List<Component> getReceivedMessages() { return messages; }
}
