package com.squareup.encryption;

import com.squareup.util.Base64;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Output stream that Base64-encodes data to the underlying stream, with a
 * {@link #writeFinal(byte[])} method that encodes a final block of bytes directly to it.
 */
public class Base64OutputStream extends FilterOutputStream {
  /**
   * The flags go to Base64.encode on every write, and they also decide whether close() closes the
   * wrapped stream.
   */
  private final int flags;
  private byte[] buffer = null;
  private int bpos = 0;

  private static byte[] EMPTY = new byte[0];

  public Base64OutputStream(OutputStream out, int flags) {
    super(out);
    this.flags = flags;
  }

  @Override
  public void write(int b) throws IOException {
    write(new byte[] {(byte) b}, 0, 1);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    if (len <= 0) {
      return;
    }
    if (buffer == null) {
      buffer = new byte[len];
    } else if (bpos + len > buffer.length) {
      buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, bpos + len));
    }
    System.arraycopy(b, off, buffer, bpos, len);
    bpos += len;
  }

  private void flushBuffer() throws IOException {
    if (bpos > 0) {
      internalWrite(buffer, 0, bpos);
      bpos = 0;
    }
  }

  /**
   * Flushes any pending buffered bytes, then encodes the given bytes to the underlying stream.
   */
  public void writeFinal(byte[] bytes) throws IOException {
    writeFinal(bytes, 0, bytes.length);
  }

  private void writeFinal(byte[] bytes, int start, int len) throws IOException {
    // Zero-length input returns early, so buffered bytes stay unflushed.
    if (len <= 0) {
      return;
    }

    // Flushing first keeps the output in order: earlier buffered bytes are encoded before the
    // final block.
    flushBuffer();
    internalWrite(bytes, start, len);
  }

  @Override
  public void close() throws IOException {
    IOException ex = null;
    try {
      flushBuffer();
      // An empty encode still goes through Base64.encode with the same flags before the stream is
      // closed.
      internalWrite(EMPTY, 0, 0);
    } catch (IOException e) {
      ex = e;
    }

    try {
      // 0x10: the NO_CLOSE flag, which keeps the underlying stream open.
      if ((flags & 0x10) == 0) {
        out.close();
      } else {
        out.flush();
      }
    } catch (IOException e) {
      if (ex == null) {
        ex = e;
      }
    }

    if (ex != null) {
      throw ex;
    }
  }

  private void internalWrite(byte[] b, int off, int len) throws IOException {
    // Each call encodes its slice on its own, so when chunks are not multiples of 3 bytes, padding
    // can appear in the middle of the output.
    byte[] encoded = Base64.encode(b, off, len, flags);
    out.write(encoded, 0, encoded.length);
  }
}
