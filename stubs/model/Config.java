// Stand-in for the configuration object of an unserved SDK's dependency injection.
package model;

/** The configuration a component is built with. */
public final class Config {
}
