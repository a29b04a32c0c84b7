/*
 * Carries the text and callbacks an order error screen shows: action bar titles, glyph title and
 * message, an optional action button and a back handler.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.ui.resources.TextModel

data class OrderErrorState(
  val buyerActionBarTitle: TextModel<CharSequence>,
  val buyerActionBarSubtitle: TextModel<CharSequence>?,
  val glyphTitle: TextModel<String>,
  val glyphMessage: TextModel<String>,
  val errorStateAction: ErrorStateAction,
  val onBackPressed: () -> Unit
) {
  /**
   * Being sealed, this lets a renderer branch exhaustively, with no nullable title or callback to
   * check for the no-action case.
   */
  sealed class ErrorStateAction {
    object NoErrorStateAction : ErrorStateAction()
    data class HasErrorStateAction(
      val title: TextModel<String>,
      val action: () -> Unit
    ) : ErrorStateAction()
  }
}
