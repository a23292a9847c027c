package app.negotiation;

import java.util.ArrayList;
import java.util.Set;

import z7.z_2;

public final class ConfigBuilder {
  public final ArrayList converters = new ArrayList();

  /**
   * InputStream plus the default supported types, copied into one set when the builder is created.
   */
  public final Set registeredTypes = z7.i_2.B0(z_2.w(InputStreamTypes.inputStreamTypes, (Iterable) ContentNegotiationDefaults.supportedTypes));
}
