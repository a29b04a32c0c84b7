package com.squareup.crm

/**
 * These settings enable or disable Customer Management functionality for a specific tenant.
 */
interface CustomerManagementSettings {
  /**
   * True if the settings allow for Customer Management.
   */
  val isAllowed: Boolean

  /**
   * True if the settings allow for Saved card functionality
   */
  fun isCardOnFileEnabled(): Boolean

  /**
   * True if the settings and the [CUSTOMER_MANAGMENT_BETA] permission allow for Saved card
   * functionality
   */
  val isCardOnFileFeatureEnabled: Boolean

  /**
   * True if the settings and the [EMV_CUSTOMER_MANAGMENT_BETA] permission allow for Saved emv card
   * functionality
   */
  val isEmvCardOnFileFeatureEnabled: Boolean

  /**
   * True if the settings and the [BUYER_LOYALTY_ADD_CUSTOMER_TO_SALE] permission allow for add
   * customer to sale functionality.
   */
  fun isAddCustomerToSaleEnabled(): Boolean

  /**
   * True if the before checkout flow is enabled.
   */
  fun isBeforeCheckoutEnabled(): Boolean

  /**
   * Sets whether the before checkout flow is enabled.
   */
  fun setBeforeCheckoutEnabled(isBeforeCheckoutEnabled: Boolean)

  /**
   * True if the after checkout flow is enabled.
   */
  fun isAfterCheckoutEnabled(): Boolean

  /**
   * Sets whether the after checkout flow is enabled.
   */
  fun setAfterCheckoutEnabled(isAfterCheckoutEnabled: Boolean)

  /**
   * True if `usage` is before checkout, the settings allow for Save Card functionality, and the
   * instrument used supports Save Card functionality.
   */
  fun isSaveCardEnabled(): Boolean

  /**
   * Sets whether to show the before checkout flow for Save Card.
   */
  fun setSaveCardEnabled(isSaveCardEnabled: Boolean)

  /**
   * True if
   *   1. `usage` is after checkout;
   *   2. the settings allow for Save Card Post Transaction functionality;
   *   3. the instrument used supports Save Card Post Transaction functionality; and
   *   4. The tender was able to be linked to a customer profile.
   */
  fun isSaveCardPostTransactionEnabled(): Boolean

  /**
   * Sets whether to show the after checkout flow for Save Card.
   */
  fun setSaveCardPostTransactionEnabled(isSaveCardPostTransactionEnabled: Boolean)

  /**
   * True if the card button should be shown for the tender type currently in flight.
   */
  fun showCardButtonEnabledForTenderType(isMagStripeTenderInFlight: Boolean, isEmvTenderInFlight: Boolean): Boolean

  /**
   * True if the Crm settings should be shown even if there are no displayed features.
   */
  fun shouldDisplaySettingSectionOn(): Boolean
}
