package com.squareup.pushmessages

/**
 * A message from the server.
 */
sealed class PushMessage {

  /** Push notification to inform that some element on the server has been created/updated. */
  data class TicketsSyncPushMessage(val dcHint: String?) : PushMessage()
  /**
   * Title, body and url are nullable because the payload may omit any of them; handlers must allow
   * a notification with none set.
   */
  data class PushNotification(val title: String?, val body: String?, val url: String?) : PushMessage()
  /**
   * Has the same fields as PushNotification but is its own type, so observers of one never receive
   * the other.
   */
  data class AppointmentsPushNotification(val title: String?, val body: String?, val url: String?) : PushMessage()

  /**
   * Has no url field, unlike the other notification types; only title and body are carried, and
   * either may be null.
   */
  data class SupportMessagingNotification(
    val title: String?,
    val body: String?
  ) : PushMessage()

  /** Push notification to inform that some object on the server has been created/updated. */
  object CogsSyncPushMessage : PushMessage()

  /** Push notification to inform that some object on the server has been created/updated. */
  object AppointmentsSyncPushMessage : PushMessage()

  /** Inform client to sync invoices unit settings. */
  object InvoicesUnitSettingsSync : PushMessage()

  /** Inform client to sync invoices metric. */
  object InvoicesMetricsSync : PushMessage()

  /** Inform client to sync estimate defaults. */
  object EstimateDefaultsSync : PushMessage()

  /** Push notification to inform that orders have been updated. */
  object OrdersUpdated : PushMessage()

  /** Push notification to inform that a checkout has been created. */
  object CheckoutCreated : PushMessage()

  /** Push notification to inform that a checkout has been updated */
  data class CheckoutUpdated(val checkoutId: String, val status: String) : PushMessage()

  /** Push notification to inform that a refund has been created. */
  object RefundCreated : PushMessage()

  /** Push notification to inform that a refund has been updated */
  data class RefundUpdated(val refundId: String, val status: String) : PushMessage()

  /** Notifies client that conversations have been synced. */
  object MessagesSync : PushMessage()

  /**
   * Carries a start and end timestamp as Longs; nothing here checks that start comes before end,
   * so consumers must handle either order.
   */
  data class UploadClientLedger(
    val startTimestamp: Long,
    val endTimestamp: Long
  ) : PushMessage()

  /**
   * An inventory item's availability has recently changed.
   */
  data class InventoryAvailabilityUpdated(val serverVersion: Long) : PushMessage()

  /**
   * A push payment has updated its status.
   */
  data class PushPaymentStatusUpdated(val transactionId: String?) : PushMessage()
}
