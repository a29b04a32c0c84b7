/*
 * Wire enum adapter for CardReaderFeatureOutput.TraceIdType; the internal constructor keeps
 * creation inside this module, and lookups go through that enum's fromValue.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TraceIdTypeAdapter internal constructor(
  propertyKClass: KClass<CardReaderFeatureOutput.TraceIdType>,
  propertySyntax: Syntax,
  propertyIdentityValue: CardReaderFeatureOutput.TraceIdType
) : EnumAdapter<CardReaderFeatureOutput.TraceIdType>(
  propertyKClass,
  propertySyntax,
  propertyIdentityValue
) {
  override fun fromValue(`value`: Int) = CardReaderFeatureOutput.TraceIdType.fromValue(value)
}
