package com.squareup.featureflags.jsonflags

import com.squareup.featureflags.BooleanJsonFeatureFlag
import com.squareup.featureflags.FlatJsonFeatureFlag
import com.squareup.featureflags.NumberJsonFeatureFlag
import com.squareup.featureflags.StringJsonFeatureFlag

public object JsonFlagMap {
  /**
   * The flag parser parses flags to a map of their top level keys to their values. Since JSON flag
   * variations can have multiple types as values, we don't know which types to expect, and some may
   * be unparsable. When asked to get all flags of a certain type we need to filter the map to just
   * the supported type, and that's what this method does.
   */
  @Suppress("UNCHECKED_CAST")
  public fun <T : Any> Map<String, FlatJsonType>.toMapForFlagType(
    forFlag: FlatJsonFeatureFlag<T>
  ): Map<String, T> {
    // Keeps only entries whose FlatJsonType matches the flag's kind, so unparsable or other-typed
    // values are dropped and never reach the unchecked cast below.
    val filteredByType =
      this.filter { (_, value) ->
        when (forFlag) {
          is BooleanJsonFeatureFlag -> value is FlatJsonType.Boolean
          is NumberJsonFeatureFlag -> value is FlatJsonType.Number
          is StringJsonFeatureFlag -> value is FlatJsonType.String
        }
      }

    // The cast to Map<String, T> holds only because the filter above left one FlatJsonType
    // variant; the result is sorted by key.
    return filteredByType.mapValues { (_, value) ->
      when (value) {
        is FlatJsonType.Boolean -> value.boolean
        is FlatJsonType.Number -> value.double
        is FlatJsonType.String -> value.string
      }
    }.toSortedMap() as Map<String, T>
  }
}
