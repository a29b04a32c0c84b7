/*
 * Builds RealChooseGroupsWorkflow instances for Dagger from two providers, one for the checkable
 * group workflow and one for the edit group workflow. create only stores the providers. get pulls
 * a value from each provider and hands both to newInstance, which calls the constructor directly.
 * newInstance also lets callers build a workflow from values they already hold, without providers.
 */
package com.squareup.crm.groups.choose;

import com.squareup.crm.groups.edit.EditGroupWorkflow;
import com.squareup.noho.workflow.checkable.CheckableGroupWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealChooseGroupsWorkflow_Factory implements Factory<RealChooseGroupsWorkflow> {
  private final Provider<CheckableGroupWorkflow> checkableGroupWorkflowProvider;

  private final Provider<EditGroupWorkflow> editGroupWorkflowProvider;

  public RealChooseGroupsWorkflow_Factory(
      Provider<CheckableGroupWorkflow> checkableGroupWorkflowProvider,
      Provider<EditGroupWorkflow> editGroupWorkflowProvider) {
    this.checkableGroupWorkflowProvider = checkableGroupWorkflowProvider;
    this.editGroupWorkflowProvider = editGroupWorkflowProvider;
  }

  /**
   * Calls both providers on every call and keeps nothing, so any sharing of the dependencies
   * depends on how the providers are scoped.
   */
  @Override
  public RealChooseGroupsWorkflow get() {
    return newInstance(checkableGroupWorkflowProvider.get(), editGroupWorkflowProvider.get());
  }

  public static RealChooseGroupsWorkflow_Factory create(
      Provider<CheckableGroupWorkflow> checkableGroupWorkflowProvider,
      Provider<EditGroupWorkflow> editGroupWorkflowProvider) {
    return new RealChooseGroupsWorkflow_Factory(checkableGroupWorkflowProvider, editGroupWorkflowProvider);
  }

  public static RealChooseGroupsWorkflow newInstance(CheckableGroupWorkflow checkableGroupWorkflow,
      EditGroupWorkflow editGroupWorkflow) {
    return new RealChooseGroupsWorkflow(checkableGroupWorkflow, editGroupWorkflow);
  }
}
