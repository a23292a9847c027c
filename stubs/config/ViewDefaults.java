// Stand-in for the PDF view library's default settings (not served): one shared set of defaults.
package config;

public final class ViewDefaults {
    private static final ViewDefaults DEFAULTS = new ViewDefaults();

    private ViewDefaults() {
    }

    public static ViewDefaults getDefaults() {
        return DEFAULTS;
    }
}
