package com.squareup.ui.login

/**
 * A request for an overlay to display when the authenticator is busy.
 *
 * @property loadingTextId The text to load when the authenticator is in
 * this [Operation].
 *
 * @property showSpinner Whether the login spinner is expected to be shown
 * in this [Operation]. A value of `true` means that the loading spinner is
 * expected to be displayed at this point, a value of `false` means the
 * spinner should be hidden. Defaults to shown.
 */
data class Operation(
  val loadingTextId: Int?,
  val type: OperationType,
  val showSpinner: Boolean = true
) {
  companion object {
    /**
     * Has no loading text, uses the None type, and keeps the default of showing the spinner.
     */
    val NONE = Operation(null, OperationType.None)
  }
}
