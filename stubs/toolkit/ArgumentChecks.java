// Stand-in for the argument checks of Google Analytics' tag evaluator (unserved play-services-measurement),
// under the name the app's files use.
package toolkit;

import java.util.List;

/** Checks the number of arguments an evaluator operation was given. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** At least min arguments. */
    public static void queryFormatter(int min, String operation, List<?> args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(operation + " operation requires at least " + min
                    + " parameters found " + args.size());
        }
    }

    /** At most max arguments. */
    public static void requireArguments(String operation, int max, List<?> args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(operation + " operation requires at most " + max
                    + " parameters found " + args.size());
        }
    }
}
