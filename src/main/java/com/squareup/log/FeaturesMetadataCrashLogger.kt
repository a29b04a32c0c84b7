/*
 * Adds feature metadata to every crash report by collecting the entries from each injected
 * provider and writing them as strings under one key in the features tab.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.crash.FeaturesCrashMetadata
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

@SingleIn(AppScope::class)
class FeaturesMetadataCrashLogger @Inject constructor(
  private val featuresCrashMetadataProviders: Set<@JvmSuppressWildcards FeaturesCrashMetadata.Provider>
) : CrashMetadata.Client {
  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    // Provider output is flattened in set iteration order; an empty set still sets the key, just
    // to an empty list.
    metadata[Tab.FEATURES, FEATURES_METADATA] = featuresCrashMetadataProviders
        .flatMap { it.provideCrashFeatureMetadata() }
        .map(FeaturesCrashMetadata::toCrashMetadataString)
  }
}
