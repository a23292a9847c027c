package app.ads.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface ProviderFactory {
  /**
   * Builds a SelectionResult for the class named by fqcn, from the caller's Context and ValueProvider.
   */
  DynamiteModule.VersionPolicy.SelectionResult createProvider(Context context, String fqcn, ValueProvider provider);
}
