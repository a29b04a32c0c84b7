// Replacement for the legacy workflow-ui ModalContainer (com.squareup.workflow.ui.modal, not in the
// served 0.28.0 jars), as its callers here use it (the container's card, sheet and scrim
// containers): a view that shows a HasModals rendering, its base in place and each modal in a
// Dialog that the subclass builds.
package shadow.com.squareup.workflow.ui.modal

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.WorkflowViewStub
import shadow.com.squareup.workflow.ui.compatible

/**
 * Shows [HasModals.beneathModals] as its only child and each of [HasModals.modals] in a dialog
 * made by [buildDialog]. On each [update] a modal whose rendering is [compatible] with the one shown
 * at its place keeps its dialog ([updateDialog]); any other gets a new dialog, and the dialogs no
 * longer shown are dismissed.
 */
abstract class ModalContainer<ModalRenderingT : Any> @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyle, defStyleRes) {

  /** Stands for the base view, which takes its place as the first child once shown. */
  private val baseViewStub = WorkflowViewStub(context).also {
    addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT))
  }

  /** The dialogs now shown, lowest first. */
  private var dialogs: List<DialogRef<ModalRenderingT>> = emptyList()

  /** Shows [newScreen] with [containerHints]. */
  fun update(
    newScreen: HasModals<*, ModalRenderingT>,
    containerHints: ContainerHints
  ) {
    baseViewStub.update(newScreen.beneathModals, containerHints)

    val shown = newScreen.modals.mapIndexed { index, modal ->
      val old = dialogs.getOrNull(index)
      if (old != null && compatible(old.modalRendering, modal)) {
        old.copy(modalRendering = modal, containerHints = containerHints)
            .also { updateDialog(it) }
      } else {
        buildDialog(modal, containerHints).also { it.dialog.show() }
      }
    }
    dialogs.filter { old -> shown.none { it.dialog === old.dialog } }
        .forEach { it.dialog.dismiss() }
    dialogs = shown
  }

  /** Builds the dialog that shows [initialModalRendering]; [update] shows it. */
  protected abstract fun buildDialog(
    initialModalRendering: ModalRenderingT,
    initialContainerHints: ContainerHints
  ): DialogRef<ModalRenderingT>

  /** Shows [DialogRef.modalRendering] in the dialog built for an earlier compatible rendering. */
  protected abstract fun updateDialog(dialogRef: DialogRef<ModalRenderingT>)

  /** The dialogs cover this view: they go when it leaves the window. */
  override fun onDetachedFromWindow() {
    dialogs.forEach { it.dialog.dismiss() }
    dialogs = emptyList()
    super.onDetachedFromWindow()
  }

  /**
   * A modal [dialog] showing [modalRendering] with [containerHints]; [extra] keeps whatever the
   * container needs to update it (for example the dialog's content view).
   */
  data class DialogRef<ModalRenderingT : Any>(
    val modalRendering: ModalRenderingT,
    val containerHints: ContainerHints,
    val dialog: Dialog,
    val extra: Any? = null
  )
}
