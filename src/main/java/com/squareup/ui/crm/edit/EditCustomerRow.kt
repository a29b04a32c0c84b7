/*
 * Describes the rows of an edit-customer form as a sealed set of data class variants. Text rows
 * hold WorkflowEditableText, address and phone rows embed other renderings, and the rest pair
 * values with callbacks, so a when over the type can cover each variant without an else branch.
 */
package com.squareup.ui.crm.edit

import com.squareup.address.workflow.AddressBodyScreen
import com.squareup.ui.crm.edit.phone.EditCustomerPhoneBodyRendering
import com.squareup.workflow.pos.text.WorkflowEditableText

sealed class EditCustomerRow {
  /**
   * Every variant overrides this key, so code holding a plain EditCustomerRow can read it without
   * checking the variant.
   */
  abstract val key: String

  data class TextRow(
    override val key: String,
    val title: String,
    val singleLine: Boolean,
    val maxLength: Int,
    val capitalizeWords: Boolean,
    val value: WorkflowEditableText
  ) : EditCustomerRow()

  data class NumberRow(
    override val key: String,
    val title: String,
    val value: WorkflowEditableText
  ) : EditCustomerRow()

  data class EmailRow(
    override val key: String,
    val title: String,
    val email: WorkflowEditableText
  ) : EditCustomerRow()

  /**
   * Keeps two inputs, each with its own title and value, inside a single row.
   */
  data class NameRow(
    override val key: String,
    val firstInputTitle: String,
    val firstInputValue: WorkflowEditableText,
    val secondInputTitle: String,
    val secondInputValue: WorkflowEditableText
  ) : EditCustomerRow()

  /**
   * Holds no editable text; changes go through onClick.
   */
  data class EnumRow(
    override val key: String,
    val title: String,
    val selected: List<String>,
    val onClick: () -> Unit
  ) : EditCustomerRow()

  data class GroupsRow(
    override val key: String,
    val title: String,
    val groups: List<String>,
    val onClick: () -> Unit
  ) : EditCustomerRow()

  data class AddressRow(
    override val key: String,
    val title: String,
    val address: AddressBodyScreen
  ): EditCustomerRow()

  /**
   * The value is nullable, so a row can exist with no date set.
   */
  data class DateRow(
    override val key: String,
    val title: String,
    val value: String?,
    val onClick: () -> Unit
  ) : EditCustomerRow()

  /**
   * Hands the new Boolean to onUpdate instead of holding editable state.
   */
  data class BooleanRow(
    override val key: String,
    val title: String,
    val value: Boolean,
    val onUpdate: (Boolean) -> Unit
  ) : EditCustomerRow()

  data class PhoneRow(
    override val key: String,
    val title: String,
    val phone: EditCustomerPhoneBodyRendering
  ) : EditCustomerRow()

  data class ContactBookRow(
    override val key: String,
    val title: String,
    val onClick: () -> Unit
  ) : EditCustomerRow()

}
