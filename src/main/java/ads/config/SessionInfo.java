/*
 * Carries one session's identifiers and metadata as final fields set once by the constructor:
 * request, ad unit and session ids, a label, a format, a token, a signature, a path and an int
 * code.
 */
package ads.config;

import formats.DefaultFormat;
import formats.Format;

public final class SessionInfo {

    public final String requestId;

    public final String adUnitId;

    public final String sessionId;

    public final String label;

    public final Format format;

    public final String token;

    public final String signature;

    public final String path;

    public final int code;

    /**
     * The format parameter is typed DefaultFormat while the field is the wider Format, so this
     * constructor stores only DefaultFormat values.
     */
    public SessionInfo(
            String requestId,
            String adUnitId,
            String sessionId,
            String label,
            DefaultFormat format,
            String token,
            String signature,
            String path,
            int code) {
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.sessionId = sessionId;
        this.label = label;
        this.format = format;
        this.token = token;
        this.signature = signature;
        this.path = path;
        this.code = code;
    }
}
