/*
 * Holds two strings describing whether the home screen is visible.
 */
package com.squareup.orderentry

object OrderEntryTutorialValues {
  const val HOME_VISIBLE = "Home visible"
  const val HOME_OBSCURED = "Home not visible"
}
