/*
 * Serializable recipient kind holding a header label; TO, CC and BCC are shared constants, and
 * toString returns the label, such as Cc.
 */
package app.mail;

import java.io.Serializable;

public class RecipientType implements Serializable {
    public final String type;
    public static final RecipientType TO = new RecipientType("To");
    public static final RecipientType CC = new RecipientType("Cc");
    public static final RecipientType BCC = new RecipientType("Bcc");

    public RecipientType(String str) {
        this.type = str;
    }

    @Override
    public final String toString() {
        return this.type;
    }
}
