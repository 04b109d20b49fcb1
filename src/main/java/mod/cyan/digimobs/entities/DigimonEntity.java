package mod.cyan.digimobs.entities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import mod.cyan.digimobs.entities.ai.DigimonAttackGoal;
import mod.cyan.digimobs.entities.ai.DigimonFollowOwnerGoal;
import mod.cyan.digimobs.entities.ai.RandomFlyingGoal;
import mod.cyan.digimobs.entities.setup.DigimonSetup;
import mod.cyan.digimobs.entities.setup.DigimonStats;
import mod.cyan.digimobs.entities.setup.DigimonWeb;
import mod.cyan.digimobs.entities.setup.Digivolutions;
import mod.cyan.digimobs.entities.setup.helpers.Genetics;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A digimon of any species. Its species, set-up, stats, evolutions and specials live in four tags;
 * DigimonSetup, DigimonStats, Digivolutions and DigimonWeb read and write them, and the field
 * guide fills them for a species.
 */
public class DigimonEntity extends TamableAnimal {
    public DigimonSetup setup = new DigimonSetup(this);
    public Digivolutions digivolutions = new Digivolutions(this);
    public DigimonStats stats = new DigimonStats(this);
    public DigimonWeb web = new DigimonWeb(this);
    public FieldGuideDatabase db = new FieldGuideDatabase();
    /** Slot 2 holds the spirit or digimental used for special digivolutions. */
    public SimpleContainer inventory = new SimpleContainer(3);
    public int vpetcolor;
    public boolean menuIdle;
    /** Ticks left before RandomFlyingGoal may take off again; drains by one each tick. */
    public int noFlyTicks;
    public boolean isFlyingDrift;
    /** The animation last triggered, by name. */
    public String animation = "";

    private CompoundTag digimon = new CompoundTag();
    private CompoundTag statsTag = new CompoundTag();
    private CompoundTag evolutions = new CompoundTag();
    private CompoundTag specials = new CompoundTag();
    private EntityDimensions size;

    public DigimonEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }

    /**
     * The goals are made while the entity is constructed, before its species is known, so the
     * follow goal treats it as a walker. Sitting comes before the moving goals, and after the
     * digivolution goals that Digivolutions adds at priority 0.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new DigimonAttackGoal(this, 1.0D, true, 0));
        this.f_21345_.m_25352_(3, new DigimonFollowOwnerGoal(this, 1.0D, 6.0F, 2.0F, false));
        this.f_21345_.m_25352_(4, new RandomFlyingGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /** Sets the digimon up as the species its Digimon key names (agumon when unset). */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        setup.initDigimonbyID(setup.getDigimon());
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    /** Drains the flight cooldown, and ages the digimon one year a day (24000 ticks). */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (noFlyTicks > 0) {
            noFlyTicks--;
        }
        if (!m_9236_().f_46443_ && f_19797_ % 24000 == 0) {
            stats.setDigimonAge(stats.getDigimonAge() + 1);
        }
    }

    /** Gravity does not pull a digimon while RandomFlyingGoal has it drifting. */
    @Override
    public boolean m_20068_() {
        return isFlyingDrift;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }

    public CompoundTag getDigimon() { return digimon; }
    public CompoundTag getStats() { return statsTag; }
    public void setStats(CompoundTag tag) { statsTag = tag; }
    public CompoundTag getEvolutions() { return evolutions; }
    public void setEvolutions(CompoundTag tag) { evolutions = tag; }
    public CompoundTag getSpecials() { return specials; }
    public void setSpecials(CompoundTag tag) { specials = tag; }

    public String getInternalDigimonName() {
        return setup.getDigimon();
    }

    public void setCustomSize(float width, float height) {
        size = EntityDimensions.m_20395_(width, height);
        m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return size != null ? size : super.m_6972_(pose);
    }

    public void determineModelType() {
        if (setup.hasHDModel()) {
            setup.setModelType("hd");
        } else if (setup.hasSDModel()) {
            setup.setModelType("sd");
        }
    }

    /** One of the species' passives, or None when it has none. */
    public void createPassives() {
        JsonArray passives = entryArray("passives");
        setup.setPassive(passives == null ? "None" : passives.get(m_217043_().m_188503_(passives.size())).getAsString());
    }

    /** One of the species' skins, or the default texture as one more choice. */
    public void checkForSkins() {
        JsonArray skins = entryArray("skins");
        if (skins != null) {
            int pick = m_217043_().m_188503_(skins.size() + 1);
            if (pick < skins.size()) {
                setup.setSpecialTexture(skins.get(pick).getAsString());
            }
        }
    }

    public void createSize() {
        Genetics.GeneticTypes[] sizes = {Genetics.GeneticTypes.SMALL, Genetics.GeneticTypes.MEDIUM, Genetics.GeneticTypes.LARGE};
        setup.setScale(sizes[m_217043_().m_188503_(sizes.length)].name().toLowerCase());
    }

    /** One digimon in 64 is born shiny. */
    public void createMutations() {
        setup.setColor(m_217043_().m_188503_(64) == 0 ? "shiny" : "normal");
    }

    public boolean isSpiral() {
        JsonObject data = FieldGuideDatabase.getData(getInternalDigimonName());
        return data != null && data.has("spiral") && data.get("spiral").getAsBoolean();
    }

    public boolean flys() { return digimon.m_128471_("Flys"); }
    public boolean swims() { return digimon.m_128471_("Swims"); }
    public boolean isFarmResident() { return digimon.m_128471_("FarmResident"); }

    public void triggerAnim(String controller, String anim) {
        animation = anim;
    }

    public void playStartAnimation(String evotype) {
        triggerAnim("digi", evotype + "start");
    }

    public void playEvolutionAnimation(String anim) {
        triggerAnim("digi", anim);
    }

    /** Ends a digivolution: a living digimon becomes the species. */
    public void playFinishAnimation(String species) {
        triggerAnim("digi", "digivolvingfinish");
        if (m_6084_()) {
            stats.digivolve(species);
        }
    }

    /** Uses the move in a slot (0 Signature, 1 Special1, 2 Special2) on the current target. */
    public void doSpecial(int slot) {
        LivingEntity target = m_5448_();
        if (target != null) {
            triggerAnim("digi", slot == 0 ? setup.getSignature() : slot == 1 ? setup.getSpecial1() : setup.getSpecial2());
            m_7327_(target);
        }
    }

    @Nullable
    private JsonArray entryArray(String key) {
        JsonObject data = FieldGuideDatabase.getData(getInternalDigimonName());
        return data != null && data.has(key) ? data.getAsJsonArray(key) : null;
    }
}
