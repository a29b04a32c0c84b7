package com.squareup.ui.market.toasts

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.components.toasts.BaseToastService
import com.squareup.ui.market.core.components.toasts.Toast
import com.squareup.ui.market.core.components.toasts.ToastServiceUI
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.hapticfeedback.HapticFeedbackService
import com.squareup.ui.market.hapticfeedback.HapticFeedbackType
import com.squareup.ui.market.hapticfeedback.MarketHapticFeedbackServiceImpl
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows [Toast]s in stacked [Dialog]s.
 *
 * Each [Toast] is composed in a [ComposeView] inside its own [Dialog]. The dialog's decor view
 * gets the lifecycle, view model store and saved state registry owners of [rootView] (see
 * [setOwners]), so the toast's composables can use them.
 */
internal class ComposeToastServiceImpl(
  private val context: Context,
  /**
   * The [View] whose ViewTree owners are handed to the [Dialog]s that present [Toast]s.
   *
   * Window insets applied to its root view update the area in which toasts are shown.
   */
  private val rootView: View
) : BaseToastService(), ToastServiceUI {
  /** One runner for each shown [Toast]. Forms a parallel list to [dialogs]. */
  private val runners = mutableListOf<ToastDialogRunner>()

  /** A [Dialog] for each [Toast]. Forms a parallel list to [runners]. */
  private val dialogs = mutableListOf<Dialog>()

  private val hapticFeedbackService: HapticFeedbackService = MarketHapticFeedbackServiceImpl(rootView)

  private val toastServiceStyle: MarketToastServiceStyle =
    context.stylesheet<MarketStylesheet>().toastServiceStyle

  init {
    // The listener is set on the window's root view, not on rootView itself, so inset changes
    // anywhere in the window recompute the safe area.
    rootView.rootView.setOnApplyWindowInsetsListener { v, insets ->
      updateSafeArea()
      // Setting a listener replaces the view's default inset handling, so it is called here to
      // keep the insets applied as before.
      v.onApplyWindowInsets(insets)
    }
  }

  /**
   * The toast free areas, added with [pushToastFreeArea] and removed with [popToastFreeArea],
   * that reduce the rectangle in which toasts will be shown.
   */
  private val toastFreeAreas = mutableMapOf<ToastServiceUI.Id, Rect>()

  /**
   * The area in which toasts will be shown. This area is initialized as the usable area of the
   * window, but gets reduced with calls to [pushToastFreeArea] and [popToastFreeArea].
   */
  private var safeArea = context.calculateUsableArea(true)

  override fun onCreate(
    index: Int,
    toast: Toast
  ) {
    // Each toast gets its own runner and dialog, so toasts are positioned and dismissed
    // independently.
    val toastDialogRunner = ToastDialogRunner(context, toastServiceStyle)
    val dialog = toastDialogRunner.createDialog(context)

    // Create the ComposeView to hold our toast.
    val composeView = ComposeView(context)

    // Give the dialog the ViewTree owners of the root view so the toast's composables can use them.
    dialog.setOwners(rootView)

    // The compose view replaces any child of the runner's decor view; onUpdate and onRemove read
    // it back through contentView.
    toastDialogRunner.contentView = composeView
    composeView.setContent {
      ContentFor(toast)
    }

    // Both lists are appended together so that index stays the same in runners and dialogs;
    // onUpdate and onRemove depend on that.
    dialogs.add(dialog)
    runners.add(toastDialogRunner)
    // Anchors are recomputed after the new runner joins the list, so the new toast stacks on the
    // previous one's decor view.
    updateAnchorLocations()

    hapticFeedbackService.performHapticFeedback(HapticFeedbackType.Click)
    dialog.show()
  }

  override fun onUpdate(
    index: Int,
    oldToast: Toast,
    newToast: Toast
  ) {
    // Only the content is replaced; the dialog and its position stay as they are.
    val composeView = (runners[index].contentView as ComposeView)
    composeView.setContent {
      ContentFor(newToast)
    }
  }

  override fun onRemove(index: Int) {
    // The composition is disposed before the dialog is dismissed, and both lists drop the same
    // index to stay parallel.
    val composeView = (runners[index].contentView as ComposeView)
    composeView.disposeComposition()
    runners.removeAt(index)
    dialogs.removeAt(index).dismiss()
    // Removing a toast changes which runner comes first and what each one anchors to, so all
    // anchors are recomputed.
    updateAnchorLocations()
  }

  @Composable private fun ContentFor(toast: Toast) {
    val toastStyle = MarketContext.marketStylesheet()
        .toastStyle[toast.type] as MarketToastStyle
    val text = toast.message.evaluate()
    val actions = toast.actions.map { ClickableText(it.text.evaluate(), it.handler) }
        .toImmutableList()
    // Keyed on the service and the toast, so the dismiss lambda is only rebuilt when a different
    // toast is shown.
    val onDismiss = remember(this, toast) {
      { dismiss(toast.toastId, Toast.DismissType.User) }
    }
    MarketToast(
        message = text,
        onDismiss = if (toast.showDismissButton) onDismiss else null,
        progress = toast.progress,
        style = toastStyle,
        toastServiceStyle = toastServiceStyle,
        actions = actions
    )
  }

  /**
   * Anchors the first [Dialog] to the bottom of [safeArea] and each following [Dialog] to the
   * decor view of the one before it.
   *
   * We update this whenever the parallel lists or [safeArea] change.
   */
  private fun updateAnchorLocations() {
    var previousView: View? = null
    runners.forEach { runner ->
      runner.anchorView = previousView

      // Only the first runner gets an anchor rectangle; the later ones follow the decor view of
      // the runner before them.
      if (previousView == null) {
        // The first toast is anchored to the bottom edge of the safe area.
        runner.anchorLocation = Rect(safeArea).apply { top = bottom }
      }

      previousView = runner.decorView
    }
  }

  override fun pushToastFreeArea(
    id: ToastServiceUI.Id,
    rect: Rect
  ) {
    // The rectangle is copied so later changes to the caller's Rect don't alter the stored area.
    toastFreeAreas[id] = Rect(rect)

    updateSafeArea()
  }

  override fun popToastFreeArea(id: ToastServiceUI.Id) {
    toastFreeAreas.remove(id)

    updateSafeArea()
  }

  private fun updateSafeArea() {
    // Each update starts again from the full usable area, so popping an area restores the space it
    // had taken.
    safeArea = toastFreeAreas.values.fold(context.calculateUsableArea(true)) { safeArea, toastFreeArea ->
      ToastSafeArea.addToastFreeArea(safeArea, toastFreeArea)
    }

    updateAnchorLocations()
  }
}

private fun Dialog.setOwners(rootView: View) {
  // Throws if the dialog has no window; the owners go on the decor view so the ComposeView inside
  // finds them.
  val decorView = this.window!!.decorView
  // Owners already present on the decor view are kept; only missing ones are copied from rootView.
  if (decorView.findViewTreeLifecycleOwner() == null) {
    decorView.setViewTreeLifecycleOwner(rootView.findViewTreeLifecycleOwner())
  }
  if (decorView.findViewTreeViewModelStoreOwner() == null) {
    decorView.setViewTreeViewModelStoreOwner(rootView.findViewTreeViewModelStoreOwner())
  }
  if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
    decorView.setViewTreeSavedStateRegistryOwner(rootView.findViewTreeSavedStateRegistryOwner())
  }
}
