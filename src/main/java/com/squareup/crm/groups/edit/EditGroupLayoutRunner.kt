package com.squareup.crm.groups.edit

import android.view.View
import android.widget.ProgressBar
import com.squareup.noho.ClearPlugin
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoActionButtonStyle
import com.squareup.noho.NohoInputBox
import com.squareup.noho.UpIcon
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.util.hideSoftKeyboard
import com.squareup.util.visibleOrGone
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Binds an EditGroupRendering to the inflated group-name layout. The view lookups run once at
 * construction, and each new rendering is applied onto the same views.
 */
class EditGroupLayoutRunner(
  private val view: View
) : LayoutRunner<EditGroupRendering> {
  private val actionBar = NohoActionBar.findIn(view)
  private val input = view.findViewById<NohoInputBox>(R.id.crm_group_name_input).apply {
    edit.addPlugin(ClearPlugin(edit.context))
  }
  private val progress = view.findViewById<ProgressBar>(R.id.crm_progress_bar)

  override fun showRendering(
    rendering: EditGroupRendering,
    containerHints: ContainerHints
  ) {
    // Back press and the up arrow share doClose, so both hide the keyboard before the rendering's
    // close callback runs.
    view.setBackHandler { doClose(rendering) }

    // The config is rebuilt from the current one on every rendering. That keeps save-button
    // enablement and the captured callbacks in step with the latest rendering.
    actionBar.setConfig(
        actionBar.config.buildUpon()
            .setTitle(ResourceString(R.string.crm_groups_create_group_label))
            .setUpButton(UpIcon.BACK_ARROW) { doClose(rendering) }
            .setActionButton(
                NohoActionButtonStyle.PRIMARY, ResourceString(R.string.save), rendering.saveEnabled
            ) { doSave(rendering) }
            .build()
    )

    // While busy, the input is hidden and the progress bar shown, so the two are never visible
    // together.
    input.visibleOrGone = !rendering.busy

    input.title = view.resources.getString(R.string.crm_groups_group_name_label)
    // Binding through setWorkflowText ties the field to the rendering's editable text rather than
    // overwriting it with a plain string.
    input.edit.setWorkflowText(rendering.groupName)

    progress.visibleOrGone = rendering.busy
  }

  private fun doClose(rendering: EditGroupRendering) {
    view.hideSoftKeyboard()
    rendering.onClose()
  }

  /**
   * The keyboard is dismissed before onSave so it does not stay open over the progress state.
   */
  private fun doSave(rendering: EditGroupRendering) {
    view.hideSoftKeyboard()
    rendering.onSave()
  }

  companion object : AbstractWorkflowViewFactory.LayoutBinding<EditGroupRendering, Unit> by AbstractWorkflowViewFactory.bindLayout(
      EditGroupRendering::class,
      R.layout.crm_groups_create_group_view,
      runnerConstructor = ::EditGroupLayoutRunner
  )
}
