/*
 * Builds analytics events for customer updates. A nullable CRM scope type maps to a path label.
 * That label is joined with a create-or-edit action name and a caller suffix into a
 * CrmDynamicEvent. The scope-type overload passes the mapped label to the string overload, so an
 * unmapped scope type throws before any event is created.
 */
package com.squareup.updatecustomerapi

import com.squareup.ui.crm.flow.CrmScopeType
import com.squareup.ui.crm.v2.CrmDynamicEvent
import kotlin.jvm.JvmStatic

object UpdateCustomerAnalytics {
  /**
   * "Customers Applet"
   * "Add To Invoice"
   * "Add To Sale In Cart"
   * "Add To Sale Post Transaction"
   * "Add to Estimate"
   * "Add to Appointment"
   */
  @JvmStatic
  fun getUpdateCustomerAnalyticsPathType(crmScopeType: CrmScopeType?): String =
    when (crmScopeType) {
      // A null scope type gets the same label as the customer profile scopes further down.
      null -> "Customers Applet"
      CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION,
      CrmScopeType.X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION,
      CrmScopeType.X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION,
      CrmScopeType.ADD_CUSTOMER_TO_SALE_POST_TRANSACTION -> "Add To Sale Post Transaction"
      // Retail home applet and split-ticket scopes also count as adding to a sale in the cart.
      CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET,
      CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_RETAIL_HOME_APPLET,
      CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION,
      CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_TRANSACTION,
      CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET,
      CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET -> "Add To Sale In Cart"
      CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL,
      CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE,
      CrmScopeType.CREATE_CUSTOMER_FOR_INVOICE,
      CrmScopeType.ADD_CUSTOMER_TO_INVOICE -> "Add To Invoice"
      CrmScopeType.VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE,
      CrmScopeType.ADD_CUSTOMER_TO_ESTIMATE -> "Add to Estimate"
      CrmScopeType.VIEW_CUSTOMER_ADDED_TO_APPOINTMENT,
      CrmScopeType.ADD_CUSTOMER_TO_APPOINTMENT -> "Add to Appointment"
      CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET,
      CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD -> "Customers Applet"
      else -> {
        // Any scope type not listed above ends up here, so callers that pass it crash at runtime
        // instead of logging a default label.
        throw IllegalArgumentException("Invalid path type")
      }
    }

  /**
   * [UpdateCustomerFlow.Type.CREATE] -> "Create Customer"
   * [UpdateCustomerFlow.Type.EDIT] -> "Edit Customer"
   */
  @JvmStatic
  fun createEditContactEvent(
    analyticsPathType: String,
    type: UpdateCustomerFlow.Type,
    actionSuffix: String
  ): CrmDynamicEvent = CrmDynamicEvent.create(
      analyticsPathType,
      if (type == UpdateCustomerFlow.Type.CREATE) "Create Customer" else "Edit Customer",
      actionSuffix
  )

  /**
   * Example: ADD_CUSTOMER_TO_INVOICE with EDIT gives the path "Add To Invoice" and the action
   * "Edit Customer".
   */
  @JvmStatic
  fun createEditContactEvent(
    crmScopeType: CrmScopeType?,
    updateFlowType: UpdateCustomerFlow.Type,
    actionSuffix: String
  ) = createEditContactEvent(getUpdateCustomerAnalyticsPathType(crmScopeType), updateFlowType, actionSuffix)
}
