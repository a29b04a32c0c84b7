/*
 * Lets the user pick a set of manual customer groups and create new ones along the way, reporting
 * the picked groups as output. State is either ShowingList, which renders a checkable list inside
 * a card over a sheet, or CreatingGroup, which hands rendering to the edit-group child workflow.
 * Both states carry the same sorted group list and set of selected tokens, so switching between
 * them keeps the selection. The actions defined below are the only way state changes or output is
 * emitted.
 */
package com.squareup.crm.groups.choose

import android.os.Parcel
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD_OVER_SHEET
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.crm.groups.choose.ChooseGroupsState.CreatingGroup
import com.squareup.crm.groups.choose.ChooseGroupsState.ShowingList
import com.squareup.crm.groups.edit.EditGroupOutput.Close
import com.squareup.crm.groups.edit.EditGroupOutput.Save
import com.squareup.crm.groups.edit.EditGroupProps
import com.squareup.crm.groups.edit.EditGroupWorkflow
import com.squareup.noho.workflow.checkable.CheckableGroupProps
import com.squareup.noho.workflow.checkable.CheckableGroupSelection.Multiple
import com.squareup.noho.workflow.checkable.CheckableGroupWorkflow
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.client.rolodex.GroupType
import com.squareup.ui.resources.FixedText
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen

internal class RealChooseGroupsWorkflow @Inject constructor(
  private val checkableGroupWorkflow: CheckableGroupWorkflow,
  private val editGroupWorkflow: EditGroupWorkflow
) : StatefulWorkflow<ChooseGroupsProps, ChooseGroupsState, ChooseGroupsOutput, Map<PosLayering, Screen<*, *>>>(),
  ChooseGroupsWorkflow {

  override fun initialState(
    props: ChooseGroupsProps,
    snapshot: Snapshot?
  ): ChooseGroupsState {
    // Restore the parcelled state from a non-empty snapshot, otherwise start from the props.
    return snapshot?.bytes
      ?.takeIf { it.size > 0 }
      ?.let { bytes ->
        val parcel = Parcel.obtain()
        val byteArray = bytes.toByteArray()
        parcel.unmarshall(byteArray, 0, byteArray.size)
        // unmarshall leaves the read position at the end of the data, so it must be rewound before
        // reading or readParcelable finds nothing.
        parcel.setDataPosition(0)
        // The double-bang throws if the snapshot holds no parcelable, rather than falling back to
        // the props.
        val restored = parcel.readParcelable<ChooseGroupsState>(Snapshot::class.java.classLoader)!!
        // The Parcel came from a shared pool via obtain, so it goes back once the state has been
        // read out.
        parcel.recycle()
        restored
      }
      ?: ChooseGroupsState.ShowingList(
        groups = props.groups.filter { group -> group.group_type == GroupType.MANUAL_GROUP }
          .sortedBy { group -> group.display_name },
        selectedGroupsTokens = props.selectedGroupsTokens
      )
  }

  override fun snapshotState(state: ChooseGroupsState): Snapshot =
    state.toSnapshot()

  override fun render(
    props: ChooseGroupsProps,
    state: ChooseGroupsState,
    context: RenderContext<ChooseGroupsState, in ChooseGroupsOutput>
  ): Map<PosLayering, Screen<*, *>> {
    return when (state) {
      is ShowingList -> {
        // With no groups the checkable child is not rendered at all, and a null list rendering is
        // passed on.
        val listNotEmpty = state.groups.isNotEmpty()
        val listRendering = if (listNotEmpty) {
          // Selection is kept as tokens but the checkable list works by position, so tokens become
          // indices: groups with tokens [a, b, c] and selected {c} give Multiple({2}).
          context.renderChild(
            checkableGroupWorkflow,
            props = CheckableGroupProps(
              values = state.groups.map { group -> FixedText(group.display_name) },
              selection = Multiple(
                state.groups.indices.filter { state.selectedGroupsTokens.contains(state.groups[it].group_token) }.toSet()
              )
            ),
            handler = { selection -> updateCheckedStateAction(selection.selected()) }
          )
        } else {
          null
        }

        // The two lambdas are the create-group callback and then the close callback, in that
        // order.
        val listScreen = ChooseGroupsRendering(
          listRendering,
          { context.actionSink.send(showCreateGroupAction) }
        ) {
          context.actionSink.send(closeAction)
        }.asLegacyScreen().toPosLayer(CARD_OVER_SHEET)

        listScreen
      }
      is CreatingGroup -> {
        // While a group is being created, the child's rendering is returned as this workflow's
        // whole rendering.
        context.renderChild(
          child = editGroupWorkflow,
          props = EditGroupProps(),
          handler = { output ->
            when (output) {
              is Save -> addGroupAction(output.group)
              // Closing the editor returns to the list with groups and selection unchanged.
              Close -> showListAction
            }
          }
        )
      }
    }
  }

  private val showCreateGroupAction = action {
    nextState = CreatingGroup(
      nextState.groups,
      nextState.selectedGroupsTokens
    )
  }

  private val showListAction = action {
    nextState = ShowingList(
      nextState.groups,
      nextState.selectedGroupsTokens
    )
  }

  /**
   * Emits the selected groups in list order without changing state; a selected token that matches
   * no listed group is dropped here.
   */
  private val closeAction = action {
    val checkedGroups = nextState.groups.filter { group ->
      nextState.selectedGroupsTokens.contains(group.group_token)
    }
    setOutput(ChooseGroupsOutput(checkedGroups))
  }

  /**
   * Rebuilds the whole selection from positions: tokens [a, b, c] with indices {0, 2} give {a, c},
   * so any earlier token not in the list is lost.
   */
  private fun updateCheckedStateAction(selectedIndices: Set<Int>) = action {
    val groupTokens = nextState.groups.map { group -> group.group_token }
    val chosenGroupTokens =
      groupTokens.filterIndexed { index, _ -> selectedIndices.contains(index) }.toSet()
    nextState =
      ShowingList(groups = nextState.groups, selectedGroupsTokens = chosenGroupTokens)
  }

  private fun addGroupAction(group: Group) = action {
    // A newly saved group is inserted in display-name order and is also added to the selection.
    val newList = (nextState.groups + group).sortedBy { it.display_name }
    nextState = ShowingList(
      groups = newList,
      selectedGroupsTokens = nextState.selectedGroupsTokens + group.group_token
    )
  }
}
