/*
 * Runs a DigimonEntity's form changes: picking the next form id, scheduling a timed evolution,
 * fusing two nearby entities into one and splitting that result apart again, reverting in place,
 * and seeding the evolution tree. State lives in the entity's tags, chiefly the evolutions tag,
 * which holds the isEvolving lock, the slot limits and the Champions, Ultimates and Megas
 * compounds. evolveNew and jogressNew set the lock, then add an anonymous Goal that counts its own
 * m_8037_ calls and fires start, evolve and finish steps at fixed counts. Fusion stores both
 * components under JogressData so degenerate can later split them. Form ids come from
 * FieldGuideDatabase JSON, with hardcoded pair tables as a fallback for fusion.
 */
package mod.cyan.digimobs.entities.setup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.FieldGuideDatabase;
import mod.cyan.digimobs.entities.setup.helpers.AEF;
import mod.cyan.digimobs.entities.setup.helpers.Form;
import mod.cyan.digimobs.entities.setup.helpers.StatGrades;
import mod.cyan.digimobs.init.ModBlocks;
import mod.cyan.digimobs.util.CommandChatHandler;
import mod.cyan.digimobs.util.TComponent;
import mod.cyan.digimobs.util.Tools;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

/**
 * Each instance is bound to one entity through digi. The tag accessors at the end of the class all
 * read and write that entity's evolutions tag, so work on another entity has to go through that
 * entity's own digivolutions field, as the fusion code does for its partner.
 */
public class Digivolutions {
    /**
     * The entity whose tags this helper reads and writes; it is set once by the constructor, and
     * several methods also take an entity parameter of the same name that shadows it.
     */
    public DigimonEntity digi;
    /**
     * JogressData and the keys below are written on the fused entity at fusion and read back on
     * degeneration.
     */
    private static final String JOGRESS_DATA = "JogressData";
    /**
     * The A_ keys hold the data of the entity that starts the fusion and the B_ keys hold the
     * partner's. The two sets mirror each other one to one, so degenerateJogress can rebuild both
     * sides with the same setupJogressComponent call.
     */
    private static final String J_A_ID = "A_ID";
    private static final String J_B_ID = "B_ID";
    private static final String J_A_STATS = "A_Stats";
    private static final String J_B_STATS = "B_Stats";
    private static final String J_A_EVO = "A_Evos";
    private static final String J_B_EVO = "B_Evos";
    private static final String J_A_SPE = "A_Specs";
    private static final String J_B_SPE = "B_Specs";
    private static final String J_A_SETUP = "A_Setup";
    private static final String J_B_SETUP = "B_Setup";

    /**
     * Holds the line chosen by determineSpawnedLine; it stays null until something assigns it.
     */
    public EnumDigimonLines.DigimonLines evolutionlines;

    public Digivolutions(DigimonEntity digimon) {
        this.digi = digimon;
    }

    /**
     * An empty id falls back to botamon. Any other id goes through checkForTempForm, so the date
     * check and the random branch rolls, along with their unlock side effects, also apply here.
     */
    public String checkForBranching(String evolution) {
        if(!evolution.isEmpty()) {
            return checkForTempForm(evolution);
        }
        return "botamon";
    }

    /**
     * Returns either the given id or a substitute. The date check wins over everything else.
     * Otherwise, for an entity named gammamon, two 20 percent rolls are tried in order, each only
     * while its form is still locked. Each roll takes a number from 1 to 100 and passes on 20 or
     * less, which is 20 of the 100 values. wezengammamon is reached only when the kausgammamon
     * branch failed, whether because that form is already unlocked or its roll missed. The method
     * sends chat, unlocks forms and uses slots, and it runs again every time an evolution or a
     * fusion starts.
     */
    public String checkForTempForm(String evolution){
        if (Tools.isAprilFools()) {
            // The two chat lines are sent only when m_269323_() is non-null and the f_46443_ flag
            // is false. The substitute id is returned either way.
            if(digi.m_269323_() != null && !digi.m_9236_().f_46443_) {
                CommandChatHandler.sendChat(digi.m_269323_(), "§9" + digi.setup.getTrueName() + TComponent.translatable("unlockevo.txt").getString());
                CommandChatHandler.sendChat(digi.m_269323_(),"§a" + digi.setup.getTrueName() + " " + TComponent.translatable("evolution8.txt").getString());
            }
            return "betsumon";
        }
        else if (digi.web.hasNotUnlocked("kausgammamon") && Tools.getRandomNumber(1, 100) <= 20 && digi.getInternalDigimonName().equals("gammamon")) {
            // Either form is still returned when no slot is free or the champion list is full.
            // Only the unlock and the slot decrement are skipped.
            if((digi.digivolutions.getEmptySlots() > 0 && digi.digivolutions.getChampionForms().m_128440_() < digi.digivolutions.getMaxChampion())){
                if (digi.m_269323_() != null && !digi.m_9236_().f_46443_)
                    CommandChatHandler.sendChat(digi.m_269323_(),"§9" + TComponent.translatable("evolution8.txt").getString());
                digi.web.addEvolution("kausgammamon", Form.FormTypes.CHAMPION);
                // One free slot is used up per unlock, which is why getEmptySlots() is checked
                // above. With 0 free slots this line is not reached, but the branch form is still
                // returned.
                digi.digivolutions.setEmptySlots(digi.digivolutions.getEmptySlots() - 1);
            }
            return "kausgammamon";
        }
        else if (digi.web.hasNotUnlocked("wezengammamon") && Tools.getRandomNumber(1, 100) <= 20 && digi.getInternalDigimonName().equals("gammamon")) {
            if((digi.digivolutions.getEmptySlots() > 0 && digi.digivolutions.getChampionForms().m_128440_() < digi.digivolutions.getMaxChampion())){
                if (digi.m_269323_() != null && !digi.m_9236_().f_46443_)
                    CommandChatHandler.sendChat(digi.m_269323_(),"§9" + TComponent.translatable("evolution8.txt").getString());
                digi.web.addEvolution("wezengammamon", Form.FormTypes.CHAMPION);
                digi.digivolutions.setEmptySlots(digi.digivolutions.getEmptySlots() - 1);
            }
            return "wezengammamon";
        }
        return evolution;
    }

    /**
     * Only schedules the change. Identity, size and animation all change later, inside the goal.
     * The guards run in this order: the f_46443_ flag and the level type, then the substitution,
     * then the isEvolving lock, a null id, and finally the level and age thresholds passed in. The
     * evotype picks the timing and names the animations the goal plays.
     */
    public void evolveNew(ServerLevel world, String evolution, int age, int level, String evotype) {
        if (digi.m_9236_().f_46443_) {
            return;
        }
        if (!(digi.m_9236_() instanceof ServerLevel)) return;

        // The substitution runs before the lock and requirement checks. Its rolls, unlocks and
        // chat therefore take effect even when the method returns early on the next lines.
        String finalevolution = checkForTempForm(evolution);

        if (isEvolving()) {
            return;
        }
        // checkForTempForm does not dereference the id, so a null id reaches this point and is
        // rejected here.
        if(evolution == null) return;
        // On failure, requirementsMet has already messaged the owner with the reasons, so this
        // return needs no report of its own.
        if (!requirementsMet(digi, level, age)) {
            return;
        }

        // These values are tick counts, not durations. The goal fires the start step on call 6,
        // the evolution animation on call delayEvolve and the finish on the sum of all three. For
        // the default type that is 6, 12 and 44; for armor it is 6, 26 and 58.
        final int delayStart = 6;
        // A switch on a null String throws NullPointerException, so callers must pass a type. Any
        // type not listed takes 12.
        final int delayEvolve = switch (evotype) {
            case "failure" -> 16;
            case "death" -> 17;
            case "spirit" -> 18;
            case "armor" -> 26;
            default -> 12;
        };
        final int delayFinish = 26;

        final int totalDelay = delayStart + delayEvolve + delayFinish;

        // A one-element array, because a local captured by the anonymous goal must be effectively
        // final, yet the goal still needs to increment the count.
        final int[] tickCounter = {0};

        // The lock is set before the goal is added, so a second evolveNew call during the
        // animation stops at the isEvolving check.
        setEvolving(true);

        // Adds an anonymous Goal through m_25352_ with 0 and the MOVE flag. Its m_8036_ returns
        // true unconditionally and its m_8037_ bumps tickCounter on every call, so the whole
        // schedule below is counted in calls to m_8037_.
        digi.f_21345_.m_25352_(0, new Goal() {
            {
                this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
            }

            @Override
            public boolean m_8036_() {
                return true;
            }

            @Override
            public void m_8037_() {
                tickCounter[0]++;

                // The first call is handled outside the else-if chain, so it fires even though
                // delayStart is larger than 1.
                if (tickCounter[0] == 1) {
                    digi.m_21839_(true);
                    digi.triggerAnim("digi", "digivolvingstart");
                }

                // The chain relies on delayStart, delayEvolve and totalDelay being distinct. For
                // every evotype above they are, so each step fires at most once as the counter
                // climbs past it.
                if (tickCounter[0] == delayStart) {
                    digi.playStartAnimation(evotype);
                } else if (tickCounter[0] == delayEvolve) {
                    digi.playEvolutionAnimation(evotype + "evolution");
                } else if (tickCounter[0] == totalDelay) {
                    // The finish step is the only place the target id is used. The hitbox is sized
                    // from the target's JSON, and a form with no hitbox entry keeps its current
                    // size.
                    digi.playFinishAnimation(finalevolution);
                    JsonObject data = FieldGuideDatabase.getData(finalevolution.toLowerCase());
                    if (data != null && data.has("hitbox")) {
                        JsonObject hitbox = data.getAsJsonObject("hitbox");
                        float width = hitbox.get("width").getAsFloat();
                        float height = hitbox.get("height").getAsFloat();
                        digi.setCustomSize(width, height);
                    }
                    // The goal removes itself through m_25363_ and the lock is cleared only here,
                    // so the entity stays locked for the whole schedule.
                    digi.f_21345_.m_25363_(this);
                    digi.digivolutions.setEvolving(false);
                }
            }
        });
    }

