/*
 * Shows a wrapped screen at full size and, when asked, a scrim over it as a dialog. On each
 * rendering, the companion binding passes a HasModals to update. The wrapped screen goes beneath,
 * and the modal list holds either one Unit or none. Each Unit modal becomes a ScrimDialog-styled
 * Dialog built by buildDialog. Back presses go to the first child view.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.ui.BuilderBinding
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.HandlesBack
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.bindShowRendering
import shadow.com.squareup.workflow.ui.modal.HasModals
import shadow.com.squareup.workflow.ui.modal.ModalContainer

/**
 * A full screen view that optionally renders a scrim over its content.
 */
class ScrimContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ModalContainer<Unit>(context, attrs, defStyleAttr, defStyleRes), HandlesBack {
  /**
   * Each modal is Unit, so the dialog carries no rendering of its own, and coverView is given this
   * container.
   */
  override fun buildDialog(
    initialModalRendering: Unit,
    initialContainerHints: ContainerHints
  ): DialogRef<Unit> = DialogRef(
      initialModalRendering, initialContainerHints,
      Dialog(context, R.style.ScrimDialog).apply {
        coverView(this@ScrimContainer)
      }
  )

  /**
   * Left empty because a Unit modal has nothing to change once its dialog exists.
   */
  override fun updateDialog(dialogRef: DialogRef<Unit>) {
  }

  companion object : ViewBinding<ScrimContainerScreen<*>> by BuilderBinding(
    type = ScrimContainerScreen::class,
    viewConstructor = { initialRendering, initialContainerHints, contextForNewView, _ ->
      ScrimContainer(contextForNewView).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        bindShowRendering(initialRendering, initialContainerHints) { rendering, hints ->
          // The scrim is shown as a single modal, only on tablets.
          update(object : HasModals<Any, Unit> {
            override val beneathModals = rendering.wrapped
            // A tablet hint with dimmed false gives an empty list, so no scrim dialog is asked
            // for.
            override val modals: List<Unit> = if (hints[ScreenSizeHint]
                  .isTablet && rendering.dimmed
            ) listOf(Unit) else emptyList()
          }, hints)
        }
      }
    }
  )

  /** Always the only child. */
  private val baseView: View get() = getChildAt(0)

  override fun onBackPressed(): Boolean {
    return HandlesBack.Helper.onBackPressed(baseView)
  }
}
