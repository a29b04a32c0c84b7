/*
 * Holds the two labels for the audio permission card screen being shown and dismissed.
 */
package com.squareup.cardreader.ui.api

object CardReaderUiTutorialConstants {
  const val PERMISSIONS_SHOWN = "Shown AudioPermissionCardScreen"
  const val PERMISSIONS_DISMISSED = "Dismissed AudioPermissionCardScreen"
}
