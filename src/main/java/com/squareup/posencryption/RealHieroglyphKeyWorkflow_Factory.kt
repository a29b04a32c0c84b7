/*
 * Creates RealHieroglyphKeyWorkflow instances from injected providers.
 */
package com.squareup.posencryption

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class RealHieroglyphKeyWorkflow_Factory(
  private val hieroglyphKeyProvider: Provider<HieroglyphKeyProvider>,
  private val ioContext: Provider<CoroutineContext>,
) : Factory<RealHieroglyphKeyWorkflow> {

  /**
   * Reads each provider on every call, so each get builds a new workflow from the current provider
   * values.
   */
  override fun get(): RealHieroglyphKeyWorkflow =
    newInstance(hieroglyphKeyProvider.get(), ioContext.get())

  public companion object {
    @JvmStatic
    public fun create(
      hieroglyphKeyProvider: Provider<HieroglyphKeyProvider>,
      ioContext: Provider<CoroutineContext>,
    ): RealHieroglyphKeyWorkflow_Factory =
      RealHieroglyphKeyWorkflow_Factory(hieroglyphKeyProvider, ioContext)

    // Builds the workflow directly from ready values, with no providers involved.
    @JvmStatic
    public fun newInstance(
      hieroglyphKeyProvider: HieroglyphKeyProvider,
      ioContext: CoroutineContext,
    ): RealHieroglyphKeyWorkflow = RealHieroglyphKeyWorkflow(hieroglyphKeyProvider, ioContext)
  }
}
