/*
 * Keeps a digimon's identity, look and breeding data as keyed values in the tag returned by
 * digi.getDigimon(), filling them from the field guide JSON looked up through FieldGuideDatabase.
 * initDigimonbyID is the main entry: it sets the species key, then in order drives digivolution
 * forms, model type, favorite food, JSON data, stats, passives, skins, size, mutations and
 * genetics, and applies the hitbox last. Most accessors read or write one key directly, and an
 * empty string is treated as unset. A few getters supply fallbacks instead ("agumon", "default",
 * "base"). Species data is looked up by the internal name, lowercased.
 */
package mod.cyan.digimobs.entities.setup;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.FieldGuideDatabase;
import mod.cyan.digimobs.entities.setup.helpers.Genetics;
import mod.cyan.digimobs.init.ModItems;
import mod.cyan.digimobs.util.TComponent;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.EnumUtils;

public class DigimonSetup {

    public DigimonEntity digi;

    public DigimonSetup(DigimonEntity digimon) {
        digi = digimon;
    }

    public void initDigimon() {
        // The name is a translation key built from getDigimon, so it becomes
        // "entity.digimobs.agumon" if the species key is still empty.
        this.setName("entity.digimobs." + this.getDigimon());
        this.setNickname("");
        // The texture comes from the internal name, not from the species key that setName reads.
        this.setDigimonTexture(digi.getInternalDigimonName().toLowerCase());
        this.setCanBeRecruited(false);
    }

    public void initDigimonbyID(String digimon) {
        JsonObject data = FieldGuideDatabase.getData(digimon);
        // Width and height are read up front but only applied by setCustomSize near the end, after
        // stats and size have been generated.
        JsonObject dimensions = data.get("hitbox").getAsJsonObject();
        float width = dimensions.get("width").getAsJsonPrimitive().getAsFloat();
        float height = dimensions.get("height").getAsJsonPrimitive().getAsFloat();
        // The species key must be written before setName, because setName builds its key from
        // getDigimon.
        this.setDigimon(digimon);
        this.setName("entity.digimobs." + this.getDigimon());
        this.setDigimonTexture(digimon.toLowerCase());
        digi.digivolutions.setChampionForms();
        digi.digivolutions.setUltimateForms();
        digi.digivolutions.setMegaForms();
        digi.web.checkForEvolutionUnlock();
        digi.determineModelType();

        // This runs initDigimon again, which rewrites the name, clears any nickname, resets the
        // texture from the internal name and turns recruitment off.
        digi.setup.initDigimon();

        digi.setup.createFavoriteFood();
        digi.db.applyJsonData(data, digi);

        digi.stats.setupStats();

        digi.digivolutions.addLine(null);

        // Passives, size and color are generated only when their keys are blank, so values that
        // are already stored are kept.
        if (digi.setup.getPassive().isBlank()) {
            digi.createPassives();
        }

        digi.checkForSkins();

        if (digi.setup.getScale().isBlank()) {
            digi.createSize();
        }

        if (digi.setup.getColor().isBlank()) {
            digi.createMutations();
        }

        // Genetics must come after createSize and createMutations, because setGenetics turns the
        // stored Scale and Color keys into alleles.
        digi.setup.setGenetics();

        digi.setCustomSize(width, height);
        digi.stats.updateDigimon();

    }

    public void spawnNewDigimon(String digimon) {
    }

    public String convertToInternalDigimonName(String name) {
        // For example, "entity.digimobs.agumon" becomes "AGUMON"; a name without the prefix is
        // only upper-cased.
        return name.replaceAll("entity.digimobs.", "").toUpperCase();
    }

    public String getDigimon(){
        if(!digi.getDigimon().m_128461_("Digimon").isEmpty()){
            return digi.getDigimon().m_128461_("Digimon");
        }else{
            return "agumon";
        }
    }

    public void setDigimon(String name){
        digi.getDigimon().m_128359_("Digimon", name);
    }

    public String getName() {
        return digi.getDigimon().m_128461_("Name");
    }

    public void setName(String name) {
        digi.getDigimon().m_128359_("Name", name);
    }

    public String getTrueName(){
        // A blank nickname (empty or only spaces) falls back to the translated name key.
        return digi.setup.getNickname().isBlank() ? TComponent.translatable(digi.setup.getName()).getString() : digi.setup.getNickname();
    }

    public String getNickname() {
        return digi.getDigimon().m_128461_("Nickname");
    }

    public void setNickname(String nickname) {
        digi.getDigimon().m_128359_("Nickname", nickname);
    }

    public String getDigimonTexture() {
        return digi.getDigimon().m_128461_("Texture");
    }

    public void setDigimonTexture(String texture) {
        digi.getDigimon().m_128359_("Texture", texture);
    }

    public String getSpecialTexture() {
        if(digi.getDigimon().m_128461_("Skin").isEmpty()){
            return "default";
        }else{
            return digi.getDigimon().m_128461_("Skin");
        }
    }

    public void setSpecialTexture(String skin) {
        digi.getDigimon().m_128359_("Skin", skin);
    }

