package mod.cyan.digimobs.entities.setup.helpers;

public class AEF {
    /** Elements; a field-guide entry names one in lower case. */
    public enum AefTypes {
        NEUTRAL, FIRE, WATER, PLANT, ELECTRIC, WIND, LIGHT, DARK
    }
}
