// Stand-in for Minecraft 1.20.1's DataGenerator (as Forge patches it): collects providers and runs them into one folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providersToRun = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providersToRun.add(provider);
        }
        return provider;
    }

    public void run() {
        CachedOutput output = new CachedOutput();
        for (DataProvider provider : providersToRun) {
            System.out.println("Running data provider: " + provider.m_6055_());
            provider.m_213708_(output).join();
        }
    }
}
