/*
 * Dagger module that binds the address view factory creator and workflow interfaces to their Real
 * implementations.
 */
package com.squareup.address.workflow

import dagger.Binds
import dagger.Module

@Module
abstract class AddressModule {
  @Binds
  abstract fun bindViewFactoryCreator(factory: RealAddressViewFactory.Factory): AddressViewFactory.Factory

  @Binds
  abstract fun bindWorkflow(workflow: RealAddressWorkflow): AddressWorkflow
}
