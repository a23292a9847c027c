package app.negotiation;

import L7.u_2;

import X6.x_2;

import io.ktor.utils.io.w_2;

import java.util.Set;

import z7.z_2;

public abstract class ContentNegotiationDefaults {
  /**
   * Fixed set of five types: byte arrays, String and three library types. It is merged into each
   * ConfigBuilder's registeredTypes.
   */
  public static final Set supportedTypes = z_2.y(new Q7.b_2[]{u_2.a(byte[].class), u_2.a(String.class), u_2.a(x_2.class), u_2.a(w_2.class), u_2.a(Y6.d_2.class)});

  public static final C8.b_2 logger = C8.d_2.b("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
}
