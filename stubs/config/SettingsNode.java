// Stand-in for an ads SDK internal (unserved ads SDK): a settings node; appSettings are its app settings.
package config;

public class SettingsNode {
    public AppSettings appSettings;
}
