/*
 * Defines whether something is still loading or finished, and whether it succeeded.
 */
package com.squareup.ui.market.components

sealed interface LoadingState {

  data object Loading : LoadingState

  data class Completed(val isSuccess: Boolean = true) : LoadingState
}
