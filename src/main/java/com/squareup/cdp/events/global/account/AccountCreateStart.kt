package com.squareup.cdp.events.global.account

import com.squareup.cdp.CurrencyCode
import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Fired when user begins the KYC flow to open a Square hardware checkings account and not for the
 * pilot FS KYC flow.
 */
public data class AccountCreateStart @JvmOverloads constructor(
  public override val producer: Producer = Producer.CDP_INGEST,
  /** User provided information that is required to be sent by the product team. */
  public val first_name: String,
  /**
   * Selected account type by the user flow. Examples of supported account types: Personal
   * Account (package_0), Sole Proprietor Account (package_1), LLC (package_3).
   */
  public val account_type: String,
  /** Has at least 1 employee "true"/"false" (bool interface) */
  public val has_employees: Boolean,
  /** Account details statuses provided by the user */
  public val statuses: List<Status>,
  /** time create_metadata approved - t1 (sage_events_api > svc_creation > step) */
  public val account_age: Int,
  /** True if account is associated with Square underlying account. E.g Square POS account. */
  public val square_account: Boolean,
  public val currency_code: CurrencyCode,
  public val account_id: String,
  public val account_manager: String,
): Event {

  /**
   * Metadata shared by every instance: where the event is routed and its fixed wire name.
   */
  public companion object : EventMetadata {
    /**
     * Each event of this type is sent to both Snowflake and Amplitude.
     */
    public override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    public const val NAME: String = "account_create_start"

    /**
     * Each constant's registryName must match its name in the UE producer registry.
     */
    public enum class Producer(public override val registryName: String) : UnifiedEventingProducer {
      CDP_INGEST("cdp-ingest"),
      ;
    }
  }

  /**
   * Returns the companion constant, so instance name and NAME never differ.
   */
  public override val name: String
    get() = NAME
}
