package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog
import androidx.annotation.CallSuper

/** Manages a [ComponentDialog]. */
abstract class MarketDialogRunnerImpl<ViewT : View, DialogT : ComponentDialog> :
  BaseMarketDialogRunner {

  private var coverAreaView: View? = null
  private var cancelCoverArea: (() -> Unit)? = null

  protected val coverArea = Rect()

  /**
   * The decor view of the dialog window.
   */
  override lateinit var decorView: ViewT

  protected var dialog: DialogT? = null
    private set

  override var onDismiss: () -> Unit = { }

  abstract fun doCreateDialog(
    context: Context,
    onDismiss: () -> Unit
  ): DialogT

  @CallSuper
  protected open fun onDismissHandler() {
    // Stops coordinate tracking when the dialog is dismissed.
    cancelCoverArea?.invoke()
    cancelCoverArea = null
    coverAreaView = null
    dialog = null
  }

  abstract fun updateDialogLocation(dialog: DialogT)

  override fun setCoverAreaView(view: View) {
    // Re-setting the same view keeps the existing listener instead of re-registering it.
    if (coverAreaView != view) {
      cancelCoverArea?.invoke()
      coverAreaView = view
      cancelCoverArea = listenToCoordinates(view, ::setCoverAreaLocation)
    }
  }

  /** Sets the bounds of the area that should be covered by the dialog. */
  override fun setCoverAreaLocation(rect: Rect) {
    // Updates where the cover area lies above the top of the screen are ignored.
    if (rect.top < 0 || rect.bottom < 0) return

    coverArea.set(rect)
    // The attach check is skipped because coordinate updates only arrive while the watched view is
    // attached.
    maybeUpdateDialogLocation(checkIfAttached = false)
  }

  fun maybeUpdateDialogLocation(checkIfAttached: Boolean = true) = dialog?.let {
    if ((it.window?.decorView?.isAttachedToWindow == true ||
          !checkIfAttached)
    ) {
      updateDialogLocation(it)
    }
  }

  override fun createDialog(context: Context) = doCreateDialog(context, onDismiss).apply {
    dialog = this
    // Places the dialog from the current coverArea before it is shown.
    updateDialogLocation(this)

    setOnDismissListener { onDismissHandler() }
  }
}
