/*
 * Holds the select field searchable options count, a compile-time constant of 8.
 */
package com.squareup.ui.market.core.components.defaults

public object SelectFieldDefaults {
  public const val SearchableOptionsCount: Int = 8
}
