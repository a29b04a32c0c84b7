/*
 * Defines the fixed set of analytics events for offline payments: storing, eligibility, status
 * updates, cleanup and deletion, encryption, batch upload, connectivity, and database migration.
 * Each nested subclass passes one private constant to the private constructor, which builds the
 * logged name as "OfflinePayment: " plus that constant and always uses the ACTION stream name.
 * Events with data are data classes whose constructor properties carry the payload. Events without
 * data are data objects, so every use refers to one shared instance.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Eventstream events logged under the "OfflinePayment" schema.
 */
sealed class OfflinePaymentEvent private constructor(
    event_name: String
) : EventStreamEvent(
    es1Name = EventStream.Name.ACTION,
    es1EventName = "OfflinePayment: $event_name"
) {
    /**
     * The constructor property names use snake_case rather than Kotlin camelCase. Renaming them
     * changes the generated toString and component functions of the data class.
     */
    data class StorePaymentOfflineRenderEvent(
        val state: String
    ) : OfflinePaymentEvent(STORE_PAYMENT_OFFLINE_RENDER_EVENT)

    /**
     * Carries no fields, so only the fact that an offline-mode decision was made is recorded, not
     * its outcome.
     */
    data object OfflineModeDecision : OfflinePaymentEvent(OFFLINE_MODE_DECISION)

    /**
     * The stored total and both limits are plain Long counts with no unit attached here. Callers
     * must pass all three in the same unit for the values to be comparable.
     */
    data class OfflineEligibility(
        val offline_payment_enabled: Boolean,
        val total_stored_payment_amount: Long,
        val total_stored_payment_amount_limit: Long,
        val transaction_payment_amount_limit: Long
    ) : OfflinePaymentEvent(OFFLINE_ELIGIBILITY)

    /**
     * Status update for a locally stored payment.
     */
    data class UpdateStatus(
        val local_payment_id: String,
        val server_payment_id: String?,
        val status: String
    ) : OfflinePaymentEvent(UPDATE_STATUS)

    /**
     * Named plainly, so it logs as "OfflinePayment: START".
     */
    data object Start :
        OfflinePaymentEvent(START)
    /**
     * The amount is a String here, unlike the Long amounts in OfflineEligibility, so callers
     * choose its formatting.
     */
    data class StoreOfflinePaymentSuccess(
        val amount: String,
        val local_payment_id: String
    ) : OfflinePaymentEvent(STORE_OFFLINE_PAYMENT_SUCCESS)

    /**
     * Pairs with StoreOfflinePaymentSuccess under the same local_payment_id and adds the error
     * text.
     */
    data class StoreOfflinePaymentFailure(
        val amount: String,
        val local_payment_id: String,
        val error: String
    ) : OfflinePaymentEvent(STORE_OFFLINE_PAYMENT_FAILURE)

    /**
     * The three delete failures take no payload. A failure is recorded without the ids involved or
     * the cause.
     */
    data object DeleteUploadedOfflinePaymentsFailure :
        OfflinePaymentEvent(DELETE_UPLOADED_PAYMENTS_FAILURE)

    data object DeleteNonUploadedOfflinePaymentsFailure :
        OfflinePaymentEvent(DELETE_NON_UPLOADED_PAYMENTS_FAILURE)

    data object DeleteAllOfflinePaymentsFailure :
        OfflinePaymentEvent(DELETE_ALL_PAYMENTS_FAILURE)

    /**
     * Unlike the cleanup failure objects, the success event is a data class with a default list,
     * so it can be created with no arguments.
     */
    data class CleanupUploadedPaymentsSuccess(
        val local_payment_id: List<String> = listOf("TODO R2-4486 Log Individual Deleted Payment Ids")
    ) : OfflinePaymentEvent(CLEANUP_UPLOADED_PAYMENTS_SUCCESS)

    data object CleanupUploadedPaymentsFailure :
        OfflinePaymentEvent(CLEANUP_UPLOADED_PAYMENTS_FAILURE)

    data class CleanupNonUploadedPaymentsSuccess(
        val local_payment_id: List<String> = listOf("TODO R2-4486 Log Individual Deleted Payment Ids")
    ) : OfflinePaymentEvent(CLEANUP_NON_UPLOADED_PAYMENTS_SUCCESS)

    data object CleanupNonUploadedPaymentsFailure :
        OfflinePaymentEvent(CLEANUP_NON_UPLOADED_PAYMENTS_FAILURE)

    /**
     * The constant name is shorter than the logged string. This logs as "OfflinePayment:
     * CLEANUP_DIFFERENT_APPLICATION_PAYMENTS_SUCCESS".
     */
    data object CleanUpDifferentAppPaymentSuccess :
        OfflinePaymentEvent(CLEAN_UP_DIFFERENT_APP_PAYMENT_SUCCESS)

    /**
     * Uses the bare "DELETE" constant, so the logged name is "OfflinePayment: DELETE".
     */
    data object OfflinePaymentDeleted :
        OfflinePaymentEvent(DELETE)

    data object GetPaymentsbyStatusFailure :
        OfflinePaymentEvent(GET_PAYMENTS_BY_STATUS_FAILURE)

    data object GetPaymentsFailure :
        OfflinePaymentEvent(GET_PAYMENTS_FAILURE)

    data object UpdatePaymentsFailure :
        OfflinePaymentEvent(UPDATE_PAYMENTS_FAILURE)

    /**
     * status_results is one pre-built String, so any structure in it is set by the caller, not by
     * this type.
     */
    data class GetPaymentsStatusSuccess(
        val status_results: String
    ) : OfflinePaymentEvent(GET_PAYMENTS_STATUS_SUCCESS)

    data object UpdatePaymentsStatusSuccess :
        OfflinePaymentEvent(UPDATE_PAYMENTS_STATUS_SUCCESS)

    data class GetPaymentsStatusFailure(
        val error: String
    ) : OfflinePaymentEvent(GET_PAYMENTS_STATUS_FAILURE)

    data object UpdatePaymentsStatusFailure :
        OfflinePaymentEvent(UPDATE_PAYMENTS_STATUS_FAILURE)

    data object GetTotalStoredPaymentsAmountFailure :
        OfflinePaymentEvent(GET_TOTAL_STORED_PAYMENTS_AMOUNT_FAILURE)

    /**
     * Success and failure share local_payment_id and payload. The failure variant only adds error.
     */
    data class EncryptPaymentPayloadSuccess(
        val local_payment_id: String,
        val payload: String
    ) : OfflinePaymentEvent(ENCRYPT_PAYMENT_PAYLOAD_SUCCESS)

    data class EncryptPaymentPayloadFailure(
        val local_payment_id: String,
        val payload: String,
        val error: String
    ) : OfflinePaymentEvent(ENCRYPT_PAYMENT_PAYLOAD_FAILURE)

    /**
     * batch_id ties this count to the matching upload events that also carry a batch_id.
     */
    data class GetUploadedPaymentsSuccess(
        val batch_id: String,
        val payment_count: Int
    ) : OfflinePaymentEvent(GET_UPLOADED_PAYMENTS_SUCCESS)

    data class GetUploadedPaymentsFailure(
        val batch_id: String,
        val error: String
    ) : OfflinePaymentEvent(GET_UPLOADED_PAYMENTS_FAILURE)

    data class GetEnqueuedPaymentsSuccess(
        val batch_id: String,
        val payment_count: Int
    ) : OfflinePaymentEvent(GET_ENQUEUED_PAYMENTS_SUCCESS)

    data class GetEnqueuedPaymentsFailure(
        val batch_id: String,
        val error: String
    ) : OfflinePaymentEvent(GET_ENQUEUED_PAYMENTS_FAILURE)

    /**
     * The coordinator events log names that differ from their constant names. For example, this
     * one logs as "OfflinePayment: UPLOAD_COORDINATOR_STARTING".
     */
    data object UploadCoordinatorOnEnterScope :
        OfflinePaymentEvent(UPLOAD_COORDINATOR_START)

    data object UploadCoordinatorOnExitScope :
        OfflinePaymentEvent(UPLOAD_COORDINATOR_STOP)

    data object UploadCoordinatorWakeupTask :
        OfflinePaymentEvent(UPLOAD_COORDINATOR_WAKEUP_TASK)

    data object UploadCoordinatorMissingLocationId :
        OfflinePaymentEvent(UPLOAD_COORDINATOR_MISSING_LOCATION_ID)

    data object UploadCoordinatorGetStatus :
        OfflinePaymentEvent(UPLOAD_COORDINATOR_GET_STATUS)

    /** The received status is appended to the event name. */
    data class UploadCoordinatorStatusReceived(
        val status: String
    ) : OfflinePaymentEvent(UPLOAD_COORDINATOR_STATUS_RECEIVED + status)

    /**
     * The three fields are Strings, not the nested enums, so a caller converts before building the
     * event.
     */
    data class ConnectivityStatus(
        val network_health_status: String,
        val server_health_status: String,
        val connectivity_status: String
    ) : OfflinePaymentEvent(CONNECTIVITY_STATUS) {
        // Each constant carries an explicit value, which can differ from its name. EMPTY has the
        // value "", while OK and NOT_OK match their names.
        enum class Status(val value: String) {
            OK("OK"), NOT_OK("NOT_OK"), EMPTY("")
        }

        // Has no value property, unlike Status, so only the constant names identify its entries.
        enum class Connectivity {
            REACHABLE, UNREACHABLE
        }
    }

    /**
     * uploaded_at is nullable in all three batch events, so they can be built when no upload time
     * is known. Only the success event lists client ids.
     */
    data class PaymentBatchUploadSuccess(
        val uploaded_at: String?,
        val batch_id: String,
        val payment_count: Int,
        val client_ids: List<String>
    ) : OfflinePaymentEvent(PAYMENT_BATCH_UPLOAD_SUCCESS)

    data class PaymentBatchUploadFailure(
        val uploaded_at: String?,
        val batch_id: String,
        val payment_count: Int,
        val payment_errors: String
    ) : OfflinePaymentEvent(PAYMENT_BATCH_UPLOAD_FAILURE)

    /**
     * Kept apart from PaymentBatchUploadFailure and has no payment_count.
     */
    data class PaymentBatchUploadNetworkError(
        val uploaded_at: String?,
        val batch_id: String,
        val network_error: String
    ) : OfflinePaymentEvent(PAYMENT_BATCH_UPLOAD_NETWORK_ERROR)

    /**
     * Records the old and new versions of a schema change as two ints.
     */
    data class DatabaseMigration(
        val oldVersion: Int,
        val newVersion: Int
    ) : OfflinePaymentEvent(SCHEMA_MIGRATE)

    /**
     * The constants are private, so they are reachable only inside this sealed class. Each one is
     * the suffix after "OfflinePayment: " in the logged event name.
     */
    companion object {
        /**
         * Event const
         */
        private const val OFFLINE_MODE_DECISION = "OFFLINE_MODE_DECISION"
        private const val OFFLINE_ELIGIBILITY = "OFFLINE_ELIGIBILITY"
        private const val STORE_PAYMENT_OFFLINE_RENDER_EVENT =
            "STORE_PAYMENT_OFFLINE_RENDER_EVENT"
        private const val UPDATE_STATUS = "UPDATE_STATUS"
        /**
         * Editing any value here renames the recorded event. Earlier and later records would then
         * carry different names.
         */
        private const val START = "START"
        private const val STORE_OFFLINE_PAYMENT_SUCCESS = "STORE_OFFLINE_PAYMENT_SUCCESS"
        private const val STORE_OFFLINE_PAYMENT_FAILURE = "STORE_OFFLINE_PAYMENT_FAILURE"
        private const val DELETE_UPLOADED_PAYMENTS_FAILURE = "DELETE_UPLOADED_PAYMENTS_FAILURE"
        private const val DELETE_NON_UPLOADED_PAYMENTS_FAILURE =
            "DELETE_NON_UPLOADED_PAYMENTS_FAILURE"
        private const val DELETE_ALL_PAYMENTS_FAILURE = "DELETE_ALL_PAYMENTS_FAILURE"
        private const val CLEANUP_UPLOADED_PAYMENTS_SUCCESS =
            "CLEANUP_UPLOADED_PAYMENTS_SUCCESS"
        private const val CLEANUP_UPLOADED_PAYMENTS_FAILURE =
            "CLEANUP_UPLOADED_PAYMENTS_FAILURE"
        private const val CLEANUP_NON_UPLOADED_PAYMENTS_SUCCESS =
            "CLEANUP_NON_UPLOADED_PAYMENTS_SUCCESS"
        private const val CLEANUP_NON_UPLOADED_PAYMENTS_FAILURE =
            "CLEANUP_NON_UPLOADED_PAYMENTS_FAILURE"
        private const val CLEAN_UP_DIFFERENT_APP_PAYMENT_SUCCESS =
            "CLEANUP_DIFFERENT_APPLICATION_PAYMENTS_SUCCESS"
        private const val GET_PAYMENTS_FAILURE = "GET_PAYMENTS_FAILURE"
        private const val UPDATE_PAYMENTS_FAILURE = "UPDATE_PAYMENTS_FAILURE"
        private const val GET_PAYMENTS_BY_STATUS_FAILURE = "GET_PAYMENTS_BY_STATUS_FAILURE"
        /**
         * The value carries a "QUEUEBERT_" prefix that the constant name lacks. The logged name is
         * "OfflinePayment: QUEUEBERT_GET_PAYMENTS_STATUS_SUCCESS".
         */
        private const val GET_PAYMENTS_STATUS_SUCCESS = "QUEUEBERT_GET_PAYMENTS_STATUS_SUCCESS"
        private const val GET_PAYMENTS_STATUS_FAILURE = "QUEUEBERT_GET_PAYMENTS_STATUS_FAILURE"
        private const val UPDATE_PAYMENTS_STATUS_SUCCESS =
            "UPDATE_PAYMENTS_STATUS_SUCCESS"
        private const val UPDATE_PAYMENTS_STATUS_FAILURE =
            "UPDATE_PAYMENTS_STATUS_FAILURE"
        private const val GET_TOTAL_STORED_PAYMENTS_AMOUNT_FAILURE =
            "GET_TOTAL_STORED_PAYMENTS_AMOUNT_FAILURE"
        private const val ENCRYPT_PAYMENT_PAYLOAD_SUCCESS =
            "ENCRYPT_PAYMENT_PAYLOAD_SUCCESS"
        private const val ENCRYPT_PAYMENT_PAYLOAD_FAILURE =
            "ENCRYPT_PAYMENT_PAYLOAD_FAILURE"
        private const val DELETE = "DELETE"
        private const val GET_ENQUEUED_PAYMENTS_SUCCESS = "GET_ENQUEUED_PAYMENTS_SUCCESS"
        private const val GET_ENQUEUED_PAYMENTS_FAILURE =
            "GET_ENQUEUED_PAYMENTS_FAILURE"
        private const val GET_UPLOADED_PAYMENTS_SUCCESS = "GET_UPLOADED_PAYMENTS_SUCCESS"
        private const val GET_UPLOADED_PAYMENTS_FAILURE =
            "GET_UPLOADED_PAYMENTS_FAILURE"
        private const val UPLOAD_COORDINATOR_START =
            "UPLOAD_COORDINATOR_STARTING"
        private const val UPLOAD_COORDINATOR_STOP =
            "UPLOAD_COORDINATOR_STOPPING"
        private const val UPLOAD_COORDINATOR_WAKEUP_TASK =
            "UPLOAD_COORDINATOR_STARTING_WAKEUP_TASK"
        private const val UPLOAD_COORDINATOR_MISSING_LOCATION_ID =
            "UPLOAD_COORDINATOR_MISSING_LOCATION_ID_EXIT_EARLY"
        private const val UPLOAD_COORDINATOR_GET_STATUS =
            "UPLOAD_COORDINATOR_GETTING_STATUS"
        /**
         * The trailing ": " is kept on purpose, because the status is appended directly to it.
         * Status "IDLE" gives "OfflinePayment: UPLOAD_COORDINATOR_STATUS_RECEIVED: IDLE", and an
         * empty status leaves the name ending in ": ".
         */
        private const val UPLOAD_COORDINATOR_STATUS_RECEIVED = "UPLOAD_COORDINATOR_STATUS_RECEIVED: "
        private const val CONNECTIVITY_STATUS = "CONNECTIVITY_STATUS"
        private const val PAYMENT_BATCH_UPLOAD_SUCCESS =
            "PAYMENT_BATCH_UPLOAD_SUCCESS"
        private const val PAYMENT_BATCH_UPLOAD_FAILURE =
            "PAYMENT_BATCH_UPLOAD_FAILURE"
        private const val PAYMENT_BATCH_UPLOAD_NETWORK_ERROR =
            "PAYMENT_BATCH_UPLOAD_NETWORK_ERROR"
        /**
         * Used only by DatabaseMigration, and the logged name comes from this string value.
         */
        private const val SCHEMA_MIGRATE = "SCHEME_MIGRATE"
    }
}
