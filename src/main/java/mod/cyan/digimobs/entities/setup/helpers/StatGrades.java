package mod.cyan.digimobs.entities.setup.helpers;

public class StatGrades {
    /** Grades from worst to best; a grade's index is its stat base. */
    public enum GradeTypes {
        F(0), E(1), D(2), C(3), B(4), A(5), S(6), SS(7);

        private final int statBase;

        GradeTypes(int statBase) {
            this.statBase = statBase;
        }

        public int getStatBase() {
            return statBase;
        }
    }
}
