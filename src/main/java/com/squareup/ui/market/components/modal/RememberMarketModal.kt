package com.squareup.ui.market.components.modal

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.findModalPaddings

/**
 * @param show if true, will create a modal.
 * @param dismissHandler the callback to run when modal is dismissed. Usually flips [show] to false.
 * @param content the composable content to display in the modal.
 * @param marketDialogRunner a factory for creating the MarketDialog runner.
 *
 * Renders the [content] into a modal. Returns a [MarketDialogRunnerLink]
 * to control the Modal.
 */
@Composable
fun rememberMarketModal(
  show: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit,
  marketDialogRunner: () -> ComposeMarketDialogRunner
): MarketDialogRunnerLink? {
  // Optimization that skips all the below instantiation if show is false
  if (!show) return null

  val view = LocalView.current
  val context = LocalContext.current
  // Keyed on view and context so a new host gives a new link, which in turn restarts the effect
  // below and rebuilds the dialog.
  val link = remember(view, context) { MarketDialogRunnerLink(null, view) }

  // One dialog per link: it is created when the effect enters and dismissed when it leaves,
  // including when show turns false.
  DisposableEffect(link) {
    val compDialogRunner = marketDialogRunner.invoke().apply {
      onDismiss = dismissHandler
    }
    val dialog = compDialogRunner.createDialog(context).apply {
      // Back is consumed and routed to dismissHandler instead of the default cancel, so closing
      // stays in the caller's hands.
      setOnKeyListener { _, keyCode, event ->
        var handled = false

        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.action == KeyEvent.ACTION_UP) dismissHandler.invoke()
          handled = true
        }
        handled
      }
      setOwners(this, view)
    }

    compDialogRunner.setContent {
      // Paddings are read from the dialog's own view inside its content, not from the host view.
      val viewPaddingValues = LocalView.current.findModalPaddings().toComposePaddingValues()
      // todo: make sure keyboards work, we may not need the window manager workarounds

      content(viewPaddingValues)
    }
    dialog.show()

    // The link exposes the runner only while the dialog is showing; onDispose clears it.
    link.runner = compDialogRunner
    onDispose {
      dialog.dismiss()
      link.runner = null
    }
  }
  return link
}

private fun setOwners(dialog: Dialog, rootView: View) {
  // The dialog must already have a window here; the !! throws if it does not.
  val window = dialog.window!!
  val decor = window.decorView

  // Borrow the view tree owners of the rootView where the dialog's decor view has none.
  if (decor.findViewTreeLifecycleOwner() == null) {
    // Without a lifecycle owner on the decor view, ComposeView content in the dialog cannot
    // attach; the host view's owner stands in.
    decor.setViewTreeLifecycleOwner(rootView.findViewTreeLifecycleOwner())
  }
  if (decor.findViewTreeViewModelStoreOwner() == null) {
    decor.setViewTreeViewModelStoreOwner(rootView.findViewTreeViewModelStoreOwner())
  }
  if (decor.findViewTreeSavedStateRegistryOwner() == null) {
    decor.setViewTreeSavedStateRegistryOwner(rootView.findViewTreeSavedStateRegistryOwner())
  }
}
