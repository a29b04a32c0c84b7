/*
 * Lets callers reach the schema and build a database through OfflinePaymentsDatabase::class,
 * returning the interface type so the implementation class stays out of their code.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import kotlin.reflect.KClass
import shadow.com.squareup.sqldelight.db.SqlDriver

internal val KClass<OfflinePaymentsDatabase>.schema: SqlDriver.Schema
  get() = OfflinePaymentsDatabaseImpl.Schema

internal fun KClass<OfflinePaymentsDatabase>.newInstance(driver: SqlDriver,
    offline_paymentsAdapter: Offline_payments.Adapter): OfflinePaymentsDatabase =
    OfflinePaymentsDatabaseImpl(driver, offline_paymentsAdapter)
