/*
 * Lists four card input methods: swipe, chip, contactless and manual entry.
 */
package com.squareup.sdk.reader2.payment

enum class InputMethod {
  SWIPE,
  CHIP,
  CONTACTLESS,
  MANUAL_ENTRY
}
