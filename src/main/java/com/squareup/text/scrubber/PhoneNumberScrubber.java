/*
 * Reformats phone number text from scratch on each edit, using libphonenumber's as-you-type
 * formatter set up once for the merchant's country.
 */
package com.squareup.text.scrubber;

import com.squareup.CountryCode;
import com.squareup.text.InsertingScrubber;
import com.squareup.user.MerchantCountryCodeProvider;

import javax.inject.Inject;

import shadow.com.google.i18n.phonenumbers.AsYouTypeFormatter;
import shadow.com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Scrubs a phone number, formatting it as you type. */
public class PhoneNumberScrubber implements InsertingScrubber {
  private final AsYouTypeFormatter asYouTypeFormatter;

  @Inject public PhoneNumberScrubber(MerchantCountryCodeProvider countryCodeProvider) {
    this(countryCodeProvider.getCountryCode());
  }

  PhoneNumberScrubber(CountryCode countryCode) {
    asYouTypeFormatter =
        PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode.name());
  }

  @Override public String scrub(String previous, String contents) {
    // The formatter keeps state between digits, so it is cleared before the whole input is
    // replayed. The previous value is never read.
    asYouTypeFormatter.clear();
    String formatted = "";
    String normalizedContents = PhoneNumberUtil.normalizeDiallableCharsOnly(contents);

    for (char c : normalizedContents.toCharArray()) {
      formatted = asYouTypeFormatter.inputDigit(c);
    }

    // Drops a single trailing space, so "415 " returns "415". Empty input returns "".
    return formatted.endsWith(" ") ? formatted.substring(0, formatted.length() - 1) : formatted;
  }
}
