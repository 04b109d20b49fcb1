/*
 * Runs the mod's data generation into a temporary folder and reads back ten block tag files under
 * the minecraft namespace. Each file must append to its tag rather than replace it, list only
 * digimobs ids, and hold the count given in COUNTS. The test then checks the order of a few lists
 * and how the lists split up: pickaxe is exactly the three needs_* lists plus digitap and
 * digifarm, and axe is exactly logs_that_burn plus planks.
 */
package mod.cyan.digimobs.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.ModHost;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModBlockTagGeneratorTest {

    /**
     * The counts agree with the split checked below: 27 + 2 + 4 + 2 gives the 35 for pickaxe, and
     * 52 + 4 gives the 56 for axe. A block added to or removed from a tag must change both.
     */
    private static final Map<String, Integer> COUNTS = Map.of("mineable/pickaxe", 35, "mineable/axe", 56,
            "needs_iron_tool", 27, "needs_diamond_tool", 2, "needs_stone_tool", 4, "fences", 18,
            "fence_gates", 18, "walls", 18, "logs_that_burn", 52, "planks", 4);

    @Test
    void dataRunWritesTheBlockTagFiles(@TempDir Path dir) throws IOException {
        ModHost.start();
        ModHost.runData(dir);

        Map<String, List<String>> tags = new HashMap<>();
        for (String tag : COUNTS.keySet()) {
            JsonObject json = JsonParser.parseString(
                    Files.readString(dir.resolve("data/minecraft/tags/blocks/" + tag + ".json"))).getAsJsonObject();
            assertFalse(json.get("replace").getAsBoolean(), tag);
            List<String> values = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray("values")) {
                assertTrue(e.getAsString().startsWith("digimobs:"), e.getAsString());
                // Strips the namespace, so the later comparisons use bare block ids.
                values.add(e.getAsString().substring("digimobs:".length()));
            }
            assertEquals(COUNTS.get(tag), values.size(), tag);
            tags.put(tag, values);
        }

        // Insertion order is kept.
        assertEquals(List.of("digiwoodplanks", "swampwoodplanks", "junglewoodplanks", "palmwoodplanks"), tags.get("planks"));
        // Both lists are compared whole, so their order is checked as well as their content.
        assertEquals(List.of("firewall", "powerrouter"), tags.get("needs_diamond_tool"));
        List<String> pickaxe = tags.get("mineable/pickaxe");
        assertEquals("huanglongore", pickaxe.get(0));
        assertEquals("digifarm", pickaxe.get(pickaxe.size() - 1));
        List<String> logs = tags.get("logs_that_burn");
        assertEquals("digiwoodlog", logs.get(0));
        assertEquals("palmwooddoor", logs.get(logs.size() - 1));

        // The splits the generator's comments promise: pickaxe = the three needs_* lists (disjoint) + DIGITAP,
        // DIGIFARM; axe = logs_that_burn + planks.
        Set<String> needs = new HashSet<>();
        for (String tag : List.of("needs_iron_tool", "needs_diamond_tool", "needs_stone_tool")) {
            for (String id : tags.get(tag)) {
                // Set.add returns false on a repeat, so a block listed in two needs_* tags fails
                // here.
                assertTrue(needs.add(id), id + " is in two needs_* tags");
            }
        }
        // If either were already present, the addAll below would hide the duplicate and the set
        // comparison could still pass.
        assertFalse(needs.contains("digitap") || needs.contains("digifarm"));
        needs.addAll(List.of("digitap", "digifarm"));
        // This compares sets, but the size of 35 checked earlier equals 33 + 2, so the pickaxe
        // list also holds no duplicates.
        assertEquals(needs, new HashSet<>(pickaxe));
        Set<String> wood = new HashSet<>(logs);
        wood.addAll(tags.get("planks"));
        assertEquals(wood, new HashSet<>(tags.get("mineable/axe")));
        assertTrue(tags.get("fences").contains("refinedblackdigizoidfence"));
    }
}
