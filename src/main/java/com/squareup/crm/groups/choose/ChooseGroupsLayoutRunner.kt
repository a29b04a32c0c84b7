package com.squareup.crm.groups.choose

import android.view.View

import com.squareup.debounce.onClickDebounced
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoLabel
import com.squareup.noho.UpIcon
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.util.setVisibleOrGone

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.WorkflowViewStub
import shadow.com.squareup.workflow.ui.setBackHandler

class ChooseGroupsLayoutRunner(
  private val view: View
) : LayoutRunner<ChooseGroupsRendering> {
  private val actionBar = NohoActionBar.findIn(view)
  private val createGroupButton = view.findViewById<NohoButton>(R.id.create_group_button)
  private val groupsChildStub = view.findViewById<WorkflowViewStub>(R.id.groups_view_stub)
  private val noGroupsLabel = view.findViewById<NohoLabel>(R.id.no_groups_label)

  override fun showRendering(
    rendering: ChooseGroupsRendering,
    containerHints: ContainerHints
  ) {
    // Back and the up arrow both call onClose, so leaving the screen always goes through the same
    // callback.
    view.setBackHandler(rendering.onClose)

    actionBar.setConfig(actionBar.config.buildUpon()
        .setTitle(ResourceString(R.string.crm_groups_choose_groups_title))
        .setUpButton(UpIcon.BACK_ARROW, rendering.onClose)
        .build())

    // Debounced so a quick double tap cannot ask to create two groups.
    createGroupButton.onClickDebounced {
      rendering.onCreateGroupClick()
    }

    // A null groupsRendering means there is no list to show, so the empty label takes its place.
    noGroupsLabel.setVisibleOrGone(rendering.groupsRendering == null)

    // The stub is hidden and left alone when there is no child; it is updated only when a child
    // rendering exists.
    groupsChildStub.setVisibleOrGone(rendering.groupsRendering != null)
    rendering.groupsRendering?.let { childRendering ->
      groupsChildStub.update(childRendering, containerHints)
    }
  }

  /**
   * Inflates crm_groups_choose_groups_view for ChooseGroupsRendering and wraps each view in a new
   * runner.
   */
  companion object Companion :
    AbstractWorkflowViewFactory.LayoutBinding<ChooseGroupsRendering, Unit> by AbstractWorkflowViewFactory.bindLayout(
        ChooseGroupsRendering::class, R.layout.crm_groups_choose_groups_view,
        runnerConstructor = { view -> ChooseGroupsLayoutRunner(view) }
    )
}
