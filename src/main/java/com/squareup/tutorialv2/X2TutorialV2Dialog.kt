/*
 * Renders a Prompt as a ConfirmDialog with logo, title and message. The prompt's buttons map onto
 * the dialog's buttons, and each tap posts the matching event to TutorialCore.
 */
package com.squareup.tutorialv2

import android.content.Context
import com.squareup.sqwidgets.ConfirmDialog
import com.squareup.tutorialv2.TutorialV2DialogScreen.Companion.PRIMARY_TAPPED
import com.squareup.tutorialv2.TutorialV2DialogScreen.Companion.SECONDARY_TAPPED
import com.squareup.tutorialv2.TutorialV2DialogScreen.Prompt

class X2TutorialV2Dialog(
    context: Context,
    core: TutorialCore,
    prompt: Prompt
) : ConfirmDialog(context) {
  init {
    showLogo()
    setTitle(prompt.titleId)

    setMessage(prompt.contentId)

    val secondaryContentId = prompt.secondaryButtonId
    // A one-button prompt uses the blue confirm button for the primary action and hides cancel.
    if (secondaryContentId == -1) {
      setOnConfirmedBeforeDialogDismiss {
        core.post(
            PRIMARY_TAPPED,
            prompt.key
        )
      }

      setBlueConfirmButtonAndText(prompt.primaryButtonId)
      hideCancelButton()
    } else {
      // For two-button prompts, the primary becomes the white dismiss button and the secondary the
      // blue confirm, so the events follow the prompt's buttons, not the dialog's positions.
      setOnDismissedBeforeDialogDismiss {
        core.post(
            PRIMARY_TAPPED,
            prompt.key
        )
      }

      setWhiteDismissButtonAndText(prompt.primaryButtonId)

      setOnConfirmedBeforeDialogDismiss {
        core.post(
            SECONDARY_TAPPED,
            prompt.key
        )
      }

      setBlueConfirmButtonAndText(secondaryContentId)
    }
  }
}
