// Stand-in for a crash report model of Crashlytics (unserved Firebase Crashlytics): the text encoding of its reports.
package app.crashreport;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
