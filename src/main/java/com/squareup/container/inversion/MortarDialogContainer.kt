/*
 * Hosts a workflow-rendered base screen as the only child view, with three dialog layers above it,
 * each tracked by its own DialogReference and Disposable keyed by layer. The companion binding
 * creates the container and routes each new rendering to update, which reuses or rebuilds the base
 * view and then refreshes the layers in a fixed order. Dialogs arrive through subscriptions, and
 * detaching disposes pending builds and tears down the references.
 */
package com.squareup.container.inversion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.squareup.container.layer.DialogReference
import com.squareup.sdk.reader.api.R

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import shadow.com.squareup.workflow.ui.BuilderBinding
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.HandlesBack
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.ui.buildView
import shadow.com.squareup.workflow.ui.bindShowRendering
import shadow.com.squareup.workflow.ui.canShowRendering
import shadow.com.squareup.workflow.ui.showRendering

/**
 * Shows a base screen with up to three dialog layers on top of it.
 */
class MortarDialogContainer @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), HandlesBack {

  private enum class Layer { DIALOG_CARD, DIALOG, WORKFLOW_DIALOG }

  /**
   * Through getValue, a layer with no entry reads as DialogReference.NONE, so a layer never shown
   * counts as empty.
   */
  private val refs = mutableMapOf<Layer, DialogReference>().withDefault { DialogReference.NONE }

  /**
   * Through getValue, a layer with no pending build yields an empty Disposable, so disposing it
   * does nothing.
   */
  private val subs = mutableMapOf<Layer, Disposable>().withDefault { Disposables.empty() }

  private val base: View?
    get() = getChildAt(0)

  override fun onBackPressed(): Boolean = base?.let { HandlesBack.Helper.onBackPressed(it) } ?: false

  /**
   * Updates the view to show [newRendering]: the base screen is shown in the single
   * child view, and each dialog layer is updated on its own.
   */
  private fun update(
    newRendering: MortarDialogContainerScreen<*>,
    newContainerHints: ContainerHints
  ) {
    // Update the base screen.
    base?.takeIf {
      // The old base view is kept only when it can show the new base rendering; otherwise it is
      // replaced.
      it.canShowRendering(newRendering.baseScreen)
    }?.let { oldBase ->
      oldBase.showRendering(newRendering.baseScreen, newContainerHints)
    } ?: run {
      // Clearing first keeps the new base at child index 0, which base reads.
      removeAllViews()
      addView(
        newContainerHints[ViewRegistry].buildView(
          newRendering.baseScreen, newContainerHints, this
        )
      )
    }

    updateOne(Layer.DIALOG_CARD, newRendering.dialogCardScreen)
    updateOne(Layer.DIALOG, newRendering.dialogScreen)
    updateOne(Layer.WORKFLOW_DIALOG, newRendering.workflowDialogScreen)
  }

  /**
   * Replaces the dialog shown on [layer] when [screen] changes; does nothing
   * when it is unchanged.
   */
  private fun updateOne(layer: Layer, screen: MortarDialogScreen?) {
    val ref = refs.getValue(layer)
    // Nothing changes when there is no screen and no dialog, or when the current reference already
    // matches the screen's key.
    if (screen == null && ref == DialogReference.NONE) return
    if (screen != null && ref.matches(screen.key)) return

    // The pending build is disposed before teardown, so a dialog from the old screen is not shown
    // on this layer.
    subs.getValue(layer).dispose()
    ref.tearDown()

    if (screen == null) {
      refs[layer] = DialogReference.NONE
    } else {
      // The reference is stored before subscribing because the subscriber reads refs again and
      // shows the dialog on whatever reference it finds.
      refs[layer] = DialogReference.expect(screen.key)
      subs[layer] = MortarScreen.viewFactory.dialogForKey(
          screen.key,
          screen.createContext(context)
      ).subscribe { dialog ->
        val value = refs.getValue(layer)
        refs[layer] = value.show(dialog)
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Only layers with stored entries are disposed and torn down, since withDefault does not add
    // entries to values.
    subs.values.forEach { it.dispose() }
    refs.values.forEach { it.tearDown() }

    super.onDetachedFromWindow()
  }

  companion object : ViewBinding<MortarDialogContainerScreen<*>> by BuilderBinding(
      MortarDialogContainerScreen::class,
      { initialRendering, initialContainerHints, context, _ ->
        MortarDialogContainer(context).also {
          it.id = R.id.workflow_alert_container
          it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
          it.bindShowRendering(initialRendering, initialContainerHints) { rendering, hints ->
            it.update(rendering, hints)
          }
        }
      }
  )
}
