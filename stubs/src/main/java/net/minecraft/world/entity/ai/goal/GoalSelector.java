// Stand-in for Minecraft 1.20.1's GoalSelector: each tick stops goals that cannot go on, starts
// usable goals whose controls are free or held by a lower-priority (higher number) interruptible
// goal, then ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
    }

    public void m_25363_(Goal goal) {
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.m_26015_() == goal) {
                if (w.running) stop(w);
                goals.remove(w);
            }
        }
    }

    public Set<WrappedGoal> m_148105_() { return new LinkedHashSet<>(goals); }

    /**
     * Stops and starts are checked on every call; Minecraft's mobs check them only every other
     * tick and in between only tick running goals.
     */
    public void m_25373_() {
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.running && !w.m_26015_().m_8045_()) stop(w);
        }
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (!w.running && goals.contains(w) && controlsFree(w) && w.m_26015_().m_8036_()) {
                for (Goal.Flag flag : w.m_26015_().m_7684_()) {
                    WrappedGoal holder = locked.get(flag);
                    if (holder != null && holder.running) stop(holder);
                    locked.put(flag, w);
                }
                w.running = true;
                w.m_26015_().m_8056_();
            }
        }
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.running && goals.contains(w)) w.m_26015_().m_8037_();
        }
    }

    private boolean controlsFree(WrappedGoal w) {
        for (Goal.Flag flag : w.m_26015_().m_7684_()) {
            WrappedGoal holder = locked.get(flag);
            if (holder != null && holder.running && (holder.m_26012_() <= w.m_26012_() || !holder.m_26015_().m_6767_())) {
                return false;
            }
        }
        return true;
    }

    private void stop(WrappedGoal w) {
        w.running = false;
        w.m_26015_().m_8041_();
        locked.values().removeIf(holder -> holder == w);
    }
}
