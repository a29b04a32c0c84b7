/*
 * Builds analytics events that record one directory scan attempt. Each event is sent under a
 * single catalog name that is passed to AppEvent. Two factory methods cover reference-ID scans:
 * one for success and one for failure. Each factory fills only the fields that fit its outcome and
 * leaves the rest null, storing enum values as their name strings.
 */
package com.squareup.crm.events

import com.squareup.eventstream.v2.AppEvent
import kotlin.jvm.JvmStatic

/**
 * Only directory_scans_is_successful is required; every other field defaults to null, so a factory
 * sets just the fields it needs.
 */
data class CrmBuyerIdEvent(
  val directory_scans_is_successful: Boolean,
  val directory_scans_device_type: String? = null,
  val directory_scans_identifying_coupon_id: String? = null,
  val directory_scans_identifying_loyalty_account_token: String? = null,
  val directory_scans_identifying_email_id: String? = null,
  val directory_scans_identifying_phone_id: String? = null,
  val directory_scans_identifying_reference_id_hash: String? = null,
  val directory_scans_applied_coupon_id: String? = null,
  val directory_scans_applied_contact_token: String? = null,
  val directory_scans_is_square_generated: Boolean? = null,
  val directory_scans_code_source: String? = null,
  val directory_scans_error_message: String? = null,
  val directory_scans_customer_workflow_token: String? = null,
  val directory_scans_action_type: String? = null
) : AppEvent(CATALOG_NAME) {

  companion object {
    private const val CATALOG_NAME = "directory_scans"

    @JvmStatic
    fun scanReferenceIdSuccess(
      deviceType: DeviceType,
      referenceIdHash: String,
      contactToken: String
    ): CrmBuyerIdEvent {
      // A success records the contact token the scan was applied to, and never an error message.
      return CrmBuyerIdEvent(
          directory_scans_is_successful = true,
          directory_scans_device_type = deviceType.name,
          directory_scans_identifying_reference_id_hash = referenceIdHash,
          directory_scans_applied_contact_token = contactToken,
          directory_scans_is_square_generated = false,
          directory_scans_action_type = ActionType.ADD_CUSTOMER_TO_CART.name
      )
    }

    @JvmStatic
    fun scanReferenceIdFailure(
      deviceType: DeviceType,
      referenceIdHash: String,
      errorType: ErrorType
    ): CrmBuyerIdEvent {
      // A failure stores the error enum's name, such as "CUSTOMER_NOT_FOUND", in the error message
      // field and sets no contact token.
      return CrmBuyerIdEvent(
          directory_scans_is_successful = false,
          directory_scans_device_type = deviceType.name,
          directory_scans_identifying_reference_id_hash = referenceIdHash,
          directory_scans_is_square_generated = false,
          directory_scans_error_message = errorType.name,
          directory_scans_action_type = ActionType.ADD_CUSTOMER_TO_CART.name
      )
    }
  }

  /**
   * Events store these constants by name, so renaming a constant changes the string that is
   * recorded.
   */
  enum class DeviceType {
    DEVICE_CAMERA,
    DEVICE_PERIPHERAL
  }

  enum class ActionType {
    ADD_COUPON_TO_CART,
    ADD_CUSTOMER_TO_CART
  }

  enum class ErrorType {
    CUSTOMER_NOT_FOUND,
    WORKFLOW_NOT_FOUND
  }
}
