package com.squareup.development.drawer

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Passed to item providers so they can reach the drawer's view context and show Compose dialogs
 * from suspending code.
 */
interface DevDrawerContext {

  /**
   * The Android [Context] associated with the drawer's view.
   */
  val viewContext: Context

  /**
   * Kept only for source compatibility; it exposes the same role as viewContext and should not
   * gain new callers.
   */
  @Deprecated("Use viewContext", ReplaceWith("viewContext"))
  val contextCompat: Context

  /**
   * Shows a dialog with the given composable [content].
   */
  suspend fun showDialog(
    dismissOnBackPress: Boolean = true,
    content: @Composable (contentPadding: PaddingValues, dialogHandle: DialogHandle) -> Unit
  )

  /**
   * Handle to interact with a showing dialog.
   */
  interface DialogHandle {
    /**
     * Programmatically dismiss the dialog.
     */
    fun dismiss()
  }
}
