/*
 * PrivilegedAction that collects every URL the system class loader finds for the resource name in
 * rsname, for use with AccessController.doPrivileged.
 */
package app.mail;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.Vector;

public final class SystemResourceLoader implements PrivilegedAction {
    public final String rsname;

    public SystemResourceLoader(String str) {
        this.rsname = str;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        try {
            Vector vector = new Vector();
            Enumeration<URL> systemResources = ClassLoader.getSystemResources(this.rsname);
            while (systemResources != null && systemResources.hasMoreElements()) {
                URL nextElement = systemResources.nextElement();
                if (nextElement != null) {
                    vector.addElement(nextElement);
                }
            }
            // Returns null rather than an empty array when nothing was found, and also when the
            // lookup fails with an IOException or SecurityException, so callers must check for
            // null.
            if (vector.size() > 0) {
                URL[] urlArr = new URL[vector.size()];
                vector.copyInto(urlArr);
                return urlArr;
            }
            return null;
        } catch (IOException | SecurityException unused) {
            return null;
        }
    }
}
