/*
 * Lists the three sidebar tabs that tapTab can report.
 */
package com.squareup.checkout.v2.analytics

sealed class TabType {

  object KeypadTab : TabType()
  object LibraryTab : TabType()
  object FavoritesTab : TabType()
}
