package com.squareup.posencryption;

import com.squareup.util.Base64;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Output stream that Base64-encodes the byte arrays handed to {@link #writeFinal(byte[])}
 * and writes the encoded data to the underlying output stream.
 */
public class Base64OutputStream extends FilterOutputStream {
    /**
     * Zero-length input encoded during close, so the encoder can emit any terminal output.
     */
    private static byte[] EMPTY = new byte[0];

    private final int flags;
    /**
     * Bytes passed to write() wait here until writeFinal or close encodes them.
     */
    private byte[] buffer = null;
    private int bpos = 0;

    /**
     * Performs Base64 encoding on the data written to the stream,
     * writing the encoded data to the output stream.
     *
     * @param out   The OutputStream to which encoded data is written.
     * @param flags Mask of optional Base64 flags.
     */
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
     * Calls {@link #writeFinal(byte[], int, int)} with data,
     * using an offset of {@code 0} and the full length of the array.
     *
     * @param stream to be encoded.
     * @throws IOException when unable to write the given {@code stream} array.
     */
    public void writeFinal(byte[] stream) throws IOException {
        writeFinal(stream, 0, stream.length);
    }

    /**
     * Encodes {@code length} bytes of the given {@code stream} array, starting at {@code start},
     * and writes them to the underlying output stream. Does nothing if {@code length} is not
     * positive.
     *
     * @param stream to be encoded.
     * @param start  index within the raw data stream array of the first byte to encode.
     * @param length number of bytes to encode.
     * @throws IOException when unable to write the given {@code stream} array.
     */
    private void writeFinal(byte[] stream, int start, int length) throws IOException {
        // Empty input writes nothing, including padding.
        if (length <= 0) {
            return;
        }

        // Each call encodes its bytes as a separate, independent Base64 run. This lets callers
        // insert raw separators between runs.
        flushBuffer();
        internalWrite(stream, start, length);
    }

    @Override
    public void close() throws IOException {
        IOException ex = null;
        // The first IOException is kept and the underlying stream is still closed or flushed. It
        // is rethrown after that.
        try {
            flushBuffer();
            internalWrite(EMPTY, 0, 0);
        } catch (IOException e) {
            ex = e;
        }

        try {
            // 0x10: leave the underlying stream open, only flush it
            if ((flags & 0x10) == 0) {
                out.close();
            } else {
                out.flush();
            }
        } catch (IOException e) {
            // Ignore this one if another has been thrown.
            if (ex == null) {
                ex = e;
            }
        }
        if (ex != null) {
            throw ex;
        }
    }

    private void internalWrite(byte[] b, int off, int len) throws IOException {
        // Encoding happens per call with the caller's flags, so those flags also decide padding
        // and line wrapping.
        byte[] encoded = Base64.encode(b, off, len, flags);
        out.write(encoded, 0, encoded.length);
    }
}
