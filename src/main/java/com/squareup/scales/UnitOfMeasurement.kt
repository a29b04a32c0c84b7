package com.squareup.scales

/**
 * An enum used to represent the various units of measurement the scale can support.
 */
enum class UnitOfMeasurement {
  /**
   * Order runs from milligrams up, apart from the imperial pair.
   */
  MG, G, OZ, LB, KG
}
