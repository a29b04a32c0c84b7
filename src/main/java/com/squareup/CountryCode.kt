package com.squareup

import java.util.Locale

/**
 * An ISO 3166-1 alpha-2 code.
 */
enum class CountryCode @JvmOverloads constructor(val hasPayments: Boolean = false) { AL, DZ, AO, AI, AG, AR, AM, AW, AU(true), AT, AZ, BS, BH, BD, BB, BY, BE, BZ, BJ, BM, BT, BO, BA, BW, BR, BN, BG, BF, CV, KH, CM, CA(true), KY, TD, CL, CN, CO, CG, CR, CI, HR, CY, CZ, DK, DM, DO, EC, EG, SV, EE, FJ, FI, FR(true), GA, GM, DE, GH, GR, GD, GU, GT, GW, GY, HT, HN, HK, HU, IS, IN, ID, IE(true), IL, IT, JM, JP(true), JO, KZ, KE, KW, KG, LA, LV, LB, LR, LI, LT, LU, MO, MK, MG, MW, MY, ML, MT, MR, MU, MX, FM, MD, MN, MS, MA, MZ, MM, NA, NP, NL, NZ, NI, NE, NG, MP, NO, OM, PK, PW, PA, PG, PY, PE, PH, PL, PT, PR, QA, RO, RU, RW, ST, SA, SN, RS, SC, SL, SG, SK, SI, SB, ZA, KR, ES(true), LK, KN, LC, VC, SR, SZ, SE, CH, TW, TJ, TZ, TH, TG, TT, TN, TR, TM, TC, UG, UA, AE, GB(true), US(true), UY, UZ, VE, VN, VG, VI, YE, ZM, ZW, LS, LY, TO, TV;

  companion object {
    /**
     * Returns the [CountryCode] for a standard 2-letter country code, case
     * insensitively.
     *
     * Returns null if the input is null, not a 2-letter string, or not the code
     * for a supported country.
     */
    @JvmStatic
    fun parseCountryCode(countryCodeString: String?): CountryCode? = try {
      // Null and empty input return null here without reaching valueOf. Other lengths and unknown
      // codes fall through to valueOf, which throws and is caught below.
      if (!countryCodeString.isNullOrEmpty()) {
        // Locale.ROOT keeps upper-casing stable under any default locale. For example, "us"
        // becomes "US" and maps to US, whose hasPayments is true.
        valueOf(countryCodeString.toUpperCase(Locale.ROOT))
      } else {
        null
      }
    } catch (e: IllegalArgumentException) {
      // The exception from valueOf for a name with no matching constant is turned into the
      // documented null result.
      null
    }
  }
}
