/*
 * Closes the feature flag database by closing its injected SqlDriver. The class is bound app-wide,
 * as a single instance, for FeatureFlagDatabaseCloser.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.database.FeatureFlagsDatabaseDriver
import java.io.IOException
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.db.SqlDriver

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealFeatureFlagDatabaseCloser @Inject constructor(
  @FeatureFlagsDatabaseDriver private val databaseDriver: SqlDriver,
) : FeatureFlagDatabaseCloser {
  @Throws(IOException::class)
  override fun close() {
    // This closes the injected driver itself, so every other holder of the same driver instance
    // sees it closed too.
    databaseDriver.close()
  }
}
