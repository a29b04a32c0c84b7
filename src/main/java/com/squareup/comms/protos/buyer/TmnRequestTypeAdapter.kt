/*
 * Supplies EnumAdapter with a TmnRequestType lookup; the class, syntax and constant given to the
 * constructor are passed straight to EnumAdapter, which uses that constant as its identity value.
 */
package com.squareup.comms.protos.buyer

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/** Enum adapter that resolves TmnRequestType constants from their wire values. */
public class TmnRequestTypeAdapter internal constructor(
  kc: KClass<TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType>,
  syntax: Syntax,
  type: TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType
) : EnumAdapter<TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType>(kc, syntax, type) {
  /**
   * Delegates to TmnRequestType.fromValue; a null result signals an unrecognised number to
   * EnumAdapter.
   */
  protected override fun fromValue(value: Int):
      TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType? =
      TmnPaymentFeatureResult.StartTmnPaymentInteraction.TmnRequestType.fromValue(value)
}
