package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog

/**
 * Common base-interface of [MarketDialogRunner] and [BladeMarketDialogRunner].
 */
public interface BaseMarketDialogRunner {

  /**
   * Outermost view of this dialog, hosting its content.
   */
  public val decorView: View

  /**
   * Builds the platform dialog that will host decorView for the given context.
   */
  public fun createDialog(context: Context): ComponentDialog

  public var onDismiss: () -> Unit

  public fun setCoverAreaView(view: View)

  public fun setCoverAreaLocation(rect: Rect)

  /**
   * No-op by default; only runners that follow an anchor override these two.
   */
  public fun setAnchorView(view: View?) {}

  public fun setAnchorLocation(rect: Rect) {}
}
