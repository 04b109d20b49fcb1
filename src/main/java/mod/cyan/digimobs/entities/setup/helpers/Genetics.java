package mod.cyan.digimobs.entities.setup.helpers;

public class Genetics {
    /**
     * Genes by name: species and attributes from the field guide, and the Color and Scale values.
     * The allele is what the stats' Genetics tag stores.
     */
    public enum GeneticTypes {
        REPTILE("Rr"), DRAGON("Dd"), BEAST("Bb"), BIRD("Aa"), INSECT("Ii"), HOLY("Hh"),
        VACCINE("Vv"), DATA("dd"), VIRUS("vv"), FREE("Ff"),
        NORMAL("NN"), SHINY("nn"),
        SMALL("ss"), MEDIUM("Ss"), LARGE("SS");

        private final String allele;

        GeneticTypes(String allele) {
            this.allele = allele;
        }

        public String getAllele() {
            return allele;
        }
    }
}
