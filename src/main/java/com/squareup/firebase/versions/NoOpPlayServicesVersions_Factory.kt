/*
 * Supplies NoOpPlayServicesVersions instances: get and newInstance construct a new one on every
 * call, and create returns this single factory object.
 */
package com.squareup.firebase.versions

import dagger.internal.Factory

public object NoOpPlayServicesVersions_Factory : Factory<NoOpPlayServicesVersions> {
  override fun get(): NoOpPlayServicesVersions = newInstance()

  @JvmStatic
  public fun create(): NoOpPlayServicesVersions_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpPlayServicesVersions = NoOpPlayServicesVersions()
}
