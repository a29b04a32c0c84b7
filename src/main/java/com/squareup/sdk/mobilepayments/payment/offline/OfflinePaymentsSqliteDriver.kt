/*
 * Provides the app-wide SqlDriver for the offline payments database by forwarding every SqlDriver
 * call to an AndroidSqliteDriver opened on offline_payments.db. Opening the database creates the
 * schema. On a version bump, the callback logs a migration event and then runs the schema
 * migration, with an extra data step after version 1.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application

import androidx.sqlite.db.SupportSQLiteDatabase

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.AfterVersionWithDriver
import shadow.com.squareup.sqldelight.db.SqlDriver
import shadow.com.squareup.sqldelight.db.migrateWithCallbacks

@ContributesBinding(scope = AppScope::class)
@SingleIn(AppScope::class)
class OfflinePaymentsSqliteDriver @Inject constructor(
  private val application: Application,
  private val analytics: MobilePaymentsSdkAnalytics,
) : SqlDriver by AndroidSqliteDriver(
    schema = OfflinePaymentsDatabase.schema,
    context = application,
    name = OFFLINE_PAYMENTS_DB_NAME,
    callback = object : AndroidSqliteDriver.Callback(
        schema = OfflinePaymentsDatabase.schema,
    ) {
      /**
       * Runs inside the open helper's upgrade, for example from oldVersion 1 to newVersion 2. The
       * event is logged before migrating, so it is sent even if the migration throws.
       */
      override fun onUpgrade(
        db: SupportSQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
      ) {
        analytics.logEvent(
            event = OfflinePaymentEvent.DatabaseMigration(oldVersion, newVersion)
        )

        // Wraps the db handle passed in rather than reopening the database. migrateOneToTwo runs
        // once the schema has been migrated past version 1.
        OfflinePaymentsDatabase.schema.migrateWithCallbacks(
            driver = AndroidSqliteDriver(db),
            oldVersion = oldVersion,
            newVersion = newVersion,
            AfterVersionWithDriver(afterVersion = 1) { DatabaseMigrations.migrateOneToTwo(it = it) }
        )
      }
    }
) {
  companion object {
    private const val OFFLINE_PAYMENTS_DB_NAME = "offline_payments.db"
  }
}
