package com.squareup.ui.market.core.components.properties

/**
 * Component quantity input field properties.
 *
 * @property[Normal] Used when there is no units post fix, or when it is okay to not see the unit
 *   represented in the field.
 * @property[WithUnits] Renders a quantity field with two sections inside the port. The units field
 *   outside of the port has these rounded corner: bottom left, top right and bottom right.
 */
object QuantityInputField {

  /**
   * WithUnits splits the port into two sections, and the units part outside it has rounded bottom
   * left, top right and bottom right corners.
   */
  enum class Variant {
    Normal,
    WithUnits
  }
}
