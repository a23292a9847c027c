/*
 * Holds two shared constants. One is a set of five Kotlin classes (byte arrays, String,
 * HttpStatusCode, ByteReadChannel and OutgoingContent) that ConfigBuilder merges into its
 * registered types. The other is an SLF4J logger named after the Ktor client content negotiation
 * plugin.
 */
package app.negotiation;

import kotlin.jvm.internal.Reflection;

import io.ktor.http.HttpStatusCode;

import io.ktor.utils.io.ByteReadChannel;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class ContentNegotiationDefaults {
  public static final Set supportedTypes = SetsKt.setOf(new kotlin.reflect.KClass[]{Reflection.getOrCreateKotlinClass(byte[].class), Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(HttpStatusCode.class), Reflection.getOrCreateKotlinClass(ByteReadChannel.class), Reflection.getOrCreateKotlinClass(io.ktor.http.content.OutgoingContent.class)});

  public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation");
}
