/*
 * Lists client-side error kinds that Analytics.logError accepts, each paired with a fixed readable
 * text in value.
 */
package com.squareup.analytics;

/**
 * Client side errors, grouped by area.
 */
public enum RegisterErrorName {
  // ######## OFFLINE
  CORRUPT_QUEUE (
          "Corrupt Queue"),

  // ######## DEPOSIT HISTORY
  DEPOSITS_REPORT_DETAIL_LOAD_BILL_ENTRIES_FAILED(
      "Deposits Report Detail: Load bill entries failed"),
  DEPOSITS_REPORT_DETAIL_LOAD_DEPOSIT_DETAILS_FAILED(
      "Deposits Report Detail: Load deposit details failed"),

  // ######## FLIPPER
  FLIPPER_INVALID_SAVED_TICKET("Flipper: invalid saved ticket"),

  // ######## INSTANT DEPOSIT
  INSTANT_DEPOSIT_RESEND_EMAIL_FAILED(
      "Instant Deposit: Resend Email Failed"),
  INSTANT_DEPOSIT_LINK_CARD_FAILED(
      "Instant Deposit: Link Card Failed"),
  INSTANT_DEPOSIT_HEADER_DEPOSITING_ERROR(
      "Instant Deposit: Header Depositing Error"),
  INSTANT_DEPOSIT_HEADER_LEARN_MORE(
      "Instant Deposit: Header Learn More"),

  // ######## INVOICES
  INVOICE_DISCOUNT_UNSUPPORTED("Invoice: Discount Unsupported"),
  INVOICE_GIFT_CARD_UNSUPPORTED("Invoice: Gift Card Unsupported"),
  INVOICE_MODIFIER_UNSUPPORTED("Invoice: Modifier Unsupported"),

  // ######## ITEM EDITOR / ORDER MANAGEMENT / CATALOG / ITEM APPLET
  ITEMS_APPLET_SYNC_FAILED_AFTER_V3_PUT("Items Applet: Sync Failed After V3 Put"),

  // ######## LOGIN
  LOGIN_RESPONSE_ENCRYPTION_ERROR(
      "Login Response: Encryption Error"),

  // ######## NOTIFICATIONS
  REMOTE_NOTIFICATIONS_LOADING_FAILED(
      "Notifications: Loading Remote Notifications Failed");

  /**
   * Set once per constant; all but CORRUPT_QUEUE use the form Area: description, e.g. Invoice:
   * Discount Unsupported, so the text differs from the constant name and either can be changed
   * without the other.
   */
  public final String value;

  /**
   * Enum constructors are implicitly private, so the constants above are the only instances and
   * every one must supply its text.
   */
  RegisterErrorName(String value) {
    this.value = value;
  }
}