    public String getSpecialModel() {
        if(digi.getDigimon().m_128461_("Variant").isEmpty()){
            return "base";
        }else{
            return digi.getDigimon().m_128461_("Variant");
        }
    }

    public void setSpecialModel(String variant) {
        digi.getDigimon().m_128359_("Variant", variant);
    }

    public String getPassive(){
        return digi.getDigimon().m_128461_("Passive");
    }

    public void setPassive(String passive){
        digi.getDigimon().m_128359_("Passive", passive);
    }

    public String getModelType() {
        return digi.getDigimon().m_128461_("Model");
    }

    public void setModelType(String model) {
        digi.getDigimon().m_128359_("Model", model);
    }

    public String getColor() {
        return digi.getDigimon().m_128461_("Color");
    }

    public void setColor(String color) {
        digi.getDigimon().m_128359_("Color", color);
    }

    public String getScale() {
        return digi.getDigimon().m_128461_("Scale");
    }

    public void setScale(String scale) {
        digi.getDigimon().m_128359_("Scale", scale);
    }
    public String getPersonality() {
        return digi.getDigimon().m_128461_("Personality");
    }

    public void setPersonality(String personality) {
        digi.getDigimon().m_128359_("Personality", personality);
    }

    public int getFavoriteFood() {
        return digi.getDigimon().m_128451_("FavoriteFoodValue");
    }

    public void setFavoriteFood(int food) {
        digi.getDigimon().m_128405_("FavoriteFoodValue", food);
    }

    public String getFavoriteFoodString() {
        // Returns the "notame.txt" translation when there is no data, the digimon is spiral,
        // "tame_items" is missing or empty, or the id resolves to no item. Otherwise it returns
        // the item's display name.
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        if (data != null && !digi.isSpiral() && data.has("tame_items")){
            JsonArray favorite = data.getAsJsonArray("tame_items");
            int size = favorite == null ? 0 : favorite.size();
            if (size <= 0) return TComponent.translatable("notame.txt").getString();
            int idx = getFavoriteFood();
            // This getter also writes: a stored index outside the array is reset and saved as 0.
            // For example, with 3 items and a stored 5 (or the -1 that createFavoriteFood leaves),
            // index 0 is used.
            if (idx < 0 || idx >= size) { idx = 0; setFavoriteFood(0); }
            String itemId = favorite.get(idx).getAsString();
            ResourceLocation rl = ResourceLocation.m_135820_(itemId);
            if (rl == null) return TComponent.translatable("notame.txt").getString();
            Item item = ForgeRegistries.ITEMS.getValue(rl);
            if (item == null) return TComponent.translatable("notame.txt").getString();
            return item.m_41466_().getString();
        }
        return TComponent.translatable("notame.txt").getString();
    }

    public boolean canBeRecruited() {
        return digi.getDigimon().m_128471_("CanBeRecruited");
    }

    public void setCanBeRecruited(boolean recruit) {
        digi.getDigimon().m_128379_("CanBeRecruited", recruit);
    }

    public String getSignature() {
        return digi.getDigimon().m_128461_("Signature");
    }

    public void setSignature(String signature) {
        digi.getDigimon().m_128359_("Signature", signature);
    }

    public String getSpecial1() {
        return digi.getDigimon().m_128461_("Special1");
    }

    public void setSpecial1(String special1) {
        digi.getDigimon().m_128359_("Special1", special1);
    }

    public String getSpecial2() {
        return digi.getDigimon().m_128461_("Special2");
    }

    public void setSpecial2(String special2) {
        digi.getDigimon().m_128359_("Special2", special2);
    }

    public double getBaseX(){
        return digi.getDigimon().m_128459_("baseX");
    }
    public void setBaseX(double pos){
        digi.getDigimon().m_128347_("baseX", pos);
    }

    public double getBaseY(){
        return digi.getDigimon().m_128459_("baseY");
    }

    public void setBaseY(double pos){
        digi.getDigimon().m_128347_("baseY", pos);
    }

    public double getBaseZ(){
        return digi.getDigimon().m_128459_("baseZ");
    }

    public void setBaseZ(double pos){
        digi.getDigimon().m_128347_("baseZ", pos);
    }

    public BlockPos getBasePos(){
        // The int casts truncate toward zero, so a stored -2.7 gives block -2, not -3.
        return new BlockPos((int) getBaseX(), (int) getBaseY(), (int) getBaseZ());
    }

    public void setBasePos(int x, int y, int z){
        this.setBaseX(x);
        this.setBaseY(y);
        this.setBaseZ(z);
    }

