/*
 * Wire enum adapter for CardReaderFeatureOutput.CommsVersionResult; its internal constructor keeps
 * creation inside this module, and each number is resolved by that enum's fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class CommsVersionResultAdapter internal constructor(
  propertyKClass: KClass<CardReaderFeatureOutput.CommsVersionResult>,
  propertySyntax: Syntax,
  propertyIdentityValue: CardReaderFeatureOutput.CommsVersionResult
) : EnumAdapter<CardReaderFeatureOutput.CommsVersionResult>(
  propertyKClass,
  propertySyntax,
  propertyIdentityValue
) {
  override fun fromValue(`value`: Int) = CardReaderFeatureOutput.CommsVersionResult.fromValue(value)
}
