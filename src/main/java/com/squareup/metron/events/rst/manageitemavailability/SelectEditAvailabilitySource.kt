/*
 * Says where the edit availability flow began: long-press menu or toast.
 */
package com.squareup.metron.events.rst.manageitemavailability

enum class SelectEditAvailabilitySource {
  LongPressMenu,
  Toast
}
