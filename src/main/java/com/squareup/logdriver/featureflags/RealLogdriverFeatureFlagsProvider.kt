/*
 * Backs LogdriverFeatureFlagsProvider with one flag object per property, delegated through
 * FeatureFlagsDelegate, which reads them via the injected featureFlagsClient. Anvil binds it as
 * the interface's implementation, one instance per AppScope.
 */
package com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(
  boundType = LogdriverFeatureFlagsProvider::class,
  scope = AppScope::class,
)
class RealLogdriverFeatureFlagsProvider @Inject constructor(
  override val featureFlagsClient: FeatureFlagsClient,
) : LogdriverFeatureFlagsProvider, FeatureFlagsDelegate {
  override val logdriverDiskUsageReductionEnabled by LogdriverDiskUsageReductionEnabled
  override val logdriverInMemoryStorageSizeBytes by LogdriverInMemoryStorageSizeBytes
  override val logdriverDiskStorageSizeBytes by LogdriverDiskStorageSizeBytes
  /**
   * The property name drops the Bytes suffix that the flag object carries, so renames must touch
   * both.
   */
  override val logdriverMaxEventSize by LogdriverMaxEventSizeBytes
  override val shouldLogEs1ViewEvents by LogdriverShouldLogEs1ViewEvents
}
