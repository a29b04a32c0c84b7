package com.squareup.ui.buyer.storeandforward

/**
 * States to show the offline payments dialog or to request permission when the acceptance dialog is
 * confirmed.
 */
sealed class StoreAndForwardQuickEnableState {
  object ShowingScreen : StoreAndForwardQuickEnableState()
  object RequestingPermission : StoreAndForwardQuickEnableState()

  companion object {
    /**
     * The flow always begins by showing the dialog; permission is requested only after the user
     * confirms.
     */
    fun start(): StoreAndForwardQuickEnableState = ShowingScreen
  }
}
