/*
 * Builds a full-width dialog from a Prompt and reports which button the user tapped to
 * TutorialCore. Each view's text and icon come from the resource ids in the Prompt. Each button
 * posts PRIMARY_TAPPED or SECONDARY_TAPPED with prompt.key before the dialog dismisses itself. The
 * secondary button is shown only when the prompt supplies one.
 */
package com.squareup.tutorialv2

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.ImageView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.dialog.GlassDialog
import com.squareup.sdk.reader.api.R
import com.squareup.tutorialv2.TutorialV2DialogScreen.Companion.PRIMARY_TAPPED
import com.squareup.tutorialv2.TutorialV2DialogScreen.Companion.SECONDARY_TAPPED
import com.squareup.tutorialv2.TutorialV2DialogScreen.Prompt
import com.squareup.widgets.MessageView

class TutorialV2Dialog(
    context: Context,
    core: TutorialCore,
    prompt: Prompt
) : GlassDialog(context, R.style.Theme_Noho_Dialog_NoBackground) {
  init {
    setContentView(R.layout.tutorial2_dialog)
    // The dialog can't be cancelled or closed by touching outside it, so the buttons are the only
    // way out, and each one posts an event first.
    setCancelable(false)
    setCanceledOnTouchOutside(false)

    // Stretches the window to the full screen width, since the theme draws no background of its
    // own.
    window!!.attributes.width = MATCH_PARENT

    window!!.decorView.apply {
      val blerb = findViewById<MessageView>(R.id.tutorial_dialog_content)
      val primary = findViewById<Button>(R.id.tutorial_dialog_primary)
      val secondary = findViewById<Button>(R.id.tutorial_dialog_secondary)
      val title = findViewById<MessageView>(R.id.tutorial_dialog_title)
      val icon = findViewById<ImageView>(R.id.tutorial_dialog_icon)

      title.setText(prompt.titleId)
      blerb.setText(prompt.contentId)
      primary.setText(prompt.primaryButtonId)
      primary.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          // Posts the event before dismissing, so the core learns which prompt was answered
          // through prompt.key.
          core.post(
              PRIMARY_TAPPED,
              prompt.key
          )

          dismiss()
        }
      })

      val secondaryContentId = prompt.secondaryButtonId
      // -1 is the Prompt default and means a one-button prompt; GONE removes the button from
      // layout, and it gets no listener, so SECONDARY_TAPPED is never posted.
      if (secondaryContentId == -1) {
        secondary.visibility = View.GONE
      } else {
        secondary.setText(secondaryContentId)
        secondary.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            core.post(
                SECONDARY_TAPPED,
                prompt.key
            )

            dismiss()
          }
        })
      }

      icon.setImageResource(prompt.iconId)
    }
  }

}
