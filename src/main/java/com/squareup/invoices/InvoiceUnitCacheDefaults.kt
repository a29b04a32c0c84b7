/*
 * Builds fallback invoice unit data: display details, metrics, reminder settings and invoice
 * defaults. It only uses fixed limits, the resource default message and zero money in the given
 * currency. Callers provide Res for the localized message and the CurrencyCode for every Money
 * value. The metric and analytics amounts are built by zeroAmountMoney and defaultMetricValue, so
 * they all share one currency and a zero amount.
 */
package com.squareup.invoices

import com.squareup.protos.client.invoice.FileAttachmentMetadata
import com.squareup.protos.client.invoice.GetMetricsResponse
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDefaults
import com.squareup.protos.client.invoice.MetricType
import com.squareup.protos.client.invoice.PaymentRequestDefaults
import com.squareup.protos.client.invoice.UnitAnalytics
import com.squareup.protos.client.invoice.UnitMetadata
import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

/**
 * This is the attachment count limit placed in the display details limits.
 */
private const val MAX_ATTACHMENT_COUNT = 10

/**
 * MAX_REMINDER_COUNT is passed as the automatic reminder count limit, and MAX_REMINDER_CHARACTERS
 * as the custom message character limit.
 */
private const val MAX_REMINDER_COUNT = 5
private const val MAX_REMINDER_CHARACTERS = 1000

// 10 MB.
private const val MAX_ATTACHMENTS_TOTAL_SIZE_BYTES = 10 * 1024 * 1024

/**
 * The display details say the unit has both invoices and estimates. Attachments are limited to
 * JPEG within the count and size limits above, and all three analytics totals are zero.
 */
fun defaultUnitMetadataDisplayDetails(
  res: Res,
  currencyCode: CurrencyCode
): UnitMetadataDisplayDetails =
  UnitMetadataDisplayDetails.Builder().unit_metadata(
      UnitMetadata.Builder()
          .default_message(res.getString(R.string.invoice_default_message))
          .build()
  )
      .has_invoices(true)
      .has_estimates(true)
      .limits(
          UnitMetadataDisplayDetails.InvoiceFileAttachmentsLimits.Builder()
              .max_count(MAX_ATTACHMENT_COUNT)
              .max_total_size_bytes(MAX_ATTACHMENTS_TOTAL_SIZE_BYTES)
              .allowed_mime_type(listOf(FileAttachmentMetadata.MimeType.JPEG))
              .build()
      )
      .analytics(
          UnitAnalytics.Builder().recent_paid_money(zeroAmountMoney(currencyCode))
              .total_draft_money(zeroAmountMoney(currencyCode))
              .total_unpaid_money(zeroAmountMoney(currencyCode))
              .build()
      )
      .invoice_automatic_reminder_settings(defaultAutomaticReminderSettings())
      .build()

/**
 * Returns five money metrics in a fixed order: paid, outstanding, draft, pending estimate and
 * accepted estimate. Each one holds a zero amount in the given currency.
 */
fun defaultInvoiceMetrics(currencyCode: CurrencyCode): List<GetMetricsResponse.Metric> =
  mutableListOf<GetMetricsResponse.Metric>().apply {
    add(
        GetMetricsResponse.Metric.Builder().metric_type(MetricType.PAID_MONEY)
            .value(
                defaultMetricValue(currencyCode))
            .build()
    )
    add(
        GetMetricsResponse.Metric.Builder().metric_type(MetricType.OUTSTANDING_MONEY)
            .value(
                defaultMetricValue(currencyCode))
            .build()
    )
    add(
        GetMetricsResponse.Metric.Builder().metric_type(MetricType.DRAFT_MONEY)
            .value(
                defaultMetricValue(currencyCode))
            .build()
    )
    add(
        GetMetricsResponse.Metric.Builder().metric_type(MetricType.PENDING_ESTIMATE_MONEY)
            .value(
                defaultMetricValue(currencyCode))
            .build()
    )
    add(
        GetMetricsResponse.Metric.Builder().metric_type(MetricType.ACCEPTED_ESTIMATE_MONEY)
            .value(
                defaultMetricValue(currencyCode))
            .build()
    )
  }

/**
 * No default reminders are set, so only the limits are filled.
 */
fun defaultAutomaticReminderSettings(): UnitMetadataDisplayDetails.InvoiceAutomaticReminderSettings =
  UnitMetadataDisplayDetails.InvoiceAutomaticReminderSettings.Builder()
      .automatic_reminder_count_limit(MAX_REMINDER_COUNT)
      .custom_message_char_limit(MAX_REMINDER_CHARACTERS)
      .default_reminder(listOf())
      .build()

/**
 * Produces an empty title with the resource default message. Sending and the due date are offset
 * by 0, and there is one email payment request. Buyer-entered instruments, shipping, tipping and
 * automatic reminders are all off.
 */
fun defaultInvoiceDefaults(res: Res) =
  InvoiceDefaults.Builder()
      .title("")
      .message(res.getString(R.string.invoice_default_message))
      .buyer_entered_instrument_enabled(false)
      .relative_send_on(0)
      .shipping_enabled(false)
      .payment_request_defaults(
          listOf(
              PaymentRequestDefaults.Builder()
                  .payment_method(Invoice.PaymentMethod.EMAIL)
                  .relative_due_on(0)
                  .tipping_enabled(false)
                  .build()
          )
      )
      .automatic_reminders_enabled(false)
      .automatic_reminder_config(listOf())
      .build()

/**
 * A new Money is built on each call, so each field gets its own instance.
 */
private fun zeroAmountMoney(currencyCode: CurrencyCode): Money = Money.Builder()
    .currency_code(currencyCode)
    .amount(0)
    .build()

/**
 * The value type is set to MONEY_VALUE to match the money_value field that is filled.
 */
private fun defaultMetricValue(currencyCode: CurrencyCode) =
  GetMetricsResponse.Metric.Value.Builder()
      .money_value(zeroAmountMoney(currencyCode))
      .value_type(GetMetricsResponse.Metric.ValueType.MONEY_VALUE)
      .build()
