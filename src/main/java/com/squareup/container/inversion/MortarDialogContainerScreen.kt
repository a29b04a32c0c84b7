package com.squareup.container.inversion

import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.util.Objects

/**
 * Container rendering for a base screen with optional dialog screens.
 * Each of [dialogCardScreen], [dialogScreen] and [workflowDialogScreen] must carry the
 * matching dialog annotation when non-null.
 */
data class MortarDialogContainerScreen<B : Any>(
  val baseScreen: B,
  val dialogCardScreen: MortarDialogScreen? = null,
  val dialogScreen: MortarDialogScreen? = null,
  val workflowDialogScreen: MortarDialogScreen? = null
) {
  /**
   * Rejects a screen placed in the wrong slot, so a dialog always renders in the layer its
   * annotation names; construction throws IllegalArgumentException otherwise.
   */
  init {
    require(dialogCardScreen == null || Objects.isAnnotated(dialogCardScreen.key, DialogCardScreen::class.java))
    require(dialogScreen == null || Objects.isAnnotated(dialogScreen.key, DialogScreen::class.java))
    require(
        workflowDialogScreen == null ||
            Objects.isAnnotated(workflowDialogScreen.key, WorkflowDialogScreen::class.java)
    )
  }

  companion object {
    /**
     * Provide an empty container for the base screen, or a container with the dialog applied,
     * based on the kind of dialog provided.
     */
    fun <B : Any> maybeOneDialog(
      baseScreen: B,
      dialogScreen: MortarDialogScreen?
    ): MortarDialogContainerScreen<B> = when {
      // A null dialog yields a container with all three dialog slots empty.
      dialogScreen == null -> MortarDialogContainerScreen(baseScreen)
      // Checks run in card, dialog, workflow-dialog order; a key carrying several annotations
      // lands in the first matching slot only.
      Objects.isAnnotated(dialogScreen.key, DialogCardScreen::class.java) -> MortarDialogContainerScreen(
          baseScreen,
          dialogCardScreen = dialogScreen
      )
      Objects.isAnnotated(dialogScreen.key, DialogScreen::class.java) -> MortarDialogContainerScreen(
          baseScreen,
          dialogScreen = dialogScreen
      )
      Objects.isAnnotated(dialogScreen.key, WorkflowDialogScreen::class.java) -> MortarDialogContainerScreen(
          baseScreen,
          workflowDialogScreen = dialogScreen
      )
      else -> error("${dialogScreen.key} must have a dialog annotation")
    }
  }
}