    /** Small helper for matched jogress entries */
    private static final class JogressMatch {
        final String resultId;   // lowercase result id (key from jogress map)
        final String partnerId;  // lowercase partner id (what this side needs)
        JogressMatch(String resultId, String partnerId) {
            this.resultId = resultId;
            this.partnerId = partnerId;
        }
    }

    /** Scan baseEntity’s JSON to find a jogress entry whose partner == otherEntity’s id */
    @Nullable
    private static JogressMatch findJogressMatchFor(DigimonEntity base, DigimonEntity partner) {
        String baseId = base.getInternalDigimonName();
        String partnerId = partner.getInternalDigimonName();
        if (baseId == null || partnerId == null) return null;

        JsonObject data = FieldGuideDatabase.getData(baseId.toLowerCase(Locale.ROOT));
        if (data == null || !data.has("jogress")) return null;

        JsonObject jogress = data.getAsJsonObject("jogress");
        if (jogress == null) return null;

        String partnerLower = partnerId.toLowerCase(Locale.ROOT);

        for (Map.Entry<String, JsonElement> e : jogress.entrySet()) {
            // Values that are not objects, or that have no partner field, are skipped instead of
            // stopping the scan.
            if (e.getValue() instanceof JsonObject obj && obj.has("partner")) {
                String required = obj.get("partner").getAsString();
                if (required != null && partnerLower.equals(required.toLowerCase(Locale.ROOT))) {
                    // e.getKey() is the result id
                    return new JogressMatch(e.getKey().toLowerCase(Locale.ROOT), partnerLower);
                }
            }
        }
        return null;
    }

    /** Resolve the jogress result id for (A,B). First try JSON, then legacy fallbacks. */
    @Nullable
    private static String resolveJogressResult(DigimonEntity a, DigimonEntity b) {
        // JSON: result → {partner}
        JogressMatch m = findJogressMatchFor(a, b);
        if (m != null) return m.resultId;
        // reverse perspective
        m = findJogressMatchFor(b, a);
        if (m != null) return m.resultId;

        // Legacy fallback via the hardcoded jogress tables
        String legacy = a.digivolutions.getJogressDigimon();
        if (legacy != null && !legacy.isEmpty()) {
            String legacyPartner = a.digivolutions.getJogressPartner();
            if (legacyPartner != null && !legacyPartner.isEmpty()) {
                return legacyPartner.equalsIgnoreCase(b.getInternalDigimonName())
                        ? legacy.toLowerCase(Locale.ROOT)
                        : null;
            }
        }
        return null;
    }

    /**
     * Example: grades 3 and 6 give (3+6+1)>>1 = 5, and 7 and 7 give 7. The clamp matters only for
     * inputs outside 0 to 7. Negative sums shift arithmetically, so -3 and 0 give -1, which is
     * then clamped to 0.
     */
    private static int combineGrade(int g1, int g2) {
        // Round-up average
        int v = (g1 + g2 + 1) >> 1;
        // Clamp to 0–7
        return v > 7 ? 7 : (Math.max(v, 0));
    }

    /**
     * Sets each of the eight species grades and eight personality grades on out to the rounded-up
     * average of the matching grades on first and second. Values are read only from first and
     * second, never from out, so out can hold anything beforehand. Example: species ATK 2 and 5
     * gives 4.
     */
    private static void applyJogressGrades(DigimonEntity out, DigimonEntity first, DigimonEntity second) {
        // ensure a Grades tag exists
        if (!out.getStats().m_128441_("Grades")) out.stats.setGrades();

        // Species
        out.stats.setSpeciesGradeHP  (combineGrade(first.stats.getSpeciesGradeHP(),   second.stats.getSpeciesGradeHP()));
        out.stats.setSpeciesGradeEG  (combineGrade(first.stats.getSpeciesGradeEG(),   second.stats.getSpeciesGradeEG()));
        out.stats.setSpeciesGradeATK (combineGrade(first.stats.getSpeciesGradeATK(),  second.stats.getSpeciesGradeATK()));
        out.stats.setSpeciesGradeDEF (combineGrade(first.stats.getSpeciesGradeDEF(),  second.stats.getSpeciesGradeDEF()));
        out.stats.setSpeciesGradeSATK(combineGrade(first.stats.getSpeciesGradeSATK(), second.stats.getSpeciesGradeSATK()));
        out.stats.setSpeciesGradeSDEF(combineGrade(first.stats.getSpeciesGradeSDEF(), second.stats.getSpeciesGradeSDEF()));
        out.stats.setSpeciesGradeSPE (combineGrade(first.stats.getSpeciesGradeSPE(),  second.stats.getSpeciesGradeSPE()));
        out.stats.setSpeciesGradeLUK (combineGrade(first.stats.getSpeciesGradeLUK(),  second.stats.getSpeciesGradeLUK()));

        // Personality
        out.stats.setPersonalityGradeHP  (combineGrade(first.stats.getPersonalityGradeHP(),   second.stats.getPersonalityGradeHP()));
        out.stats.setPersonalityGradeEG  (combineGrade(first.stats.getPersonalityGradeEG(),   second.stats.getPersonalityGradeEG()));
        out.stats.setPersonalityGradeATK (combineGrade(first.stats.getPersonalityGradeATK(),  second.stats.getPersonalityGradeATK()));
        out.stats.setPersonalityGradeDEF (combineGrade(first.stats.getPersonalityGradeDEF(),  second.stats.getPersonalityGradeDEF()));
        out.stats.setPersonalityGradeSATK(combineGrade(first.stats.getPersonalityGradeSATK(), second.stats.getPersonalityGradeSATK()));
        out.stats.setPersonalityGradeSDEF(combineGrade(first.stats.getPersonalityGradeSDEF(), second.stats.getPersonalityGradeSDEF()));
        out.stats.setPersonalityGradeSPE (combineGrade(first.stats.getPersonalityGradeSPE(),  second.stats.getPersonalityGradeSPE()));
        out.stats.setPersonalityGradeLUK (combineGrade(first.stats.getPersonalityGradeLUK(),  second.stats.getPersonalityGradeLUK()));
    }


    /**
     * Writes the m_6426_() of both components' stats tags under JogressA and JogressB on out's
     * stats tag, their m_20148_ values and their RookieForm ids lowercased. These keys sit apart
     * from the JogressData compound that degenerateJogress reads. String.valueOf turns a null
     * rookie form into the text null before lowercasing.
     */
    private static void preserveComponentStats(DigimonEntity out, DigimonEntity first, DigimonEntity second) {
        out.getStats().m_128365_("JogressA", first.getStats().m_6426_());
        out.getStats().m_128365_("JogressB", second.getStats().m_6426_());
        out.getDigimon().m_128362_("JogressA_UUID", first.m_20148_());
        out.getDigimon().m_128362_("JogressB_UUID", second.m_20148_());

        out.getDigimon().m_128359_("JogressA_ID", String.valueOf(first.digivolutions.getRookieForm()).toLowerCase(Locale.ROOT));
        out.getDigimon().m_128359_("JogressB_ID", String.valueOf(second.digivolutions.getRookieForm()).toLowerCase(Locale.ROOT));
    }

