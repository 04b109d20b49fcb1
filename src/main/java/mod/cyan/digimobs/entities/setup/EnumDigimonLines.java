/*
 * Lists each evolution line as named stages from baby to mega.
 */
package mod.cyan.digimobs.entities.setup;

public class EnumDigimonLines {
    /**
     * A line of species from baby to mega. Champion, ultimate and mega may be "" where the line
     * stops early.
     */
    public enum DigimonLines {
        /**
         * The arguments follow the constructor's order, so for this line getRookie gives agumon
         * and getMega gives wargreymon.
         */
        AGUMON("botamon", "koromon", "agumon", "greymon", "metalgreymon", "wargreymon");

        private final String baby, intraining, rookie, champion, ultimate, mega;

        DigimonLines(String baby, String intraining, String rookie, String champion, String ultimate, String mega) {
            this.baby = baby;
            this.intraining = intraining;
            this.rookie = rookie;
            this.champion = champion;
            this.ultimate = ultimate;
            this.mega = mega;
        }

        public String getBaby() {
            return baby;
        }

        public String getIntraining() {
            return intraining;
        }

        public String getRookie() {
            return rookie;
        }

        public String getChampion() {
            return champion;
        }

        public String getUltimate() {
            return ultimate;
        }

        public String getMega() {
            return mega;
        }
    }
}
