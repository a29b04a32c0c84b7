/*
 * Builds RealFeatureFlagDatabaseCloser for Dagger. create wraps a driver provider in a factory,
 * and get takes a driver from that provider and passes it to newInstance.
 */
package com.squareup.featureflags

import dagger.internal.Factory
import javax.inject.Provider
import shadow.com.squareup.sqldelight.db.SqlDriver

class RealFeatureFlagDatabaseCloser_Factory(
  private val databaseDriver: Provider<SqlDriver>,
) : Factory<RealFeatureFlagDatabaseCloser> {
  /**
   * A new closer is built on every call, and keeping one per scope is left to the caller.
   */
  override fun `get`(): RealFeatureFlagDatabaseCloser = newInstance(
      databaseDriver.get())
  public companion object {
    @JvmStatic
    public fun create(databaseDriver: Provider<SqlDriver>): RealFeatureFlagDatabaseCloser_Factory =
        RealFeatureFlagDatabaseCloser_Factory(databaseDriver)

    @JvmStatic
    public fun newInstance(databaseDriver: SqlDriver): RealFeatureFlagDatabaseCloser =
        RealFeatureFlagDatabaseCloser(databaseDriver)
  }
}
