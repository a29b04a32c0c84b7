package com.squareup.comms.protos.seller

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

/**
 * Represents the payment prompt variation.
 */
public enum class PaymentPromptVariation(
  override val `value`: Int
) : WireEnum {
  CLASSIC(0),
  MAXIMUS(1),
  JUST_INSTRUCTIONS(2),
  QR(3);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentPromptVariation> = object :
        EnumAdapter<PaymentPromptVariation>(PaymentPromptVariation::class) {
      // The adapter returns null for values outside 0 to 3, so they can be kept as unknown.
      protected override fun fromValue(`value`: Int): PaymentPromptVariation? =
          PaymentPromptVariation.values().firstOrNull { it.value == value }
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PaymentPromptVariation = when (value) {
      0 -> CLASSIC
      1 -> MAXIMUS
      2 -> JUST_INSTRUCTIONS
      3 -> QR
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
