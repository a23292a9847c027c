// Stand-in for the JSON writer's escape table of the JSON library the SDK bundles (unserved): the escape for each ASCII character, or null.
package json;

public final class JsonEscaper {
    public static final String[] ESCAPES = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            ESCAPES[c] = String.format("\\u%04x", c);
        }
        ESCAPES['"'] = "\\\"";
        ESCAPES['\\'] = "\\\\";
        ESCAPES['\t'] = "\\t";
        ESCAPES['\b'] = "\\b";
        ESCAPES['\n'] = "\\n";
        ESCAPES['\r'] = "\\r";
        ESCAPES['\f'] = "\\f";
    }

    private JsonEscaper() {
    }
}
