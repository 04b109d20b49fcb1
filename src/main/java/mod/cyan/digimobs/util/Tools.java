/*
 * Holds small helpers: an inclusive random whole number drawn from one shared Random, and a check
 * of the system date against April 1.
 */
package mod.cyan.digimobs.util;

import java.time.LocalDate;
import java.time.Month;
import java.util.Random;

public class Tools {
    private static final Random RANDOM = new Random();

    /** A whole number from min to max, both included. */
    public static int getRandomNumber(int min, int max) {
        // For min 3 and max 5, nextInt(3) gives 0 to 2, and adding 3 gives 3 to 5; if min is
        // greater than max, the bound is not positive and nextInt throws.
        return RANDOM.nextInt(max - min + 1) + min;
    }

    public static boolean isAprilFools() {
        LocalDate today = LocalDate.now();
        return today.getMonth() == Month.APRIL && today.getDayOfMonth() == 1;
    }
}
