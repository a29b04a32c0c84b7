package com.squareup.crash

import com.squareup.util.Strings

/**
 * A [data] class that combines key names and metadata values for consistent tracking
 * and interpretations to create a String value for crash reporting.
 */
data class FeaturesCrashMetadata(
  val key: Key,
  val metadata: Any
) {
  /**
   * Key whose [name] identifies the metadata.
   */
  interface Key {
    /**
     * toCrashMetadataString kebab-cases this name before use.
     */
    val name: String
  }

  /** Returns the desired metadata string. */
  fun toCrashMetadataString() = "${Strings.toKebabCase(key.name)}__${metadata.toString()}"

  /** Interface to implement by the object that wants to provide crash feature metadata. */
  interface Provider {
    /**
     * For example, key name "FOO_BAR" with metadata true gives "foo-bar__true", assuming
     * toKebabCase lower-cases it and swaps underscores. The double underscore separates key from
     * value.
     */
    fun provideCrashFeatureMetadata(): Set<FeaturesCrashMetadata>
  }
}
