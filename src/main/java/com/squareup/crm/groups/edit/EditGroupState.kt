package com.squareup.crm.groups.edit

import android.os.Parcelable
import com.squareup.permissions.Permission
import kotlinx.android.parcel.Parcelize

/**
 * The workflow state of the "Edit group" flow.
 *
 * @property groupName The name of the group.
 */
@Parcelize
internal data class EditGroupState(
  val groupName: String,
  val workflowPhase: WorkflowPhase
) : Parcelable {
  /**
   * The phase of the edit group workflow.
   */
  sealed class WorkflowPhase : Parcelable {
    /**
     * The user is editing the group.
     */
    @Parcelize
    object Editing : WorkflowPhase()

    /**
     * The edit group operation is in progress.
     */
    @Parcelize
    object Saving : WorkflowPhase()

    /**
     * The edit group operation failed.
     */
    @Parcelize
    data class ShowingError(val errorMessage: String, val retryable: Boolean) : WorkflowPhase()

    /**
     * A permission is being checked before the group can be edited.
     *
     * @property permission The permission to check.
     */
    @Parcelize
    data class CheckingPermission(val permission: Permission) : WorkflowPhase()
  }
}
