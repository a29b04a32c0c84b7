package com.squareup.squarewave.gum;

import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import java.nio.ByteBuffer;

/**
 * Takes the recorded audio samples of an audio card reader and the legacy reader type the decoder
 * found, and hands them on to whatever decodes them (the reader's native backend, or a messenger).
 */
public interface SampleProcessor {
  /** Feeds the first {@code bytesRead} bytes of 16-bit PCM {@code samples}. */
  void feedSamples(ByteBuffer samples, int bytesRead);

  void setLegacyReaderType(SignalFound.ReaderType readerType);
}
