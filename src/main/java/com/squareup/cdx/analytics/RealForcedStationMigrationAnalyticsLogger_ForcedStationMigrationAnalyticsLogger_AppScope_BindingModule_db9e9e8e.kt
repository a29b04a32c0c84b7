/*
 * Uses an Anvil contribution to AppScope to tell Dagger that ForcedStationMigrationAnalyticsLogger
 * is served by RealForcedStationMigrationAnalyticsLogger.
 */
package com.squareup.cdx.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, rank = Int.MIN_VALUE, originClass = RealForcedStationMigrationAnalyticsLogger::class)
public interface RealForcedStationMigrationAnalyticsLogger_ForcedStationMigrationAnalyticsLogger_AppScope_BindingModule_db9e9e8e {
  @Binds
  public fun bindForcedStationMigrationAnalyticsLogger(real: RealForcedStationMigrationAnalyticsLogger): ForcedStationMigrationAnalyticsLogger
}
