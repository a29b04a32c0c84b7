package com.squareup.crm.groups.edit

import android.os.Parcel
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD_OVER_SHEET
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.crm.RolodexServiceHelper
import com.squareup.crm.groups.edit.EditGroupState.WorkflowPhase.CheckingPermission
import com.squareup.crm.groups.edit.EditGroupState.WorkflowPhase.Editing
import com.squareup.crm.groups.edit.EditGroupState.WorkflowPhase.Saving
import com.squareup.crm.groups.edit.EditGroupState.WorkflowPhase.ShowingError
import com.squareup.crm.util.rebuild
import com.squareup.crm.workflow.ErrorDialogScreen
import com.squareup.permissions.Permission
import com.squareup.permissions.Permission.CUSTOMER_GROUP_CREATE
import com.squareup.permissions.Permission.CUSTOMER_GROUP_UPDATE
import com.squareup.permissionworkflow.PermissionRequestInput
import com.squareup.permissionworkflow.PermissionRequestOutput
import com.squareup.permissionworkflow.PermissionWorkflow
import com.squareup.protos.client.rolodex.Group
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CRM_GRANULAR_PERMISSIONS_V1
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.util.Res
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.text.renderEditText
import javax.inject.Inject

internal class RealEditGroupWorkflow @Inject constructor(
  private val permissionWorkflow: PermissionWorkflow,
  private val features: Features,
  private val rolodex: RolodexServiceHelper,
  private val res: Res
) : StatefulWorkflow<EditGroupProps, EditGroupState, EditGroupOutput, Map<PosLayering, Screen<*, *>>>(),
  EditGroupWorkflow {

  override fun initialState(
    props: EditGroupProps,
    snapshot: Snapshot?
  ): EditGroupState {
    // An empty snapshot means there is no saved state to restore.
    return snapshot?.bytes
        ?.takeIf { it.size > 0 }
        ?.let { bytes ->
          val parcel = Parcel.obtain()
          val byteArray = bytes.toByteArray()
          parcel.unmarshall(byteArray, 0, byteArray.size)
          parcel.setDataPosition(0)
          // The parcel is always recycled after reading; if the stored bytes hold no
          // EditGroupState, the non-null assertion throws instead of falling back to a fresh
          // state.
          parcel.readParcelable<EditGroupState>(Snapshot::class.java.classLoader)!!
              .also { parcel.recycle() }
        }
        ?: EditGroupState(
            groupName = props.group?.display_name.orEmpty(),
            workflowPhase = if (features.isEnabled(CRM_GRANULAR_PERMISSIONS_V1)) {
              // A group in props means an existing group is edited, so the update permission is
              // checked; without one, the create permission is checked.
              CheckingPermission(
                  if (props.group != null) CUSTOMER_GROUP_UPDATE else CUSTOMER_GROUP_CREATE
              )
            } else {
              // Without granular permissions, the permission check is skipped and editing starts
              // at once.
              Editing
            }
        )
  }

  override fun snapshotState(state: EditGroupState): Snapshot = state.toSnapshot()

  override fun render(
    props: EditGroupProps,
    state: EditGroupState,
    context: RenderContext<EditGroupState, in EditGroupOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // Only CheckingPermission is routed to the permission child; every other phase goes to the
    // editor.
    return when (state.workflowPhase) {
      is CheckingPermission ->
        checkPermission(state.workflowPhase.permission, context)
      else ->
        renderGroupEditor(props, state, context)
    }
  }

  private fun checkPermission(
    permission: Permission,
    context: RenderContext<EditGroupState, in EditGroupOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // The child is keyed so it keeps running across renders while the phase stays
    // CheckingPermission; success moves to Editing and cancelling emits Close.
    context.renderChild(
        permissionWorkflow,
        PermissionRequestInput.ImplicitAccess(permission),
        CHECKING_PERMISSION_WORKFLOW_KEY
    ) {
      when (it) {
        is PermissionRequestOutput.Success -> startEdit
        PermissionRequestOutput.Cancelled -> close
      }
    }

    // Don't render any screens. Once permission check succeeds, main workflow will render.
    return emptyMap()
  }

  private fun renderGroupEditor(
    props: EditGroupProps,
    state: EditGroupState,
    context: RenderContext<EditGroupState, in EditGroupOutput>
  ): Map<PosLayering, Screen<*, *>> {

    // Render group name child workflow but don't send output - editor will save to Rolodex
    val groupNameEditor = context.renderEditText(
        text = state.groupName,
        key = GROUP_NAME_WORKFLOW_KEY,
        handler = { updateName(it) }
    )

    // This base rendering has save disabled and no spinner; each phase below overrides just what
    // it needs.
    val rendering = EditGroupRendering(
        groupName = groupNameEditor,
        busy = false,
        onSave = { context.actionSink.send(startSave) },
        onClose = { context.actionSink.send(close) },
        saveEnabled = false
    )

    // Save is enabled only while editing and the name is not blank, so an all-whitespace name
    // can't be saved.
    return when (state.workflowPhase) {
      is Editing -> rendering.copy(saveEnabled = state.groupName.isNotBlank())
          .asLegacyScreen()
          .toPosLayer(CARD_OVER_SHEET)
      is Saving -> {
        // The worker key includes the group name, so retrying with the same name reuses the key
        // and starts a new run only after the phase leaves Saving; a changed name would be a
        // different worker.
        context.runningWorker(saveGroup(props, state), "saving:${state.groupName}") { it }
        // While saving, save is forced off so a second tap can't start another request.
        return rendering.copy(busy = true, saveEnabled = false)
            .asLegacyScreen()
            .toPosLayer(CARD_OVER_SHEET)
      }
      is CheckingPermission -> emptyMap()
      is ShowingError ->
        mapOf(
            CARD_OVER_SHEET to rendering.asLegacyScreen(),
            DIALOG to ErrorDialogScreen(
                title = ResourceString(R.string.error_default),
                message = FixedText(state.workflowPhase.errorMessage),
                showRetry = state.workflowPhase.retryable,
                onRetry = { context.actionSink.send(startSave) },
                onCancel = { context.actionSink.send(startEdit) }
            ).asLegacyScreen()
        )
    }
  }

  private fun saveGroup(
    props: EditGroupProps,
    state: EditGroupState
  ): Worker<WorkflowAction<EditGroupState, EditGroupOutput>> {
    // The name being edited replaces the display name on a copy of the existing group, or on a new
    // group when props has none.
    val group = props.group.rebuild()
        .display_name(state.groupName)
        .build()

    // The same requestUuid is sent on every attempt, so a retry after a failure can be recognised
    // by the service as the same upsert rather than creating a second group.
    val single = rolodex.upsertManualGroup(group, props.requestUuid).map {
      when (it) {
        is HandleSuccess -> completeSave(it.response.group)
        is ShowFailure -> {
          // A rejected response shows the service's own localized message; any other failure shows
          // the generic saving error.
          val errorMessage = when (val received = it.received) {
            is Rejected -> received.response.status.localized_description
            else -> res.getString(R.string.crm_groups_group_saving_error)
          }
          // The retryable flag from the failure decides whether the error dialog offers retry,
          // which re-enters Saving.
          showError(errorMessage, it.retryable)
        }
      }
    }

    // The Single is wrapped as a one-element flow so the result action is sent exactly once when
    // the request finishes.
    return single.asWorker()
  }

  private fun updateName(name: String): WorkflowAction<EditGroupState, EditGroupOutput> =
    action {
      nextState = nextState.copy(groupName = name)
    }

  private val startEdit: WorkflowAction<EditGroupState, EditGroupOutput> = action {
    nextState = nextState.copy(workflowPhase = Editing)
  }

  private val startSave: WorkflowAction<EditGroupState, EditGroupOutput> = action {
    nextState = nextState.copy(workflowPhase = Saving)
  }

  private val close: WorkflowAction<EditGroupState, EditGroupOutput> = action {
    // Close only emits output; the state is left as it is.
    setOutput(EditGroupOutput.Close)
  }

  private fun completeSave(group: Group): WorkflowAction<EditGroupState, EditGroupOutput> = action {
    // A successful save emits the group returned by the service, not the one that was sent.
    setOutput(EditGroupOutput.Save(group))
  }

  private fun showError(
    message: String,
    retryable: Boolean
  ): WorkflowAction<EditGroupState, EditGroupOutput> =
    action {
      nextState = nextState.copy(workflowPhase = ShowingError(message, retryable))
    }

  companion object {
    const val CHECKING_PERMISSION_WORKFLOW_KEY = "checking-permission"
    const val GROUP_NAME_WORKFLOW_KEY = "group-name"
  }
}
