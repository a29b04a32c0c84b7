/*
 * Converts nullable CrmScopeType values to and from Int and groups scope types for invoice,
 * customers-applet and add-to-sale checks.
 */
@file:JvmName("CrmScopeTypeKt")

package com.squareup.ui.crm.flow

import com.squareup.ui.crm.flow.CrmScopeType.*

internal fun CrmScopeType?.toInt(): Int = this?.ordinal ?: -1
/**
 * Reverses toInt, where null is stored as -1. Any negative value decodes to null, and an index
 * past the last constant throws.
 */
internal fun Int.toCrmScopeType(): CrmScopeType? = if (this >= 0) {
  CrmScopeType.values()[this]
} else {
  null
}

/**
 * A null receiver returns false here, as it does in the two checks below, because null equals none
 * of the listed constants.
 */
fun CrmScopeType?.isInvoicePath(): Boolean =
    this == VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL ||
        this == VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE ||
        this == ADD_CUSTOMER_TO_INVOICE ||
        this == CREATE_CUSTOMER_FOR_INVOICE ||
        this == ADD_CUSTOMER_TO_ESTIMATE ||
        this == VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE

fun CrmScopeType?.inCustomersApplet() =
  this == VIEW_CUSTOMER_PROFILE_IN_APPLET || this == VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD

fun CrmScopeType?.inAddCustomerToSale() =
  this == ADD_CUSTOMER_TO_SALE_IN_TRANSACTION ||
    this == ADD_CUSTOMER_TO_SALE_POST_TRANSACTION ||
    this == VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION ||
    this == VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION ||
    this == ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET ||
    this == VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET
