/*
 * Wraps a screen as a modal overlay whose Android dialog is a ComponentDialog themed with the
 * CardDialog style, with the rendering set as its content.
 */
package com.squareup.container.marketoverlay

import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.asDialogHolderWithContent

class GlassOverlay<C : Screen>(
  override val content: C,
  override val name: String
) : MarketOverlay<C>(content), AndroidOverlay<GlassOverlay<C>>, ModalOverlay {
  /**
   * Each call builds a new ComponentDialog from the given context and passes it the rendering and
   * the environment.
   */
  override val dialogFactory: OverlayDialogFactory<GlassOverlay<C>> =
    OverlayDialogFactory { initialRendering, initialEnvironment, context ->
      ComponentDialog(context, R.style.CardDialog).asDialogHolderWithContent(
        initialRendering,
        initialEnvironment
      )
    }

  /**
   * name carries over unchanged, and only content is transformed.
   */
  override fun <D : Screen> map(transform: (C) -> D): GlassOverlay<D> =
    GlassOverlay(transform(content), name)
}
