/*
 * Holds the test tag string for the gift card form's Number field.
 */
package com.squareup.ui.market.core.test

object GiftCardFormTags {
  const val Number = "Number"
}
