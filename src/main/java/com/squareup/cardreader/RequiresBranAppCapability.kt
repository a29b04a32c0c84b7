package com.squareup.cardreader

/**
 * All [CardreaderFeature]s that [RequiresBranAppCapability] need to provide a capability.
 */
interface RequiresBranAppCapability {
  /**
   * Checked against a capability string; implementers must supply a value here.
   */
  val branAppCapability: String
}
