package com.squareup.storeandforward

/**
 * What text to show on the buttons and what actions the buttons should perform
 */
data class OfflineModeButtonState(
  @JvmField var offlineButtonTextId: Int?,
  @JvmField var offlineMessageTextId: Int?,
  @JvmField var offlineButtonEnabled: Boolean,
  @JvmField var setOfflineButtonToEnterOnClick: Boolean,
  @JvmField var setOfflineButtonToShowQuickEnableCardOnClick: Boolean
)
