/*
 * Dagger factory for the request builder: create hands back this object, and each get call builds
 * a new instance through newInstance.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import dagger.internal.Factory

internal object CreateQueuebertRequestFactory_Factory : Factory<CreateQueuebertRequestFactory> {
  override fun `get`(): CreateQueuebertRequestFactory = newInstance()

  @JvmStatic
  public fun create(): CreateQueuebertRequestFactory_Factory = this

  @JvmStatic
  public fun newInstance(): CreateQueuebertRequestFactory = CreateQueuebertRequestFactory()
}
