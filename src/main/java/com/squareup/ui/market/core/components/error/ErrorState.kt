package com.squareup.ui.market.core.components.error

/** Specifies the kind of error that should be displayed, and if needed, information about the error */
sealed class ErrorState {

  /**
   * @property[errorMessage] the error message
   */
  data class Error(val errorMessage: String) : ErrorState() {
    /**
     * Only the message is printed, so Error("x") shows as Error(x) rather than the generated
     * Error(errorMessage=x).
     */
    override fun toString() = "Error($errorMessage)"
  }

  /**
   * A data object so every None is the same instance and compares equal in when branches.
   */
  data object None : ErrorState()
}
