// Stand-in for an ads SDK internal (unserved ads SDK): a settings node together with whether it is active.
package settings;

import config.SettingsNode;

public final class SettingsState {
    public final SettingsNode node;
    public final boolean active;
    public final boolean flag;

    public SettingsState(SettingsNode node, boolean active, boolean flag) {
        this.node = node;
        this.active = active;
        this.flag = flag;
    }
}
