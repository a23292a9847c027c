// Stand-in for an ads SDK internal (unserved ads SDK): the app settings carried by a settings node.
package config;

public class AppSettings {
}
