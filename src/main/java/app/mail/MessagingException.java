/*
 * Checked mail exception that chains one nested exception through nextException, which getCause
 * returns, and renders the whole chain in toString.
 */
package app.mail;

import java.io.IOException;

public class MessagingException extends Exception {
    public Exception nextException;

    public MessagingException() {
    }

    public MessagingException(String str) {
        super(str);
        // Setting the cause to null here fixes it, so a later initCause call throws
        // IllegalStateException; getCause reads nextException anyway.
        super.initCause((Throwable) null);
    }

    public MessagingException(String str, IOException exc) {
        super(str);
        this.nextException = exc;
        super.initCause((Throwable) null);
    }

    @Override
    public final synchronized Throwable getCause() {
        return this.nextException;
    }

    @Override
    public synchronized String toString() {
        String message = super.toString();
        Exception exc = this.nextException;
        if (exc == null) {
            return message;
        }
        StringBuffer stringBuffer = new StringBuffer(message == null ? "" : message);
        // Append the whole chain of nested exceptions
        while (exc != null) {
            stringBuffer.append(";\n  nested exception is:\n\t");
            if (exc instanceof MessagingException) {
                MessagingException messagingException = (MessagingException) exc;
                // Uses the plain Throwable form so the nested exception's own chain is not printed
                // twice, while this loop walks its nextException instead.
                stringBuffer.append(messagingException.superToString());
                exc = messagingException.nextException;
            } else {
                // A non-MessagingException ends the walk, so its own causes are not shown.
                stringBuffer.append(exc.toString());
                exc = null;
            }
        }
        return stringBuffer.toString();
    }

    private String superToString() {
        return super.toString();
    }
}
