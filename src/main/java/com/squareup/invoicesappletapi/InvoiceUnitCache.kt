package com.squareup.invoicesappletapi

import com.squareup.protos.client.invoice.GetMetricsResponse
import com.squareup.protos.client.invoice.InvoiceDefaults
import com.squareup.protos.client.invoice.InvoiceReminderConfig
import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import io.reactivex.Observable
import io.reactivex.Single
import shadow.mortar.Scoped

/**
 * Caches read-only values from the server and provides a way to provide updated local values
 * that we haven't sent to the server yet.
 */
interface InvoiceUnitCache : Scoped {

  /**
   * Synchronous getters only return whatever is cached when called; the observables also deliver
   * later updates.
   */
  @Deprecated("Do not use getters! Subscribe to unitMetadataDisplayDetails() instead.")
  fun hasInvoices(): Boolean

  /** Reads latest setting update, capturing errors. */
  fun forceGetSettings(): Single<GetInvoiceSettingsStatus>

  /**
   * Refreshes invoice defaults and settings from the server when needed.
   */
  fun maybeRefreshFromServer()

  /**
   * Creates a local marker that the unit has invoices.
   */
  fun setHasInvoicesTrue()

  /**
   * Sets the stored default message to the provided string.
   */
  fun updateDefaultMessage(defaultMessage: String)

  /**
   * This observable should be subscribed to in order to obtain the default config objects
   */
  fun unitMetadataDisplayDetails(): Observable<UnitMetadataDisplayDetails>

  /**
   * This observable should be subscribed to in order to obtain metrics objects
   */
  fun metrics(): Observable<List<GetMetricsResponse.Metric>>

  /**
   * Subscribe to changes in list of invoice defaults.
   */
  fun invoiceDefaultsList(): Observable<List<InvoiceDefaults>>

  /**
   * Every deprecated getter points to the stream that carries the same value, so callers should
   * move to that stream rather than read a snapshot.
   */
  @get:Deprecated("Do not use getters! Subscribe to unitMetadataDisplayDetails() instead.")
  val defaultReminderConfigs: List<InvoiceReminderConfig>

  /**
   * Nullable, so callers must handle the case where no attachment limits are cached.
   */
  @get:Deprecated("Do not use getters! Subscribe to unitMetadataDisplayDetails() instead.")
  val fileAttachmentLimits: UnitMetadataDisplayDetails.InvoiceFileAttachmentsLimits?

  @get:Deprecated("Do not use getters! Subscribe to invoiceDefaultsList() instead.")
  val currentDefaultMessage: String

  /*
   * Get the limit of characters that can be used in reminder messages.
   */
  @get:Deprecated("Do not use getters! Subscribe to unitMetadataDisplayDetails() instead.")
  val reminderCharacterLimit: Int

  /*
   * Gets the limit of how many auto reminders can be configured per account.
   */
  @get:Deprecated("Do not use getters! Subscribe to unitMetadataDisplayDetails() instead.")
  val automaticReminderCountLimit: Int

  /*
   * Gets the stored invoice defaults.
   */
  @get:Deprecated("Do not use getters! Subscribe to invoiceDefaultsList() instead.")
  val invoiceDefaults: InvoiceDefaults?
}
