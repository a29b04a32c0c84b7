/*
 * Supplies RealPinPadWorkflow instances to Dagger: each get() pulls one value from every held
 * Provider and passes them to newInstance, which calls the constructor directly.
 */
package com.squareup.pinpad.dialog

import android.app.Application
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.util.ToastFactory
import dagger.internal.Factory
import javax.inject.Provider

class RealPinPadWorkflow_Factory(
  private val buyerLocaleOverride: Provider<BuyerLocaleOverride>,
  private val application: Provider<Application>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val toastFactory: Provider<ToastFactory>
) : Factory<RealPinPadWorkflow> {
  /**
   * Providers are resolved on each call rather than when the factory is built, so what each get()
   * receives depends on how each Provider is scoped; the result is a new workflow every time.
   */
  override fun `get`(): RealPinPadWorkflow =
      newInstance(buyerLocaleOverride.get(), application.get(), featureFlagsClient.get(), toastFactory.get())

  companion object {
    @JvmStatic
    fun create(
      buyerLocaleOverride: Provider<BuyerLocaleOverride>,
      application: Provider<Application>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      toastFactory: Provider<ToastFactory>
    ): RealPinPadWorkflow_Factory =
        RealPinPadWorkflow_Factory(buyerLocaleOverride, application, featureFlagsClient,
            toastFactory)

    // Lets callers build the workflow from already-resolved dependencies without going through
    // Providers.
    @JvmStatic
    fun newInstance(
      buyerLocaleOverride: BuyerLocaleOverride,
      application: Application,
      featureFlagsClient: FeatureFlagsClient,
      toastFactory: ToastFactory
    ): RealPinPadWorkflow = RealPinPadWorkflow(buyerLocaleOverride, application, featureFlagsClient,
        toastFactory)
  }
}
