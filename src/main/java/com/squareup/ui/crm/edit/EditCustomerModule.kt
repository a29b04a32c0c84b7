/*
 * Dagger module that binds the edit-customer workflow and workflow runner interfaces to their real
 * implementations, and includes the address, CRM groups, list picker and phone scrubber factory
 * modules.
 */
package com.squareup.ui.crm.edit

import com.squareup.address.workflow.AddressModule
import com.squareup.crm.groups.CrmGroupsModule
import com.squareup.listpicker.ListPickerModule
import com.squareup.text.scrubber.PhoneNumberScrubberFactoryModule
import dagger.Binds
import dagger.Module

@Module(
  includes = [
    AddressModule::class,
    CrmGroupsModule::class,
    ListPickerModule::class,
    PhoneNumberScrubberFactoryModule::class
  ]
)
abstract class EditCustomerModule {
  @Binds abstract fun bindWorkflow(realWorkflow: RealEditCustomerWorkflow): EditCustomerWorkflow
  @Binds abstract fun bindWorkflowRunner(
    realWorkflowRunner: RealEditCustomerWorkflowRunner
  ): EditCustomerWorkflowRunner
}
