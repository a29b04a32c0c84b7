package com.squareup.featureflagstracing

/**
 * Identifies the source/service of a feature flag.
 *
 * This is used to label traced reads of flags.
 *
 * @property tracePrefix Identifier which is prepended to flag trace labels.
 */
enum class FeatureFlagSource(val tracePrefix: String) {
  /**
   * The prefix appears in parentheses at the start of each trace label, so values should stay
   * short and distinct.
   */
  AccountStatus("ASR"),
  Launchdarkly("LD"),
}
