/*
 * Dagger factory for HideUnifiedEventing that gets a ConstructUnifiedEventing from its provider
 * each time it creates one.
 */
package com.squareup.unifiedeventing

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class HideUnifiedEventing_Factory(
  private val constructUnifiedEventing: Provider<ConstructUnifiedEventing>,
) : Factory<HideUnifiedEventing> {
  /**
   * Each call builds a new HideUnifiedEventing; nothing is cached here.
   */
  override fun `get`(): HideUnifiedEventing =
      newInstance(constructUnifiedEventing.get())

  public companion object {
    @JvmStatic
    public fun create(
      constructUnifiedEventing: Provider<ConstructUnifiedEventing>,
    ): HideUnifiedEventing_Factory = HideUnifiedEventing_Factory(constructUnifiedEventing)

    @JvmStatic
    public fun newInstance(constructUnifiedEventing: ConstructUnifiedEventing): HideUnifiedEventing =
        HideUnifiedEventing(constructUnifiedEventing)
  }
}
