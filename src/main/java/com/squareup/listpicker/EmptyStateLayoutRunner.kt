/*
 * Shows the list picker's empty-state screen in an inflated layout. The companion object registers
 * the layout for ListPickerEmptyScreen and passes this runner's constructor, so a runner is built
 * from the inflated view. That runner looks up the action bar and three labels once, and each
 * showRendering call refreshes them from the screen's data.
 */
package com.squareup.listpicker

import android.view.View
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoLabel
import com.squareup.noho.UpIcon
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class EmptyStateLayoutRunner(
  private val view: View
) : LayoutRunner<ListPickerEmptyScreen> {
  private val actionBar = Views.findById<NohoActionBar>(view, R.id.list_picker_action_bar)
  private val emptyStateTitle = Views.findById<NohoLabel>(view, R.id.list_picker_empty_state_title)
  private val emptyStateSubtitleSectionOne =
    Views.findById<NohoLabel>(view, R.id.list_picker_empty_state_subtitle_section_one)
  private val emptyStateSubtitleSectionTwo =
    Views.findById<NohoLabel>(view, R.id.list_picker_empty_state_subtitle_section_two)

  override fun showRendering(
    rendering: ListPickerEmptyScreen,
    containerHints: ContainerHints
  ) {
    val data = rendering.data

    // The action bar config is rebuilt on every rendering, and its X up button calls the data's
    // cancel callback.
    actionBar.setConfig(NohoActionBar.Config.Builder()
        .setUpButton(UpIcon.X) { data.cancelSelected() }
        .setTitle(data.actionBarTitle)
        .build())
    // The title and both subtitles are text models, evaluated with the view's context at render
    // time.
    emptyStateTitle.text = data.title.evaluate(view.context)
    emptyStateSubtitleSectionOne.text = data.subtitleSectionOne.evaluate(view.context)
    emptyStateSubtitleSectionTwo.text = data.subtitleSectionTwo.evaluate(view.context)
  }

  companion object : AbstractWorkflowViewFactory.LayoutBinding<ListPickerEmptyScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      ListPickerEmptyScreen::class,
      R.layout.empty_state_layout,
      runnerConstructor = ::EmptyStateLayoutRunner
  )
}
