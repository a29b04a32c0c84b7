/*
 * Supplies DefaultFeature through Dagger: create returns the single factory object, and each get
 * builds a new DefaultFeature.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

internal object DefaultFeature_Factory : Factory<DefaultFeature> {
  override fun `get`(): DefaultFeature = newInstance()

  @JvmStatic
  public fun create(): DefaultFeature_Factory = this

  @JvmStatic
  public fun newInstance(): DefaultFeature = DefaultFeature()
}
