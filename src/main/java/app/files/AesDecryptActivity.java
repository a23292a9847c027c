/*
 * Decrypts Base64 text with AES, using a key derived from a passphrase. decryptAes makes a
 * throwaway instance and calls setKey, which hashes the passphrase into a 16-byte key stored in
 * secretKey. It then decrypts and decodes the plaintext as UTF-8. Both methods catch their own
 * exceptions, so a failure shows up as the text "null" rather than a throw.
 */
package app.files;

import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class AesDecryptActivity extends AppCompatActivity {
    /**
     * Set only by setKey, and stays null if key derivation failed.
     */
    public SecretKeySpec secretKey;
    public byte[] keyBytes;

    public static String decryptAes(String encryptedData, String providedKey) {
        AesDecryptActivity aesDecryption = new AesDecryptActivity();
        String decryptedData = null;

        try {
            aesDecryption.setKey(providedKey);
            Cipher cipher = Cipher.getInstance("AES");
            SecretKeySpec spec = aesDecryption.secretKey;
            if (spec == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secretKey");
            }

            // Mode 2 is Cipher.DECRYPT_MODE, and "AES" alone uses the provider's default mode and
            // padding.
            cipher.init(2, spec);
            // Flag 0 is Base64.DEFAULT. Malformed Base64 or a wrong key throws here and goes to
            // the catch.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, 0));
            Intrinsics.checkNotNull(decryptedBytes);
            Charset charset = Charsets.UTF_8;
            decryptedData = new String(decryptedBytes, charset);
        } catch (Exception e) {
            String message = "Error while decrypting: " + e;
            System.out.println(message);
        }
        // String.valueOf(null) yields "null", so callers get that text instead of a null reference
        // when decryption failed.
        return String.valueOf(decryptedData);
    }

    public final void setKey(String myKey) {
        try {
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            byte[] bytes = myKey.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            this.keyBytes = bytes;
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            byte[] current = this.keyBytes;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("key");
            }

            byte[] digest = sha.digest(current);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            this.keyBytes = digest;
            // SHA-1 gives 20 bytes, and keeping the first 16 makes an AES-128 key whatever the
            // passphrase length, so a 3-character and a 300-character passphrase both end up as 16
            // bytes.
            byte[] truncated = Arrays.copyOf(digest, 16);
            Intrinsics.checkNotNullExpressionValue(truncated, "copyOf(...)");
            this.keyBytes = truncated;
            current = this.keyBytes;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("key");
            }

            this.secretKey = new SecretKeySpec(current, "AES");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
