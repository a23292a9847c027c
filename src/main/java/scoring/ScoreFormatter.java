package scoring;

/** Score formatting under the name this package's callers use; everything is in format.ScoreFormatter. */
public final class ScoreFormatter extends format.ScoreFormatter {
    private ScoreFormatter() {
    }
}
