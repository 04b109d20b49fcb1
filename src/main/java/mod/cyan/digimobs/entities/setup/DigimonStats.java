/*
 * Keeps a digimon's numeric state in the stats tag that the entity holds, so a call to setStats
 * swaps every value at once. setupStats fills a new digimon from its species' field-guide entry,
 * updateDigimon turns level and HP grade into max health, and digivolve switches the species
 * through DigimonSetup, the field guide, DigimonWeb and this class in a fixed order. Grades sit in
 * a nested Grades compound, split into species and personality values for each of the eight grade
 * names, and the genetics alleles sit in a nested Genetics compound.
 */
package mod.cyan.digimobs.entities.setup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.FieldGuideDatabase;
import mod.cyan.digimobs.entities.setup.helpers.AEF;
import mod.cyan.digimobs.entities.setup.helpers.Form;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Reads and writes a digimon's stats as keys of the tag returned by digi.getStats(): progression,
 * energy, weight, age, the attack delay, the element, and the Genetics and Grades compounds.
 */
public class DigimonStats {
    /** Grade names in the order of a field-guide entry's "grades" array. */
    private static final String[] GRADES = {"HP", "EG", "ATK", "DEF", "SATK", "SDEF", "SPE", "LUK"};
    /** Species that carry the X-antibody. */
    public static final String[] xcarrier = {"exveemon", "stingmon", "gatomon"};

    /**
     * The entity whose tags these methods read and write; every getter goes through it, so
     * replacing its stats tag changes what they all return.
     */
    public DigimonEntity digi;

    public DigimonStats(DigimonEntity digimon) {
        digi = digimon;
    }

    /** A new digimon: level 1, full energy, and the species' numbers from its field-guide entry. */
    public void setupStats() {
        // The species entry must exist: a name with no entry gives null here, and the get calls
        // below then throw a NullPointerException.
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        setLevel(1);
        setExp(0);
        setBond(0);
        setDigimonAge(0);
        setMaxEnergy(data.get("max_energy").getAsInt());
        // Energy is set only after MaxEnergy, so a new digimon starts with full energy.
        setEnergy(getMaxEnergy());
        setWeight(data.get("weight").getAsInt());
        setDelay(data.get("delay").getAsFloat());
        // A fresh Grades compound is stored before the loop writes into it, so grades left from an
        // earlier species do not carry over.
        setGrades();
        JsonArray grades = data.getAsJsonArray("grades");
        // The entry's grades array needs at least eight numbers in GRADES order; index 2, for
        // example, is stored as SpeciesATK, and a shorter array makes get throw.
        for (int i = 0; i < GRADES.length; i++) {
            grades().m_128405_("Species" + GRADES[i], grades.get(i).getAsInt());
        }
        // The personality is chosen last, once the rest of the stats are in place.
        digi.setup.createPersonality(digi.m_217043_().m_188503_(7));
    }

    /** Re-applies the stats to the entity: its max health grows with level and the HP grade. */
    public void updateDigimon() {
        // With level 1 and a species HP grade of 3, max health becomes 10 + 2 * 1 + 3 = 15; each
        // further level adds 2.
        digi.m_21051_(Attributes.f_22276_).m_22100_(10 + 2 * getLevel() + getSpeciesGradeHP());
        digi.m_21153_(digi.m_21223_());
    }

    /** Becomes the given species, as a mode change does. */
    public void digivolve(String species) {
        // The id is lower-cased to match field-guide keys, so digivolve("Greymon") stores greymon
        // with the name key entity.digimobs.greymon.
        String id = species.toLowerCase();
        // The species is stored first because the model type, the field-guide lookup, the
        // evolution unlock and getForm all read it back through getInternalDigimonName.
        digi.setup.setDigimon(id);
        digi.setup.setName("entity.digimobs." + id);
        digi.setup.setDigimonTexture(id);
        digi.determineModelType();
        digi.db.applyJsonData(FieldGuideDatabase.getData(id), digi);
        // Unlocks the new species in its own tier, so greymon, a champion, is added to the
        // Champions compound.
        digi.web.checkForEvolutionUnlock();
        // Runs last so the max health uses the new species' stored grades and the current level.
        updateDigimon();
    }

