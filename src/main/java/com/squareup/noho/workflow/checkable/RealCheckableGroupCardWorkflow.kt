/*
 * Wraps the checkable group workflow in a card on the CARD layer. The card keeps the current
 * selection as its state, restored from a non-empty snapshot or else taken from props. Selection
 * changes from the child only update that state. The selection is emitted as output only when the
 * card is closed, with the latest state.
 */
package com.squareup.noho.workflow.checkable

import com.squareup.container.PosLayering
import com.squareup.container.toParcelable
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.noho.UpIcon
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

class RealCheckableGroupCardWorkflow @Inject constructor(
  private val checkableGroupWorkflow: CheckableGroupWorkflow
) : StatefulWorkflow<CheckableGroupCardProps, CheckableGroupSelection, CheckableGroupSelection,
    Map<PosLayering, Screen<*, *>>>(), CheckableGroupCardWorkflow {

  override fun initialState(
    props: CheckableGroupCardProps,
    snapshot: Snapshot?
  ): CheckableGroupSelection {
    // An empty snapshot byte array counts as no snapshot and falls back to props.selection.
    val parcelable = snapshot?.bytes?.takeIf { it.size > 0 }?.toParcelable<CheckableGroupSelection>()
    return parcelable ?: props.selection
  }

  override fun snapshotState(state: CheckableGroupSelection): Snapshot {
    return state.toSnapshot()
  }

  override fun render(
    props: CheckableGroupCardProps,
    state: CheckableGroupSelection,
    context: RenderContext<CheckableGroupSelection, CheckableGroupSelection>
  ): Map<PosLayering, Screen<*, *>> {
    // The child receives the card's state as its selection, so the rows show every change already
    // accepted.
    val cardRendering = CheckableGroupCardRendering(
        title = props.title,
        upIcon = if (props.useBackArrow) UpIcon.BACK_ARROW else UpIcon.X,
        data = context.renderChild(
            checkableGroupWorkflow,
            CheckableGroupProps(props.values, state)
        ) { newSelection ->
          action {
            // Only state changes here, so the parent gets nothing until onClose sends the
            // selection.
            nextState = newSelection
          }
        },
        onClose = { context.actionSink.send(action { setOutput(nextState) }) }
    )

    return cardRendering.asLegacyScreen().toPosLayer(PosLayering.CARD)
  }
}
