package libversion;

import java.util.Iterator;
import java.util.Set;

/** The user agent made of the registered library versions and the process-wide ones. */
public final class LibraryVersionProvider {
    public final Set<LibraryVersion> versions;
    public final ObjectHolder globalVersions;

    public LibraryVersionProvider(Set versions, ObjectHolder globalVersions) {
        this.versions = versions;
        this.globalVersions = globalVersions;
    }

    public String getUserAgent() {
        StringBuilder builder = new StringBuilder();
        append(builder, versions.iterator());
        synchronized (globalVersions) {
            append(builder, ((Set) globalVersions.value).iterator());
        }
        return builder.toString();
    }

    private static void append(StringBuilder builder, Iterator iterator) {
        while (iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(version.libraryName).append('/').append(version.version);
        }
    }
}
