/*
 * Computes MD5 digests as 32-character lowercase hex strings and compares a file's digest with
 * that of a supplied stream. The file variant opens and closes its own stream; the stream variant
 * reads to the end but leaves closing to the caller.
 */
package com.squareup.ms;

import com.squareup.logging.RemoteLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logcat.LogPriority;
import logcat.LogcatKt;

public class MD5 {

  /**
   * Calculates the MD5 digest of the file and compares it with the digest of the given InputStream.
   */
  public static boolean checkMD5(File systemFile, InputStream providedInputStream) {
    final String systemFileDigest = calculateMD5(systemFile);
    final String providedInputStreamDigest = calculateMD5(providedInputStream);
    LogcatKt.logcat("MD5", LogPriority.DEBUG, () -> String.format("Calculated digest: %s", systemFileDigest));
    LogcatKt.logcat("MD5", LogPriority.DEBUG, () -> String.format("Provided digest: %s", providedInputStreamDigest));

    // A null file digest, from a file that can't be opened or no MD5 provider, makes the check
    // false; otherwise hex case is ignored.
    return systemFileDigest != null && systemFileDigest.equalsIgnoreCase(providedInputStreamDigest);
  }

  private static String calculateMD5(File file) {
    FileInputStream fileInputstream = null;
    try {
      fileInputstream = new FileInputStream(file);
      return calculateMD5(fileInputstream);
    } catch (FileNotFoundException e) {
      RemoteLog.w(e, String.format("Exception while getting FileInputStream from: %s", file));
    } finally {
      if (null != fileInputstream)
        try {
          fileInputstream.close();
        } catch (IOException ignored) {
        }
    }

    // Reached only when the file could not be opened.
    return null;
  }

  private static String calculateMD5(InputStream is) {
    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      RemoteLog.w(e, "Exception while getting digest");
      return null;
    }

    byte[] byteArray = new byte[8192];
    int bytesCount;
    try {
      // Reads in 8 KB chunks until read returns -1 at end of stream.
      while ((bytesCount = is.read(byteArray)) > 0) {
        digest.update(byteArray, 0, bytesCount);
      }
    } catch (IOException e) {
      // Read errors surface as an unchecked exception, unlike a missing MD5 provider, which yields
      // null.
      throw new RuntimeException("Unable to process file for MD5", e);
    }

    byte[] bytes = digest.digest();

    // Signum 1 keeps the value non-negative. toString(16) drops leading zeros, so a digest
    // starting with byte 0x0a gives 31 hex digits, and the %32s pad then restores the leading '0'.
    BigInteger bi = new BigInteger(1, bytes);
    // Pad with leading zeroes
    return String.format("%32s", bi.toString(16)).replace(' ', '0');
  }
}
