/*
 * Resolves help, legal and hardware-reorder links for the current account. The help, privacy,
 * seller-agreement and social handle getters prefer non-blank values from the account status
 * features and fall back to built-in constants. Reorder links are built by getProductUrl from a
 * shop base, the user's country, the current locale's language and an encoded product key computed
 * once at class load.
 */
package com.squareup.settings.server;

import android.net.Uri;

import com.squareup.CountryCode;
import com.squareup.protos.client.bills.CardData;
import com.squareup.server.account.UserUtils;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.util.Base64;
import com.squareup.util.Strings;

import java.nio.charset.Charset;
import java.util.Locale;

import javax.inject.Provider;

public class SupportUrlSettings {
  static final String DEFAULT_TWITTER_HANDLE = "VendorHelpDesk";
  static final String HELP_CENTER_URL = "https://vendor.example/help";
  static final String CONTACT_SUPPORT_URL = "https://vendor.example/help/contact";
  static final String PRIVACY_POLICY_URL = "https://vendor.example/legal/privacy";
  static final String SELLER_AGREEMENT_URL = "https://vendor.example/us/en/legal/general/ua";

  // These are pieces we splice together to make the url to reorder hardware.
  static final String SHOP_BASE_URL = "https://vendor.example/shop/hardware";
  /**
   * Must stay declared above the product keys, because static fields initialize in textual order
   * and getProductKey reads this charset while computing them.
   */
  static final Charset US_ASCII = Charset.forName("US-ASCII");
  static final String R4_PRODUCT_KEY = getProductKey("r4");
  static final String R12_PRODUCT_KEY = getProductKey("r12");
  static final String R6_PRODUCT_KEY = getProductKey("r6");
  static final String ALL_HARDWARE_PRODUCT_KEY = getProductKey("");

  private final AccountStatusResponse statusResponse;
  private final Provider<Locale> localeProvider;

  SupportUrlSettings(
      AccountStatusResponse statusResponse, Provider<Locale> localeProvider) {
    this.statusResponse = statusResponse;
    this.localeProvider = localeProvider;
  }

  public String getHelpCenterUrl() {
    String url = statusResponse.features.help_center_url;
    return Strings.isBlank(url) ? HELP_CENTER_URL : url;
  }

  public String getPrivacyPolicyUrl() {
    String url = statusResponse.features.privacy_policy_url;
    return Strings.isBlank(url) ? PRIVACY_POLICY_URL : url;
  }

  public String getSellerAgreementUrl() {
    String url = statusResponse.features.seller_agreement_url;
    return Strings.isBlank(url) ? SELLER_AGREEMENT_URL : url;
  }

  public String getSupportTwitterHandle() {
    String url = statusResponse.features.contact_support_twitter;
    return Strings.isBlank(url) ? DEFAULT_TWITTER_HANDLE : url;
  }

  public String getContactSupportUrl() {
    return CONTACT_SUPPORT_URL;
  }

  public String getReorderReaderUrl() {
    return getProductUrl(R4_PRODUCT_KEY);
  }

  public String getReorderContactlessUrl() {
    return getProductUrl(R12_PRODUCT_KEY);
  }

  public String getReorderHardwareUrl() {
    return getProductUrl(ALL_HARDWARE_PRODUCT_KEY);
  }

  public String getReorderReaderUrl(CardData.ReaderType readerType) {
    return getProductUrl(getProductForReader(readerType));
  }

  /**
   * @return the product key for the specified type of reader, or {@link #ALL_HARDWARE_PRODUCT_KEY}
   * by default.
   */
  private String getProductForReader(CardData.ReaderType readerType) {
    // A null readerType makes this switch throw NullPointerException; reader types not listed fall
    // back to the all-hardware key.
    switch (readerType) {
      case R4:
        return R4_PRODUCT_KEY;
      case R6:
        return R6_PRODUCT_KEY;
      case R12:
        return R12_PRODUCT_KEY;
      default:
        return ALL_HARDWARE_PRODUCT_KEY;
    }
  }

  private String getProductUrl(String productKey) {
    CountryCode countryCodeValue = UserUtils.getCountryCodeOrNull(statusResponse.user);
    Locale locale = localeProvider.get();
    // Without both a country and a locale no URL can be built, so every reorder getter returns
    // null in that case.
    if (countryCodeValue == null || locale == null) {
      return null;
    }

    // Lowercasing with Locale.US keeps the result independent of the device locale, whose case
    // rules could otherwise change some letters.
    String country = countryCodeValue.name()
        .toLowerCase(Locale.US);
    String language = locale.getLanguage();
    Uri.Builder builder = Uri.parse(SHOP_BASE_URL)
        .buildUpon();
    // The path order is base/country/language, then optionally p/key; for example, country US with
    // language en gives base/us/en/p/ followed by the key.
    builder.appendPath(country);
    builder.appendPath(language);
    // A blank key leaves out the product segments, so the link stops at the country-and-language
    // path.
    if (!Strings.isBlank(productKey)) {
      builder.appendPath("p");
      builder.appendPath(productKey);
    }
    return builder.build()
        .toString();
  }

  /**
   * Computed once per key at class load: the ASCII bytes of the label are Base64-encoded and then
   * trimmed of surrounding whitespace.
   */
  static String getProductKey(String productKeyKey) {
    byte[] bytes = productKeyKey.getBytes(US_ASCII);
    // Flags 9: URL-safe alphabet, no padding.
    return Base64.encodeToString(bytes, 9)
        .trim();
  }
}
