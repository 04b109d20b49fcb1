package mod.cyan.digimobs.entities.setup.helpers;

public class Form {
    /** The stages of a digimon's life, in order. */
    public enum FormTypes {
        EGG, BABY, INTRAINING, ROOKIE, CHAMPION, ULTIMATE, MEGA
    }
}
