/*
 * Wire enum adapter for CardReaderFeatureOutput.CardreaderResult; the internal constructor keeps
 * creation inside this module, and number lookup is handed to that enum's fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class CardreaderResultAdapter internal constructor(
  propertyKClass: KClass<CardReaderFeatureOutput.CardreaderResult>,
  propertySyntax: Syntax,
  propertyIdentityValue: CardReaderFeatureOutput.CardreaderResult
) : EnumAdapter<CardReaderFeatureOutput.CardreaderResult>(
  propertyKClass,
  propertySyntax,
  propertyIdentityValue
) {
  override fun fromValue(`value`: Int) = CardReaderFeatureOutput.CardreaderResult.fromValue(value)
}
