package com.squareup.posencryption

/**
 * Tells whether this device can hold a Hieroglyph key, i.e. meets the key provision requirement.
 */
interface HieroglyphKeyProviderRequirementChecker {
  val meetsRequirement: Boolean
}
