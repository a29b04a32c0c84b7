package com.squareup.featureflags

/** Feature flags whose values are specified as JSON strings.
 *
 * FlatJson flags only allow one level of values and the returned values are flattened into a map
 * of keys and simple types.
 */
sealed class FlatJsonFeatureFlag<T : Any> : FeatureFlag {

}
