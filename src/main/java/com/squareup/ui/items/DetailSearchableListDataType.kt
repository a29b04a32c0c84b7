/*
 * Kinds of list data; the constants' order sets the ordinals used when parcelling.
 */
package com.squareup.ui.items

enum class DetailSearchableListDataType {
  Items,
  Services,
  Resources,
  Categories,
  Discounts,
  Modifiers,
  Options,
  Units
}
