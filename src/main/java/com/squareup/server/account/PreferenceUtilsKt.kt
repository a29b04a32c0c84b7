/*
 * Turns a PreferencesRequest into a Preferences message and overlays it onto existing Preferences,
 * and parses a JSON string array of tip percentages into doubles. overlayPreferences converts the
 * request with toPreferences, which copies each request field into a Preferences.Builder and sends
 * the custom percentages string through listFromJson. Parse failures are logged through RemoteLog,
 * not thrown, so callers get null or a shorter list instead of an exception.
 */
@file:JvmName("PreferenceUtilsKt")

package com.squareup.server.account

import com.squareup.logging.RemoteLog
import com.squareup.server.account.status.Preferences
import com.squareup.server.account.status.PreferencesRequest
import com.squareup.util.Percentage
import shadow.com.google.gson.Gson
import shadow.com.google.gson.JsonParseException

/**
 * Gson instances are thread-safe, so this one instance serves every listFromJson call.
 */
private val gson = Gson()

/**
 * The request is converted with toPreferences and then handed to this Preferences' overlay, so
 * callers can write prefs overlayPreferences request.
 */
infix fun Preferences.overlayPreferences(overlay: PreferencesRequest): Preferences {
  return overlay(overlay.toPreferences())
}

/**
 * Extracts custom tip percentages from serialized JSON list.
 **/
fun listFromJson(customTippingPercentages: String?): List<Double>? {
  // A JSON syntax or type error, such as an object where an array is expected, is logged and makes
  // the whole result null rather than a partial list; a null input makes Gson return null, which
  // the safe calls below pass through as null.
  val strArray = try {
    gson.fromJson(
        customTippingPercentages,
        Array<String>::class.java
    )
  } catch (e: JsonParseException) {
    RemoteLog.w(e)
    return null
  }
  // Null elements are dropped, and each string that Percentage.fromString rejects with
  // NumberFormatException is logged and skipped, so the output can be shorter than the input array
  // but keeps the order of the survivors.
  return strArray?.filterNotNull()
      ?.mapNotNull { percentageStr ->
        try {
          Percentage.fromString(percentageStr).doubleValue()
        } catch (e: NumberFormatException) {
          RemoteLog.w(e, "Unable to parse tip percentage $percentageStr")
          null
        }
      }
}

/**
 * Fields are copied one-to-one by name, with two exceptions: the builder's logout flag comes from
 * requires_employee_logout_after_completed_transaction, and a null or unparseable percentages
 * string becomes an empty list, not null.
 */
private fun PreferencesRequest.toPreferences(): Preferences {
  return Preferences.Builder()
      .tipping_enabled(tipping_enabled)
      .tipping_use_custom_percentages(tipping_use_custom_percentages)
      .tipping_use_manual_tip_entry(tipping_use_manual_tip_entry)
      .tipping_custom_percentages(listFromJson(tipping_custom_percentages) ?: emptyList())
      .skip_signature(skip_signature)
      .store_and_forward_enabled(store_and_forward_enabled)
      .store_and_forward_single_transaction_limit(store_and_forward_single_transaction_limit)
      .use_curated_image_for_receipt(use_curated_image_for_receipt)
      .use_separate_tipping_screen(use_separate_tipping_screen)
      .open_tickets_enabled(open_tickets_enabled)
      .use_paper_signature(use_paper_signature)
      .for_paper_signature_always_print_customer_copy(for_paper_signature_always_print_customer_copy)
      .for_paper_signature_use_quick_tip_receipt(for_paper_signature_use_quick_tip_receipt)
      .for_paper_signature_print_itemized_auth_slip(for_paper_signature_print_itemized_auth_slip)
      .for_paper_signature_print_additional_auth_slip(for_paper_signature_print_additional_auth_slip)
      .employee_management_enabled_for_account(employee_management_enabled_for_account)
      .employee_management_enabled_for_device(employee_management_enabled_for_device)
      .employee_management_inactivity_timeout(employee_management_inactivity_timeout)
      .employee_management_tracking_level(employee_management_tracking_level)
      .employee_management_requires_employee_logout_after_completed_transaction(requires_employee_logout_after_completed_transaction)
      .use_allow_swipe_for_chip_cards(use_allow_swipe_for_chip_cards)
      .tipping_calculation_phase(tipping_calculation_phase)
      .custom_tender_options_proto(custom_tender_options_proto)
      .skip_signature_always(skip_signature_always)
      .use_open_tickets_menu_as_home_screen(use_open_tickets_menu_as_home_screen)
      .use_predefined_tickets(use_predefined_tickets)
      .cash_management_enabled(cash_management_enabled)
      .cash_management_email_report(cash_management_email_report)
      .cash_management_print_report(cash_management_print_report)
      .cash_management_default_starting_amount(cash_management_default_starting_amount)
      .cash_management_report_recipient_email(cash_management_report_recipient_email)
      .customer_management_collect_before_checkout(customer_management_collect_before_checkout)
      .customer_management_collect_after_checkout(customer_management_collect_after_checkout)
      .customer_management_use_card_on_file(customer_management_use_card_on_file)
      .customer_management_show_save_card_button_after_checkout(
          customer_management_show_save_card_button_after_checkout
      )
      .customer_management_show_email_collection_screen(
          customer_management_show_email_collection_screen
      )
      .allow_instant_deposit(allow_instant_deposit)
      .terminal_connected_mode_enabled(terminal_connected_mode_enabled)
      .build()
}
