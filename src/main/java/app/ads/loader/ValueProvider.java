package app.ads.loader;

import android.content.Context;

/**
 * Every lookup takes a Context, so implementations need not hold one.
 */
public interface ValueProvider {
  int getInt(Context context, String tagName);

  int getIntOrDefault(Context context, String tagName, boolean defaultValue);
}
