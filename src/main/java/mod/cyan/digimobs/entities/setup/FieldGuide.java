/*
 * Names the species the mod knows and the life stage of each. FieldGuideDatabase.load walks every
 * constant and reads a JSON entry for each, so a new constant needs a matching
 * data/digimobs/fieldguide/<id>.json file or loading throws.
 */
package mod.cyan.digimobs.entities.setup;

import mod.cyan.digimobs.entities.setup.helpers.Form;

import net.minecraft.util.StringRepresentable;

public class FieldGuide {
    /**
     * Every species the field guide holds, by its id in upper case, with its form. The serialized
     * name is the lower-case id, the key of its field-guide entry.
     */
    public enum DigimonTypes implements StringRepresentable {
        BOTAMON(Form.FormTypes.BABY),
        KOROMON(Form.FormTypes.INTRAINING),
        AGUMON(Form.FormTypes.ROOKIE),
        GAMMAMON(Form.FormTypes.ROOKIE),
        GREYMON(Form.FormTypes.CHAMPION),
        NUMEMON(Form.FormTypes.CHAMPION),
        SUKAMON(Form.FormTypes.CHAMPION),
        BETSUMON(Form.FormTypes.CHAMPION),
        KAUSGAMMAMON(Form.FormTypes.CHAMPION),
        WEZENGAMMAMON(Form.FormTypes.CHAMPION),
        FLAMEDRAMON(Form.FormTypes.CHAMPION),
        LOBOMON(Form.FormTypes.CHAMPION),
        KENDOGARURUMON(Form.FormTypes.CHAMPION),
        AQUILAMON(Form.FormTypes.CHAMPION),
        GATOMON(Form.FormTypes.CHAMPION),
        EXVEEMON(Form.FormTypes.CHAMPION),
        STINGMON(Form.FormTypes.CHAMPION),
        METALGREYMON(Form.FormTypes.ULTIMATE),
        BEOWOLFMON(Form.FormTypes.ULTIMATE),
        MAGNAGARURUMON(Form.FormTypes.ULTIMATE),
        SILPHYMON(Form.FormTypes.ULTIMATE),
        PAILDRAMON(Form.FormTypes.ULTIMATE),
        WARGREYMON(Form.FormTypes.MEGA);

        private final Form.FormTypes form;

        DigimonTypes(Form.FormTypes form) {
            this.form = form;
        }

        public Form.FormTypes getForm() {
            return form;
        }

        @Override
        public String m_7912_() {
            return name().toLowerCase();
        }
    }
}
