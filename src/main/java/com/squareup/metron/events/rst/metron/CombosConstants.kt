package com.squareup.metron.events.rst.metron

/** Contains combos constants common to Metron feature events across combos features. */
internal object CombosConstants {
  internal const val FEATURE_NAME = "rst_combos"
  /**
   * Shared by every combos event; changing it moves them all to a different feature id.
   */
  internal const val FEATURE_ID = "9fc13409-d071-4e97-8e19-afc9847a235c"
  internal const val FEATURE_FORMAT = "module"
}
