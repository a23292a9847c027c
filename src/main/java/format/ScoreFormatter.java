package format;

import java.text.DecimalFormat;

/** Scores as shown on the result screens: a percentage such as "66%" or "87.5%". */
public class ScoreFormatter {
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public static final DecimalFormat formatter = decimalFormat;

    protected ScoreFormatter() {
    }

    public static String formatScore(double percentage) {
        return decimalFormat.format(percentage) + "%";
    }

    public static String format(double percentage) {
        return formatScore(percentage);
    }
}
