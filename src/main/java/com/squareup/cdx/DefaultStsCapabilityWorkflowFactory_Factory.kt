/*
 * Dagger Factory for DefaultStsCapabilityWorkflowFactory. It is a singleton object: get and
 * newInstance each build a new instance through the no-argument constructor, and create returns
 * the factory object itself.
 */
package com.squareup.cdx

import dagger.internal.Factory

public object DefaultStsCapabilityWorkflowFactory_Factory :
    Factory<DefaultStsCapabilityWorkflowFactory> {
  override fun get(): DefaultStsCapabilityWorkflowFactory = newInstance()

  @JvmStatic
  public fun create(): DefaultStsCapabilityWorkflowFactory_Factory =
      DefaultStsCapabilityWorkflowFactory_Factory

  @JvmStatic
  public fun newInstance(): DefaultStsCapabilityWorkflowFactory =
      DefaultStsCapabilityWorkflowFactory()
}
