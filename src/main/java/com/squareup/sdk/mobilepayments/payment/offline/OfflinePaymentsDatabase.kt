/*
 * Exposes the offline payments SQLDelight database as a Transacter that holds the query interface.
 * It is built from a driver plus the Offline_payments column adapter, and it supplies the schema
 * used to create and migrate its tables.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.impl.newInstance
import com.squareup.sdk.mobilepayments.payment.offline.impl.schema

import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.db.SqlDriver

interface OfflinePaymentsDatabase : Transacter {
  val offlinePaymentsQueries: OfflinePaymentsQueries

  companion object {
    /**
     * Both this factory and schema hand off to the newInstance and schema extensions on
     * OfflinePaymentsDatabase::class.
     */
    operator fun invoke(
      driver: SqlDriver,
      offline_paymentsAdapter: Offline_payments.Adapter,
    ): OfflinePaymentsDatabase = OfflinePaymentsDatabase::class.newInstance(driver,
        offline_paymentsAdapter)

    val schema: SqlDriver.Schema
      get() = OfflinePaymentsDatabase::class.schema
  }
}
