package com.squareup.metron.events.rst.metron

/** Contains constants common to Metron feature events across POS grid features. */
internal object PosGridConstants {
  internal const val FEATURE_NAME = "rst_pos_grid"
  /**
   * Shared by every POS grid event; changing it moves them all to a different feature id.
   */
  internal const val FEATURE_ID = "d3971a34-46d6-41db-8ac2-71b3f410aa0e"
  internal const val FEATURE_FORMAT = "module"
}
