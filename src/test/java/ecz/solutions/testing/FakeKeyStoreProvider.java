/*
 * Keeps device-style keys in memory for the host: registers a provider named AndroidKeyStore whose
 * KeyStore and AES KeyGenerator share one static map from alias to key. Generating a key through
 * Gen stores it under the alias taken from its spec, and Store then reads, lists and deletes
 * entries from that same map.
 */
package ecz.solutions.testing;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.*;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** The device key store (AndroidKeyStore) that the encrypted preferences need: keys kept in memory. */
public final class FakeKeyStoreProvider extends Provider {
    /**
     * Static, so keys outlive any single KeyStore instance and stay for the whole JVM until
     * deleted.
     */
    static final Map<String, Key> KEYS = new HashMap<>();

    public FakeKeyStoreProvider() {
        super("AndroidKeyStore", 1.0, "fake");
        // The provider creates these classes by reflection from their names, so they need public
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Gen.class.getName());
    }

    public static final class Store extends KeyStoreSpi {
        public Key engineGetKey(String a, char[] p) { return KEYS.get(a); }
        public Certificate[] engineGetCertificateChain(String a) { return null; }
        public Certificate engineGetCertificate(String a) { return null; }
        public Date engineGetCreationDate(String a) { return new Date(); }
        public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { KEYS.put(a, k); }
        public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { }
        public void engineSetCertificateEntry(String a, Certificate c) { }
        public void engineDeleteEntry(String a) { KEYS.remove(a); }
        public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        public boolean engineContainsAlias(String a) { return KEYS.containsKey(a); }
        public int engineSize() { return KEYS.size(); }
        public boolean engineIsKeyEntry(String a) { return KEYS.containsKey(a); }
        public boolean engineIsCertificateEntry(String a) { return false; }
        public String engineGetCertificateAlias(Certificate c) { return null; }
        public void engineStore(OutputStream s, char[] p) { }
        public void engineLoad(InputStream s, char[] p) { }
    }

    public static final class Gen extends KeyGeneratorSpi {
        String alias; int size = 256;
        protected void engineInit(SecureRandom r) { }
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom r) {
            try {
                // Reflection accepts any spec exposing getKeystoreAlias and getKeySize; a spec
                // without them ends in a RuntimeException.
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
            } catch (Exception e) { throw new RuntimeException(e); }
            // A non-positive size, such as one the spec left unset, falls back to 256 bits.
            if (size <= 0) size = 256;
        }
        protected void engineInit(int s, SecureRandom r) { size = s; }
        protected SecretKey engineGenerateKey() {
            // Key bytes are size / 8, so 256 bits gives 32 random bytes.
            byte[] b = new byte[size / 8]; new SecureRandom().nextBytes(b);
            SecretKey k = new SecretKeySpec(b, "AES");
            // After engineInit(int) or engineInit(SecureRandom) alone, alias is still null, and
            // the key is stored under the null key.
            KEYS.put(alias, k);
            return k;
        }
    }
}
