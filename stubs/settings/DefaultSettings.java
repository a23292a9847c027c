// Stand-in for the data-transport scheduler's default settings (unserved).
package settings;

public final class DefaultSettings {
}
