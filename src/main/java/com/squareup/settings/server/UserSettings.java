/*
 * Read-only view of the user section of one account status response, plus one feature flag. Most
 * getters handle a missing user or receipt address by returning null, and the merchant-profile
 * getters fall back to a shared default profile. A few getters read the user without a check, so
 * they need a user to be present. Nothing is cached; each call reads the response again.
 */
package com.squareup.settings.server;

import com.squareup.CountryCode;
import com.squareup.logging.RemoteLog;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.server.account.UserUtils;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.User;
import com.squareup.util.Strings;

public class UserSettings {

  /**
   * Settings to fall back to if the profile is completely absent from the account status response.
   */
  private static final User.MerchantProfile EMPTY_MERCHANT_PROFILE =
      new User.MerchantProfile.Builder().build().populateDefaults();

  private final AccountStatusResponse statusResponse;

  UserSettings(AccountStatusResponse statusResponse) {
    this.statusResponse = statusResponse;
    // A missing user is only logged remotely, not thrown, so the object still builds and the
    // null-checking getters return null.
    if (getUser() == null) {
      RemoteLog.w(new IllegalStateException("Empty user in account status."));
    }
  }

  // FEATURES

  public boolean canUseMobileInvoices() {
    return statusResponse.features.use_mobile_invoices;
  }

  // USER

  public boolean isImpersonating() {
    final User user = getUser();
    // A missing user counts as not impersonating.
    return user != null && user.impersonating;
  }

  public String getEmail() {
    final User user = getUser();
    return user == null ? null : user.email;
  }

  public String getName() {
    final User user = getUser();
    return user == null ? null : user.name;
  }

  public String getId() {
    final User user = getUser();
    return user == null ? null : user.id;
  }

  public String getTwitter() {
    final User user = getUser();
    return user == null ? null : user.twitter;
  }

  public String getPhone() {
    final User user = getUser();
    return user == null ? null : user.phone;
  }

  public String getWebsite() {
    final User user = getUser();
    return user == null ? null : user.website;
  }

  public String getSubunitName() {
    final User user = getUser();
    return user == null ? null : user.subunit_name;
  }

  private User.ReceiptAddress getReceiptAddress() {
    final User user = getUser();
    return user == null ? null : user.receipt_address;
  }

  public String getAddressLine1() {
    final User.ReceiptAddress receiptAddress = getReceiptAddress();
    return receiptAddress == null ? null : receiptAddress.street1;
  }

  public String getAddressLine2() {
    final User.ReceiptAddress receiptAddress = getReceiptAddress();
    return receiptAddress == null ? null : receiptAddress.street2;
  }

  public String getAddressLine3() {
    final User.ReceiptAddress receiptAddress = getReceiptAddress();
    return receiptAddress == null ? null : receiptAddress.address_line_3;
  }

  public String getCity() {
    final User.ReceiptAddress receiptAddress = getReceiptAddress();
    return receiptAddress == null ? null : receiptAddress.city;
  }

  public String getState() {
    final User.ReceiptAddress receiptAddress = getReceiptAddress();
    return receiptAddress == null ? null : receiptAddress.state;
  }

  public String getPostalCode() {
    final User.ReceiptAddress receiptAddress = getReceiptAddress();
    return receiptAddress == null ? null : receiptAddress.postal_code;
  }

  public String getBusinessName() {
    // Prefers the receipt address name when it is non-blank; a null, empty or whitespace-only name
    // falls back to the user's name, so a blank receipt name and user name Corner Shop give Corner
    // Shop.
    final String receiptAddressName =
        getReceiptAddress() == null ? null : getReceiptAddress().name;
    if (!Strings.isBlank(receiptAddressName)) {
      return receiptAddressName;
    }

    final User user = getUser();
    return user == null ? null : user.name;
  }

  public User.SquareLocale getLocale() {
    final User user = getUser();
    return user == null ? null : user.locale;
  }

  @Deprecated
  public CountryCode getCountryCodeOrNull() {
    // Passes the possibly missing user to UserUtils to handle, unlike getCountryCode below, which
    // parses the locale directly.
    return UserUtils.getCountryCodeOrNull(getUser());
  }

  public CountryCode getCountryCode() {
    // Requires a user with a non-null locale; otherwise this throws NullPointerException before
    // parsing.
    return CountryCode.parseCountryCode(getUser().locale.country_code);
  }

  public CurrencyCode getCurrency() {
    return UserUtils.getCurrency(getUser());
  }

  public String getCuratedImageUrl() {
    return getMerchantProfile().curated_image_url;
  }

  public String getPrintedReceiptImageUrl() {
    return getMerchantProfile().printed_receipt_image_url;
  }

  public String getCustomReceiptText() {
    return getMerchantProfile().custom_receipt_text;
  }

  public String getProfileImageUrl() {
    final User user = getUser();
    return user == null ? null : user.profile_image_url;
  }

  public String getBusinessAbn() {
    final User user = getUser();
    return user == null ? null : user.business_abn;
  }

  private User getUser() {
    return statusResponse.user;
  }

  public String getToken() {
    final User user = getUser();
    return user == null ? null : user.token;
  }

  public int getMcc() {
    // The mcc, business_type and merchant_key getters read the user without a null check, so they
    // require a user.
    return getUser().mcc;
  }

  public String getBusinessType() {
    return getUser().business_type;
  }

  public User.MerchantKey getMerchantKey() {
    return getUser().merchant_key;
  }

  public User.ReceiptAddress getReceiptAddressWithUserCountryCode() {
    User user = getUser();
    // Returns a rebuilt copy of the receipt address with country_code taken from the user's
    // locale, leaving the stored address as it is; when an address exists, the user's locale must
    // be non-null.
    return user != null && user.receipt_address != null
        ? user.receipt_address.newBuilder().country_code(getUser().locale.country_code).build()
        : null;
  }

  public User.MerchantProfile getMerchantProfile() {
    User user = getUser();
    // Falls back to the shared EMPTY_MERCHANT_PROFILE, so this never returns null and the profile
    // getters above can dereference its result directly.
    return user != null && user.merchant_profile != null
        ? user.merchant_profile : EMPTY_MERCHANT_PROFILE;
  }

  public String getMerchantToken() {
    User user = getUser();
    return user == null ? null : user.merchant_token;
  }

  public Boolean isNewMerchant() {
    User user = getUser();
    // Boxed Boolean, so a missing user is reported as null rather than false.
    return user == null ? null : user.is_new_merchant;
  }
}
