/*
 * Gives Wire's enum decoding a lookup for TmnBrandId by delegating the number-to-constant step to
 * the enum's own fromValue.
 */
package com.squareup.comms.protos.buyer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/** Enum adapter that resolves TmnBrandId constants from their wire values. */
public class TmnBrandIdAdapter internal constructor(
  kc: KClass<TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId>,
  syntax: Syntax,
  id: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId
) : EnumAdapter<TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId>(kc, syntax, id) {
  /**
   * A null return means the number matches no constant, which EnumAdapter treats as an unknown
   * enum value instead of a decoded one.
   */
  protected override fun fromValue(value: Int): TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId? =
      TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnBrandId.fromValue(value)
}
