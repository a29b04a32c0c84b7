package com.squareup.banklinking

import com.squareup.CountryCode
import com.squareup.util.Strings

/**
 * Contains helper functions to validate primary/secondary institution numbers
 * and account numbers.
 *
 * AU: bsb
 * CA: finNum, transitNum
 * GB: sort code
 * JP: finInstNum, branchNum
 * US: routing number
 */
object InstitutionNumberUtil {
  // AU: BSB (bank-state-branch) number.
  private const val BSB_NUMBER_LENGTH = 6

  // GB: sort code.
  private const val SORT_CODE_LENGTH = 6

  // CA: financial institution number and transit number.
  private const val INSTITUTION_NUMBER_LENGTH = 3
  /**
   * CA transit number is the secondary institution number.
   */
  private const val TRANSIT_NUMBER_LENGTH = 5

  // JP: bank code and branch code.
  private const val BANK_CODE_LENGTH = 4
  /**
   * JP branch code is the secondary institution number.
   */
  private const val BRANCH_CODE_LENGTH = 3

  /**
   * Whether [primaryInstitutionNumber] is a valid primary institution number for [countryCode]:
   * * Digit only.
   * * Of the country's expected length (US: a valid routing transit number).
   */
  fun isPrimaryInstitutionNumber(
    countryCode: CountryCode,
    primaryInstitutionNumber: String
  ) = when {
    // A non-numeric value is rejected before the country check, so even unsupported countries
    // return false here rather than throwing.
    !Strings.isNumeric(primaryInstitutionNumber) -> false
    countryCode == CountryCode.AU -> primaryInstitutionNumber.length == BSB_NUMBER_LENGTH
    countryCode == CountryCode.CA -> primaryInstitutionNumber.length == INSTITUTION_NUMBER_LENGTH
    countryCode == CountryCode.GB -> primaryInstitutionNumber.length == SORT_CODE_LENGTH
    countryCode == CountryCode.JP -> primaryInstitutionNumber.length == BANK_CODE_LENGTH
    // US is checked by routing rules, not only length.
    countryCode == CountryCode.US -> RoutingNumberUtil.isRoutingTransitNumber(primaryInstitutionNumber)
    else -> error("Unsupported country: $countryCode")
  }

  /**
   * Whether [secondaryInstitutionNumber] is a valid secondary institution number for [countryCode]:
   * * Digit only.
   */
  fun isSecondaryInstitutionNumber(
    countryCode: CountryCode,
    secondaryInstitutionNumber: String
  ) = when {
    // For countries other than CA and JP any numeric value passes, including an empty one if
    // isNumeric accepts it.
    !Strings.isNumeric(secondaryInstitutionNumber) -> false
    countryCode == CountryCode.CA -> secondaryInstitutionNumber.length == TRANSIT_NUMBER_LENGTH
    countryCode == CountryCode.JP -> secondaryInstitutionNumber.length == BRANCH_CODE_LENGTH
    else -> true
  }

  /**
   * Account number lengths that deviate from the common case:
   * ```
   * '003': '7',
   * '004': '7',
   * '006': '7',
   * '010': '7',
   * '016': '9',
   * '614': '10',
   * '815': '7',
   * ```
   *
   * Get the max allowed length for an account number field for the given [institutionNumber].
   */
  fun accountNumberMaxLength(institutionNumber: String): Int =
      when (institutionNumber) {
        "001", "003", "004", "006", "010", "815" -> 7
        "002" -> 12 // Either 7 or 12 digits are accepted for this institution
        "016" -> 9
        "614" -> 10
        else -> Int.MAX_VALUE
      }

  /**
   * Only checks CA numbers; an invalid institution number is always false, and unknown valid ones
   * accept any account length, e.g. "005" with "12" is true.
   */
  fun isAccountNumber(
    institutionNumber: String,
    accountNumber: String
  ) = when (isPrimaryInstitutionNumber(CountryCode.CA, institutionNumber)) {
    // Account number digits are not checked here, only length.
    false -> false
    else -> when (institutionNumber) {
      "001", "003", "004", "006", "010", "815" -> accountNumber.length == 7
      // Both 7 and 12 digit numbers are allowed
      "002" -> accountNumber.length == 7 || accountNumber.length == 12
      "016" -> accountNumber.length == 9
      "614" -> accountNumber.length == 10
      else -> true
    }
  }
}
