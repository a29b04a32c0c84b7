/*
 * Pairs an AttributeName with a typed value. Because the interface is sealed, only the boolean,
 * int and string variants exist, so a when over them can be exhaustive, and data-class equality
 * makes identical attributes equal.
 */
package com.squareup.featureflags.attributes

/**
 * A value in key-value pair describing the device for feature flags.
 */
public sealed interface AdditionalFeatureAttribute<T> {
  public val attributeName: AttributeName
  public val attributeValue: T

  public data class BooleanAttribute(
    override val attributeName: AttributeName,
    override val attributeValue: Boolean
  ) : AdditionalFeatureAttribute<Boolean>

  public data class IntAttribute(
    override val attributeName: AttributeName,
    override val attributeValue: Int
  ) : AdditionalFeatureAttribute<Int>

  public data class StringAttribute(
    override val attributeName: AttributeName,
    override val attributeValue: String
  ) : AdditionalFeatureAttribute<String>
}
