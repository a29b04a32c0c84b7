/*
 * Closed set of attribute values, each wrapping one Int or String.
 */
package com.squareup.navigation.log

sealed interface AttributeValue {
  @JvmInline value class IntAttribute(val value: Int) : AttributeValue
  @JvmInline value class StringAttribute(val value: String) : AttributeValue
}
