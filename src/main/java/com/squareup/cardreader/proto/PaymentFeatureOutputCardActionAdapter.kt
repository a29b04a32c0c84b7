/*
 * Decodes CardAction wire values: Wire's EnumAdapter calls fromValue, which hands each incoming
 * integer to CardAction.fromValue to find the matching constant.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.PaymentFeatureOutput.CardAction
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentFeatureOutputCardActionAdapter(
  kc: KClass<CardAction>,
  syntax: Syntax,
  action: CardAction,
) : EnumAdapter<CardAction>(kc, syntax, action) {
  override fun fromValue(`value`: Int): CardAction? = CardAction.fromValue(value)
}
