/*
 * Opens a classpath resource as an InputStream inside a PrivilegedExceptionAction; run returns
 * null if the resource is not found.
 */
package content.data;

import java.security.PrivilegedExceptionAction;

public final class ResourceStreamAction implements PrivilegedExceptionAction {

    public ResourceStreamAction(Class cls, String name) {

        super();
        this.kind = 1;
        this.cls = cls;
        this.name = name;

    }

    /**
     * Looks name up relative to ResourceLocator rather than a caller-chosen class; apart from
     * that, kinds 0 and 1 behave alike in run.
     */
    public ResourceStreamAction(String xmlFile){

        this.kind = 0;
        this.cls = ResourceLocator.class;
        this.name = xmlFile;

    }

    public final int kind;
    public final Class cls;

    public final String name;

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return this.cls.getResourceAsStream(this.name);
            default:
                return this.cls.getResourceAsStream(this.name);

        }

    }
}