    /** Returns true if we kicked off the Jogress animation and scheduled the fusion. */
    public boolean jogressNew(ServerLevel world, int searchRadius, String evotype) {
        if (digi.m_9236_().f_46443_ || !(digi.m_9236_() instanceof ServerLevel level)) return false;
        if (isEvolving()) return false;
        if (!digi.m_6084_()) return false;

        var tamerA = digi.m_269323_();
        if (tamerA == null) return false;

        // Find nearby partner + resolved result
        AABB box = digi.m_20191_().m_82400_(searchRadius);
        // Candidates must be other DigimonEntity instances for which m_6084_ is true and whose
        // m_269323_ has the same m_20148_ as this entity's. Owners are compared by that id rather
        // than by reference. Entities already locked in another evolution are left out, so no
        // entity can join two fusions at once.
        List<DigimonEntity> nearby = level.m_6443_(
                DigimonEntity.class,
                box,
                e -> e != null && e.m_6084_() && e != digi &&
                        e.m_269323_() != null &&
                        e.m_269323_().m_20148_().equals(tamerA.m_20148_()) &&
                        !e.digivolutions.isEvolving()
        );
        if (nearby.isEmpty()) return false;

        DigimonEntity partner = null;
        String resultId = null;
        // The loop stops at the first candidate that resolves to a result. With several eligible
        // partners nearby, the one that fuses depends on the order m_6443_ returned them in.
        for (var candidate : nearby) {
            String res = resolveJogressResult(digi, candidate);
            if (res != null && !res.isEmpty()) {
                partner = candidate;
                resultId = res;
                break;
            }
        }
        if (partner == null || resultId == null) return false;

        // The substitution tests digi's own name, not resultId. The date branch can therefore
        // replace any fusion result, while the gammamon branches apply only when digi itself is
        // gammamon.
        final String finalevolution = checkForTempForm(resultId);

        // Both sides are locked before the goal is added, so neither can be chosen as someone
        // else's partner or start another evolution while the sequence runs.
        setEvolving(true);
        partner.digivolutions.setEvolving(true);

        // The fusion uses fixed timings whatever evotype is: start on call 6, evolution animation
        // on call 12, fusion on call 44.
        final int delayStart      = 6;
        final int delayEvolve     = 12;  // plays "<type>evolution"
        final int delayFinish     = 26;
        final int totalDelay      = delayStart + delayEvolve + delayFinish;

        final int[] tickCounter   = {0};
        // The UUID is kept for the lookup made on every call. The direct reference is kept so the
        // partner can still be released when that lookup fails.
        final UUID  partnerId     = partner.m_20148_();
        final DigimonEntity partnerEntity = partner;

        digi.f_21345_.m_25352_(0, new Goal() {
            { this.m_7021_(EnumSet.of(Goal.Flag.MOVE)); }
            @Override public boolean m_8036_() { return true; }

            @Override
            public void m_8037_() {
                tickCounter[0]++;

                // Re-acquire partner each loop (could be unloaded mid-sequence)
                DigimonEntity p = (DigimonEntity) level.m_8791_(partnerId);
                // The partner is looked up by UUID on every call, because it may leave
                // mid-sequence. If it is gone, the sequence stops before fusing, nothing is spawned
                // or discarded, and the partner is released through the reference kept above.
                if (p == null || !p.m_6084_()) {
                    // partner gone; bail cleanly and release it from the freeze
                    digi.f_21345_.m_25363_(this);
                    digi.digivolutions.setEvolving(false);
                    partnerEntity.digivolutions.setEvolving(false);
                    // The four setters called with true at delayStart are called here with false,
                    // and f_19794_ is cleared. This also runs when the partner vanished before
                    // delayStart, in which case it rewrites values that were never changed.
                    partnerEntity.m_6842_(false);
                    partnerEntity.m_21557_(false);
                    partnerEntity.m_20331_(false);
                    partnerEntity.m_20225_(false);
                    partnerEntity.f_19794_ = false;
                    return;
                }

                // Both entities get the same trigger on the first call, so their start animations
                // begin on the same tick.
                if (tickCounter[0] == 1) {
                    digi.m_21839_(true);
                    p.m_21839_(true);
                    digi.triggerAnim("digi", "digivolvingstart");
                    p.triggerAnim("digi", "digivolvingstart");
                }

                // --- Start at tick 6 ---
                if (tickCounter[0] == delayStart) {

                    // Play visuals
                    digi.playStartAnimation(evotype);
                    p.playStartAnimation(evotype);
                    if (p != null) {
                        // make partner non-interactive & stable
                        p.m_6842_(true);
                        p.m_21557_(true);
                        p.m_20331_(true);
                        p.m_20225_(true);
                        p.m_21839_(true);
                        // freeze movement and physics
                        p.m_20334_(0, 0, 0);
                        p.f_19812_      = false;
                        p.f_19794_ = true;
                        p.m_146915_(false)    ;
                    }
                }
                // --- Evolve at tick 12 (plays "<type>evolution", then we fuse at Finish) ---
                else if (tickCounter[0] == delayEvolve) {
                    // Both sides play the same evolution animation name, built from evotype, on
                    // the same call.
                    String evoAnim = evotype + "evolution";
                    digi.playEvolutionAnimation(evoAnim);
                    p.playEvolutionAnimation(evoAnim);
                }
                // --- Finish at tick 44: FUSE NOW ---
                else if (tickCounter[0] == totalDelay) {
                    // Create a brand-new entity of the same concrete type as 'digi'
                    EntityType<?> type = digi.m_6095_();
                    DigimonEntity fused = (DigimonEntity) type.m_20615_(level);

                    if (fused != null) {
                        // position exactly between, keep A’s rotation
                        double x = (digi.m_20185_() + p.m_20185_()) * 0.5;
                        double y = Math.max(digi.m_20186_(), p.m_20186_());
                        double z = (digi.m_20189_() + p.m_20189_()) * 0.5;

                        fused.m_7678_(x, y, z, digi.m_146908_(), digi.m_146909_());

                        // These run before copyStats, so the evolutions tag the fused entity
                        // receives already has isEvolving false, and the JogressData evos tags
                        // written later also record both sides unlocked.
                        digi.digivolutions.setEvolving(false);
                        p.digivolutions.setEvolving(false);

                        // Levels (each side)
                        int aLevel = digi.stats.getLevel();
                        int bLevel = p.stats.getLevel();

                        // Explicit Exp and Bond (each side)
                        int aExp  = digi.stats.getExp();
                        int bExp  = p.stats.getExp();
                        int aBond = digi.stats.getBond();
                        int bBond = p.stats.getBond();

                        // Averages for fused entity (rounded): (x + y + 1) >> 1
                        int avgLevel = (aLevel + bLevel + 1) >> 1;
                        int avgExp   = (aExp   + bExp   + 1) >> 1;
                        int avgBond  = (aBond  + bBond  + 1) >> 1;

                        // Use A’s data as the base of the fused entity
                        copyStats(digi, fused);

                        // Set fused identity/stats from resultId
                        fused.setup.setDigimon(finalevolution);
                        fused.stats.digivolve(finalevolution);
                        fused.digivolutions.setEvolving(false);

                        // Apply combined grades
                        applyJogressGrades(fused, digi, p);

                        // Apply averaged progression numbers to the fused entity
                        fused.stats.setLevel(avgLevel);
                        fused.stats.setExp(avgExp);
                        fused.stats.setBond(avgBond);

                        // Apply hitbox
                        JsonObject data = FieldGuideDatabase.getData(finalevolution.toLowerCase(Locale.ROOT));
                        if (data != null && data.has("hitbox")) {
                            JsonObject hitbox = data.getAsJsonObject("hitbox");
                            fused.setCustomSize(
                                    hitbox.get("width").getAsFloat(),
                                    hitbox.get("height").getAsFloat()
                            );
                        }

                        // The entity is spawned through m_7967_ and updateDigimon runs before
                        // JogressData is attached, so the metadata is written onto the live entity
                        // afterwards.
                        level.m_7967_(fused);
                        fused.stats.updateDigimon();

                        // --- Store jogress metadata for degeneration ---
                        CompoundTag jog = new CompoundTag();
                        // identities
                        jog.m_128359_(J_A_ID, digi.digivolutions.getRookieForm().toLowerCase(Locale.ROOT));
                        jog.m_128359_(J_B_ID, p.digivolutions.getRookieForm().toLowerCase(Locale.ROOT));
                        // stats/evos/specs
                        jog.m_128365_(J_A_STATS, digi.getStats().m_6426_());
                        jog.m_128365_(J_B_STATS, p.getStats().m_6426_());
                        jog.m_128365_(J_A_EVO,   digi.getEvolutions().m_6426_());
                        jog.m_128365_(J_B_EVO,   p.getEvolutions().m_6426_());
                        jog.m_128365_(J_A_SPE,   digi.getSpecials().m_6426_());
                        jog.m_128365_(J_B_SPE,   p.getSpecials().m_6426_());
                        // setups
                        CompoundTag aSetup = new CompoundTag();
                        aSetup.m_128359_("Nickname", digi.setup.getNickname());
                        aSetup.m_128359_("Personality", digi.setup.getPersonality());
                        aSetup.m_128359_("Color", digi.setup.getColor());
                        aSetup.m_128359_("Scale", digi.setup.getScale());
                        aSetup.m_128359_("Passive", digi.setup.getPassive());
                        aSetup.m_128359_("SpecialTexture", digi.setup.getSpecialTexture());
                        aSetup.m_128359_("Special1", digi.setup.getSpecial1());
                        aSetup.m_128359_("Special2", digi.setup.getSpecial2());
                        aSetup.m_128405_("VpetColor", digi.vpetcolor);

                        CompoundTag bSetup = new CompoundTag();
                        bSetup.m_128359_("Nickname", p.setup.getNickname());
                        bSetup.m_128359_("Personality", p.setup.getPersonality());
                        bSetup.m_128359_("Color", p.setup.getColor());
                        bSetup.m_128359_("Scale", p.setup.getScale());
                        bSetup.m_128359_("Passive", p.setup.getPassive());
                        bSetup.m_128359_("SpecialTexture", p.setup.getSpecialTexture());
                        bSetup.m_128359_("Special1", p.setup.getSpecial1());
                        bSetup.m_128359_("Special2", p.setup.getSpecial2());
                        bSetup.m_128405_("VpetColor", p.vpetcolor);

                        jog.m_128365_(J_A_SETUP, aSetup);
                        jog.m_128365_(J_B_SETUP, bSetup);

                        // attach to the fused Digimon NBT (on its CompoundTag, since getDigimon() is a CompoundTag)
                        fused.getDigimon().m_128365_(JOGRESS_DATA, jog);
                    }

                    // Discard both A and B
                    digi.m_146870_();
                    p.m_146870_();

                    // Clean tick goal
                    digi.f_21345_.m_25363_(this);

                    // Reset flags on both sides
                    digi.digivolutions.setEvolving(false);
                    p.digivolutions.setEvolving(false);

                    // Show finish marker on A (fused already spawned)
                    digi.playFinishAnimation(finalevolution);
                }
            }
        });

        // true only means the goal was scheduled. The fusion can still stop before fusing if the
        // partner disappears during the sequence.
        return true;
    }

