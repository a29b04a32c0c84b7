/*
 * Implements SampleProcessor by wrapping each call in an AudioBackendMessage and sending it
 * through the injected SingleCardreaderMessenger, rather than processing samples in this class.
 */
package com.squareup.squarewave.gum

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.protos.logging.events.swipe_experience.SignalFound
import java.nio.ByteBuffer
import javax.inject.Inject

class MessengerSampleProcessor @Inject constructor(
  private val messenger: SingleCardreaderMessenger
) : SampleProcessor {

  /**
   * Both arguments go into the message unchanged, and bytesRead is not checked against the buffer
   * here.
   */
  override fun feedSamples(
    samples: ByteBuffer,
    bytesRead: Int
  ) = messenger.send(AudioBackendMessage.FeedSamples(samples, bytesRead))

  override fun setLegacyReaderType(readerType: SignalFound.ReaderType) =
    messenger.send(AudioBackendMessage.SetLegacyReaderType(readerType))
}
