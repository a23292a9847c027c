package app.negotiation;

import K7.l_2;

import P6.t_2;

public final class PluginInstaller implements t_2 {
  @Override
  public final c7.a_2 getKey() {
    return NegotiationPlugin.KEY;
  }

  /**
   * Hooks the same plugin into the request phase of scope.S and the response phase of scope.T.
   */
  @Override
  public final void b(Object plugin, J6.f_2 scope) {
    NegotiationPlugin plugin2 = (NegotiationPlugin) plugin;
    A2.f_2 requestPhase = T6.f_2.i;
    J6.d_2 requestHandler = new J6.d_2(plugin2, null, 4);
    scope.S.f(requestPhase, requestHandler);
    A2.f_2 responsePhase = U6.a_2.l;
    J6.b_2 responseHandler = new J6.b_2(plugin2, null, 4);
    scope.T.f(responsePhase, responseHandler);
  }

  /**
   * The block configures a fresh builder, and the plugin is built from that builder's converters
   * and type set.
   */
  @Override
  public final Object a(l_2 block) {
    ConfigBuilder configBuilder = new ConfigBuilder();
    block.invoke(configBuilder);
    return new NegotiationPlugin(configBuilder.converters, configBuilder.registeredTypes);
  }
}
