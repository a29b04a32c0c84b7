/*
 * Shows a card that wraps a checkable group. The companion binds the card layout to this runner.
 * Each rendering sets the back handler and the action bar, then hands the nested group rendering
 * to a child stub.
 */
package com.squareup.noho.workflow.checkable

import android.view.View
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoPaddingDelegate
import com.squareup.noho.NohoRecyclerView
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.WorkflowViewStub
import shadow.com.squareup.workflow.ui.setBackHandler

class CheckableGroupCardLayoutRunner(private val view: View) : LayoutRunner<CheckableGroupCardRendering> {

	companion object : AbstractWorkflowViewFactory.LayoutBinding<CheckableGroupCardRendering, Unit> by AbstractWorkflowViewFactory.bindLayout(
		CheckableGroupCardRendering::class,
		R.layout.checkable_card,
		runnerConstructor = ::CheckableGroupCardLayoutRunner
	)

	private val childStub: WorkflowViewStub = view.findViewById(R.id.child_stub)
	private val actionBar = NohoActionBar.findIn(view)

	override fun showRendering(
		rendering: CheckableGroupCardRendering,
		containerHints: ContainerHints
	) {
		/**
		 * The back press and the up button both call the same onClose callback.
		 */
		view.setBackHandler(rendering.onClose)

		/**
		 * The config is rebuilt from the current one, so action bar settings not changed here are
		 * kept.
		 */
		actionBar.config = actionBar.config.buildUpon().apply {
			setTitle(rendering.title)
			setUpButton(rendering.upIcon, rendering.onClose)
		}.build()

		/**
		 * The stub is updated before actual is read, so the padding goes to the view for this
		 * rendering. Any view that is not a NohoRecyclerView gets no card padding.
		 */
		childStub.update(rendering.data, containerHints)
		(childStub.actual as? NohoRecyclerView)
			?.setContentPadding(NohoPaddingDelegate.ContentPadding.CARD, false)
	}
}
