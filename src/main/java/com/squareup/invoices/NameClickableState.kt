package com.squareup.invoices

/**
 Whether a name can be clicked. [Clickable] carries the handler to run when it is clicked.
 */
sealed class NameClickableState {
  /**
   * As a data class, two instances are equal only when they hold the same lambda reference, so a
   * fresh lambda on each render compares unequal.
   */
  data class Clickable(val onClicked: () -> Unit) : NameClickableState()
  object Unclickable : NameClickableState()
}
