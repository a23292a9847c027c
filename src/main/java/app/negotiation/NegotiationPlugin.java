/*
 * Runs the content-negotiation conversions of an HTTP client built on Ktor. convertRequest first
 * adds an Accept header for each registered ContentEntry. It then either leaves the body alone,
 * returning null, or serializes it with the matching entries in order. convertResponse turns a
 * ByteReadChannel body into the expected type with the serializers of the entries whose matcher
 * takes the response content type. Each method is a hand-built state machine whose label is 0 on
 * the first call and 1 after a suspension; when resumed, the method reads everything it needs from
 * its state object.
 */
package app.negotiation;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.client.utils.EmptyContent;
import io.ktor.http.ContentType;
import io.ktor.http.ContentTypesKt;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.Url;
import io.ktor.http.content.NullBody;
import io.ktor.serialization.ContentConvertException;
import io.ktor.serialization.ContentConverterKt;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

/**
 * The content-negotiation client plugin that PluginInstaller builds from a ConfigBuilder. A request
 * gets an Accept header per registered entry, and its body is serialized by the first entry whose
 * matcher takes the request's content type; a response body that is still a channel is
 * deserialized by the entries whose matcher takes the response's content type. Bodies of the
 * registered (ignored) types pass through untouched. Both conversions are suspend functions:
 * ContinuationState and TransformState keep their place across a suspension, and their
 * invokeSuspend calls back in here with null arguments.
 */
public final class NegotiationPlugin {
    /**
     * Key under which the installed plugin is found among the client's attributes.
     */
    public static final AttributeKey KEY = new AttributeKey("ContentNegotiation");

    /** ContentEntry items, in registration order. */
    public final List registrations;

    /** KClass items whose instances are never converted. */
    public final Set ignoredTypes;

    /**
     * Both collections are kept as given, not copied, so changes made through them later are seen
     * by every conversion.
     */
    public NegotiationPlugin(List registrations, Set ignoredTypes) {
        this.registrations = registrations;
        this.ignoredTypes = ignoredTypes;
    }

