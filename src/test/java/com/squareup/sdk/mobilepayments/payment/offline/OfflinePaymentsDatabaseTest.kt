/*
 * Exercises the generated offline-payment queries directly on a Robolectric SQLite database. Each
 * call to store inserts one queued USD card payment in which only the local id, location, amount
 * and payload vary. The tests read rows back through getPayments, getPaymentsSortedByDate and
 * getCurrentStoredAmount. A location's stored amount is a SUM that comes back null when the
 * location has no rows, and it stops counting a payment once updatePaymentAndRemovePayload marks
 * it UPLOADED.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflinePaymentsDatabaseTest {
  private val queries = RealOfflinePaymentsDatabase(
      AndroidSqliteDriver(OfflinePaymentsDatabase.schema, RuntimeEnvironment.getApplication(),
          "offline_payments.db")
  ).offlinePaymentsQueries

  /**
   * One fixed timestamp fills both creation fields, so the upload time in the second test is a
   * known five minutes later.
   */
  private val createdAt = LocalDateTime.of(2026, 12, 14, 10, 0)

  /**
   * The long positional list must follow the query's column order. The amount is written into two
   * money slots and zero into two others, and the status is always QUEUED.
   */
  private fun store(localId: String, locationId: String, amount: Long, payload: StoreAndForwardV2Payment?) =
    queries.storePayment(
        localId, null, createdAt, createdAt, amount, CurrencyCode.USD, 0L, CurrencyCode.USD,
        amount, CurrencyCode.USD, 0L, CurrencyCode.USD, locationId, null, null, "CARD",
        null, null, null, null, "", "", "", null, null, OfflineStatus.QUEUED,
        Card.Brand.VISA, null, "1111", 12L, 2030L, null, null, "411111",
        CardPaymentDetails.EntryMethod.EMV, payload, "key-$localId", "app", "1.0", "6.0", null,
        null, null
    )

  @Test fun storedPaymentIsListedWithItsPayloadAndCountsInTheStoredAmount() {
    val payload = StoreAndForwardV2Payment.Builder()
        .payment_id(IdPair(null, "local-1"))
        .merchant_token("M1")
        .encrypted_payment_requests(listOf(PaymentEncryptedPayload("sealed".encodeUtf8(), "T1")))
        .build()
    store("local-1", "L1", 1_500L, payload)
    store("local-2", "L1", 250L, null)
    store("local-3", "L2", 9_000L, null)

    // Filtering by QUEUED and location L1 leaves local-1 and local-2, while local-3 sits in L2.
    // The ids are sorted before comparing so that row order plays no part.
    val listed = queries.getPayments(OfflineStatus.QUEUED, true, "L1", -1L).executeAsList()
    assertEquals(listOf("local-1", "local-2"), listed.map { it.local_id }.sorted())
    val first = listed.single { it.local_id == "local-1" }
    assertEquals(1_500L, first.amount_money_amount)
    assertEquals(CardPaymentDetails.EntryMethod.EMV, first.entry_method)
    // The stored payload comes back equal to the proto that was written, encrypted request
    // included.
    assertEquals(payload, first.payment_payload)
    // This column was given null by store and comes back null rather than zero.
    assertNull(first.buyer_supplied_money_amount)

    // L1 sums to 1,500 plus 250, or 1,750, and L2's 9,000 is not included. L3 has no rows, so its
    // SUM is null rather than zero.
    assertEquals(1_750L, queries.getCurrentStoredAmount("L1").executeAsOne().SUM)
    assertNull(queries.getCurrentStoredAmount("L3").executeAsOne().SUM)
  }

  @Test fun uploadedPaymentLeavesTheStoredAmountAndDropsItsPayloadWhenAsked() {
    store("local-1", "L1", 1_500L, StoreAndForwardV2Payment.Builder().merchant_token("M1").build())
    store("local-2", "L1", 250L, null)

    val uploadedAt = createdAt.plusMinutes(5)
    // Sets the upload time, the server id server-1 and status UPLOADED on local-1, and clears its
    // payload.
    queries.updatePaymentAndRemovePayload(uploadedAt, true, uploadedAt, true, OfflineStatus.UPLOADED,
        true, "server-1", "local-1")

    // With local-1 uploaded, only local-2's 250 remains in the L1 total.
    assertEquals(250L, queries.getCurrentStoredAmount("L1").executeAsOne().SUM)
    // Only local-1 is UPLOADED, so executeAsOne finds exactly the one row it requires, and the
    // row's id is now the server id.
    val uploaded = queries.getPayments(OfflineStatus.UPLOADED, false, "", -1L).executeAsOne()
    assertEquals("server-1", uploaded.id)
    assertEquals(uploadedAt, uploaded.uploaded_at)
    assertNull(uploaded.payment_payload)
    // A null status lists every payment, and the limit caps the rows.
    assertEquals(2, queries.getPayments(null, true, "L1", -1L).executeAsList().size)
    // A limit of 1 caps the sorted listing at one of the two L1 rows.
    assertEquals(1, queries.getPaymentsSortedByDate(null, true, "L1", 1L).executeAsList().size)
  }
}
