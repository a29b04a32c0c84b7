package com.squareup.country

import com.squareup.CountryCode

/**
 * Returns whether this [CountryCode] is one of the countries treated as European countries with a
 * Value Added Tax (VAT) system. Returns false for null.
 */
fun CountryCode?.isEuropeanCountryWithVAT(): Boolean = when (this) {
  // The set includes non-EU countries such as GB, NO, UA and SZ, so this is not an EU membership
  // test. A null receiver and every code not listed fall to the else branch and return false.
  CountryCode.AL, // Albania
  CountryCode.AT, // Austria
  CountryCode.BA, // Bosnia and Herzegovina
  CountryCode.BE, // Belgium
  CountryCode.BG, // Bulgaria
  CountryCode.BY, // Belarus
  CountryCode.CY, // Cyprus
  CountryCode.CZ, // Czech Republic
  CountryCode.DE, // Germany
  CountryCode.DK, // Denmark
  CountryCode.EE, // Estonia
  CountryCode.ES, // Spain
  CountryCode.FI, // Finland
  CountryCode.FR, // France
  CountryCode.GB, // United Kingdom
  CountryCode.GR, // Hellenic Republic (Greece)
  CountryCode.HR, // Croatia
  CountryCode.HU, // Hungary
  CountryCode.IE, // Ireland
  CountryCode.IT, // Italy
  CountryCode.LT, // Lithuania
  CountryCode.LU, // Luxembourg
  CountryCode.LV, // Latvia
  CountryCode.MD, // Moldova
  CountryCode.MK, // North Macedonia
  CountryCode.MT, // Malta
  CountryCode.NL, // Netherlands
  CountryCode.NO, // Norway
  CountryCode.PL, // Poland
  CountryCode.PT, // Portugal
  CountryCode.RO, // Romania
  CountryCode.RS, // Serbia
  CountryCode.SE, // Sweden
  CountryCode.SI, // Slovenia
  CountryCode.SK, // Slovakia
  CountryCode.SZ, // Eswatini
  CountryCode.UA, // Ukraine
  -> true
  else -> false
}
