package app.ads.loader;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityClassLoaders {

  public static void showOverLockScreen(Activity activity) {
    activity.setShowWhenLocked(true);
  }

  public static void noOp() {
  }

  /**
   * The class loader searches classpath before parent, so classes found there replace the parent's
   * copies.
   */
  public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String classpath) {
    return new DelegateLastClassLoader(classpath, parent);
  }
}
