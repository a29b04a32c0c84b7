package com.squareup.banklinking

import com.squareup.CountryCode
import com.squareup.banklinking.InstitutionNumberUtil.isAccountNumber
import com.squareup.banklinking.InstitutionNumberUtil.isPrimaryInstitutionNumber
import com.squareup.banklinking.InstitutionNumberUtil.isSecondaryInstitutionNumber
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bank fields' rules: which institution and account numbers the linking form accepts. */
class InstitutionNumberUtilTest {
  @Test fun usRoutingNumberNeedsNineDigitsAFederalReservePrefixAndItsChecksum() {
    assertTrue(isPrimaryInstitutionNumber(CountryCode.US, "111000025"))
    // The 7-3-9 checksum gives 5, not 6.
    assertFalse(isPrimaryInstitutionNumber(CountryCode.US, "111000026"))
    // The checksum holds, but 13 is outside the allowed leading ranges.
    assertFalse(isPrimaryInstitutionNumber(CountryCode.US, "131000021"))
    assertFalse(isPrimaryInstitutionNumber(CountryCode.US, "11100002"))
    assertFalse(isPrimaryInstitutionNumber(CountryCode.US, "11100002a"))
  }

  @Test fun canadianNumbersAreCheckedByLengthAndTheInstitutionsAccountLength() {
    assertTrue(isPrimaryInstitutionNumber(CountryCode.CA, "002"))
    assertFalse(isPrimaryInstitutionNumber(CountryCode.CA, "02"))
    assertTrue(isSecondaryInstitutionNumber(CountryCode.CA, "12345"))
    assertFalse(isSecondaryInstitutionNumber(CountryCode.CA, "1234"))
    // Institution 002 takes 7 or 12 digits, 815 only 7; an unknown valid institution takes any.
    assertTrue(isAccountNumber("002", "123456789012"))
    assertFalse(isAccountNumber("002", "123456789"))
    assertFalse(isAccountNumber("815", "12345678"))
    assertTrue(isAccountNumber("005", "12"))
    assertFalse(isAccountNumber("05", "1234567"))
  }
}
