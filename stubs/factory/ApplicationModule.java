// Stand-in for the dependency-injection module of an unserved SDK (the consent/ads SDK's own DI) that provides the application.
package factory;

import android.app.Application;

/** Provides the application to the components built from it. */
public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
