// Stand-in for the data transport's Priority (not served).
package scheduling;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
