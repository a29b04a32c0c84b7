/*
 * Public entry to the feature-flag database: the companion's invoke and Schema only forward to
 * extension functions on the Database class, which return the package-internal implementation and
 * its schema.
 */
package com.squareup.featureflags.impl

import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.impl.getSchema
import com.squareup.featureflags.impl.impl.newInstance
import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.db.SqlDriver

@Suppress("DeobfuscatedPublicSdkClass")
public interface Database : Transacter {
  public val featureFlagsQueries: FeatureFlagsQueries

  public companion object {
    /**
     * Each call builds a separate database over the given driver.
     */
    public operator fun invoke(
      driver: SqlDriver,
      feature_flagsAdapter: Feature_flags.Adapter
    ): Database = Database::class.newInstance(driver, feature_flagsAdapter)
    public val Schema: SqlDriver.Schema
      get() = Database::class.getSchema()
  }
}
