// Stand-in for the provider interface of an unserved SDK's dependency injection, for its configuration.
package di;

/** Provides the configuration. */
public interface ConfigProvider {
    Object provideInstance();
}
