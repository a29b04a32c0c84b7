/*
 * Holds the customer sign-up configuration as an immutable Parcelable value, with an optional
 * nested coupon that pairs a token with an expiration policy. The companion supplies the storage
 * key and a disabled fallback. The fallback's headline and subheadline come from string resources,
 * so building it needs a Res.
 */
package com.squareup.crm.settings.customersignup.models

import android.os.Parcelable
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import kotlinx.android.parcel.Parcelize

/** Settings for the customer sign up options. */
@Parcelize
data class CustomerSignupSettings(
  val identifier: String,
  val enabled: Boolean,
  val collectedFields: List<String>,
  val headline: String,
  val subheadline: String,
  val couponDefinition: CouponDefinition? = null
) : Parcelable {

  /**
   * Attached only when a coupon is offered. The default settings leave it null because
   * defaultSettings does not pass one.
   */
  @Parcelize
  data class CouponDefinition(
    val token: String,
    val expirationPolicy: CouponExpirationPolicy
  ) : Parcelable

  enum class CouponExpirationPolicy {
    UNKNOWN,
    ONE_WEEK,
    ONE_MONTH,
    TWO_MONTHS,
    THREE_MONTHS,
    SIX_MONTHS,
    TWO_YEARS,
    NEVER
  }

  /**
   * defaultSettings collects just the email field and leaves sign-up disabled.
   */
  companion object {
    /** Key the [CustomerSignupSettings] are persisted under.  */
    const val PERSIST_SETTINGS_LOCALLY_NAME = "crm-customer-signup-settings"

    /** The default settings for when none have been found in [DeviceSettings].  */
    fun defaultSettings(res: Res) = CustomerSignupSettings(
      enabled = false,
      identifier = "default_settings",
      collectedFields = listOf("default:email_address"),
      headline = res.getString(R.string.customer_signup_settings_default_headline),
      subheadline = res.getString(R.string.customer_signup_settings_default_subheadline)
    )
  }
}
