/*
 * Shows a Marin screen inside a card-styled ComponentDialog. In the content callback, buildDialog
 * wraps the content view in a CardCenteringLayout with the card background. It then wires one
 * back-handler dispatcher to both the content's children and the card, and installs back-press
 * handling on the dialog. After that it sets the card as the content view, lets the content-view
 * initializer add extra UI, and finally sets up the window as an overlay. The compatibility key
 * combines the content with the layer and name, so a rendering with a different layer or name is
 * not treated as an update of the existing dialog.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.inversion.CardCenteringLayout
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.reportUserInteraction
import com.squareup.mortar.android.scope
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.ScreenOverlay
import com.squareup.workflow1.ui.navigation.asDialogHolderWithContent

/**
 * An overlay for use by Marin screens, which maps to a custom card layout on the Market side.
 */
class MarinTabletCardOverlay<B : Screen>(
  override val content: B,
  val layer: MarinCardLayer,
  val name: String?,
) : ScreenOverlay<B>,
    AndroidOverlay<MarinTabletCardOverlay<B>>,
    ModalOverlay {

  /**
   * For example, a layer whose name is TOP and a null name give the suffix "TOP_null", since
   * Kotlin string concatenation writes null as "null".
   */
  override val compatibilityKey: String = Compatible.keyFor(content, layer.name + "_" + name)

  override val dialogFactory: OverlayDialogFactory<MarinTabletCardOverlay<B>> =
    object : OverlayDialogFactory<MarinTabletCardOverlay<B>> {
      override val type = MarinTabletCardOverlay::class

      override fun buildDialog(
        initialRendering: MarinTabletCardOverlay<B>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<MarinTabletCardOverlay<B>> {
        val dialog = ComponentDialog(context, R.style.CardDialog).apply {
          reportUserInteraction()
        }
        // The block receives the content's view holder as it. Its view is placed inside the card
        // here rather than set directly on the dialog.
        return dialog.asDialogHolderWithContent(initialRendering, initialEnvironment) {
          initialEnvironment[PosDialogHelpers].run {
            accessibilityScrubberSetup.takeView(it.view)
            it.view.background = initialEnvironment[ContainerBackgroundsProvider]
                .getCardScreenBackground(context)
            // The content view is added to this centering layout, and the layout, not the content,
            // becomes the dialog's content view.
            val cardView = CardCenteringLayout(context).apply {
              addView(it.view)
            }

            // A new dispatcher is created for each dialog, labelled by the name lambda.
            val backHandlerDispatcher = RealPosBackHandlerDispatcher().apply {
              name = { "MarinTabletCardOverlay" }
            }

            // Children of the content register their back handlers with this dispatcher, and the
            // card forwards back events to the same instance.
            it.view.setBackHandlerDispatcherForChildren(backHandlerDispatcher)
            HandlesBack.Helper.setBackHandler(cardView, backHandlerDispatcher)

            // This comes after the dispatcher is wired, since it is passed in to route the
            // dialog's back presses.
            context.scope.initializeDialogBackPressHandling(
              dialog, backHandlerDispatcher, withFlowGoBackDefault = true,
              viewEnvironment = initialEnvironment
            )

            dialog.setContentView(cardView)

            // If we have extra UI to add to a new or existing dialog content view,
            // this is the hook to do that after it's actually created.
            dialogContentViewInitializer.wrapDialogContentView(dialog)
            // Fails with the message below if the dialog has no window, because the overlay setup
            // needs one.
            val window = requireNotNull(dialog.window) {
              "Dialog $dialog must have a window."
            }

            // Runs last, so the window is set up after the content view and any added UI are in
            // place. The card container id is passed as decorViewId.
            window.initAsOverlay(
              this, dialog, initialRendering, initialEnvironment, decorViewId = R.id.root_card_container
            )
          }
        }
      }
    }

  override fun <C : Screen> map(transform: (B) -> C): MarinTabletCardOverlay<C> {
    // Keeps the layer and name, so the mapped overlay's key suffix stays the same.
    return MarinTabletCardOverlay(transform(content), layer, name)
  }
}
