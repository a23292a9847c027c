/*
 * Text request body encoded to bytes once, at construction, using the charset named by the content
 * type or UTF-8 when it names none. The length and body reported later both come from that stored
 * array, so they always agree.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import io.ktor.http.ContentType;

import io.ktor.utils.io.charsets.CharsetJVMKt;

import io.ktor.http.ContentTypesKt;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class TextContent extends ByteArrayContent {
    public final byte[] bytes;
    public final ContentType contentType;
    public final String text;

    public TextContent(String text, ContentType contentType) {
        byte[] encode;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        // UTF-8 is taken both when the content type has no charset and when it names UTF-8, via
        // the direct encoder on the next branch.
        Charset charset = ContentTypesKt.charset(contentType);
        if (charset == null) {
            charset = Charsets.UTF_8;
        }
        if (Intrinsics.areEqual(charset, Charsets.UTF_8)) {
            encode = StringsKt.encodeToByteArray(text);
        } else {
            CharsetEncoder newEncoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder, "charset.newEncoder()");
            // Other charsets encode the full range 0..length; e.g. "héllo" is 6 bytes in UTF-8 but
            // 5 in ISO-8859-1.
            encode = CharsetJVMKt.encodeToByteArray(newEncoder, text, 0, text.length());
        }
        this.bytes = encode;
    }

    @Override
    public final Long getContentLength() {
        // Reports the encoded byte count, not the character count.
        return Long.valueOf(this.bytes.length);
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        // Returns the stored array itself, so changes by the caller alter this content.
        return this.bytes;
    }

    public final String toString() {
        // Shows at most the first 30 characters of the text.
        return "TextContent[" + this.contentType + "] \"" + StringsKt.take(this.text, 30) + '\"';
    }
}