    public void setGenetics(){
        // The type and attribute alleles are set only when blank, from the GeneticTypes constant
        // matching the upper-cased species or attribute, or "UU" if none matches. The genetics
        // entry is created first if the stats tag lacks it.
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        if (data != null && data.has("species")) {
            String species = data.get("species").getAsJsonPrimitive().getAsString();
            String attribute = data.get("attribute").getAsJsonPrimitive().getAsString();

            if(!digi.getStats().m_128441_("Genetics")){
                digi.stats.setGenetics();
            }

            if(digi.stats.getTypeGenetics().isBlank()){
                if(EnumUtils.isValidEnum(Genetics.GeneticTypes.class, species.toUpperCase())){
                    digi.stats.setTypeGenetics(Genetics.GeneticTypes.valueOf(species.toUpperCase()).getAllele());
                }else{
                    digi.stats.setTypeGenetics("UU");
                }
            }

            if(digi.stats.getAttributeGenetics().isBlank()){
                if(EnumUtils.isValidEnum(Genetics.GeneticTypes.class, attribute.toUpperCase())){
                    digi.stats.setAttributeGenetics(Genetics.GeneticTypes.valueOf(attribute.toUpperCase()).getAllele());
                }else{
                    digi.stats.setAttributeGenetics("UU");
                }
            }

        }

        // Color and size alleles are overwritten on every call, "WW" when the key is empty. A
        // non-empty value must name a GeneticTypes constant, because valueOf throws
        // IllegalArgumentException otherwise.
        String colorAllele = !digi.setup.getColor().isEmpty() ? Genetics.GeneticTypes.valueOf(digi.setup.getColor().toUpperCase()).getAllele() : "WW" ;
        digi.stats.setColorGenetics(colorAllele);

        String sizeAllele = !digi.setup.getScale().isEmpty() ? Genetics.GeneticTypes.valueOf(digi.setup.getScale().toUpperCase()).getAllele() : "WW";
        digi.stats.setSizeGenetics(sizeAllele);

        // Internal names listed in xcarrier get "xx"; every other digimon gets "XX".
        String xAntibodyAllele = Arrays.asList(digi.stats.xcarrier).contains(digi.getInternalDigimonName())  ? "xx" : "XX";
        digi.stats.setXAntibodyGenetics(xAntibodyAllele);

    }

    public void createFavoriteFood() {
        // Stores a random index into "tame_items" (0 to 3 for four items), or -1 when the list is
        // missing or empty. getFavoriteFoodString later maps -1 to index 0.
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        if(data != null && data.has("tame_items")){
            JsonArray favorite = data.getAsJsonArray("tame_items");
            if (favorite.isEmpty()) {
                setFavoriteFood(-1);
                return;
            }
            int index = digi.m_217043_().m_188503_(favorite.size());
            setFavoriteFood(index);
            return;
        }
        setFavoriteFood(-1);
    }

    //0 Balanced, 1 Headstrong, 2 Cautious, 3 Agile, 4 Intelligent, 5 Intuitive, 6 Deft
    public void createPersonality(int personality) {
        // Any number outside 0 to 6 falls back to "Balanced".
        switch (personality) {
            case 0: digi.setup.setPersonality("Balanced"); break;
            case 1: digi.setup.setPersonality("Headstrong"); break;
            case 2: digi.setup.setPersonality("Cautious"); break;
            case 3: digi.setup.setPersonality("Agile"); break;
            case 4: digi.setup.setPersonality("Intelligent"); break;
            case 5: digi.setup.setPersonality("Intuitive"); break;
            case 6: digi.setup.setPersonality("Deft"); break;
            default: digi.setup.setPersonality("Balanced"); break;
        }
    }

    /**
     *
     * @param type model, texture, animation, sprite
     * @return name of credited individual
     */
    public String getCredits(String type){
        // Returns "None" for an unknown type or when the credits object lacks that field.
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        JsonObject author = data.get("credits").getAsJsonObject();
        switch(type){
            case "model":
                return author.has("model") ? author.get("model").getAsJsonPrimitive().getAsString(): "None";
            case "texture":
                return author.has("texture") ? author.get("texture").getAsJsonPrimitive().getAsString() : "None";
            case "animation":
                return author.has("animation") ? author.get("animation").getAsJsonPrimitive().getAsString() : "None";
            case "sprite":
                return author.has("sprite") ? author.get("sprite").getAsJsonPrimitive().getAsString() : "None";
            default:
                return "None";
        }
    }

    public static List<String> getBiomes(String digimon){
        JsonObject data = FieldGuideDatabase.getData(digimon);
        // The result is the keys of the "spawning" object, in the order the JSON object iterates
        // them, copied into a new mutable list.
        var spawns = data.getAsJsonObject("spawning");
        return Lists.newArrayList(spawns.keySet());
    }

    public boolean hasHDModel(){
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        // Only the presence of the "hd" key matters; its value is ignored.
        JsonObject scale = data.get("scale").getAsJsonObject();
        return scale.has("hd");
    }

    public boolean hasSDModel(){
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        // Only the presence of the "sd" key matters; its value is ignored.
        JsonObject scale = data.get("scale").getAsJsonObject();
        return scale.has("sd");
    }

    public Item[] favoritefood = new Item[]{ ItemStack.f_41583_.m_41720_() };
    /**
     * Static and shared by all instances; Arrays.asList makes this a fixed-size list of six mod
     * items, so add or remove throw UnsupportedOperationException.
     */
    public static List<Item> thanksgivingdrops = Arrays.asList(ModItems.MEATSMALL.get(), ModItems.SUPERCARROT.get(), ModItems.SUPERVEGGY.get(), ModItems.ACORN.get(), ModItems.HAWKRADISH.get(), ModItems.MUSCLEYAM.get());
}
