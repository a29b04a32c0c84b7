package com.squareup.ui.market.modal

import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog

/**
 * Base class for Market UI implementation of [MarketDialogRunner] that conceptually attaches to
 * some other view local to the current screen.
 */
internal abstract class AnchoredMarketDialogRunnerImpl<
  ViewT : View,
  DialogT : ComponentDialog,
  >(
) : MarketDialogRunnerImpl<ViewT, DialogT>() {
  /**
   * Non-null only while a listener is attached; a null anchor leaves the dialog at its own
   * location.
   */
  private var anchorView: View? = null

  private var cancelAnchor: (() -> Unit)? = null

  /**
   * Location of the anchor view, as reported by [listenToCoordinates].
   */
  protected val anchorLocation: Rect = Rect()

  override fun setAnchorView(view: View?) {
    if (anchorView != view) {
      // Stop listening to any existing anchor view
      cancelAnchor?.invoke()
      anchorView = view

      // With no anchor there will be no coordinate callbacks, so the location is refreshed now.
      if (view == null) {
        cancelAnchor = null
        maybeUpdateDialogLocation()
      } else {
        // Start listening to the new anchor view.
        cancelAnchor = listenToCoordinates(view, ::setAnchorLocation)
      }
    }
  }

  protected val hasAnchorLocation: Boolean get() = anchorView != null

  /**
   * Final so subclasses cannot skip stopping the anchor listener once the dialog is gone.
   */
  final override fun onDismissHandler() {
    super.onDismissHandler()
    cancelAnchor?.invoke()
    cancelAnchor = null
    anchorView = null
  }

  /**
   * Each coordinate report copies into the shared rect, so callers may reuse the rect they pass.
   */
  override fun setAnchorLocation(rect: Rect) {
    anchorLocation.set(rect)
    maybeUpdateDialogLocation(false)
  }
}
