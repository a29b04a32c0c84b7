package com.squareup.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.util.LocaleHelper
import kotlinx.android.parcel.Parcelize
import java.util.Locale
import javax.inject.Inject

class LoyaltyTermsOfServiceResolver @Inject constructor(
  private val loyaltySettings: LoyaltySettings
) {

  /*
   * Find the terms of service that we should show, in the following order:
   *
   * 1. from the event that triggered the accrual
   * 2. from the loyalty settings, if they have any copies
   */
  fun getTermsOfService(loyaltyEvent: MaybeLoyaltyEvent.LoyaltyEvent): LoyaltyTermsOfService? {
    // The event's terms win even if they carry no copies; only the settings fallback is checked
    // for a non-empty copy list.
    return loyaltyEvent.loyaltyTermsOfService ?: loyaltySettings.loyaltyTermsOfService
        ?.takeIf { !it.copies.isNullOrEmpty() }
  }

  /**
   * Parcelable so the chosen copy can travel with its terms.
   */
  @Parcelize
  data class TermsOfServiceWithCopy(
    val loyaltyTermsOfService: LoyaltyTermsOfService,
    val chosenCopy: LoyaltyTermsOfService.Copy
  ) : Parcelable

  companion object {
    /*
     * Find the right text to show for a terms of service, in the following order
     * (return the first one found):
     *
     * 1. try to find the highest (region + language) match
     * 2. try to find the highest (language) match
     * 3. try to find English (en) as a fallback
     * 4. return anything..?
     *
     * The language codes are expected to look like "language" or "language-region", e.g. "en" or
     * "en-us".
     */
    fun LoyaltyTermsOfService.withCopy(locale: Locale) = copies.run {
      // Full-match key in "language-region" form, compared against each copy's locale.
      val localStr = LocaleHelper.getDelimitedStringFromLocale(locale)
      val languageStr = locale.language

      // Fallbacks run in order: exact locale, same language prefix, any English copy, then the
      // first copy; get(0) throws if copies is empty.
      firstOrNull { it.locale == localStr } // first try to find a full match locale
          ?: firstOrNull { it.locale.startsWith(languageStr) } // then try for just language i.e. 'en' will return 'en-us'.
          ?: firstOrNull { it.locale.startsWith("en") } // then try for english in case 'en-us' isn't available
          ?: get(0) // then try to return anything I guess
    }.run {
      TermsOfServiceWithCopy(this@withCopy, this)
    }
  }
}
