/*
 * Derives plain strings from a Notification.Destination: the name of its client action, its URL,
 * and the browser dialog body of an external link. Each property switches over every Destination
 * subtype. Where a subtype has no such value, the property yields an empty string, so callers
 * never receive null. The client action name comes from a private helper that checks the action's
 * optional fields in a fixed order.
 */
@file:JvmName("DestinationsKt")

package com.squareup.notificationcenterdata.utils

import com.squareup.notificationcenterdata.Notification
import com.squareup.protos.client.ClientAction

// Name of the client action behind this destination, or empty when there is none.
val Notification.Destination.clientActionString: String
  get() {
    // The two URL-backed variants and the plain supported variant share the same name lookup,
    // while ExternalUrl and Nowhere carry no client action.
    return when (this) {
      is Notification.Destination.UrlBackedSupportedClientAction -> {
        clientAction.getString()
      }
      is Notification.Destination.SupportedClientAction -> {
        clientAction.getString()
      }
      is Notification.Destination.UrlBackedUnsupportedClientAction -> {
        clientAction.getString()
      }
      is Notification.Destination.ExternalUrl,
      is Notification.Destination.Nowhere -> ""
    }
  }

/**
 * Returns the name of the first non-null field in the order listed, so the earliest field wins.
 * For example, with both view_invoice and view_dispute set, the result is ViewInvoice. If none of
 * these fields is set, the result is empty.
 */
private fun ClientAction.getString(): String {
  return when {
    view_checkout_applet != null -> "ViewCheckoutApplet"
    view_orders_applet != null -> "ViewOrdersApplet"
    view_invoices_applet != null -> "ViewInvoicesApplet"
    view_all_invoices != null -> "ViewAllInvoices"
    view_invoice != null -> "ViewInvoice"
    view_transactions_applet != null -> "ViewTransactionsApplet"
    view_reports_applet != null -> "ViewReportsApplet"
    view_sales_report != null -> "ViewSalesReport"
    view_all_disputes != null -> "ViewAllDisputes"
    view_dispute != null -> "ViewDispute"
    view_deposits_applet != null -> "ViewDepositsApplet"
    view_all_deposits != null -> "ViewAllDeposits"
    view_customers_applet != null -> "ViewCustomersApplet"
    view_customer_message_center != null -> "ViewCustomerMessageCenter"
    view_customer_conversation != null -> "ViewCustomerConversation"
    view_items_applet != null -> "ViewItemsApplet"
    create_item != null -> "CreateItem"
    view_settings_applet != null -> "ViewSettingsApplet"
    view_bank_account != null -> "ViewBankAccount"
    view_support_applet != null -> "ViewSupportApplet"
    view_support_message_center != null -> "ViewSupportMessageCenter"
    view_tutorials_and_tours != null -> "ViewTutorialsAndTours"
    view_deposits_settings != null -> "ViewDepositsSettings"
    view_overdue_invoices != null -> "ViewOverdueInvoices"
    view_free_processing != null -> "ViewFreeProcessing"
    activate_account != null -> "ActivateAccount"
    finish_account_setup != null -> "FinishAccountSetup"
    link_bank_account != null -> "LinkBankAccount"
    else -> ""
  }
}

val Notification.Destination.urlString: String
  get() {
    // SupportedClientAction and Nowhere have no URL, so they give an empty string.
    return when (this) {
      is Notification.Destination.UrlBackedSupportedClientAction -> {
        url
      }
      is Notification.Destination.SupportedClientAction -> ""
      is Notification.Destination.UrlBackedUnsupportedClientAction -> {
        url
      }
      is Notification.Destination.ExternalUrl -> {
        url
      }
      is Notification.Destination.Nowhere -> ""
    }
  }

val Notification.Destination.browserDialogBody: String
  get() {
    // Only ExternalUrl can carry a dialog body, and a null body also yields an empty string.
    return when (this) {
      is Notification.Destination.ExternalUrl -> {
        openInBrowserDialogBody ?: ""
      }
      else -> {
        ""
      }
    }
  }
