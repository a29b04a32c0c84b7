package com.squareup.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class Streams {
  private Streams() {
  }

  /**
   * Return the contents of the stream as a UTF-8 String, with every line ended by a newline.
   */
  public static String consumeAsString(InputStream reader) throws IOException {
    StringBuilder sb = new StringBuilder();
    // Decoding is always UTF-8 regardless of the platform default; readLine strips any line
    // ending, including a final one, and a newline is then added.
    BufferedReader br = new BufferedReader(new InputStreamReader(reader, Strings.UTF_8));
    String line;
    while ((line = br.readLine()) != null) {
      sb.append(line).append('\n');
    }
    // Closing the reader also closes the stream passed in.
    br.close();
    return sb.toString();
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) return;
    try {
      closeable.close();
    } catch (IOException ignored) {
    }
  }

  /**
   * Copies all remaining bytes from the in stream into the out stream.
   *
   * @param in  the data stream to read from
   * @param out the data stream to write to
   */
  public static void copy(InputStream in, OutputStream out) throws IOException {
    Preconditions.nonNull(in, "from");
    Preconditions.nonNull(out, "to");

    int amountRead;
    byte[] buff = new byte[8192];

    // The stream is not closed here; the caller keeps ownership of both in and out.
    while ((amountRead = in.read(buff)) != -1) {
      out.write(buff, 0, amountRead);
    }
  }

  /**
   * gzip compresses the bytes
   */
  public static byte[] gzip(final byte[] bytes) throws IOException {
    Preconditions.nonNull(bytes, "bytes");

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The two-stream overload builds the GZIPOutputStream that wraps baos.
    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
    try {
      gzip(bais, baos);
    } finally {
      closeQuietly(bais);
      // The two-stream overload closes its gzip stream, writing the trailer, so the bytes must be
      // read from baos only after this block.
      closeQuietly(baos);
    }
    return baos.toByteArray();
  }

  /**
   * gzip compresses the input stream
   */
  public static void gzip(final InputStream input, final OutputStream output)
      throws IOException {
    Preconditions.nonNull(input, "input");

    // Closing this also closes the output stream passed in, which finishes the gzip trailer.
    final GZIPOutputStream gzip = new GZIPOutputStream(output);
    try {
      copy(input, gzip);
    } finally {
      closeQuietly(gzip);
    }
  }

  /**
   * gunzip decompresses the bytes
   */
  public static byte[] gunzip(byte[] bytes) throws IOException {
    Preconditions.nonNull(bytes, "bytes");

    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    final ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
    try {
      gunzip(bais, baos);
    } finally {
      closeQuietly(bais);
      closeQuietly(baos);
    }
    return baos.toByteArray();
  }

  /**
   * gunzip decompresses the input stream
   */
  public static void gunzip(final InputStream input, final OutputStream output)
      throws IOException {
    Preconditions.nonNull(input, "input");
    Preconditions.nonNull(output, "output");

    // The constructor reads the gzip header at once and throws IOException if the input is not
    // gzip data.
    final GZIPInputStream gunzip = new GZIPInputStream(input);
    try {
      copy(gunzip, output);
    } finally {
      closeQuietly(gunzip);
    }
  }

  /**
   * gunzip gunzips the file, returning the uncompressed text
   */
  public static String gunzip(File file) throws IOException {
    Preconditions.nonNull(file, "file");

    // The compressed file size is only an initial buffer guess; the decompressed text is usually
    // larger.
    final ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.length());
    final FileInputStream fis = new FileInputStream(file);
    try {
      gunzip(fis, baos);
    } finally {
      closeQuietly(fis);
      closeQuietly(baos);
    }
    // The bytes are decoded with the platform default charset, not UTF-8.
    return baos.toString();
  }

  public static byte[] read(File file) throws IOException {
    Preconditions.nonNull(file, "file");

    final FileInputStream fis = new FileInputStream(file);
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      copy(fis, baos);
    } finally {
      closeQuietly(fis);
      closeQuietly(baos);
    }
    return baos.toByteArray();
  }
}
