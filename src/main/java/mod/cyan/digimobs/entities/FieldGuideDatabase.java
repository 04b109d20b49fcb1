package mod.cyan.digimobs.entities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import mod.cyan.digimobs.entities.setup.FieldGuide;
import mod.cyan.digimobs.entities.setup.helpers.AEF;

/**
 * The field guide: one JSON entry per species, read from data/digimobs/fieldguide/<id>.json and
 * kept by lower-case species id.
 */
public class FieldGuideDatabase {
    private static final Map<String, JsonObject> DATA = new HashMap<>();

    public static void load() {
        for (FieldGuide.DigimonTypes type : FieldGuide.DigimonTypes.values()) {
            String id = type.m_7912_();
            try (InputStream in = FieldGuideDatabase.class.getResourceAsStream("/data/digimobs/fieldguide/" + id + ".json")) {
                DATA.put(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the field guide entry of " + id, e);
            }
        }
    }

    /** The entry of a species, or null for an unknown id. */
    public static JsonObject getData(String id) {
        return DATA.get(id);
    }

    /** Every entry by id; the client replaces them with the server's. */
    public static Map<String, JsonObject> getAll() {
        return DATA;
    }

    /** Copies the species' moves, element and movement into the digimon; no entry changes nothing. */
    public void applyJsonData(JsonObject data, DigimonEntity digi) {
        if (data == null) {
            return;
        }
        JsonObject moves = data.has("moves") ? data.getAsJsonObject("moves") : new JsonObject();
        digi.setup.setSignature(moves.has("signature") ? moves.get("signature").getAsString() : "");
        digi.setup.setSpecial1(moves.has("special1") ? moves.get("special1").getAsString() : "");
        digi.setup.setSpecial2(moves.has("special2") ? moves.get("special2").getAsString() : "");
        digi.stats.setElement(data.has("element") ? AEF.AefTypes.valueOf(data.get("element").getAsString().toUpperCase()) : AEF.AefTypes.NEUTRAL);
        digi.getDigimon().m_128379_("Flys", data.has("flys") && data.get("flys").getAsBoolean());
        digi.getDigimon().m_128379_("Swims", data.has("swims") && data.get("swims").getAsBoolean());
    }
}
