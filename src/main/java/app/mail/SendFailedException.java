/*
 * MessagingException subtype for failed sends, optionally carrying an IOException as its nested
 * cause.
 */
package app.mail;

import java.io.IOException;

public final class SendFailedException extends MessagingException {
    public SendFailedException(String str) {
        super(str);
    }

    public SendFailedException(String str, IOException exc) {
        super(str, exc);
    }
}
