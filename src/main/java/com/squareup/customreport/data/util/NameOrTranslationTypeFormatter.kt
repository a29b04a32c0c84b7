/*
 * Turns report label protos into display strings. A NameOrTranslationType carries either a literal
 * name or a TranslationType code, and formatName resolves whichever is present through Res,
 * falling back to a generic unknown string. formatNameAndVariation runs formatName on an item
 * label and a variation label separately, then fills both into the cart_variation phrase. The
 * private resId extension is the one table from each TranslationType constant to its string
 * resource, and both public methods reach it through formatName. The class holds no state beyond
 * the injected Res, so calls can come in any order.
 */
package com.squareup.customreport.data.util

import com.squareup.protos.beemo.translation_types.NameOrTranslationType
import com.squareup.protos.beemo.translation_types.TranslationType
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import javax.inject.Inject

/**
 * Formats a [NameOrTranslationType] into a display string.
 */
class NameOrTranslationTypeFormatter @Inject constructor(
  private val res: Res
) {

  /**
   * A non-null name always wins, even when translation_type is also set; only a null name leads to
   * a resource lookup. A null translation_type falls through the inner elvis to
   * translation_type_unknown, so the result is never null. Example: name = null with
   * translation_type = NO_TAX resolves to the translation_type_no_tax string.
   */
  fun formatName(nameOrTranslationType: NameOrTranslationType): String {
    return nameOrTranslationType.name ?: res.getString(
        nameOrTranslationType.translation_type?.resId() ?: R.string.translation_type_unknown)
  }

  /**
   * Each label may be a literal or a translated fallback, independently of the other. For example,
   * an item named Latte with a variation whose only field is DEFAULT_ITEM_VARIATION yields Latte
   * beside the translated default-variation text.
   */
  fun formatNameAndVariation(
    itemNameOrTranslationType: NameOrTranslationType,
    variationNameOrTranslationType: NameOrTranslationType
  ): String {
    // Each formatName call applies the name-then-type-then-unknown fallback on its own, so one
    // label missing both fields does not affect the other.
    val itemName = formatName(itemNameOrTranslationType)
    val variationName = formatName(variationNameOrTranslationType)

    // The variation label goes into the price_point slot of cart_variation, so any edit to that
    // resource must keep both the name and price_point keys. The formatted result is converted
    // with toString to match the String return type.
    return res.phrase(R.string.cart_variation)
        .put("name", itemName)
        .put("price_point", variationName)
        .format().toString()
  }

  // Maps a translation type to its display string resource.
  private fun TranslationType.resId() = when (this) {
    // This is a when expression with no else branch, so it must list every TranslationType
    // constant. A constant added to the enum without a row here stops compilation instead of
    // falling back to the unknown string.
    TranslationType.DEFAULT_ITEM -> R.string.translation_type_default_item
    TranslationType.DEFAULT_ITEM_VARIATION -> R.string.translation_type_default_item_variation
    TranslationType.CUSTOM_AMOUNT_ITEM -> R.string.translation_type_custom_amount_item
    TranslationType.CUSTOM_AMOUNT_ITEM_VARIATION -> R.string.translation_type_custom_amount_item_variation
    TranslationType.DEFAULT_DISCOUNT -> R.string.translation_type_default_discount
    TranslationType.DEFAULT_COMP_REASON -> R.string.translation_type_default_comp_reason
    TranslationType.DEFAULT_SALES_TAX -> R.string.translation_type_default_sales_tax
    TranslationType.UNITEMIZED_TAX -> R.string.translation_type_unitemized_tax
    TranslationType.DEFAULT_TIP -> R.string.translation_type_default_tip
    TranslationType.CASH_REFUND -> R.string.translation_type_cash_refund
    TranslationType.CHANGE -> R.string.translation_type_change
    TranslationType.CREDIT -> R.string.translation_type_credit
    TranslationType.NO_CATEGORY -> R.string.translation_type_no_category
    TranslationType.NO_DISCOUNT -> R.string.translation_type_no_discount
    TranslationType.NO_COMP_REASON -> R.string.translation_type_no_comp_reason
    TranslationType.NO_EMPLOYEE -> R.string.translation_type_no_employee
    TranslationType.NO_MODIFIER -> R.string.translation_type_no_modifier
    TranslationType.NO_SUBUNIT -> R.string.translation_type_no_subunit
    TranslationType.NO_MOBILE_STAFF -> R.string.translation_type_no_mobile_staff
    TranslationType.NO_MODIFIER_SET -> R.string.translation_type_no_modifier_set
    TranslationType.DEFAULT_MODIFIER_SET -> R.string.translation_type_default_modifier_set
    TranslationType.NO_TAX -> R.string.translation_type_no_tax
    TranslationType.NO_DINING_OPTION -> R.string.translation_type_no_dining_option
    TranslationType.NO_GIFT_CARD -> R.string.translation_type_no_gift_card
    TranslationType.NO_VENDOR -> R.string.translation_type_no_vendor
    TranslationType.NO_VOID_REASON -> R.string.translation_type_no_void_reason
    TranslationType.NO_COMP -> R.string.translation_type_no_comp
    TranslationType.NO_TICKET_GROUP -> R.string.translation_type_no_ticket_group
    TranslationType.DEFAULT_ITEM_MODIFIER -> R.string.translation_type_default_item_modifier
    TranslationType.REFUND -> R.string.translation_type_refund
    TranslationType.DEFAULT_DEVICE -> R.string.translation_type_default_device
    TranslationType.DEFAULT_DEVICE_CREDENTIAL -> R.string.translation_type_default_device
    TranslationType.NO_DEVICE_CREDENTIAL -> R.string.translation_type_no_device_credential
    TranslationType.SWEDISH_ROUNDING -> R.string.translation_type_swedish_rounding
    TranslationType.INCLUSIVE_TAX -> R.string.translation_type_inclusive_tax
    TranslationType.NO_EMPLOYEE_ROLE -> R.string.translation_type_no_employee_role
    TranslationType.TICKET_GROUP_NAME -> R.string.translation_type_ticket_group_name
    TranslationType.TICKET_NAME -> R.string.translation_type_ticket_name
    TranslationType.EMPLOYEE_ROLE_ACCOUNT_OWNER_ROLE -> R.string.translation_type_employee_role_account_owner_role
    TranslationType.EMPLOYEE_ROLE_OWNER_ROLE -> R.string.translation_type_employee_role_owner_role
    TranslationType.EMPLOYEE_ROLE_DELETED_ROLE -> R.string.translation_type_employee_role_deleted_role
    TranslationType.EMPLOYEE_ROLE_MOBILE_STAFF_ROLE -> R.string.translation_type_employee_role_mobile_staff_role
    TranslationType.NO_CONVERSATIONAL_MODE -> R.string.translation_type_no_conversational_mode
    TranslationType.NO_TICKET_TEMPLATE -> R.string.translation_type_no_ticket_template_new_sales
    TranslationType.NO_TICKET_TEMPLATE_CUSTOM_CHECK -> R.string.translation_type_no_ticket_template_custom_check
    TranslationType.NO_PAYMENT_SOURCE_NAME -> R.string.translation_type_no_payment_source_name
    TranslationType.NO_CONTACT_TOKEN -> R.string.translation_type_no_contact_token_name
    TranslationType.UNKNOWN_PAYMENT_SOURCE_NAME -> R.string.translation_type_unknown_payment_source_name
    TranslationType.SURCHARGE -> R.string.translation_type_surcharge
    TranslationType.NO_SURCHARGE -> R.string.translation_type_no_surcharge
    TranslationType.SURCHARGE_AUTO_GRATUITY -> R.string.translation_type_auto_gratuity
    TranslationType.NO_REPORTING_GROUP -> R.string.translation_type_no_reporting_group
    TranslationType.DEFAULT_SURCHARGE_NAME -> R.string.translation_type_default_surcharge
    TranslationType.ORDER_SOURCE_REGISTER -> R.string.translation_type_order_source_register
    TranslationType.ORDER_SOURCE_MARKET -> R.string.translation_type_order_source_market
    TranslationType.ORDER_SOURCE_ORDER -> R.string.translation_type_order_source_order
    TranslationType.ORDER_SOURCE_EXTERNAL_API -> R.string.translation_type_order_source_external_api
    TranslationType.ORDER_SOURCE_APPOINTMENTS -> R.string.translation_type_order_source_appointments
    TranslationType.ORDER_SOURCE_INVOICES -> R.string.translation_type_order_source_invoices
    TranslationType.ORDER_SOURCE_BILLING -> R.string.translation_type_order_source_billing
    TranslationType.DEFAULT_ORDER_SOURCE_NAME -> R.string.translation_type_default_order_source_name
    TranslationType.ORDER_SOURCE_STORE -> R.string.translation_type_order_source_store
    TranslationType.ORDER_SOURCE_ONLINE_STORE -> R.string.translation_type_order_source_online_store
    TranslationType.ORDER_SOURCE_STARBUCKS -> R.string.translation_type_order_source_starbucks
    TranslationType.ORDER_SOURCE_WHITE_LABEL -> R.string.translation_type_order_source_white_label
    TranslationType.ORDER_SOURCE_PAYROLL -> R.string.translation_type_order_source_payroll
    TranslationType.ORDER_SOURCE_CAPITAL -> R.string.translation_type_order_source_capital
    TranslationType.ORDER_SOURCE_TERMINAL -> R.string.translation_type_order_source_terminal
    TranslationType.ORDER_SOURCE_EGIFTING -> R.string.translation_type_order_source_egifting
    TranslationType.ORDER_SOURCE_CASH -> R.string.translation_type_order_source_cash
    TranslationType.ORDER_SOURCE_REGISTER_HARDWARE -> R.string.translation_type_order_source_register_hardware
    // Rows are matched only on which constant this is, so their order has no effect on the result.
    TranslationType.DEFAULT_MEASUREMENT_UNIT -> R.string.translation_type_default_measurement_unit
    TranslationType.NO_MENU -> R.string.translation_type_no_menu
    TranslationType.UNKNOWN_VENDOR -> R.string.translation_type_unknown_vendor
  }
}
