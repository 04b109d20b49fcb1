// Stand-in for Minecraft 1.20.1's DataProvider: one job of a data generation run.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    /** run: does the job, writing its files through the output. */
    CompletableFuture<?> m_213708_(CachedOutput output);

    /** getName */
    String m_6055_();
}
