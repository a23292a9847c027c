/*
 * Immutable record of a mail provider's type, protocol, implementation class, vendor and version,
 * with a toString in the javax.mail.Provider form.
 */
package app.mail;

import javax.mail.Provider.Type;

public final class Provider2 {
    public final String className;
    public final String protocol;
    public final Type type;
    public final String vendor;
    public final String version;

    public Provider2(Type type, String str, String str2, String str3, String str4) {
        this.type = type;
        this.protocol = str;
        this.className = str2;
        this.vendor = str3;
        this.version = str4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("javax.mail.Provider[");
        sb.append(this.type);
        sb.append(",");
        sb.append(this.protocol);
        sb.append(",");
        sb.append(this.className);
        String description = sb.toString();
        String str = this.vendor;
        // A null vendor or version is skipped with no placeholder: type T, protocol smtp, class C,
        // vendor null and version 1 give javax.mail.Provider[T,smtp,C,1].
        if (str != null) {
            description = description + "," + str;
        }
        String str2 = this.version;
        return (str2 != null ? description + "," + str2 : description) + "]";
    }
}
