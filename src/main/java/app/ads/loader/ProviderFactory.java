package app.ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.v_2;

public interface ProviderFactory {
  /**
   * Builds a v_2 for the class named by fqcn, from the caller's Context and ValueProvider.
   */
  v_2 createProvider(Context context, String fqcn, ValueProvider provider);
}
