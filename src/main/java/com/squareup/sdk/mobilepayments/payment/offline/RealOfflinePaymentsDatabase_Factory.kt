/*
 * Supplies RealOfflinePaymentsDatabase to Dagger from a SqlDriver provider. get takes a driver and
 * passes it to newInstance, which calls the constructor.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.squareup.sqldelight.db.SqlDriver

public class RealOfflinePaymentsDatabase_Factory(
  private val sqliteDriverProvider: Provider<SqlDriver>
) : Factory<RealOfflinePaymentsDatabase> {
  /**
   * Each call builds a new wrapper, and with it a new inner database, on the driver the provider
   * returns at that moment.
   */
  override fun get(): RealOfflinePaymentsDatabase = newInstance(sqliteDriverProvider.get())

  public companion object {
    @JvmStatic
    public fun create(sqliteDriverProvider: Provider<SqlDriver>): RealOfflinePaymentsDatabase_Factory
        = RealOfflinePaymentsDatabase_Factory(sqliteDriverProvider)

    @JvmStatic
    public fun newInstance(sqliteDriver: SqlDriver): RealOfflinePaymentsDatabase =
        RealOfflinePaymentsDatabase(sqliteDriver)
  }
}
