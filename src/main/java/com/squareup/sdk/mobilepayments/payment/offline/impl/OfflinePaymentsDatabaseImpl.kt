/*
 * Builds the database object for stored offline payments and defines its one-table schema at
 * version 3. The database extends TransacterImpl on the given driver and hands itself and that
 * driver to the queries object, so queries and transactions share one driver. Schema.create builds
 * the current table directly for a new database, while migrate walks an older database forward one
 * guarded step at a time, so create and the chained migrations must end at the same column set.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * The adapter is kept as an internal property reachable within the module; the driver is not
 * stored here but passed on to TransacterImpl and to the queries.
 */
internal class OfflinePaymentsDatabaseImpl(
  driver: SqlDriver,
  internal val offline_paymentsAdapter: Offline_payments.Adapter
) : TransacterImpl(driver), OfflinePaymentsDatabase {
  /**
   * Built once at construction with this database as its transacter, so query calls and
   * transactions run through the same driver.
   */
  override val offlinePaymentsQueries: OfflinePaymentsQueriesImpl = OfflinePaymentsQueriesImpl(this,
      driver)

  /**
   * In SQLDelight a driver opened with this schema calls create for a new database and migrate
   * when the stored version is lower than version.
   */
  internal object Schema : SqlDriver.Schema {
    // Raising this number needs a matching guarded step in migrate; the existing steps cover
    // starting versions 1 and 2, so a database already at 3 skips both.
    override val version: Int
      get() = 3

    // Runs only for a new database and goes straight to the version 3 layout without migrate, so
    // it already has the unused_total_money columns and both emv columns.
    override fun create(driver: SqlDriver) {
      // Null identifier and zero parameters mark a one-off statement with nothing bound. Only the
      // payment columns shared by every payment are NOT NULL; cash, external and card detail
      // columns are nullable so one row shape can hold any source_type.
      driver.execute(null, """
          |CREATE TABLE offline_payments (
          |
          |  -- OfflinePayment START
          |  local_id TEXT PRIMARY KEY NOT NULL,
          |  id TEXT,
          |  created_at TEXT NOT NULL,
          |  updated_at TEXT NOT NULL,
          |  amount_money_amount INTEGER NOT NULL,
          |  amount_money_currency_code TEXT NOT NULL,
          |  tip_money_amount INTEGER NOT NULL,
          |  tip_money_currency_code TEXT NOT NULL,
          |  unused_total_money_amount INTEGER NOT NULL,
          |  unused_total_money_currency_code TEXT NOT NULL,
          |  app_fee_money_amount INTEGER NOT NULL,
          |  app_fee_money_currency_code TEXT NOT NULL,
          |  location_id TEXT NOT NULL,
          |  order_id TEXT,
          |  reference_id TEXT,
          |  source_type TEXT NOT NULL,
          |
          |    -- CashPaymentDetails START
          |    buyer_supplied_money_amount INTEGER,
          |    buyer_supplied_money_currency_code TEXT,
          |    change_back_money_amount INTEGER,
          |    change_back_money_currency_code TEXT,
          |    -- CashPaymentDetails END
          |
          |    -- ExternalPaymentDetails START
          |    type TEXT,
          |    source TEXT,
          |    source_id TEXT,
          |    source_fee_money_amount INTEGER,
          |    source_fee_money_currency_code TEXT,
          |    -- ExternalPaymentDetails END
          |
          |  status TEXT NOT NULL,
          |
          |    -- OfflineCardPaymentDetails START
          |      -- OfflineCardPaymentDetails.Card START
          |      card_brand TEXT,
          |      card_co_brand TEXT,
          |      card_last_four_digits TEXT,
          |      card_expiration_month INTEGER,
          |      card_expiration_year INTEGER,
          |      card_holder_name TEXT,
          |      card_id TEXT,
          |      card_bin TEXT,
          |      -- OfflineCardPaymentDetails.Card END
          |    entry_method TEXT,
          |    -- OfflineCardPaymentDetails END
          |  -- OfflinePayment END
          |
          |  payment_payload BLOB,
          |  idempotency_key TEXT NOT NULL,
          |  application_id  TEXT NOT NULL,
          |  reader_sdk_version TEXT NOT NULL,
          |  square_version TEXT NOT NULL,
          |
          |  uploaded_at TEXT,
          |
          |  -- New info needed for OfflineCardPaymentDetails.Card as a part of v2 -> v3 migration
          |  -- Couldn't be added above because new columns get added at the end of the table
          |  emv_application_id TEXT,
          |  emv_application_name TEXT
          |)
          """.trimMargin(), 0)
    }

    // Applies each upgrade whose range the jump crosses, in ascending order. Example: oldVersion 1
    // to newVersion 3 runs both blocks, 2 to 3 runs only the second, 3 to 3 runs neither. The
    // order matters because the second block alters the table the first block rebuilds.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // A version 1 table holds the total as total_money_amount and total_money_currency_code;
      // this step moves those values into unused_total_money columns by copying every row into a
      // new table.
      if (oldVersion <= 1 && newVersion > 1) {
        // Matches the create layout except that it ends at uploaded_at, because the emv columns
        // are added later by the version 3 step.
        driver.execute(null, """
            |CREATE TABLE offline_payments_copy (
            |
            |  -- OfflinePayment START
            |  local_id TEXT PRIMARY KEY NOT NULL,
            |  id TEXT,
            |  created_at TEXT NOT NULL,
            |  updated_at TEXT NOT NULL,
            |  amount_money_amount INTEGER NOT NULL,
            |  amount_money_currency_code TEXT NOT NULL,
            |  tip_money_amount INTEGER NOT NULL,
            |  tip_money_currency_code TEXT NOT NULL,
            |  unused_total_money_amount INTEGER NOT NULL,
            |  unused_total_money_currency_code TEXT NOT NULL,
            |  app_fee_money_amount INTEGER NOT NULL,
            |  app_fee_money_currency_code TEXT NOT NULL,
            |  location_id TEXT NOT NULL,
            |  order_id TEXT,
            |  reference_id TEXT,
            |  source_type TEXT NOT NULL,
            |
            |    -- CashPaymentDetails START
            |    buyer_supplied_money_amount INTEGER,
            |    buyer_supplied_money_currency_code TEXT,
            |    change_back_money_amount INTEGER,
            |    change_back_money_currency_code TEXT,
            |    -- CashPaymentDetails END
            |
            |    -- ExternalPaymentDetails START
            |    type TEXT,
            |    source TEXT,
            |    source_id TEXT,
            |    source_fee_money_amount INTEGER,
            |    source_fee_money_currency_code TEXT,
            |    -- ExternalPaymentDetails END
            |
            |    status TEXT NOT NULL,
            |
            |    -- OfflineCardPaymentDetails START
            |      -- OfflineCardPaymentDetails.Card START
            |        card_brand TEXT,
            |        card_co_brand TEXT,
            |        card_last_four_digits TEXT,
            |        card_expiration_month INTEGER,
            |        card_expiration_year INTEGER,
            |        card_holder_name TEXT,
            |        card_id TEXT,
            |        card_bin TEXT,
            |      -- OfflineCardPaymentDetails.Card END
            |      entry_method TEXT,
            |    -- OfflineCardPaymentDetails END
            |  -- OfflinePayment END
            |
            |  payment_payload BLOB,
            |  idempotency_key TEXT NOT NULL,
            |  application_id  TEXT NOT NULL,
            |  reader_sdk_version TEXT NOT NULL,
            |  square_version TEXT NOT NULL,
            |
            |  uploaded_at TEXT
            |)
            """.trimMargin(), 0)
        // The two column lists pair up by position, not by name: the ninth and tenth selected
        // columns, total_money_amount and total_money_currency_code, land in
        // unused_total_money_amount and unused_total_money_currency_code, and every other column
        // keeps its name. Adding or moving a column in only one list would shift every value after
        // it.
        driver.execute(null,
            """
            |INSERT INTO offline_payments_copy(
            |  local_id,
            |  id,
            |  created_at,
            |  updated_at,
            |  amount_money_amount,
            |  amount_money_currency_code,
            |  tip_money_amount,
            |  tip_money_currency_code,
            |  unused_total_money_amount,
            |  unused_total_money_currency_code,
            |  app_fee_money_amount,
            |  app_fee_money_currency_code,
            |  location_id,
            |  order_id,
            |  reference_id,
            |  source_type,
            |  buyer_supplied_money_amount,
            |  buyer_supplied_money_currency_code,
            |  change_back_money_amount,
            |  change_back_money_currency_code,
            |  type,
            |  source,
            |  source_id,
            |  source_fee_money_amount,
            |  source_fee_money_currency_code,
            |  status,
            |  card_brand,
            |  card_co_brand,
            |  card_last_four_digits,
            |  card_expiration_month,
            |  card_expiration_year,
            |  card_holder_name,
            |  card_id,
            |  card_bin,
            |  entry_method,
            |  payment_payload,
            |  idempotency_key,
            |  application_id,
            |  reader_sdk_version,
            |  square_version,
            |  uploaded_at
            |)
            |SELECT local_id,
            |       id,
            |       created_at,
            |       updated_at,
            |       amount_money_amount,
            |       amount_money_currency_code,
            |       tip_money_amount,
            |       tip_money_currency_code,
            |       total_money_amount,
            |       total_money_currency_code,
            |       app_fee_money_amount,
            |       app_fee_money_currency_code,
            |       location_id,
            |       order_id,
            |       reference_id,
            |       source_type,
            |       buyer_supplied_money_amount,
            |       buyer_supplied_money_currency_code,
            |       change_back_money_amount,
            |       change_back_money_currency_code,
            |       type,
            |       source,
            |       source_id,
            |       source_fee_money_amount,
            |       source_fee_money_currency_code,
            |       status,
            |       card_brand,
            |       card_co_brand,
            |       card_last_four_digits,
            |       card_expiration_month,
            |       card_expiration_year,
            |       card_holder_name,
            |       card_id,
            |       card_bin,
            |       entry_method,
            |       payment_payload,
            |       idempotency_key,
            |       application_id,
            |       reader_sdk_version,
            |       square_version,
            |       uploaded_at
            |FROM offline_payments
            """.trimMargin(), 0)
        // Dropped only after the copy is filled; the copy then takes the original name so later
        // statements, including the version 3 step below, find the table as offline_payments.
        driver.execute(null, """DROP TABLE offline_payments""", 0)
        driver.execute(null, """ALTER TABLE offline_payments_copy RENAME TO offline_payments""", 0)
      }
      // Both new columns are nullable with no default, so rows stored before version 3 read NULL
      // for them and readers must accept missing emv values.
      if (oldVersion <= 2 && newVersion > 2) {
        // SQLite's ALTER TABLE ADD COLUMN adds one column per statement, hence two separate
        // executes.
        driver.execute(null, """ALTER TABLE offline_payments ADD COLUMN emv_application_id TEXT""",
            0)
        driver.execute(null,
            """ALTER TABLE offline_payments ADD COLUMN emv_application_name TEXT""", 0)
      }
    }
  }
}
