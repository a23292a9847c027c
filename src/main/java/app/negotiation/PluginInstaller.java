/*
 * Registers NegotiationPlugin with a Ktor HttpClient. prepare runs the caller's configuration
 * block on a fresh ConfigBuilder, then builds the plugin from that builder's converters and
 * registered types. install then attaches one handler to the request pipeline's Transform phase
 * and one to the response pipeline's Transform phase, each holding the same plugin. getKey exposes
 * NegotiationPlugin.KEY.
 */
package app.negotiation;

import kotlin.jvm.functions.Function1;

import io.ktor.client.plugins.HttpClientPlugin;

public final class PluginInstaller implements HttpClientPlugin {
  @Override
  public final io.ktor.util.AttributeKey getKey() {
    return NegotiationPlugin.KEY;
  }

  /**
   * Hooks the same plugin into the request phase of scope.getRequestPipeline() and the response
   * phase of scope.getResponsePipeline().
   */
  @Override
  public final void install(Object plugin, io.ktor.client.HttpClient scope) {
    // The cast requires that plugin is the object prepare returned.
    NegotiationPlugin plugin2 = (NegotiationPlugin) plugin;
    io.ktor.util.pipeline.PipelinePhase requestPhase = io.ktor.client.request.HttpRequestPipeline.Phases.getTransform();
    J6.d_2 requestHandler = new J6.d_2(plugin2, null, 4);
    scope.getRequestPipeline().intercept(requestPhase, requestHandler);
    io.ktor.util.pipeline.PipelinePhase responsePhase = io.ktor.client.statement.HttpResponsePipeline.Phases.getTransform();
    J6.b_2 responseHandler = new J6.b_2(plugin2, null, 4);
    scope.getResponsePipeline().intercept(responsePhase, responseHandler);
  }

  @Override
  public final Object prepare(Function1 block) {
    ConfigBuilder configBuilder = new ConfigBuilder();
    // The block changes configBuilder in place, so it has to run before the converters and
    // registeredTypes are read on the next line.
    block.invoke(configBuilder);
    return new NegotiationPlugin(configBuilder.converters, configBuilder.registeredTypes);
  }
}
