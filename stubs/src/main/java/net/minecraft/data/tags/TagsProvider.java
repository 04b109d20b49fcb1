// Stand-in for Minecraft 1.20.1's TagsProvider: collects the ids of each tag a subclass builds and writes one JSON file per tag.
package net.minecraft.data.tags;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Tag entries are written as given, with no check that they exist. The game's TagsProvider instead
 * fails the run with an IllegalArgumentException when a tag lists references that cannot be found.
 */
public abstract class TagsProvider<T> implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    private final Map<TagKey<T>, List<ResourceLocation>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    /** addTags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** The ids listed so far in the tag's file, in the order they were added. */
    protected List<ResourceLocation> getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, k -> new ArrayList<>());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenAccept(lookup -> {
            builders.clear();
            m_6577_(lookup);
            builders.forEach((tag, ids) -> {
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                JsonArray values = new JsonArray();
                ids.forEach(id -> values.add(id.toString()));
                json.add("values", values);
                ResourceLocation location = tag.f_203868_();
                cache.writeIfNeeded(output.getOutputFolder().resolve("data").resolve(location.getNamespace()).resolve("tags")
                        .resolve(tag.folder()).resolve(location.getPath() + ".json"), GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
            });
        });
    }

    @Override
    public String m_6055_() {
        return "Tags for " + modId;
    }
}
