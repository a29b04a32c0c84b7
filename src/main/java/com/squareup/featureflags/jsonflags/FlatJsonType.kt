package com.squareup.featureflags.jsonflags

import kotlin.jvm.JvmInline

/**
 * The types for different JSON values in the 'flat' JSON used for feature flags.
 *
 * The [FlatJsonType.String], [FlatJsonType.Number], and [FlatJsonType.Boolean] mirror the JSON
 * types. The only difference is the [Number], which doesn't have the differentiation between
 * Long-backed and Double-backed numbers.
 */
public sealed interface FlatJsonType {
  /**
   * Each case wraps one primitive value. Being a value class, it can be stored unboxed where its
   * type is known statically.
   */
  @JvmInline
  public value class String(public val string: kotlin.String) : FlatJsonType
  /**
   * Integers are stored here as Double too, so 5 and 5.0 are the same value.
   */
  @JvmInline
  public value class Number(public val double: kotlin.Double) : FlatJsonType
  @JvmInline
  public value class Boolean(public val boolean: kotlin.Boolean) : FlatJsonType
}
