/*
 * Each call generates a fresh IV, AES key and HMAC key, RSA-encrypts the two keys, deflates and
 * AES-CBC encrypts the plaintext, and authenticates the header, IV and ciphertext with a truncated
 * HMAC. The five parts are then Base64url-encoded and joined with dots. withAdditionalHeaders
 * returns a new encryptor sharing the public key, random source and key ID, leaving the original
 * unchanged. Per-call secret arrays are zeroed once serialised.
 */
package com.squareup.posencryption;

import android.util.Base64;

import com.squareup.util.Streams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generates JWE payloads in the Compact Serialization format (RFC 7516).
 *
 * <p>The key management mechanism is fixed to RSA (RSA1_5) and the content encryption algorithm to
 * 128 bit AES CBC with HMAC SHA-256 (A128CBC-HS256); the plaintext is deflated before encryption.
 * The RSA public key is read from an X.509 certificate.
 *
 * <p>Additional header fields can be supplied through {@link #withAdditionalHeaders(Map)}; the
 * standard "alg", "enc" and "zip" values, and the "kid" field when a key ID is present, take
 * precedence over them.
 *
 * @param <K> the type of the key.
 */
public class JweEncryptor<K> extends AbstractCryptoPrimitive<K> {

  private static final int AUTH_TAG_BYTES = 16;
  /**
   * 11 is URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1) in android.util.Base64, which gives
   * unpadded, unwrapped base64url as compact serialisation uses.
   */
  private static final int BASE64_FLAGS = 11;
  private static final String KEY_ID_FIELD = "kid";

  private static final Map<String, String> HEADER_VALUES = new HashMap<>();

  static {
    HEADER_VALUES.put("alg", "RSA1_5");
    HEADER_VALUES.put("enc", "A128CBC-HS256");
    HEADER_VALUES.put("zip", "DEF");
  }

  private static final Charset ASCII = Charset.forName("US-ASCII");

  private Map<String, String> additionalHeaders = new HashMap<>();
  private final RSAPublicKey publicKey;
  private final SecureRandom secureRandom;
  private final String keyId;

  /**
   * Each instance owns a fresh map; base headers go in first, so a key in the new headers
   * overrides an inherited one.
   */
  private JweEncryptor(JweEncryptor<K> base, Map<String, String> headers) {
    super(base);
    this.publicKey = base.publicKey;
    this.secureRandom = base.secureRandom;
    this.keyId = base.keyId;
    additionalHeaders.putAll(base.additionalHeaders);
    additionalHeaders.putAll(headers);
  }

  public JweEncryptor(K key, CryptoKeyAdapter<K> adapter) throws CertificateException {
    super(key, adapter);
    // The adapter's raw key must be an X.509 certificate holding an RSA public key, otherwise
    // parsing throws or the cast fails.
    ByteArrayInputStream inputStream = new ByteArrayInputStream(adapter.getRawKey(key));
    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
    X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(inputStream);
    this.publicKey = (RSAPublicKey) cert.getPublicKey();
    this.secureRandom = new SecureRandom();
    this.keyId = adapter.getKeyId(key);
  }

  public RSAPublicKey getPublicKey() {
    return publicKey;
  }

  public String getKeyId() {
    return keyId;
  }

  @Override protected CryptoResult<K> doCompute(byte[] plaintext) throws InvalidKeyException {
    byte[] header = buildHeader();

    byte[] iv = new byte[16];
    byte[] aesCbcKey = new byte[16];
    byte[] hmacKey = new byte[16];
    secureRandom.nextBytes(iv);
    secureRandom.nextBytes(aesCbcKey);
    secureRandom.nextBytes(hmacKey);

    // The content key is laid out as the MAC key followed by the encryption key, 16 + 16 = 32
    // bytes, the order A128CBC-HS256 uses.
    ByteBuffer keyBuffer = ByteBuffer.allocate(32);
    keyBuffer.put(hmacKey);
    keyBuffer.put(aesCbcKey);
    // The output is as long as the RSA modulus, for example 256 bytes for a 2048-bit key.
    byte[] encryptedKeys = rsaEncrypt(publicKey, keyBuffer.array());

    // PKCS5 padding rounds up to the next 16-byte block, so 20 deflated bytes become 32.
    byte[] ciphertext = aesEncrypt(aesCbcKey, iv, deflate(plaintext));
    byte[] encodedHeader = Base64.encode(header, BASE64_FLAGS);

    // The MAC input is the encoded header, IV and ciphertext, then the header's bit length as a
    // big-endian long; a 100-byte encoded header gives 800.
    byte[] authTag = hmacSha256(hmacKey,
        ByteBuffer.allocate(
                encodedHeader.length + iv.length + ciphertext.length + Long.BYTES)
            .put(encodedHeader)
            .put(iv)
            .put(ciphertext)
            .putLong(encodedHeader.length * Byte.SIZE)
            .array());

    // This is only an initial capacity, since Base64 enlarges each part by about a third and the
    // stream grows past it.
    int maxPayloadLength =
        header.length + encryptedKeys.length + iv.length + ciphertext.length + authTag.length
            + Long.BYTES;
    ByteArrayOutputStream payload = new ByteArrayOutputStream(maxPayloadLength);

    // Each writeFinal encodes its part and writes it immediately, so the dots written straight to
    // payload land between the parts in order.
    try (Base64OutputStream encoderStream = new Base64OutputStream(payload, BASE64_FLAGS)) {
      encoderStream.writeFinal(header);
      payload.write('.');
      encoderStream.writeFinal(encryptedKeys);
      payload.write('.');
      encoderStream.writeFinal(iv);
      payload.write('.');
      encoderStream.writeFinal(ciphertext);
      payload.write('.');
      encoderStream.writeFinal(authTag);
    } catch (IOException e) {
      // On a ByteArrayOutputStream? Amazing.
      throw new RuntimeException(e);
    } finally {
      // Closing a ByteArrayOutputStream has no effect, so toByteArray below still works; zeroing
      // runs even when encoding failed.
      Streams.closeQuietly(payload);

      zeroOutBytes(iv);
      zeroOutBytes(aesCbcKey);
      zeroOutBytes(hmacKey);
      zeroOutBytes(ciphertext);
      zeroOutBytes(encryptedKeys);
      zeroOutBytes(authTag);
      zeroOutBytes(encodedHeader);
    }

    return new CryptoResult<>(getKey(), payload.toByteArray());
  }

  public JweEncryptor<K> withAdditionalHeaders(Map<String, String> additionalHeaders) {
    return new JweEncryptor<>(this, additionalHeaders);
  }

  /**
   * JSONObject.put replaces existing keys, so the fixed alg, enc and zip values override caller
   * headers, and kid overrides both.
   */
  private byte[] buildHeader() {
    JSONObject headerJson = new JSONObject();
    try {
      for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
        headerJson.put(entry.getKey(), entry.getValue());
      }
      for (Map.Entry<String, String> entry : HEADER_VALUES.entrySet()) {
        headerJson.put(entry.getKey(), entry.getValue());
      }
      if (keyId != null) {
        headerJson.put(KEY_ID_FIELD, keyId);
      }
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    // Characters outside ASCII become '?' in this encoding.
    return headerJson.toString().getBytes(ASCII);
  }

  private static byte[] deflate(byte[] input) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // nowrap yields raw DEFLATE without a zlib header or trailer, as the "DEF" zip value requires.
    Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, /* nowrap */ true);
    DeflaterOutputStream zipWriteStream = new DeflaterOutputStream(baos, deflater);
    try {
      zipWriteStream.write(input);
      zipWriteStream.finish();
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      Streams.closeQuietly(zipWriteStream);
      // A caller-supplied Deflater is not ended by closing the stream, so its native memory is
      // freed here.
      deflater.end();
    }
    return baos.toByteArray();
  }

  protected static final String RSA_PKCS15 = "RSA/ECB/PKCS1Padding";

  private byte[] rsaEncrypt(RSAPublicKey key, byte[] payload) throws InvalidKeyException {
    try {
      Cipher c = Cipher.getInstance(RSA_PKCS15);
      // The supplied random source provides the PKCS#1 v1.5 padding bytes.
      c.init(Cipher.ENCRYPT_MODE, key, secureRandom);
      return c.doFinal(payload);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException
        | BadPaddingException e) {
      throw new RuntimeException(e);
    }
  }

  protected static final String AES_CBC = "AES/CBC/PKCS5Padding";

  private byte[] aesEncrypt(byte[] key, byte[] iv, byte[] payload) throws InvalidKeyException {
    try {
      Cipher c = Cipher.getInstance(AES_CBC);
      c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
          new IvParameterSpec(iv));
      return c.doFinal(payload);
    } catch (NoSuchAlgorithmException
             | NoSuchPaddingException
             | IllegalBlockSizeException
             | BadPaddingException
             | InvalidAlgorithmParameterException e) {
      throw new RuntimeException(e);
    }
  }

  private static final String HMAC_SHA256 = "HmacSHA256";

  private byte[] hmacSha256(byte[] key, byte[] payload) throws InvalidKeyException {
    try {
      Mac hmac = Mac.getInstance(HMAC_SHA256);
      hmac.init(new SecretKeySpec(key, "HMAC"));
      byte[] fullSha = hmac.doFinal(payload);
      // Only the first 16 of the 32 digest bytes are kept, the A128CBC-HS256 tag length.
      return ByteBuffer.allocate(AUTH_TAG_BYTES).put(fullSha, 0, AUTH_TAG_BYTES).array();
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  private static void zeroOutBytes(byte[] bytes) {
    // Null arrays are tolerated so the cleanup can run even when a step never produced its array.
    if (bytes == null) {
      return;
    }
    for (int i = 0; i < bytes.length; ++i) {
      // Set the byte to zero, 'zeroing' it out.
      bytes[i] = 0;
    }
  }
}
