/*
 * Shows a screen in a full-screen ComponentDialog themed with R.style.ScrimDialog, with the
 * screen's view centered. buildDialog creates the dialog, then asDialogHolderWithContent calls the
 * setup block with the content holder. That block wraps the content view in a filling
 * LinearLayout, makes it the dialog's content and fixes background and dimming. Only after that
 * does it add windowFlags. map rebuilds the dialog around transformed content and keeps name and
 * windowFlags.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import shadow.com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.asDialogHolderWithContent
import com.squareup.workflow1.ui.navigation.fixBackgroundAndDimming

/**
 * Displays a full-screen dialog with contents centered in the screen, using the
 * R.style.ScrimDialog theme. [windowFlags] are added to the dialog's window.
 */
@Deprecated(
    message = "Port to DialogModal<MarketDialogRendering> instead of using this legacy glue."
)
class MarinDialog<C : Screen>(
  body: C,
  override val name: String? = null,
  private val windowFlags: Int = 0
) : MarketOverlay<C>(body), AndroidOverlay<MarinDialog<C>>, ModalOverlay {

  override val dialogFactory: OverlayDialogFactory<MarinDialog<C>> =
    object : OverlayDialogFactory<MarinDialog<C>> {

      override val type = MarinDialog::class

      @OptIn(WorkflowUiExperimentalApi::class)
      override fun buildDialog(
        initialRendering: MarinDialog<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MarinDialog<C>> {
        // The theme is given when the dialog is built, so it applies before any content view is
        // set.
        val dialog = ComponentDialog(context, R.style.ScrimDialog)

        // The block runs with the holder for the initial rendering's content, and its view is what
        // gets placed in the layout.
        return dialog.asDialogHolderWithContent(initialRendering, initialEnvironment) { holder ->
          val layout = LinearLayout(context).apply {
            // The wrapper fills the window, which leaves room for CENTER gravity to place the
            // content in the middle of the screen.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            gravity = Gravity.CENTER
          }
          // The content keeps its own measured size instead of stretching, so it stays centered on
          // the scrim.
          layout.addView(holder.view, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

          dialog.setContentView(layout)

          dialog.fixBackgroundAndDimming()
          // Flags are added only after fixing background and dimming.
          dialog.window!!.addFlags(windowFlags)
        }
      }
    }

  override fun <D : Screen> map(transform: (C) -> D): MarinDialog<D> {
    // windowFlags goes across as well, so a mapped dialog keeps the same window behavior.
    return MarinDialog(transform(content), name, windowFlags)
  }
}
