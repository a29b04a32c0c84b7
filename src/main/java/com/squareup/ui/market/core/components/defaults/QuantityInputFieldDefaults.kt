/*
 * Supplies the fallback quantity input field variant, Normal, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.QuantityInputField

public object QuantityInputFieldDefaults {
  public val variant: QuantityInputField.Variant = QuantityInputField.Variant.Normal
}
