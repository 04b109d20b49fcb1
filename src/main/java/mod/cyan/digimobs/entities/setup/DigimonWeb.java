package mod.cyan.digimobs.entities.setup;

import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.entities.setup.helpers.Form;

import net.minecraft.nbt.CompoundTag;

/**
 * The evolutions a digimon has unlocked, kept by species id in the tier compounds of its
 * evolutions tag (Champions, Ultimates, Megas).
 */
public class DigimonWeb {
    public DigimonEntity digi;

    public DigimonWeb(DigimonEntity digimon) {
        digi = digimon;
    }

    public boolean hasNotUnlocked(String species) {
        return !digi.digivolutions.getChampionForms().m_128441_(species)
                && !digi.digivolutions.getUltimateForms().m_128441_(species)
                && !digi.digivolutions.getMegaForms().m_128441_(species);
    }

    /** Other forms than champion, ultimate and mega have no tier, so nothing is added for them. */
    public void addEvolution(String species, Form.FormTypes tier) {
        CompoundTag forms = switch (tier) {
            case CHAMPION -> digi.digivolutions.getChampionForms();
            case ULTIMATE -> digi.digivolutions.getUltimateForms();
            case MEGA -> digi.digivolutions.getMegaForms();
            default -> null;
        };
        if (forms != null) {
            forms.m_128365_(species, new CompoundTag());
        }
    }

    /** Unlocks the current species in its own tier. */
    public void checkForEvolutionUnlock() {
        String species = digi.getInternalDigimonName();
        if (hasNotUnlocked(species)) {
            addEvolution(species, digi.stats.getForm());
        }
    }
}