    /**
     * Compares the block that Block.m_49814_ gives for the item in inventory slot 2 with four
     * spirit blocks, and each match counts only for a LIGHT-element entity. Example:
     * SPIRITOFLIGHTB on a LIGHT entity gives kendogarurumon. Any other item or element gives an
     * empty string.
     */
    public String getSpiritDigimon(){
        Item spirit = digi.inventory.m_8020_(2).m_41720_();
        if(Block.m_49814_(spirit) == (ModBlocks.SPIRITOFLIGHTH.get()) && digi.stats.getElement() == AEF.AefTypes.LIGHT) {
            return "lobomon";
        }
        else if(Block.m_49814_(spirit) == (ModBlocks.SPIRITOFLIGHTB.get()) && digi.stats.getElement() == AEF.AefTypes.LIGHT) {
            return "kendogarurumon";
        }
        else if(Block.m_49814_(spirit) == (ModBlocks.SPIRITOFLIGHTA.get()) && digi.stats.getElement() == AEF.AefTypes.LIGHT) {
            return "beowolfmon";
        }
        else if(Block.m_49814_(spirit) == (ModBlocks.SPIRITOFLIGHTZ.get()) && digi.stats.getElement() == AEF.AefTypes.LIGHT) {
            return "magnagarurumon";
        }
        else{
            return "";
        }
    }

