/*
 * Base for modal containers that show each modal rendering in an Android Dialog. For every new
 * modal, the framework calls the two-argument buildDialog, which builds the content view from the
 * ViewRegistry in the hints and asks the subclass for a Dialog holding it. It then wires the back
 * key, makes the window transparent and passes this view to coverView. Later renderings reach the
 * same content view through updateDialog.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import com.squareup.container.RootViewBackPressedHandler
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.HandlesBack
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.ui.buildView
import shadow.com.squareup.workflow.ui.modal.ModalContainer
import shadow.com.squareup.workflow.ui.showRendering

/**
 * A [ModalContainer] that shows each modal rendering in a [Dialog] made by
 * [buildDialog], covering this view.
 */
abstract class PosModalViewContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ModalContainer<Any>(context, attrs, defStyleAttr, defStyleRes), HandlesBack {
  /**
   * Read as child 0 on every access, so back presses go to whichever child is first at that
   * moment.
   */
  private val baseView: View get() = getChildAt(0)

  /**
   * ID given to the dialog window's decor view when it has none.
   */
  protected open val windowId: Int get() = View.NO_ID

  override fun buildDialog(
    initialModalRendering: Any,
    initialContainerHints: ContainerHints
  ): DialogRef<Any> {
    val contentView =
      initialContainerHints.get(ViewRegistry).buildView(
          initialModalRendering,
          initialContainerHints,
          this
      )

    val dialog = buildDialog(contentView)
        .apply {
          // Only back key-up is consumed. Back key-down and every other key return false and fall
          // through to the Dialog's own handling.
          setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
              if (keyEvent.action == KeyEvent.ACTION_UP) {
                val rootViewBackPressedHandler =
                  initialContainerHints.get(RootViewBackPressedHandler)
                // The modal's content view is passed, so back handling starts inside the modal
                // rather than at the base view.
                rootViewBackPressedHandler.onBackPressed(contentView)
                return@setOnKeyListener true
              }
            }
            false
          }
        }

    with(dialog.window!!) {
      setBackgroundDrawableResource(android.R.color.transparent)
      // A decor id that is already set is kept. Only NO_ID is replaced with windowId.
      if (decorView.id == View.NO_ID) {
        decorView.id = windowId
      }
    }
    dialog.coverView(this)

    // contentView travels as the extra and is cast back to View in updateDialog.
    return DialogRef(initialModalRendering, initialContainerHints, dialog, contentView)
  }

  override fun onBackPressed(): Boolean =
    HandlesBack.Helper.onBackPressed(baseView)

  override fun updateDialog(dialogRef: DialogRef<Any>) {
    (dialogRef.extra as View).showRendering(
        dialogRef.modalRendering, dialogRef.containerHints
    )
  }

  /**
   * The returned Dialog must already display contentView, because it is never added anywhere else.
   */
  abstract fun buildDialog(contentView: View): Dialog
}
