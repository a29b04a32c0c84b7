/*
 * Models the rows of the customer list. Each subclass passes the matching row-type constant from
 * BaseCustomerListViewHolder as ordinal.
 */
package com.squareup.ui.crm

import com.squareup.ui.crm.BaseCustomerListViewHolder.Companion.CONTACT_ROW
import com.squareup.ui.crm.BaseCustomerListViewHolder.Companion.CREATE_CUSTOMER_ROW
import com.squareup.ui.crm.BaseCustomerListViewHolder.Companion.ERROR_ROW
import com.squareup.ui.crm.BaseCustomerListViewHolder.Companion.HEADER_ROW
import com.squareup.ui.crm.BaseCustomerListViewHolder.Companion.LOADING_ROW
import com.squareup.ui.crm.rows.CustomerUnitRow

/**
 * Header and contact items are data classes and compare by value. Loading, error and
 * create-customer items compare by identity, so two separate instances are never equal.
 */
sealed class BaseCustomerListItem(val ordinal: Int) {
  data class HeaderItem(val str: String) : BaseCustomerListItem(HEADER_ROW)
  data class ContactItem(val viewData: CustomerUnitRow.ViewData, val clickEvent: () -> Unit) :
    BaseCustomerListItem(CONTACT_ROW)

  class LoadingItem() : BaseCustomerListItem(LOADING_ROW)
  class ErrorItem() : BaseCustomerListItem(ERROR_ROW)
  class CreateCustomerItem(val buttonText: String, val clickEvent: () -> Unit) : BaseCustomerListItem(CREATE_CUSTOMER_ROW)
}
