/*
 * Supplies the CountryCode that crash metadata reports for the user.
 */
package com.squareup.log

import com.squareup.CountryCode

interface CrashReportingCountryCodeProvider {
  fun getCountryCode(): CountryCode
}