    public Form.FormTypes getForm() {
        // The stored id is upper-cased to find its enum constant; a species not in
        // FieldGuide.DigimonTypes makes valueOf throw IllegalArgumentException.
        return FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).getForm();
    }

    /**
     * Each getter and setter pair works on one key of the current stats tag, so a value written
     * under one key never touches the others.
     */
    public int getLevel() { return digi.getStats().m_128451_("Level"); }
    public void setLevel(int level) { digi.getStats().m_128405_("Level", level); }
    public int getExp() { return digi.getStats().m_128451_("Exp"); }
    public void setExp(int exp) { digi.getStats().m_128405_("Exp", exp); }
    public int getBond() { return digi.getStats().m_128451_("Bond"); }
    public void setBond(int bond) { digi.getStats().m_128405_("Bond", bond); }
    public int getEnergy() { return digi.getStats().m_128451_("Energy"); }
    public void setEnergy(int energy) { digi.getStats().m_128405_("Energy", energy); }
    public int getMaxEnergy() { return digi.getStats().m_128451_("MaxEnergy"); }
    public void setMaxEnergy(int energy) { digi.getStats().m_128405_("MaxEnergy", energy); }
    public int getWeight() { return digi.getStats().m_128451_("Weight"); }
    public void setWeight(int weight) { digi.getStats().m_128405_("Weight", weight); }
    public int getDigimonAge() { return digi.getStats().m_128451_("Age"); }
    public void setDigimonAge(int age) { digi.getStats().m_128405_("Age", age); }
    public float getDelay() { return digi.getStats().m_128457_("Delay"); }
    public void setDelay(float delay) { digi.getStats().m_128350_("Delay", delay); }

    /** Neutral until the field guide gives one. */
    public AEF.AefTypes getElement() {
        String element = digi.getStats().m_128461_("Element");
        return element.isEmpty() ? AEF.AefTypes.NEUTRAL : AEF.AefTypes.valueOf(element);
    }

    /**
     * The constant's name, such as FIRE, is stored, so getElement's valueOf reads it back
     * unchanged.
     */
    public void setElement(AEF.AefTypes element) { digi.getStats().m_128359_("Element", element.name()); }

    /**
     * Replaces the Genetics compound with an empty one, clearing every allele stored before.
     */
    public void setGenetics() { digi.getStats().m_128365_("Genetics", new CompoundTag()); }
    private CompoundTag genetics() { return digi.getStats().m_128469_("Genetics"); }
    public String getTypeGenetics() { return genetics().m_128461_("Type"); }
    public void setTypeGenetics(String allele) { genetics().m_128359_("Type", allele); }
    public String getAttributeGenetics() { return genetics().m_128461_("Attribute"); }
    public void setAttributeGenetics(String allele) { genetics().m_128359_("Attribute", allele); }
    public void setColorGenetics(String allele) { genetics().m_128359_("Color", allele); }
    public void setSizeGenetics(String allele) { genetics().m_128359_("Size", allele); }
    public void setXAntibodyGenetics(String allele) { genetics().m_128359_("XAntibody", allele); }

    /** A new Grades compound: every grade reads 0 until set. */
    public void setGrades() { digi.getStats().m_128365_("Grades", new CompoundTag()); }
    private CompoundTag grades() { return digi.getStats().m_128469_("Grades"); }
    public int getSpeciesGradeHP() { return grades().m_128451_("SpeciesHP"); }
    public void setSpeciesGradeHP(int grade) { grades().m_128405_("SpeciesHP", grade); }
    public int getSpeciesGradeEG() { return grades().m_128451_("SpeciesEG"); }
    public void setSpeciesGradeEG(int grade) { grades().m_128405_("SpeciesEG", grade); }
    public int getSpeciesGradeATK() { return grades().m_128451_("SpeciesATK"); }
    public void setSpeciesGradeATK(int grade) { grades().m_128405_("SpeciesATK", grade); }
    public int getSpeciesGradeDEF() { return grades().m_128451_("SpeciesDEF"); }
    public void setSpeciesGradeDEF(int grade) { grades().m_128405_("SpeciesDEF", grade); }
    public int getSpeciesGradeSATK() { return grades().m_128451_("SpeciesSATK"); }
    public void setSpeciesGradeSATK(int grade) { grades().m_128405_("SpeciesSATK", grade); }
    public int getSpeciesGradeSDEF() { return grades().m_128451_("SpeciesSDEF"); }
    public void setSpeciesGradeSDEF(int grade) { grades().m_128405_("SpeciesSDEF", grade); }
    public int getSpeciesGradeSPE() { return grades().m_128451_("SpeciesSPE"); }
    public void setSpeciesGradeSPE(int grade) { grades().m_128405_("SpeciesSPE", grade); }
    public int getSpeciesGradeLUK() { return grades().m_128451_("SpeciesLUK"); }
    public void setSpeciesGradeLUK(int grade) { grades().m_128405_("SpeciesLUK", grade); }
    public int getPersonalityGradeHP() { return grades().m_128451_("PersonalityHP"); }
    public void setPersonalityGradeHP(int grade) { grades().m_128405_("PersonalityHP", grade); }
    public int getPersonalityGradeEG() { return grades().m_128451_("PersonalityEG"); }
    public void setPersonalityGradeEG(int grade) { grades().m_128405_("PersonalityEG", grade); }
    public int getPersonalityGradeATK() { return grades().m_128451_("PersonalityATK"); }
    public void setPersonalityGradeATK(int grade) { grades().m_128405_("PersonalityATK", grade); }
    public int getPersonalityGradeDEF() { return grades().m_128451_("PersonalityDEF"); }
    public void setPersonalityGradeDEF(int grade) { grades().m_128405_("PersonalityDEF", grade); }
    public int getPersonalityGradeSATK() { return grades().m_128451_("PersonalitySATK"); }
    public void setPersonalityGradeSATK(int grade) { grades().m_128405_("PersonalitySATK", grade); }
    public int getPersonalityGradeSDEF() { return grades().m_128451_("PersonalitySDEF"); }
    public void setPersonalityGradeSDEF(int grade) { grades().m_128405_("PersonalitySDEF", grade); }
    public int getPersonalityGradeSPE() { return grades().m_128451_("PersonalitySPE"); }
    public void setPersonalityGradeSPE(int grade) { grades().m_128405_("PersonalitySPE", grade); }
    public int getPersonalityGradeLUK() { return grades().m_128451_("PersonalityLUK"); }
    public void setPersonalityGradeLUK(int grade) { grades().m_128405_("PersonalityLUK", grade); }
}
