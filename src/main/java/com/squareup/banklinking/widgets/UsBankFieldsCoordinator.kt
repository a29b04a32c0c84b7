/*
 * Backs the US bank account form with two text fields, routing number and account number, inflated
 * from the US fields layout. attach must run before any other call: it binds both fields,
 * registers each for change reporting under its field type, and sends routing changes to
 * validateRoutingNumber with the routing field. getField and setField map each field type to its
 * EditText.
 */
package com.squareup.banklinking.widgets

import android.view.View
import android.widget.EditText
import com.squareup.banklinking.RoutingNumberUtil.validateRoutingNumber
import com.squareup.sdk.reader.api.R
import com.squareup.util.findById
import com.squareup.util.Views.getEmptyView
import com.squareup.util.value

internal class UsBankFieldsCoordinator : BankFieldsCoordinator(R.layout.bank_account_fields_us) {

  private lateinit var routingField: EditText
  private lateinit var accountField: EditText

  override fun attach(view: View) {
    super.attach(view)

    // Binding must come before the registrations below, because the lateinit fields throw when
    // read unbound.
    bindViews(view)

    registerFieldChange(routingField, BankAccountFieldsView.FieldType.ROUTING)
    registerFieldChange(accountField, BankAccountFieldsView.FieldType.ACCOUNT)

    fieldChanged(BankAccountFieldsView.FieldType.ROUTING) { routingNumber ->
      validateRoutingNumber(routingNumber, routingField)
    }
  }

  override fun emptyField(): View? {
    // If any of our required fields are empty, return that one.
    return getEmptyView(routingField, accountField)
  }

  override fun getField(fieldType: BankAccountFieldsView.FieldType): String {
    // Any type other than ROUTING or ACCOUNT yields an empty string, and setField ignores it.
    return when (fieldType) {
      BankAccountFieldsView.FieldType.ROUTING -> routingField.value
      BankAccountFieldsView.FieldType.ACCOUNT -> accountField.value
      else -> ""
    }
  }

  override fun setField(fieldType: BankAccountFieldsView.FieldType, fieldText: String) {
    when (fieldType) {
      BankAccountFieldsView.FieldType.ROUTING -> routingField.setText(fieldText)
      BankAccountFieldsView.FieldType.ACCOUNT -> accountField.setText(fieldText)
      else -> {}
    }
  }

  private fun bindViews(view: View) {
    routingField = view.findById<EditText>(R.id.routing_number_field)
    accountField = view.findById<EditText>(R.id.account_number_field)
  }
}