    /**
     * Matches the block for the item in slot 2 against the digimental blocks and returns the
     * string stored under the matching digimental_ key in the species' evolutions JSON. Example:
     * DIGIMENTALCOURAGE with evolutions {"digimental_courage":"x"} returns x. A matching block
     * whose key is absent falls through the later checks to the final else and returns empty, as
     * does JSON with no evolutions object.
     */
    public String getArmorDigimon(){
        Item digimental = digi.inventory.m_8020_(2).m_41720_();
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());
        if(data.has("evolutions")) {
            JsonObject evolutions = data.get("evolutions").getAsJsonObject();

                if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALCOURAGE.get()) &&
                    evolutions.has("digimental_courage")) {
                JsonPrimitive armor = evolutions.get("digimental_courage").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALFRIENDSHIP.get()) &&
                    evolutions.has("digimental_friendship")) {
                JsonPrimitive armor = evolutions.get("digimental_friendship").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALLOVE.get()) &&
                    evolutions.has("digimental_love")) {
                JsonPrimitive armor = evolutions.get("digimental_love").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALKNOWLEDGE.get()) &&
                    evolutions.has("digimental_knowledge")) {
                JsonPrimitive armor = evolutions.get("digimental_knowledge").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALSINCERITY.get()) &&
                    evolutions.has("digimental_sincerity")) {
                JsonPrimitive armor = evolutions.get("digimental_sincerity").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALRELIABILITY.get()) &&
                    evolutions.has("digimental_reliability")) {
                JsonPrimitive armor = evolutions.get("digimental_reliability").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALHOPE.get()) &&
                    evolutions.has("digimental_hope")) {
                JsonPrimitive armor = evolutions.get("digimental_hope").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALLIGHT.get()) &&
                    evolutions.has("digimental_light")) {
                JsonPrimitive armor = evolutions.get("digimental_light").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALKINDNESS.get()) &&
                    evolutions.has("digimental_kindness")) {
                JsonPrimitive armor = evolutions.get("digimental_kindness").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALMIRACLES.get()) &&
                    evolutions.has("digimental_miracles")) {
                JsonPrimitive armor = evolutions.get("digimental_miracles").getAsJsonPrimitive();
                return armor.getAsString();
            } else if (Block.m_49814_(digimental) == (ModBlocks.DIGIMENTALDESTINY.get()) &&
                    evolutions.has("digimental_destiny")) {
                JsonPrimitive armor = evolutions.get("digimental_destiny").getAsJsonPrimitive();
                return armor.getAsString();
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * Legacy result table keyed by the internal name. Names are returned capitalised, and
     * resolveJogressResult lowercases them. The result depends on which side starts: stingmon
     * gives Dinobeemon, while exveemon and exveemonvirus give Paildramon. Unknown names return
     * empty, which resolveJogressResult treats as no legacy pairing.
     */
    public String getJogressDigimon(){
       switch (digi.getInternalDigimonName()){
           case "exveemon":
               return "Paildramon";

           case "stingmon":
               return "Dinobeemon";

           case "exveemonvirus":
               return "Paildramon";

           case "aquilamon":
               return "Silphymon";

           case "gatomon":
               return "Silphymon";

           case "ankylomon":
               return "Shakkoumon";

           case "angemon":
               return "Shakkoumon";

           case "wargreymon":
               return "Omnimon";

           case "metalgarurumon":
               return "Omnimon";

           case "angewomon":
               return "Mastemon";

           case "ladydevimon":
               return "Mastemon";

           case "apollomon":
               return "GraceNovamon";

           case "dianamon":
               return "GraceNovamon";

           case "blackwargreymon":
               return "OmnimonZwart";

           case "blackmetalgarurumon":
               return "OmnimonZwart";

           case "slayerdramon":
               return "Examon";

           case "breakdramon":
               return "Examon";

           case "megadramon":
               return "Machinedramon";

           case "gigadramon":
               return "Machinedramon";

           case "frigimon":
               return "Pandamon";

           case "mudfrigimon":
               return "Pandamon";

           case "bakemon":
               return "Phantomon";

           case "soulmon":
               return "Phantomon";

           case "betelgammamon":
                   return "Zanmetsumon";

           case "ginryumon":
                   return "Zanmetsumon";

           case "metalseadramon":
                   return "Aegisdramon";

           case "plesiomon":
                   return "Aegisdramon";

           case "neodevimon":
               return "NeoMyotismon";

           case "myotismon":
               return "NeoMyotismon";

            default:
               return "";
       }
    }

    /**
     * Gives the partner that the result from getJogressDigimon requires. It is compared ignoring
     * case, so the capitalisation here does not matter. Example: stingmon requires ExVeemon, so
     * stingmon starting a fusion with exveemonvirus finds no legacy match. Unknown names return
     * empty.
     */
    public String getJogressPartner(){
        switch (digi.getInternalDigimonName()){
            case "exveemon":
                return "Stingmon";

            case "exveemonvirus":
                return "Stingmon";

            case "stingmon":
                return "ExVeemon";

            case "aquilamon":
                return "Gatomon";

            case "gatomon":
                return "Aquilamon";

            case "ankylomon":
                return "Angemon";

            case "angemon":
                return "Ankylomon";

            case "wargreymon":
                return "Metalgarurumon";

            case "metalgarurumon":
                return "Wargreymon";

            case "angewomon":
                return "LadyDevimon";

            case "ladydevimon":
                return "Angewomon";

            case "apollomon":
                return "Dianamon";

            case "dianamon":
                return "Apollomon";

            case "blackwargreymon":
                return "BlackMetalGarurumon";

            case "blackmetalgarurumon":
                return "BlackWarGreymon";

            case "slayerdramon":
                return "Breakdramon";

            case "breakdramon":
                return "Slayerdramon";

            case "megadramon":
                return "Gigadramon";

            case "gigadramon":
                return "Megadramon";

            case "frigimon":
                return "MudFrigimon";

            case "mudfrigimon":
                return "Frigimon";

            case "bakemon":
                return "Soulmon";

            case "soulmon":
                return "Bakemon";

            case "betelgammamon":
                return "Ginryumon";

            case "ginryumon":
                return "BetelGammamon";

            case "metalseadramon":
                return "Plesiomon";

            case "plesiomon":
                return "MetalSeadramon";

            case "neodevimon":
                return "Myotismon";

            case "myotismon":
                return "NeoDevimon";

            default:
                return "";
        }
    }

    /**
     * The failure target comes from the species' evolutions JSON and is numemon when the failure
     * key is absent. The method returns silently if the name, JSON or evolutions object is
     * missing. Energy is filled to maximum first so the half-energy check in evolveNew passes, and
     * level 1 and age 0 are passed as thresholds. The weight halving and m_21839_(true) run right
     * after scheduling, and they run even when evolveNew returned early.
     */
    public void failureEvolve(DigimonEntity digi){
        if (digi == null || digi.m_9236_().f_46443_) return;
        String digimon = digi.getInternalDigimonName();
        if(digimon == null || digimon.isEmpty()) return;
        JsonObject data = FieldGuideDatabase.getData(digimon.toLowerCase(Locale.ROOT));
        if(data == null || !data.has("evolutions")) return;
        JsonObject evolutions = data.getAsJsonObject("evolutions");
        if (evolutions == null) return;
        String failevo = (!evolutions.has("failure")) ? "numemon" : evolutions.get("failure").getAsString();
        digi.stats.setEnergy(digi.stats.getMaxEnergy());
        digi.digivolutions.evolveNew((ServerLevel) digi.m_9236_(), failevo, 0, 1, "failure");
        digi.stats.setWeight(digi.stats.getWeight() / 2);
        digi.m_21839_(true);

        // Reads the form at call time. The evolution finishes many ticks later, so this is still
        // the pre-failure form, and the unlock needs both the fail-evolve flag and a still-locked
        // target.
        if (digi.stats.getForm() == Form.FormTypes.ROOKIE && digi.web.hasNotUnlocked(failevo) && digi.digivolutions.getFailEvolve()) {
            digi.web.addEvolution(failevo, Form.FormTypes.CHAMPION);
            if(digi.m_21824_())
                CommandChatHandler.sendChat(digi.m_269323_(),"§C" + TComponent.translatable("evolution8.txt").getString());
        }
    }

    /**
     * An empty nextform does nothing. Otherwise energy is filled and a death-type evolution is
     * scheduled with level and age thresholds of 1 on the entity passed in, through that entity's
     * own digivolutions rather than this helper.
     */
    public void checkForDeathEvolve(DigimonEntity digi, String nextform){
        if(!nextform.isEmpty()) {
            digi.stats.setEnergy(digi.stats.getMaxEnergy());
            digi.digivolutions.evolveNew((ServerLevel) digi.m_9236_(), nextform.toLowerCase(), 1, 1, "death");
        }
    }

    /**
     * Switches the entity in place to the form named by mode_change in its species' evolutions
     * JSON. There is no goal, no animation and no requirement check. The target comes only from
     * the JSON, and each missing piece makes the method return silently. Identity and model change
     * first, then the new form's JSON data is applied, then unlocks are checked and updateDigimon
     * runs, then chat is sent, and last the hitbox is resized.
     */
    public void modechange(DigimonEntity digi, int level, int age, String nextform){
        if (digi == null || digi.m_9236_().f_46443_) return;
        String curId = digi.getInternalDigimonName();
        if (curId == null || curId.isEmpty()) return;

        JsonObject curData = FieldGuideDatabase.getData(curId.toLowerCase(Locale.ROOT));
        if (curData == null || !curData.has("evolutions")) return;

        JsonObject evolutions = curData.getAsJsonObject("evolutions");
        if (evolutions == null || !evolutions.has("mode_change")) return;

        String nextId = evolutions.get("mode_change").getAsString();
        if (nextId == null || nextId.isEmpty()) return;
        nextId = nextId.toLowerCase(Locale.ROOT);

        JsonObject nextData = FieldGuideDatabase.getData(nextId);
        if (nextData == null) return;

        if (digi.m_9236_().f_46443_) return; // client sanity
        // setDigimon, setName and setDigimonTexture all take the same lowercased id, so name key
        // and texture match the new form.
        digi.setup.setDigimon(nextId);
        digi.setup.setName("entity.digimobs." + nextId);
        digi.setup.setDigimonTexture(nextId);
        digi.determineModelType();
        digi.db.applyJsonData(nextData, digi);
        digi.menuIdle = false;

        digi.web.checkForEvolutionUnlock();
        digi.stats.updateDigimon();

        if (digi.m_21824_()  && digi.m_269323_() instanceof Player p) {
            CommandChatHandler.sendChat(p, "Mode Change!");
            CommandChatHandler.sendChat(p, Component.m_237115_(digi.setup.getName()).getString() + "!");
        }
        // m_6210_ is called only when the size changes; a form with no hitbox entry keeps its
        // current size.
        if (nextData.has("hitbox")) {
            JsonObject hitbox = nextData.getAsJsonObject("hitbox");
            float width = hitbox.get("width").getAsFloat();
            float height = hitbox.get("height").getAsFloat();
            digi.setCustomSize(width, height);
            digi.m_6210_();
        }
    }

    /**
     * Acts only when the given id's FieldGuide.DigimonTypes constant has ULTIMATE form. It creates
     * an empty entry for that id under this helper's Ultimates and copies MegaForm1 from the entry
     * of digi's current species, then MegaForm2 to MegaForm4 only where present. Enum valueOf
     * throws IllegalArgumentException for a name not in the enum, and that applies to digi's own
     * name as well.
     */
    public void copyEvolutionData(String digimon){
        if(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).getForm() == Form.FormTypes.ULTIMATE){
            getUltimateForms().m_128365_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_(), new CompoundTag());
            getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_()).m_128359_("MegaForm1", digi.digivolutions.getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).m_7912_()).m_128461_("MegaForm1"));
            if(digi.digivolutions.getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).m_7912_()).m_128441_("MegaForm2")){
                getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_()).m_128359_("MegaForm2", digi.digivolutions.getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).m_7912_()).m_128461_("MegaForm2"));
            }
            if(digi.digivolutions.getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).m_7912_()).m_128441_("MegaForm3")){
                getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_()).m_128359_("MegaForm3", digi.digivolutions.getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).m_7912_()).m_128461_("MegaForm3"));
            }
            if(digi.digivolutions.getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).m_7912_()).m_128441_("MegaForm4")){
                getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_()).m_128359_("MegaForm4", digi.digivolutions.getUltimateForms().m_128469_(FieldGuide.DigimonTypes.valueOf(digi.getInternalDigimonName().toUpperCase()).m_7912_()).m_128461_("MegaForm4"));
            }
        }
    }

    /**
     * Renames one node of the evolution tree from removed to digimon at the tier of digimon's
     * form, then rewrites every parent reference that named removed. MEGA moves the Megas entry
     * and patches MegaForm1 to 4 in each Ultimates entry. ULTIMATE moves the Ultimates entry and
     * patches UltimateForm1 to 4 in each Champions entry. CHAMPION moves the Champions entry and
     * patches ChampionForm1 to 4 under the rookie's entry. ROOKIE only moves the entry.
     */
    public void SwapEvolutionData(String digimon, String removed) {
        // Key names are recovered by stripping the brackets from the toString of m_128431_() and
        // splitting on comma-space. This relies on that text having the form [a, b] and on no key
        // containing a bracket or that separator. An empty key set gives one empty-string element.
        String[] forms = getChampionForms().m_128431_().toString().replace("[","").replace("]","").split(", ");
        String[] formsmega = getUltimateForms().m_128431_().toString().replace("[","").replace("]","").split(", ");
        if(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).getForm() == Form.FormTypes.MEGA) {
            // The old entry's m_6426_() is stored under the new key before the old key is removed,
            // so the children recorded under the old node move with it.
            digi.digivolutions.getMegaForms().m_128365_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_(), digi.digivolutions.getMegaForms().m_128469_(removed).m_6426_());
            digi.digivolutions.getMegaForms().m_128473_(removed);
            for (int x = 0; x < formsmega.length; x++) {
                if (digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128461_("MegaForm1").equals(removed)) {
                    digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128359_("MegaForm1", digimon);
                }
                if (digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128461_("MegaForm2").equals(removed)) {
                    digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128359_("MegaForm2", digimon);
                }
                if (digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128461_("MegaForm3").equals(removed)) {
                    digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128359_("MegaForm3", digimon);
                }
                if (digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128461_("MegaForm4").equals(removed)) {
                    digi.digivolutions.getUltimateForms().m_128469_(formsmega[x]).m_128359_("MegaForm4", digimon);
                }
            }
        }
        // The champion key list is read again here, after the MEGA branch, which changes only
        // Megas and Ultimates.
        forms = getChampionForms().m_128431_().toString().replace("[","").replace("]","").split(", ");
        if(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).getForm() == Form.FormTypes.ULTIMATE) {
            digi.digivolutions.getUltimateForms().m_128365_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_(), digi.digivolutions.getUltimateForms().m_128469_(removed).m_6426_());
            digi.digivolutions.getUltimateForms().m_128473_(removed);

            for (int x = 0; x < forms.length; x++) {
                if (digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128461_("UltimateForm1").equals(removed)) {
                    digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128359_("UltimateForm1", digimon);
                }
                if (digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128461_("UltimateForm2").equals(removed)) {
                    digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128359_("UltimateForm2", digimon);
                }
                if (digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128461_("UltimateForm3").equals(removed)) {
                    digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128359_("UltimateForm3", digimon);
                }
                if (digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128461_("UltimateForm4").equals(removed)) {
                    digi.digivolutions.getChampionForms().m_128469_(forms[x]).m_128359_("UltimateForm4", digimon);
                }
            }
        }
        if(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).getForm() == Form.FormTypes.CHAMPION){
            digi.digivolutions.getChampionForms().m_128365_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_(), digi.digivolutions.getChampionForms().m_128469_(removed).m_6426_());
            digi.digivolutions.getChampionForms().m_128473_(removed);
            // Champion references are not kept in a compound of their own. They live in the entry
            // keyed by getRookieForm() inside the evolutions tag, which is also where addLine
            // writes ChampionForm1.
            if(digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128461_("ChampionForm1").equals(removed)){
                digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128359_("ChampionForm1", digimon);
            }
            if(digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128461_("ChampionForm2").equals(removed)){
                digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128359_("ChampionForm2", digimon);
            }
            if(digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128461_("ChampionForm3").equals(removed)){
                digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128359_("ChampionForm3", digimon);
            }
            if(digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128461_("ChampionForm4").equals(removed)){
                digi.getEvolutions().m_128469_(digi.digivolutions.getRookieForm()).m_128359_("ChampionForm4", digimon);
            }
        }
        if(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).getForm() == Form.FormTypes.ROOKIE){
            digi.getEvolutions().m_128365_(FieldGuide.DigimonTypes.valueOf(digimon.toUpperCase()).m_7912_(), digi.getEvolutions().m_128469_(removed).m_6426_());
            digi.getEvolutions().m_128473_(removed);
        }
    }

    /**
     * A fused result takes the split path on the server and returns. Anything else reverts in
     * place to prevform, in this order: identity, model, unlock check, hitbox, the JSON data,
     * updateDigimon. The owner chat sits outside the server block, so it runs whenever m_21824_()
     * is true and an owner exists.
     */
    public void degenerate(DigimonEntity digi, String prevform) {
        if (digi == null) return;
        Player theplayer = (Player) digi.m_269323_();

        // JOGRESS PATH → server only
        if (!digi.m_9236_().f_46443_ && isJogressResult(digi)) {
            degenerateJogress(digi);
            return;
        }

        // NORMAL PATH → update on the server, notify the owner
        if (digi == null) return;

        if (!digi.m_9236_().f_46443_) {
            digi.setup.setDigimon(prevform.toLowerCase());
            digi.setup.setName("entity.digimobs." + prevform.toLowerCase());
            digi.setup.setDigimonTexture(prevform.toLowerCase());
            digi.determineModelType();
            digi.web.checkForEvolutionUnlock();

            // The hitbox is resized before applyJsonData runs. A form with no hitbox entry keeps
            // its current size.
            JsonObject data = FieldGuideDatabase.getData(prevform.toLowerCase());
            if (data != null && data.has("hitbox")) {
                JsonObject hitbox = data.getAsJsonObject("hitbox");
                float width = hitbox.get("width").getAsFloat();
                float height = hitbox.get("height").getAsFloat();
                digi.setCustomSize(width, height);
            }

            digi.db.applyJsonData(data, digi);
            digi.stats.updateDigimon();
        }

        if (digi.m_21824_()  && theplayer != null) {
            CommandChatHandler.sendChat(theplayer, Component.m_237115_(digi.setup.getName()).getString() + " degenerated!");
        }
    }

    /**
     * Only a JogressData key of type id 10 marks a fused result. A key of any other type, or no
     * key at all, sends the entity down the normal degeneration path.
     */
    private static boolean isJogressResult(DigimonEntity d) {
        if (d == null) return false;
        CompoundTag digimon = d.getDigimon(); //base tag
        if (digimon == null) return false;
        return digimon.m_128425_(JOGRESS_DATA, 10); // 10 = Compound
    }

    /**
     * The same half-up average the fusion used for level, so degenerateJogress can recompute the
     * exact level a fused entity started from. Example: 20 and 25 give 23.
     */
    private static int roundedAvg(int a, int b) { return (a + b + 1) >> 1; }

    /** Server-only jogress degeneration: split the fused Digimon back into its two components. */
    private void degenerateJogress(DigimonEntity fused) {
        if (fused == null) return;
        if (!(fused.m_9236_() instanceof ServerLevel level)) return;
        if (fused.m_269323_() == null) return;

        CompoundTag digimon = fused.getDigimon(); // base wrapper
        if (digimon == null) return;
        if (!digimon.m_128425_(JOGRESS_DATA, 10)) return;

        CompoundTag jog = digimon.m_128469_(JOGRESS_DATA);

        String aId = jog.m_128461_(J_A_ID).toLowerCase(Locale.ROOT);
        String bId = jog.m_128461_(J_B_ID).toLowerCase(Locale.ROOT);

        // Both ids are needed because each one sets its component's identity, texture and JSON
        // data.
        if (aId.isEmpty() || bId.isEmpty()) return; // need both to render/spawn

        // Pull serialized sub-pieces (could be empty if not saved)
        CompoundTag aStats = jog.m_128469_(J_A_STATS).m_6426_(); // copy
        CompoundTag bStats = jog.m_128469_(J_B_STATS).m_6426_();
        CompoundTag aEvos  = jog.m_128469_(J_A_EVO).m_6426_();
        CompoundTag bEvos  = jog.m_128469_(J_B_EVO).m_6426_();
        CompoundTag aSpecs = jog.m_128469_(J_A_SPE).m_6426_();
        CompoundTag bSpecs = jog.m_128469_(J_B_SPE).m_6426_();
        CompoundTag aSetup = jog.m_128469_(J_A_SETUP).m_6426_();
        CompoundTag bSetup = jog.m_128469_(J_B_SETUP).m_6426_();

        // inputs
        int originalALevel = aStats.m_128451_("Level");
        int originalBLevel = bStats.m_128451_("Level");
        int fusedLevel = fused.stats.getLevel();

        // carry the levels gained while fused over to each component
        int originalAvg = roundedAvg(originalALevel, originalBLevel);
        int gainedLevels = Math.max(0, fusedLevel - originalAvg);
        aStats.m_128405_("Level", originalALevel + gainedLevels);
        bStats.m_128405_("Level", originalBLevel + gainedLevels);

        // Spawn A/B
        EntityType<?> type = fused.m_6095_();

        DigimonEntity splitA = (DigimonEntity) type.m_20615_(level);
        DigimonEntity splitB = (DigimonEntity) type.m_20615_(level);
        if (splitA == null || splitB == null) return;

        double x = fused.m_20185_(), y = fused.m_20186_(), z = fused.m_20189_();
        float yaw = fused.m_146908_(), pitch = fused.m_146909_();

        // Both components take the owner UUID from the fused entity's m_269323_ at split time,
        // since the stored setup tags hold no owner.
        setupJogressComponent(level, splitA, aId, aStats, aEvos, aSpecs, aSetup, x - 0.6, y, z, yaw, pitch, fused.m_269323_().m_20148_());
        setupJogressComponent(level, splitB, bId, bStats, bEvos, bSpecs, bSetup, x + 0.6, y, z, yaw, pitch, fused.m_269323_().m_20148_());

        // Both components are spawned only after they are fully set up, and the fused entity is
        // removed last, so an early return above leaves it untouched.
        level.m_7967_(splitA);
        level.m_7967_(splitB);

        fused.m_146870_(); // remove the fused only

        // notify the owner
        CommandChatHandler.sendChat(fused.m_269323_(), Component.m_237115_(digi.setup.getName()).getString() + " degenerated!");
    }

    // Reusable spawn helper inside Digivolutions

    private void setupJogressComponent(ServerLevel level, DigimonEntity out, String id,
                                       CompoundTag stats, CompoundTag evos, CompoundTag specs, CompoundTag setup,
                                       double x, double y, double z, float yaw, float pitch, UUID ownerUuid) {
        out.m_7678_(x, y, z, yaw, pitch);
        out.setStats(stats);
        out.setEvolutions(evos);
        out.setSpecials(specs);
        out.m_7105_(true);
        out.m_21816_(ownerUuid);
        // restore identity (important!)
        out.setup.setDigimon(id);
        out.setup.setName("entity.digimobs." + id);
        out.setup.setDigimonTexture(id);
        out.determineModelType(); // no level param
        out.web.checkForEvolutionUnlock();
        out.digivolutions.setEvolving(false);
        // apply hitbox
        JsonObject data = FieldGuideDatabase.getData(id);
        if (data != null && data.has("hitbox")) {
            JsonObject hitbox = data.getAsJsonObject("hitbox");
            out.setCustomSize(hitbox.get("width").getAsFloat(), hitbox.get("height").getAsFloat());
        }
        if (data != null) out.db.applyJsonData(data, out);
        if (setup != null) {
            if (setup.m_128441_("Nickname")) out.setup.setNickname(setup.m_128461_("Nickname"));
            if (setup.m_128441_("Personality")) out.setup.setPersonality(setup.m_128461_("Personality"));
            if (setup.m_128441_("Color")) out.setup.setColor(setup.m_128461_("Color"));
            if (setup.m_128441_("Scale")) out.setup.setScale(setup.m_128461_("Scale"));
            if (setup.m_128441_("Passive")) out.setup.setPassive(setup.m_128461_("Passive"));
            if (setup.m_128441_("SpecialTexture")) out.setup.setSpecialTexture(setup.m_128461_("SpecialTexture"));
            if (setup.m_128441_("Special1")) out.setup.setSpecial1(setup.m_128461_("Special1"));
            if (setup.m_128441_("Special2")) out.setup.setSpecial2(setup.m_128461_("Special2"));
            // VpetColor is read as an int, matching the int written at fusion; the other setup
            // fields are strings.
            if (setup.m_128441_("VpetColor")) out.vpetcolor = setup.m_128448_("VpetColor");
        }
        out.digivolutions.setEvolving(false);
        out.stats.updateDigimon();
    }

    /**
     * Checks the current level against level, then energy against half of max energy under integer
     * division, then digimon age against age. The first failure reports through requirementsNotMet
     * and returns false. The five stat values are built from level and inverted species grades and
     * only passed along, and they are zeroed for eggs. Example: level 10 with an ATK grade whose
     * statBase is 2 gives (int)(12.0 + 5) = 17. Species grades must be valid indexes into
     * StatGrades.GradeTypes, or values() indexing throws.
     */
    public boolean requirementsMet(DigimonEntity digi, int level, int age) {
            int attack = (int) ((level * 1.2) + getInverseGrade(StatGrades.GradeTypes.values()[digi.stats.getSpeciesGradeATK()].getStatBase()));
            int defense = (int) ((level * 1.2) + getInverseGrade(StatGrades.GradeTypes.values()[digi.stats.getSpeciesGradeDEF()].getStatBase()));
            int spattack = (int) ((level * 1.2) + getInverseGrade(StatGrades.GradeTypes.values()[digi.stats.getSpeciesGradeSATK()].getStatBase()));
            int spdefense = (int) ((level * 1.2) + getInverseGrade(StatGrades.GradeTypes.values()[digi.stats.getSpeciesGradeSDEF()].getStatBase()));
            int speed = (int) ((level * 1.2) + getInverseGrade(StatGrades.GradeTypes.values()[digi.stats.getSpeciesGradeSPE()].getStatBase()));


        if (digi.stats.getForm() == Form.FormTypes.EGG) {
            speed = 0;
            spdefense = 0;
            spattack = 0;
            defense = 0;
            attack = 0;
        }
        if(digi.stats.getLevel() < level){
            requirementsNotMet(digi, level, attack, defense, spattack, spdefense , speed, age);
            return false;
        }
        else if(digi.stats.getEnergy() < digi.stats.getMaxEnergy() / 2){
            requirementsNotMet(digi, level, attack, defense, spattack, spdefense , speed, age);
            return false;
        }
        else if(digi.stats.getDigimonAge() < age){
        requirementsNotMet(digi, level, attack, defense, spattack, spdefense , speed, age);
        return false;
        }
        else {
            return true;
        }
    }

    /**
     * Maps 0 to 7 onto 7 minus the input, so 2 gives 5. Anything outside that range, negatives
     * included, gives 0.
     */
    public int getInverseGrade(int input) {
        if (input == 0) return 7;
         else if (input == 1) return 6;
         else if (input == 2) return 5;
         else if (input == 3) return 4;
         else if (input == 4) return 3;
         else if (input == 5) return 2;
         else if (input == 6) return 1;
         else if (input == 7) return 0;
         else return 0;
    }

    /**
     * Messages only the owner, and only when m_21824_() is true, the f_46443_ flag is false and an
     * owner exists. The energy line uses the same half-of-max threshold as requirementsMet. The
     * level line is sent only above 1, so a threshold of 1 is never shown, and the age line from 1
     * up.
     */
    public void requirementsNotMet(DigimonEntity digi, int level, int attack, int defense, int sattack, int sdefense , int speed, int age){
        if(digi.m_21824_() && !digi.m_9236_().f_46443_ && digi.m_269323_() != null) {
            CommandChatHandler.sendChat(digi.m_269323_(), TComponent.translatable("msg.requirementsnotmet.txt").getString());
            CommandChatHandler.sendChat(digi.m_269323_(),TComponent.translatable("Remember: Must have " + digi.stats.getMaxEnergy() / 2 +" energy to digivolve!").getString());
            if(level > 1)
                CommandChatHandler.sendChat(digi.m_269323_(),"Level Needed: " + level);
            if(age >= 1){
                CommandChatHandler.sendChat(digi.m_269323_(),"Age Needed: " + age);
            }
        }
    }

    /**
     * Transfers everything but species identity from copyFrom to copyTo, and only when copyFrom's
     * f_46443_ flag is false. Ownership is copied only when copyFrom.m_21824_() is true, and a
     * ServerPlayer owner then fires the f_10590_ criteria trigger for copyTo. Both health and the
     * f_22276_ attribute base are set from copyFrom.
     */
    public void copyStats(DigimonEntity copyFrom, DigimonEntity copyTo){
        if (!copyFrom.m_9236_().f_46443_) {
            if (copyFrom.m_21824_()) {
                copyTo.m_7105_(copyFrom.m_21824_());
                copyTo.m_21816_(copyFrom.m_21805_());
                if(copyTo.m_269323_() instanceof ServerPlayer) { // Achievement trigger only for players
                    CriteriaTriggers.f_10590_.m_68829_((ServerPlayer) copyTo.m_269323_(), copyTo);
                }
            }
            copyTo.setStats(copyFrom.getStats().m_6426_());
            copyTo.setEvolutions(copyFrom.getEvolutions().m_6426_());
            copyTo.setSpecials(copyFrom.getSpecials().m_6426_());
            copyTo.m_21153_(copyFrom.m_21223_());
            // A level above 100 is capped at 100 on copyTo; lower levels come through unchanged.
            if(copyFrom.stats.getLevel() > 100){
                copyTo.stats.setLevel(100);
            }
            copyTo.m_21051_(Attributes.f_22276_).m_22100_(copyFrom.m_21233_());
            copyTo.m_5634_(copyFrom.m_21233_());
            copyTo.setup.setNickname(copyFrom.setup.getNickname());
            copyTo.setup.setPersonality(copyFrom.setup.getPersonality());
            copyTo.setup.setColor(copyFrom.setup.getColor());
            copyTo.setup.setScale(copyFrom.setup.getScale());
            copyTo.setup.setPassive(copyFrom.setup.getPassive());
            copyTo.setup.setSpecialTexture(copyFrom.setup.getSpecialTexture());
            copyTo.setup.setSpecial1(copyFrom.setup.getSpecial1());
            copyTo.setup.setSpecial2(copyFrom.setup.getSpecial2());
            copyTo.vpetcolor = copyFrom.vpetcolor;
            // Plain reference assignment, so both entities hold the same inventory object
            // afterwards.
            copyTo.inventory = copyFrom.inventory;
            copyTo.getDigimon().m_128359_("evolutiontype", copyFrom.getDigimon().m_128461_("evolutiontype"));
            // The Unlockable compound is removed from copyTo's evolutions tag after the copy, so
            // unlock candidates are not inherited.
            copyTo.getEvolutions().m_128473_("Unlockable");
        }
    }

    /** Check if Digimon can fail-evolve. */
    public Boolean getFailEvolve() {
        // The flag lives in the evolutions tag, so copyStats and the JogressData evolutions tags
        // carry it along with the rest of that tag.
        return this.digi.getEvolutions().m_128471_("canFailEvolve");
    }

    public void setFailEvolve(boolean fail) {
        this.digi.getEvolutions().m_128379_("canFailEvolve", fail);
    }

    /** Check if Digimon is in the middle of digivolving. */
    public Boolean isEvolving() {
        // evolveNew and jogressNew set this before scheduling and their goals clear it. jogressNew
        // also reads it on other entities to exclude them as partners.
        return this.digi.getEvolutions().m_128471_("isEvolving");
    }

    public void setEvolving(boolean evo) {
        this.digi.getEvolutions().m_128379_("isEvolving", evo);
    }

    /** Get Egg Form for Digimon. */
    public String getEggForm() {
        return this.digi.getEvolutions().m_128461_("EggForm");
    }

    public void setEggForm(String name) {
        this.digi.getEvolutions().m_128359_("EggForm", name);
    }

    /** Get Baby Form for Digimon. */
    public String getBabyForm() {
        return this.digi.getEvolutions().m_128461_("BabyForm");
    }

    public void setBabyForm(String name) {
        this.digi.getEvolutions().m_128359_("BabyForm", name);
    }

    /** Get In-Training Form for Digimon. */
    public String getInTrainingForm() {
        return this.digi.getEvolutions().m_128461_("InTrainingForm");
    }

    public void setInTrainingForm(String name) {
        this.digi.getEvolutions().m_128359_("InTrainingForm", name);
    }

    /** Get Rookie Form for Digimon. */
    public String getRookieForm() {
        // Also used as the key of the rookie's entry in the evolutions tag, which holds the
        // ChampionForm references, and as each component's identity in JogressData.
        return this.digi.getEvolutions().m_128461_("RookieForm");
    }

    public void setRookieForm(String name) {
        this.digi.getEvolutions().m_128359_("RookieForm", name);

    }

    /** Get Champion Form 1 for Digimon. */
    public String getChampionForm1() {
        return this.digi.getEvolutions().m_128461_("ChampionForm1");
    }

    public void setChampionForm1(String name) {
        this.digi.getEvolutions().m_128359_("ChampionForm1", name);
    }

    /** Get Ultimate Form 1 for Digimon. */
    public String getUltimateForm1() {
        return this.digi.getEvolutions().m_128461_("UltimateForm1");
    }

    public void setUltimateForm1(String name) {
        this.digi.getEvolutions().m_128359_("UltimateForm1", name);
    }

    /** Get Mega Form 1 for Digimon. */
    public String getMegaForm1() {
        return this.digi.getEvolutions().m_128461_("MegaForm1");
    }

    public void setMegaForm1(String name) {
        this.digi.getEvolutions().m_128359_("MegaForm1", name);
    }

    /** Get Champion Forms for Digimon. */
    public CompoundTag getChampionForms() {
        // Keys are champion ids, and each value holds that champion's UltimateForm references, the
        // layering SwapEvolutionData walks.
        return this.digi.getEvolutions().m_128469_("Champions");
    }

    public void setChampionForms() {
        this.digi.getEvolutions().m_128365_("Champions", new CompoundTag());
    }

    public CompoundTag getUltimateForms() {
        // Keys are ultimate ids, and each value holds MegaForm references, as written by addLine
        // and copyEvolutionData.
        return this.digi.getEvolutions().m_128469_("Ultimates");
    }

    public void setUltimateForms() {
        this.digi.getEvolutions().m_128365_("Ultimates", new CompoundTag());
    }

    public CompoundTag getMegaForms() {
        return this.digi.getEvolutions().m_128469_("Megas");
    }

    public void setMegaForms() {
        this.digi.getEvolutions().m_128365_("Megas", new CompoundTag());
    }

    public int getEmptySlots() {
        // Free unlock slots. checkForTempForm takes one per branch unlock and only while the count
        // is above 0; addLine resets it to 0.
        return this.digi.getEvolutions().m_128451_("evolutionslots");
    }

    public void setEmptySlots(int slot) {
        this.digi.getEvolutions().m_128405_("evolutionslots", slot);
    }

    public int getMaxChampion() {
        // checkForTempForm compares this with the number of Champions entries; addLine sets it to
        // 4.
        return this.digi.getEvolutions().m_128451_("maxchampionslots");
    }

    public void setMaxChampion(int slot) {
        this.digi.getEvolutions().m_128405_("maxchampionslots", slot);
    }

    public int getMaxUltimate() {
        return this.digi.getEvolutions().m_128451_("maxultimateslots");
    }

    public void setMaxUltimate(int slot) {
        this.digi.getEvolutions().m_128405_("maxultimateslots", slot);
    }

    public int getMaxMega() {
        return this.digi.getEvolutions().m_128451_("maxmegaslots");
    }

    public void setMaxMega(int slot) {
        this.digi.getEvolutions().m_128405_("maxmegaslots", slot);
    }

    public CompoundTag getUnlockedForms() {
        return this.digi.getEvolutions().m_128469_("Unlockable");
    }

    public void setUnlockedForms() {
        this.digi.getEvolutions().m_128365_("Unlockable", new CompoundTag());
    }

    /**
     * Seeds a fresh evolution tree. Slot limits are reset first. With a line, the egg, baby,
     * in-training and rookie names come from it, and each later tier is linked to the one below
     * through a Form1 reference plus an empty entry in that tier's compound. Without a line, names
     * come from the species JSON and the current biome, and the rookie is set only when the entity
     * is neither a baby nor an in-training form.
     */
    public void addLine(@Nullable EnumDigimonLines.DigimonLines line) {
        digi.digivolutions.setEmptySlots(0);
        digi.digivolutions.setMaxChampion(4);
        digi.digivolutions.setMaxUltimate(6);
        digi.digivolutions.setMaxMega(4);
        if(line != null) {
            setEggForm(line.getBaby().replaceAll("mon", "") + "egg");
            setBabyForm(line.getBaby());
            setInTrainingForm(line.getIntraining());
            this.digi.getEvolutions().m_128365_(line.getRookie(), new CompoundTag());
            setRookieForm(line.getRookie());
            // Each tier is added only when its name is non-empty, and it writes into the entry
            // created by the tier before it, so a line that leaves a lower tier empty still writes
            // its higher tiers under that empty name.
            if(!line.getChampion().isEmpty()){
                this.digi.getEvolutions().m_128469_(line.getRookie()).m_128359_("ChampionForm1", line.getChampion());
                digi.digivolutions.setChampionForms();
                this.digi.digivolutions.getChampionForms().m_128365_(line.getChampion(), new CompoundTag());
            }
            if(!line.getUltimate().isEmpty()){
                this.digi.digivolutions.getChampionForms().m_128469_(line.getChampion()).m_128359_("UltimateForm1", line.getUltimate());
                digi.digivolutions.setUltimateForms();
                this.digi.digivolutions.getUltimateForms().m_128365_(line.getUltimate(), new CompoundTag());
            }
            if(!line.getMega().isEmpty()){
                this.digi.digivolutions.getUltimateForms().m_128469_(line.getUltimate()).m_128359_("MegaForm1", line.getMega());
                digi.digivolutions.setMegaForms();
                this.digi.digivolutions.getMegaForms().m_128365_(line.getMega(), new CompoundTag());
            }
        }
        else {
            setEggForm(determineEgg());
            setBabyForm(determineBabyForm());
            setInTrainingForm(determineIntrainingForm());
            if(digi.stats.getForm() != Form.FormTypes.BABY && digi.stats.getForm() != Form.FormTypes.INTRAINING) {
                setRookieForm(determineRookieForm());
                this.digi.getEvolutions().m_128365_(determineRookieForm(), new CompoundTag());
            }
        }
    }

    public String determineEgg(){
        // replaceAll removes every mon substring before egg is appended; for example botamon gives
        // botaegg.
        return determineBabyForm().replaceAll("mon", "") + "egg";
    }

    /**
     * Resolution order: the entity's own name if it is already a baby, then default_baby under the
     * spawning entry keyed by the current biome's registry id string, then default_baby under
     * evolutions, then botamon. The biome is looked up before the form check, so it is resolved
     * even when the first return is taken.
     */
    public String determineBabyForm(){
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());

        Biome currentBiome = digi.m_9236_().m_204166_(digi.m_20183_()).m_203334_();
        if(digi.stats.getForm() == Form.FormTypes.BABY){
            return digi.getInternalDigimonName();
        }
        if(data.has("spawning")) {
            JsonObject spawning = data.get("spawning").getAsJsonObject();
            // checks if the current biome has a specific starter for spawning
            if (spawning.has(digi.m_9236_().m_9598_().m_175515_(Registries.f_256952_).m_7981_(currentBiome).toString())) {
                JsonObject biome = spawning.get((digi.m_9236_().m_9598_().m_175515_(Registries.f_256952_).m_7981_(currentBiome).toString())).getAsJsonObject();
                if (biome.has("default_baby")) {
                    return biome.get("default_baby").getAsJsonPrimitive().getAsString();
                }
            }
        }
        if(data.has("evolutions")) {
            JsonObject evos = data.get("evolutions").getAsJsonObject();

            if (evos.has("default_baby")) {
                return evos.get("default_baby").getAsJsonPrimitive().getAsString();
            }
        }
        return "botamon";
    }

    /**
     * The same order as determineBabyForm, using INTRAINING and the default_intraining keys, but
     * the final fallback is an empty string.
     */
    public String determineIntrainingForm(){
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());

        Biome currentBiome = digi.m_9236_().m_204166_(digi.m_20183_()).m_203334_();
        if(digi.stats.getForm() == Form.FormTypes.INTRAINING){
            return digi.getInternalDigimonName();
        }
        if(data.has("spawning")) {
            JsonObject spawning = data.get("spawning").getAsJsonObject();
            // checks if the current biome has a specific starter for spawning
            if (spawning.has(digi.m_9236_().m_9598_().m_175515_(Registries.f_256952_).m_7981_(currentBiome).toString())) {
                JsonObject biome = spawning.get((digi.m_9236_().m_9598_().m_175515_(Registries.f_256952_).m_7981_(currentBiome).toString())).getAsJsonObject();
                if (biome.has("default_intraining")) {
                    return biome.get("default_intraining").getAsJsonPrimitive().getAsString();
                }
            }
        }
        if(data.has("evolutions")) {
            JsonObject evos = data.get("evolutions").getAsJsonObject();

            if (evos.has("default_intraining")) {
                return evos.get("default_intraining").getAsJsonPrimitive().getAsString();
            }
        }
        return "";
    }

    /**
     * The same order as determineBabyForm, using ROOKIE and the default_rookie keys, with an
     * empty-string fallback. addLine writes its result both as RookieForm and as a key in the
     * evolutions tag.
     */
    public String determineRookieForm(){
        JsonObject data = FieldGuideDatabase.getData(digi.getInternalDigimonName().toLowerCase());

        Biome currentBiome = digi.m_9236_().m_204166_(digi.m_20183_()).m_203334_();
        if(digi.stats.getForm() == Form.FormTypes.ROOKIE){
            return digi.getInternalDigimonName();
        }
        if(data.has("spawning")) {
            JsonObject spawning = data.get("spawning").getAsJsonObject();
            // checks if the current biome has a specific starter for spawning
            if (spawning.has(digi.m_9236_().m_9598_().m_175515_(Registries.f_256952_).m_7981_(currentBiome).toString())) {
                JsonObject biome = spawning.get((digi.m_9236_().m_9598_().m_175515_(Registries.f_256952_).m_7981_(currentBiome).toString())).getAsJsonObject();
                if (biome.has("default_rookie")) {
                    return biome.get("default_rookie").getAsJsonPrimitive().getAsString();
                }
            }
        }
        if(data.has("evolutions")) {
            JsonObject evos = data.get("evolutions").getAsJsonObject();

            if (evos.has("default_rookie")) {
                return evos.get("default_rookie").getAsJsonPrimitive().getAsString();
            }
        }
        return "";
    }

    /**
     * Draws one number from 0 to 99 and tries the thresholds from rarest to commonest. A branch
     * fires only if the roll is within its threshold and enough lines were passed; otherwise the
     * next branch is tried. Example: with three lines, a roll of 35 fails every branch that needs
     * more lines and lands on the 40 threshold, picking index 2. With a roll of 1 and nine lines,
     * index 8 is chosen. An empty array throws at lines[0].
     */
    public void determineSpawnedLine(EnumDigimonLines.DigimonLines... lines){
        Random r = new Random();
        int rarity = r.nextInt(100);
        if(rarity <= 1 && lines.length >= 10){
            // rarest roll: pick one of the lines from index 9 onwards
            digi.digivolutions.evolutionlines = lines[r.nextInt(lines.length - 10 + 1) + 9];
        }
        else if(rarity <= 2 && lines.length >= 9) {
            digi.digivolutions.evolutionlines = lines[8];
        }
        else if(rarity <= 5 && lines.length >= 8) {
            digi.digivolutions.evolutionlines = lines[7];
        }
        else if(rarity <= 15 && lines.length >= 7) {
            digi.digivolutions.evolutionlines = lines[6];
        }
        else if(rarity <= 20 && lines.length >= 6) {
            digi.digivolutions.evolutionlines = lines[5];
        }
        else if(rarity <= 25 && lines.length >= 5) {
            digi.digivolutions.evolutionlines = lines[4];
        }
        else if(rarity <= 30 && lines.length >= 4) {
            digi.digivolutions.evolutionlines = lines[3];
        }
        else if(rarity <= 40 && lines.length >= 3) {
            digi.digivolutions.evolutionlines = lines[2];
        }
        else if(rarity <= 50 && lines.length >= 2) {
            digi.digivolutions.evolutionlines = lines[1];
        }
        else{
            evolutionlines = lines[0];
        }
    }
}
