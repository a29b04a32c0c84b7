/*
 * Dagger module that binds the group workflow and view-factory interfaces to their real
 * implementations for injection.
 */
package com.squareup.crm.groups

import com.squareup.crm.groups.choose.ChooseGroupsWorkflow
import com.squareup.crm.groups.choose.RealChooseGroupsWorkflow
import com.squareup.crm.groups.edit.EditGroupWorkflow
import com.squareup.crm.groups.edit.RealEditGroupWorkflow
import com.squareup.noho.workflow.checkable.CheckableGroupModule

import dagger.Binds
import dagger.Module

/**
 * Including CheckableGroupModule supplies the CheckableGroupViewFactory that RealGroupsViewFactory
 * takes in its constructor.
 */
@Module(includes = [CheckableGroupModule::class])
internal abstract class CrmGroupsModule {
  @Binds abstract fun bindChooseGroupsWorkflow(
    realWorkflow: RealChooseGroupsWorkflow
  ): ChooseGroupsWorkflow

  @Binds abstract fun bindEditGroupWorkflow(
    realWorkflow: RealEditGroupWorkflow
  ): EditGroupWorkflow

  @Binds abstract fun bindGroupsViewFactory(real: RealGroupsViewFactory): GroupsViewFactory
}
