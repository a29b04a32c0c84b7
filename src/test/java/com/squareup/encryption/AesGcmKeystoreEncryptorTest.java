/*
 * Builds the encryptor on a freshly generated 256-bit AES key returned by an overriding key
 * provider, then checks the ciphertext layout, that the IV differs between calls, that both
 * ciphertexts decrypt back, and what happens to altered or short input.
 */
package com.squareup.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.crypto.AEADBadTagException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import org.junit.Test;

/** The cache encryption of the sign-in response: IV and tag layout, and what it refuses. */
public class AesGcmKeystoreEncryptorTest {
  private static AesGcmKeystoreEncryptor encryptor() throws Exception {
    KeyGenerator generator = KeyGenerator.getInstance("AES");
    generator.init(256);
    // Final so the anonymous provider can return it from get.
    final SecretKey key = generator.generateKey();
    // The platform keystore is not on the JVM; the key comes from an in-memory one instead.
    return new AesGcmKeystoreEncryptor(new AesGcmSecretKeyProvider("PKCS12", "CacheKey") {
      @Override public SecretKey get() {
        return key;
      }
    });
  }

  @Test
  public void eachEncryptionHasItsOwnIvAndDecryptsBack() throws Exception {
    AesGcmKeystoreEncryptor encryptor = encryptor();
    byte[] plain = "{\"session_token\":\"abc\"}".getBytes(StandardCharsets.UTF_8);

    byte[] first = encryptor.encrypt(plain);
    byte[] second = encryptor.encrypt(plain);

    // A 12-byte IV prefix, ciphertext as long as the plaintext and a 16-byte tag: 12 + 23 + 16 =
    // 51 bytes for this plaintext.
    assertEquals(12 + plain.length + 16, first.length);
    // The first 12 bytes are the IV, and two encryptions of the same plaintext must not share it.
    assertFalse(Arrays.equals(Arrays.copyOf(first, 12), Arrays.copyOf(second, 12)));
    assertArrayEquals(plain, encryptor.decrypt(first));
    assertArrayEquals(plain, encryptor.decrypt(second));
  }

  @Test
  public void alteredOrTruncatedDataIsNotReturned() throws Exception {
    AesGcmKeystoreEncryptor encryptor = encryptor();
    byte[] sealed = encryptor.encrypt("secret".getBytes(StandardCharsets.UTF_8));
    // Flips the lowest bit of the last byte, which lies in the tag.
    sealed[sealed.length - 1] ^= 1;

    assertThrows(AEADBadTagException.class, () -> encryptor.decrypt(sealed));
    // Eleven bytes cannot hold the 12-byte IV, and this input yields null instead of an exception.
    assertNull(encryptor.decrypt(new byte[11]));
  }
}
