/*
 * Singleton Dagger factory: the allocator has no dependencies, so create returns this object and
 * get builds a new allocator each time.
 */
package com.squareup.cardreader

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

object RealTransportSecurityAllocator_Factory
  : Factory<RealTransportSecurityAllocator> {
  override fun get(): RealTransportSecurityAllocator = newInstance()

  @JvmStatic
  fun create(): RealTransportSecurityAllocator_Factory = this

  @JvmStatic
  fun newInstance(): RealTransportSecurityAllocator = RealTransportSecurityAllocator()
}
