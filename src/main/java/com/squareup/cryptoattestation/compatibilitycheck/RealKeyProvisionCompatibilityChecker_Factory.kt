/*
 * Supplies RealKeyProvisionCompatibilityChecker instances to Dagger from four providers: blocked
 * devices, the cached-report flag, the global file provider and Gson. create only stores the
 * providers; each get() call pulls one value from every provider and hands them to newInstance, so
 * every call yields a new checker. newInstance can also be called directly with ready values and
 * passes them in the constructor's order.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.google.gson.Gson
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import dagger.internal.Factory
import javax.inject.Provider

class RealKeyProvisionCompatibilityChecker_Factory(
  private val blockedDevicesProvider: Provider<BlockedDevicesProvider>,
  private val useCachedReportFeatureFlag: Provider<UseCachedCompatibilityReportFeatureFlag>,
  private val globalFileProvider: Provider<GlobalFileProvider>,
  private val gson: Provider<Gson>
) : Factory<RealKeyProvisionCompatibilityChecker> {
  /**
   * Nothing is cached here, so whether dependencies are shared across checkers depends only on
   * what each provider returns.
   */
  override fun `get`(): RealKeyProvisionCompatibilityChecker {
    return newInstance(
        blockedDevicesProvider.`get`(), useCachedReportFeatureFlag.`get`(),
        globalFileProvider.`get`(), gson.`get`()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      blockedDevicesProvider: Provider<BlockedDevicesProvider>,
      useCachedReportFeatureFlag: Provider<UseCachedCompatibilityReportFeatureFlag>,
      globalFileProvider: Provider<GlobalFileProvider>,
      gson: Provider<Gson>
    ): RealKeyProvisionCompatibilityChecker_Factory {
      return RealKeyProvisionCompatibilityChecker_Factory(
          blockedDevicesProvider,
          useCachedReportFeatureFlag, globalFileProvider, gson
      )
    }

    /**
     * Argument order must match the RealKeyProvisionCompatibilityChecker constructor.
     */
    @JvmStatic
    fun newInstance(
      blockedDevicesProvider: BlockedDevicesProvider,
      useCachedReportFeatureFlag: UseCachedCompatibilityReportFeatureFlag,
      globalFileProvider: GlobalFileProvider,
      gson: Gson
    ): RealKeyProvisionCompatibilityChecker {
      return RealKeyProvisionCompatibilityChecker(
          blockedDevicesProvider,
          useCachedReportFeatureFlag, globalFileProvider, gson
      )
    }
  }
}
