package com.squareup.updatecustomerapi

import com.squareup.container.ContainerTreeKey
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.crm.flow.CrmScopeType
import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable
import shadow.flow.History

interface UpdateCustomerFlow {
  fun getFirstScreen(
    parentKey: RegisterTreeKey,
    updateCustomerResultKey: UpdateCustomerResultKey,
    type: Type,
    contactValidationType: ContactValidationType,
    crmScopeType: CrmScopeType,
    baseContact: Contact?
  ): ContainerTreeKey

  fun results(): Observable<Result>

  fun emitResult(result: Result)

  /**
   * Used for requester to distinguish between result of an edit operation and a create operation
   * + identify the requester.
   */
  enum class UpdateCustomerResultKey {
    // Results go to every listener of results(), and each requester picks out its own by this key.
    ADD_TO_SALE,
    CHOOSE_CUSTOMER,
    CREATE_FOR_INVOICE,
    CUSTOMERS_APPLET,
    EDIT_ESTIMATE,
    ORDER_ENTRY,
    VIEW_CUSTOMER
  }

  enum class Type {
    // used for creating a new contact
    CREATE,

    // used for editing an existing contact
    EDIT
  }

  enum class ContactValidationType {
    REQUIRE_AT_LEAST_ONE_FIELD,
    REQUIRE_FIRST_LAST_EMAIL,
    REQUIRE_FIRST_LAST_AND_EMAIL_OR_PHONE
  }

  /**
   * historyFunc lets the requester adjust the back stack when it receives this result.
   */
  data class Result(
    val type: Type,
    val contact: Contact?,
    val updateCustomerResultKey: UpdateCustomerResultKey,
    // Pass along data to next screen if necessary
    val historyFunc: (History.Builder) -> History.Builder
  )
}
