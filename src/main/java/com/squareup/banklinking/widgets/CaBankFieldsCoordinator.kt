/*
 * Drives the Canadian bank form, which has institution, transit and account number fields. Each
 * field is validated as NotApplicable while blank, Success when the matching InstitutionNumberUtil
 * check passes, and Failure otherwise. The account field also depends on the institution: its
 * maximum length follows the institution number, and its validity is checked against the latest
 * institution value. getField and setField map field types onto the three views, and any other
 * type yields an empty string or is ignored.
 */
package com.squareup.banklinking.widgets

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.squareup.CountryCode
import com.squareup.banklinking.InstitutionNumberUtil
import com.squareup.banklinking.InstitutionNumberUtil.isAccountNumber
import com.squareup.banklinking.InstitutionNumberUtil.isPrimaryInstitutionNumber
import com.squareup.banklinking.InstitutionNumberUtil.isSecondaryInstitutionNumber
import com.squareup.banklinking.widgets.BankAccountFieldsView.FieldType.ACCOUNT
import com.squareup.banklinking.widgets.BankAccountFieldsView.FieldType.INSTITUTION
import com.squareup.banklinking.widgets.BankAccountFieldsView.FieldType.TRANSIT
import com.squareup.banklinking.widgets.BankFieldsCoordinator.ValidationResult.Failure
import com.squareup.banklinking.widgets.BankFieldsCoordinator.ValidationResult.NotApplicable
import com.squareup.banklinking.widgets.BankFieldsCoordinator.ValidationResult.Success
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views.findById
import com.squareup.util.Views.getEmptyView
import com.squareup.util.Views.getValue
import com.squareup.util.rx2.Observables

internal class CaBankFieldsCoordinator : BankFieldsCoordinator(R.layout.bank_account_fields_ca) {
  private lateinit var institutionField: EditText
  private lateinit var transitField: EditText
  private lateinit var accountField: EditText

  /**
   * Order matters here. super.attach must run first so the context exists for icons, and bindViews
   * must run before anything touches the lateinit fields.
   */
  public override fun attach(view: View) {
    super.attach(view)
    bindViews(view)
    registerFieldChange(institutionField, BankAccountFieldsView.FieldType.INSTITUTION)
    registerFieldChange(transitField, BankAccountFieldsView.FieldType.TRANSIT)
    registerFieldChange(accountField, BankAccountFieldsView.FieldType.ACCOUNT)

    fieldChanged(BankAccountFieldsView.FieldType.INSTITUTION) {
      // The account field's allowed length is recomputed from every institution change, so
      // switching banks can shorten or lengthen what the account field accepts.
      val accountNumberMaxLength =
        InstitutionNumberUtil.accountNumberMaxLength(it)
      accountField.setMaxLength(accountNumberMaxLength)
    }

    val isInstitutionValid = fieldChanged(INSTITUTION)
        .map { institutionNumber ->
          when {
            institutionNumber.isBlank() -> NotApplicable
            isPrimaryInstitutionNumber(CountryCode.CA, institutionNumber) -> Success
            else -> Failure
          }
        }
    observeValidation(isInstitutionValid, institutionField)

    val isTransitValid = fieldChanged(TRANSIT)
        .map { transitNumber ->
          when {
            transitNumber.isBlank() -> NotApplicable
            isSecondaryInstitutionNumber(CountryCode.CA, transitNumber) -> Success
            else -> Failure
          }
        }
    observeValidation(isTransitValid, transitField)

    // combineLatest emits only after both streams have emitted at least once. Until the
    // institution field has changed, the account field shows no icon. After that, editing either
    // field re-checks the account number against the latest institution value.
    val isAccountValid =
      Observables.combineLatest(
          fieldChanged(INSTITUTION),
          fieldChanged(ACCOUNT)
      ) { institutionNumber, accountNumber ->
        when {
          accountNumber.isBlank() -> NotApplicable
          isAccountNumber(institutionNumber, accountNumber) -> Success
          else -> Failure
        }
      }
    observeValidation(isAccountValid, accountField)
  }

  /**
   * Types other than the three handled here return an empty string.
   */
  override fun getField(fieldType: BankAccountFieldsView.FieldType): String {
    return when (fieldType) {
      INSTITUTION -> getValue(institutionField)
      TRANSIT -> getValue(transitField)
      ACCOUNT -> getValue(accountField)
      else -> ""
    }
  }

  override fun setField(
    fieldType: BankAccountFieldsView.FieldType,
    fieldText: String
  ) {
    // Field types other than these three are ignored.
    when (fieldType) {
      INSTITUTION -> institutionField.setText(fieldText)
      TRANSIT -> transitField.setText(fieldText)
      ACCOUNT -> accountField.setText(fieldText)
      else -> {}
    }
  }

  override fun emptyField(): View? = getEmptyView(institutionField, transitField, accountField)

  private fun bindViews(view: View) {
    institutionField = findById(view, R.id.institution_number_field)
    transitField = findById(view, R.id.transit_number_field)
    accountField = findById(view, R.id.account_number_field)
  }

  /**
   * Any existing LengthFilter is replaced rather than stacked, while other filters are kept. For
   * example, [LengthFilter(12), AllCaps] becomes [AllCaps, LengthFilter(7)] when maxLength is 7.
   */
  private fun TextView.setMaxLength(maxLength: Int) {
    filters =
      filters.filter { it !is InputFilter.LengthFilter }
          .plus(InputFilter.LengthFilter(maxLength))
          .toTypedArray()
    // Re-set the text so the new length filter is applied to it.
    setText(text)
  }
}
