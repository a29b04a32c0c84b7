/*
 * Converts a ByteBuffer to and from a single string for kotlinx.serialization by Base64-encoding
 * its bytes.
 */
package com.squareup.cardreader

import android.util.Base64
import java.nio.ByteBuffer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ByteBufferSerializer : KSerializer<ByteBuffer> {
  @OptIn(ExperimentalSerializationApi::class)
  override val descriptor =
    PrimitiveSerialDescriptor("ByteBuffer", PrimitiveKind.STRING)

  /**
   * Both directions use the same URL-safe, unwrapped alphabet, so an encoded string decodes back
   * to the same bytes.
   */
  private const val flags = Base64.URL_SAFE or Base64.NO_WRAP

  override fun serialize(
    encoder: Encoder,
    value: ByteBuffer
  ) {
    // array() takes the whole backing array, ignoring position and limit, and throws for direct or
    // read-only buffers.
    encoder.encodeString(Base64.encodeToString(value.array(), flags))
  }

  override fun deserialize(decoder: Decoder): ByteBuffer {
    return ByteBuffer.wrap(Base64.decode(decoder.decodeString(), flags))
  }
}
