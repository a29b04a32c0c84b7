package com.squareup.squarewave;

import com.squareup.squarewave.gum.Buffers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/** 16-bit samples and sample rate read from a WAV file or stream. */
public class Wav {
  /** Size of a WAV file header, in bytes. */
  public static final int WAV_HEADER_LENGTH = 44;

  private final File file;
  private final String path;
  private final short[] samples;
  private final int sampleRate;

  public Wav(File file, short[] samples, int sampleRate) {
    this.file = file;
    this.path = file.getAbsolutePath();
    this.samples = samples;
    this.sampleRate = sampleRate;
  }

  /**
   * Used only for in-memory sources, so file stays null and getFile() returns null.
   */
  private Wav(String path, short[] samples, int sampleRate) {
    this.path = path;
    this.file = null;
    this.samples = samples;
    this.sampleRate = sampleRate;
  }

  public static Wav emptyWav() {
    // A zero-length sample array at an arbitrary 44100 rate, with no backing file.
    return new Wav("empty.wav", new short[0], 44100);
  }

  /**
   * Creates a Wav object given a file. The file is treated as follows:
   *
   * <ul>
   * <li>The first {@link #WAV_HEADER_LENGTH} bytes are parsed as a .wav file header</li>
   * <li>The remaining data is read as little-endian 16-bit samples.</li>
   * </ul>
   */
  public static Wav fromFile(File file) throws IOException {
    // The cast to int limits the file to 2 GB; longer lengths wrap and break the size check below.
    int wavFileLength = (int) file.length();
    if (wavFileLength < WAV_HEADER_LENGTH) {
      throw new IOException("WAV file is too short.");
    }

    byte[] wavHeader = new byte[WAV_HEADER_LENGTH];
    // Everything after the 44-byte header is treated as sample data, with no check of the header's
    // own data size.
    byte[] rawSamples = new byte[wavFileLength - WAV_HEADER_LENGTH];
    // An odd trailing byte is dropped; for example, 101 data bytes give 50 samples.
    short[] samples = new short[rawSamples.length >> 1];

    RandomAccessFile wavFile = new RandomAccessFile(file, "r");
    int sampleRate;
    try {
      wavFile.readFully(wavHeader);
      wavFile.readFully(rawSamples);

      // Offset 24 of the standard header holds the sample rate as a little-endian 32-bit int.
      sampleRate = LittleEndian.readInt(wavHeader, 24);
      LittleEndian.bytesToShorts(rawSamples, rawSamples.length, samples);
    } finally {
      // The file is closed even when readFully hits end of file early.
      wavFile.close();
    }
    return new Wav(file, samples, sampleRate);
  }

  /**
   * Creates a Wav object given an input stream. The stream is treated as follows:
   *
   * <ul>
   * <li>The first {@link #WAV_HEADER_LENGTH} bytes are parsed as a .wav file header</li>
   * <li>The remaining data is read as little-endian 16-bit samples.</li>
   * </ul>
   */
  public static Wav fromInputStream(InputStream is, String path) throws IOException {
    // The whole stream is buffered in memory and closed before parsing.
    byte[] bytes = inputStreamToByteArray(is);
    int wavFileLength = bytes.length;
    if (wavFileLength < WAV_HEADER_LENGTH) {
      throw new IOException("WAV file is too short.");
    }

    byte[] wavHeader = new byte[WAV_HEADER_LENGTH];
    byte[] rawSamples = new byte[wavFileLength - WAV_HEADER_LENGTH];
    short[] samples = new short[rawSamples.length >> 1];

    System.arraycopy(bytes, 0, wavHeader, 0, WAV_HEADER_LENGTH);
    System.arraycopy(bytes, WAV_HEADER_LENGTH, rawSamples, 0, rawSamples.length);

    // Same header layout as fromFile: the sample rate sits at offset 24.
    int sampleRate = LittleEndian.readInt(wavHeader, 24);
    LittleEndian.bytesToShorts(rawSamples, rawSamples.length, samples);
    return new Wav(path, samples, sampleRate);
  }

  private static byte[] inputStreamToByteArray(InputStream is) throws IOException {
    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
    int bufferSize = 16 * 1024;
    byte[] buffer = new byte[bufferSize];

    int count;
    while ((count = is.read(buffer, 0, bufferSize)) != -1) {
      byteBuffer.write(buffer, 0, count);
    }
    byteBuffer.flush();
    // This closes the caller's stream, so the caller must not read from it again.
    is.close();

    byte[] byteArray = byteBuffer.toByteArray();
    byteBuffer.close();
    return byteArray;
  }

  public ByteBuffer samplesAsBuffer() {
    return Buffers.asBuffer(samples());
  }

  public short[] samples() {
    return samples;
  }

  public int sampleRate() {
    return sampleRate;
  }

  public File getFile() {
    return file;
  }
}