    /**
     * Returns the serialized body, or null when the body is left as it is (already outgoing
     * content, an ignored type, no content type, no matching entry or no body type).
     */
    public final Object convertRequest(HttpRequestBuilder request, Object body, Continuation continuation) {
        ContinuationState state;
        // A state with its sign bit set marks a resumed call, so the bit is cleared to get the
        // label back; any other continuation is the caller's and gets a fresh state that wraps it.
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).state & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) continuation;
            state.state -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(this, continuation);
        }
        // Marker that a callee returns when it suspended; it is passed straight up so the caller
        // suspends too.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = state.result;
        switch (state.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Accept headers are added before any skip check, so even requests whose body is
                // left alone advertise every registered content type.
                for (Object item : this.registrations) {
                    ContentEntry entry = (ContentEntry) item;
                    ContentNegotiationDefaults.logger.trace("Adding Accept=" + entry.contentType.getContentType() + " header for " + request.getUrl());
                    // An Accept value the request already carries is not added again: with a json
                    // entry and an existing Accept of that type, the header list is unchanged.
                    if (request.getHeaders().contains(HttpHeaders.INSTANCE.getAccept(), entry.contentType.toString())) {
                        continue;
                    }
                    UtilsKt.accept(request, entry.contentType);
                }
                // isIgnored uses isInstance, so a subclass of an ignored type is skipped too.
                if (body instanceof io.ktor.http.content.OutgoingContent || isIgnored(body)) {
                    ContentNegotiationDefaults.logger.trace("Body type " + body.getClass() + " is in ignored types. Skipping ContentNegotiation for " + request.getUrl() + ".");
                    return null;
                }
                ContentType contentType = HttpMessagePropertiesKt.contentType(request);
                if (contentType == null) {
                    ContentNegotiationDefaults.logger.trace("Request doesn't have Content-Type header. Skipping ContentNegotiation for " + request.getUrl() + ".");
                    return null;
                }
                // A Unit body needs a Content-Type but no matching entry: it becomes EmptyContent
                // and the header is dropped.
                if (body instanceof Unit) {
                    ContentNegotiationDefaults.logger.trace("Sending empty body for " + request.getUrl());
                    request.getHeaders().remove(HttpHeaders.INSTANCE.getContentType());
                    return EmptyContent.INSTANCE;
                }
                List matching = new ArrayList();
                for (Object item : this.registrations) {
                    if (((ContentEntry) item).matcher.contains(contentType)) {
                        matching.add(item);
                    }
                }
                if (matching.isEmpty()) {
                    ContentNegotiationDefaults.logger.trace("None of the registered converters match request Content-Type=" + contentType + ". Skipping ContentNegotiation for " + request.getUrl() + ".");
                    return null;
                }
                // Without a body type the serializer could not be told what it is writing, so the
                // body is left unconverted.
                if (request.getBodyType() == null) {
                    ContentNegotiationDefaults.logger.trace("Request has unknown body type. Skipping ContentNegotiation for " + request.getUrl() + ".");
                    return null;
                }
                // The header is removed only now that serialization is certain to be tried; the
                // content type lives on in state for the serializer.
                request.getHeaders().remove(HttpHeaders.INSTANCE.getContentType());
                // A resumed call passes null arguments, so everything the loop below needs is
                // saved on the state here.
                state.context = request;
                state.value = body;
                state.contentType = contentType;
                state.types = matching;
                state.iterator = matching.iterator();
                break;
            }
            // Resumed after a serializer suspended: a non-null result is the serialized body,
            // while null moves on to the next entry through the saved iterator. With entries A and
            // B, A suspending and yielding null means B is tried next.
            case 1:
                ResultKt.throwOnFailure(result);
                if (result != null) {
                    return result;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Iterator iterator = state.iterator;
        while (iterator.hasNext()) {
            ContentEntry entry = (ContentEntry) iterator.next();
            state.entry = entry;
            // The label is set before the call, so a suspension inside it resumes at case 1.
            state.state = 1;
            Charset charset = ContentTypesKt.charset(state.contentType);
            // NullBody stands for a null body and is handed to the serializer as a real null.
            Object value = state.value == NullBody.INSTANCE ? null : state.value;
            // A content type without a charset parameter is serialized as UTF-8.
            Object serialized = entry.body.serializeNullable(state.contentType, charset != null ? charset : Charsets.UTF_8, state.context.getBodyType(), value, state);
            if (serialized == suspended) {
                return suspended;
            }
            if (serialized != null) {
                return serialized;
            }
        }
        // Reached only when every matching entry returned null; the message lists those entries.
        throw rethrow(new ContentConvertException("Can't convert " + state.value + " with contentType " + state.contentType + " using converters " + CollectionsKt.joinToString(state.types, ", ", "", "", -1, "...", ToStringMapper.DEFAULT), null));
    }

    /**
     * Returns the deserialized body, or null when the body is not a channel, the expected type is
     * ignored or no entry matches the response's content type.
     */
    public final Object convertResponse(Url requestUrl, TypeInfo info, Object body, ContentType responseContentType, Charset charset, Continuation continuation) {
        TransformState state;
        // Same resume check as in convertRequest, on the response state.
        if (continuation instanceof TransformState && (((TransformState) continuation).state & Integer.MIN_VALUE) != 0) {
            state = (TransformState) continuation;
            state.state -= Integer.MIN_VALUE;
        } else {
            state = new TransformState(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On resume, this holds the value the suspended deserialize produced.
        Object result = state.value;
        switch (state.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // A body that is not a channel has already been read or converted, so it is not
                // touched.
                if (!(body instanceof ByteReadChannel)) {
                    return null;
                }
                // Unlike the request side, this is an exact lookup of the expected type's KClass,
                // so subtypes of an ignored type are still converted.
                if (this.ignoredTypes.contains(info.getType())) {
                    return null;
                }
                // The serializers are collected in registration order and handed together to
                // deserialize.
                List converters = new ArrayList();
                for (Object item : this.registrations) {
                    ContentEntry entry = (ContentEntry) item;
                    if (entry.matcher.contains(responseContentType)) {
                        converters.add(entry.body);
                    }
                }
                if (converters.isEmpty()) {
                    return null;
                }
                // Only the URL is saved, because after resuming it is needed only for the log line
                // below.
                state.context = requestUrl;
                state.state = 1;
                result = ContentConverterKt.deserialize(converters, (ByteReadChannel) body, info, charset, state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                requestUrl = state.context;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A result that is still a channel was not converted by any serializer, so only real
        // conversions are logged.
        if (!(result instanceof ByteReadChannel)) {
            ContentNegotiationDefaults.logger.trace("Response body was converted to " + Reflection.getOrCreateKotlinClass(result.getClass()) + " for " + requestUrl + ".");
        }
        return result;
    }

    /** Throws a checked exception from a method that, as the suspend function it is, declares none. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Walks every ignored KClass; the first one the body is an instance of ends the search.
     */
    private boolean isIgnored(Object body) {
        for (Object type : this.ignoredTypes) {
            if (((KClass) type).isInstance(body)) {
                return true;
            }
        }
        return false;
    }
}
