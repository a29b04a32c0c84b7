/*
 * Lets Wire's EnumAdapter read AudioVisualId values: fromValue hands each incoming integer to
 * AudioVisualId.fromValue, and the constructor passes the class, syntax and identity constant
 * through.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentFeatureOutputEmvPaymentFeatureOutputAudioVisualIdAdapter(
  kc: KClass<AudioVisualId>,
  syntax: Syntax,
  id: AudioVisualId,
) : EnumAdapter<AudioVisualId>(kc, syntax, id) {
  override fun fromValue(`value`: Int): AudioVisualId? = AudioVisualId.fromValue(value)
}
