// Stand-in for the data-transport scheduler's defaults (unserved): its settings and strategy.
package clock;

import settings.DefaultSettings;
import strategy.DefaultStrategy;

public final class Defaults {
    public static final DefaultSettings settings = new DefaultSettings();
    public static final DefaultStrategy strategy = new DefaultStrategy();

    private Defaults() {
    }
}
