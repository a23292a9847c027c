// Stand-in for the provider interface of an unserved SDK's dependency injection.
package factory;

/** Provides one instance. */
public interface InstanceProvider {
    Object provideInstance();
}
