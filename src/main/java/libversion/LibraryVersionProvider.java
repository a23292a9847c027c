package libversion;

import java.util.Set;

/** The registered library versions and the process-wide ones, from which the user agent is made. */
public final class LibraryVersionProvider {
    public final Set<LibraryVersion> versions;
    public final ObjectHolder globalVersions;

    public LibraryVersionProvider(Set versions, ObjectHolder globalVersions) {
        this.versions = versions;
        this.globalVersions = globalVersions;
    }
}
