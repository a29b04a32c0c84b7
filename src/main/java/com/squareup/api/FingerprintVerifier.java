/*
 * Derives SHA-1 fingerprints of an installed app's signing certificates through PackageManager and
 * compares them with the fingerprints registered for that package in ClientSettings.
 * computeAppFingerprints reads the signatures, parses each one as an X.509 certificate, digests
 * its encoding and formats the digest as colon-separated uppercase hex. validateFingerprint calls
 * it and requires every result to be registered. Lookup, parsing and algorithm failures are raised
 * as ApiValidationException, each with its own ApiErrorResult, rather than returned as false.
 */
package com.squareup.api;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;

import com.squareup.server.api.ClientSettings;
import com.squareup.server.api.ClientSettings.AndroidPackage;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import static com.squareup.api.ApiErrorResult.APPLICATION_NOT_FOUND;
import static com.squareup.api.ApiErrorResult.CANNOT_ENCODE_CERTIFICATE;
import static com.squareup.api.ApiErrorResult.CANNOT_PARSE_CERTIFICATE;
import static com.squareup.api.ApiErrorResult.MISSING_SIGNATURES;
import static com.squareup.api.ApiErrorResult.SHA1_NOT_AVAILABLE;
import static com.squareup.api.ApiErrorResult.X509_NOT_AVAILABLE;

/**
 * Computes app fingerprints and validates them against expected fingerprints in client settings.
 */
public class FingerprintVerifier {
  private final PackageManager packageManager;

  @Inject FingerprintVerifier(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  /**
   * Returns true if the computed app fingerprints exist in the given client settings.
   * Returns false if any computed fingerprint doesn't exist in client settings.
   */
  public boolean validateFingerprint(
      final String packageName,
      final ClientSettings clientSettings) throws ApiValidationException {
    // Expects android_packages to be non-null; ClientSettingsValidator calls this only after
    // packageInSettings has returned true, which needs a non-null list.
    final List<AndroidPackage> androidPackages = clientSettings.commerce_api.android_packages;
    List<String> expectedFingerprints = new ArrayList<>();

    // Several entries may share the package name, so the fingerprints of all of them are accepted.
    for (AndroidPackage androidPackage : androidPackages) {
      if (packageName.equals(androidPackage.package_name)) {
        expectedFingerprints.add(androidPackage.fingerprint);
      }
    }

    List<String> computedFingerPrints = computeAppFingerprints(packageName);

    // Every computed fingerprint must be registered, while extra registered ones are ignored. For
    // example, computed [A] against expected [A, B] passes, and computed [A, B] against expected
    // [A] fails.
    for (String fingerprint : computedFingerPrints) {
      if (!expectedFingerprints.contains(fingerprint)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Extracts the SHA1 fingerprints of every application signature.
   *
   * <p>Raises an {@link ApiValidationException} if the package is not recognized, its signatures
   * can't be digested, or a SHA_1 digester is not available on this platform.
   */
  public List<String> computeAppFingerprints(String applicationPackage)
      throws ApiValidationException {
    List<String> fingerprints = new ArrayList<>();

    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(applicationPackage, PackageManager.GET_SIGNATURES);
    } catch (NameNotFoundException e) {
      throw new ApiValidationException(APPLICATION_NOT_FOUND);
    }

    Signature[] signatures = packageInfo.signatures;
    // Rejecting an empty array as well as null guarantees at least one computed fingerprint, so
    // validateFingerprint cannot pass on an empty list.
    if (signatures == null || signatures.length == 0) {
      throw new ApiValidationException(MISSING_SIGNATURES);
    }
    final CertificateFactory certFactory;
    try {
      certFactory = CertificateFactory.getInstance("X509");
    } catch (CertificateException e) {
      throw new ApiValidationException(X509_NOT_AVAILABLE);
    }
    final MessageDigest digester;
    try {
      digester = MessageDigest.getInstance("SHA1");
    } catch (NoSuchAlgorithmException e) {
      throw new ApiValidationException(SHA1_NOT_AVAILABLE);
    }

    // One digester serves every signature because digest() resets it after each use. The first
    // certificate that fails to parse or encode aborts the whole list.
    for (Signature signature : signatures) {
      byte[] cert = signature.toByteArray();
      InputStream input = new ByteArrayInputStream(cert);
      X509Certificate c;
      try {
        c = (X509Certificate) certFactory.generateCertificate(input);
      } catch (CertificateException e) {
        throw new ApiValidationException(CANNOT_PARSE_CERTIFICATE);
      }
      try {
        byte[] publicKey = digester.digest(c.getEncoded());
        String fingerprint = bytesToHexString(publicKey);
        fingerprints.add(fingerprint);
      } catch (CertificateEncodingException e) {
        throw new ApiValidationException(CANNOT_ENCODE_CERTIFICATE);
      }
    }

    return fingerprints;
  }

  private String bytesToHexString(byte[] bytes) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0, len = bytes.length; i < len; i += 1) {
      // Masking maps the signed byte into 0 to 255; for example, byte -1 becomes 255 and prints as
      // "FF".
      int b = bytes[i] & 0xff;
      // Pads values below 16 so each byte takes two digits; for example, 0x0A becomes "0A" rather
      // than "A".
      if (b < 0x10) {
        sb.append('0');
      }
      sb.append(Integer.toHexString(b).toUpperCase(Locale.getDefault()));
      // Separators go only between bytes: {0x0A, 0xFF} gives "0A:FF", and a 20-byte SHA-1 digest
      // gives 59 characters.
      if (i != len - 1) {
        sb.append(':');
      }
    }
    return sb.toString();
  }
}
