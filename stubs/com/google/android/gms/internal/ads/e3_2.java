// Stand-in for an ads SDK internal (unserved ads SDK): its file digester.
package com.google.android.gms.internal.ads;


import java.io.IOException;
import java.security.MessageDigest;

public interface e3_2 {
    void b(MessageDigest[] digests, long fileSize, int digestCount) throws IOException;

    long zza();
}
