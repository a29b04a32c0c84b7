/*
 * Binds the Real workflow and view factory to their interfaces, so injecting either interface
 * yields the Real implementation.
 */
package com.squareup.crm.settings.customersignup

import dagger.Binds
import dagger.Module

@Module
internal abstract class CustomerSignupModule {

  @Binds
  abstract fun bindCustomerSignupWorkflow(
    workflow: RealCustomerSignupWorkflow
  ): CustomerSignupWorkflow

  @Binds
  abstract fun bindCustomerSignupViewFactory(
    factory: RealCustomerSignupViewFactory
  ): CustomerSignupViewFactory
}
