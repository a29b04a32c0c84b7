/*
 * Freezes every editable merchant-profile value, including a locally picked featured image that is
 * not yet saved, into one immutable object that compares by value. Two snapshots are equal only
 * when all twenty fields match, with a null-safe comparison for each object field, and hashCode
 * covers the same twenty. asStringWithoutPIIForLogs builds multi-line log text. In it, image,
 * colour and flag fields print as they are, while name, address, contact, description, time zone
 * and language show only whether they are set.
 */
package com.squareup.merchantprofile;

import android.net.Uri;

import com.squareup.address.Address;
import com.squareup.util.Objects;
import com.squareup.util.Strings;

import java.io.File;

public class MerchantProfileSnapshot {
  /**
   * Arguments follow the constructor's order, not the field order: the first false is
   * appearInMarket, the false after logo is mobileBusiness and the 0 after it is cardColor.
   * Address and contact info are their EMPTY values, not null, so asStringWithoutPIIForLogs can
   * read their fields.
   */
  public static final MerchantProfileSnapshot EMPTY =
      new MerchantProfileSnapshot(false, null, null, null, null, 0, 0, null, false, 0, Address.EMPTY,
          ContactInfo.EMPTY, null, false, false, null, 0, 0, null, null);

  public final boolean appearInMarket;
  public final String businessName;
  public final String nickname;
  public final String profileImageUrl;
  public final String featuredImageUrl;
  public final int featuredImageWidth;
  public final int featuredImageHeight;
  public final File logo;
  public final int cardColor;
  public final boolean mobileBusiness;
  public final Address address;
  public final String timeZone;
  public final String preferredLanguage;
  public final ContactInfo contactInfo;
  public final String description;
  public final boolean publishItems;
  public final boolean photoOnReceipt;

  /**
   * These three fields describe a locally chosen featured image, kept apart from the remote URL
   * and its size above.
   */
  public final Uri pendingFeaturedImage;
  public final int pendingFeaturedImageWidth;
  public final int pendingFeaturedImageHeight;

  /**
   * Parameter order differs from field order: mobileBusiness comes before cardColor, and timeZone
   * and preferredLanguage come last, so callers must stay in step when a parameter is added.
   * Values are stored exactly as given, with no null conversion.
   */
  public MerchantProfileSnapshot(boolean appearInMarket, String businessName, String nickname,
      String profileImageUrl, String featuredImageUrl, int featuredImageWidth, int featuredImageHeight, File logo,
      boolean mobileBusiness, int cardColor, Address address, ContactInfo contactInfo,
      String description, boolean publishItems,
      boolean photoOnReceipt, Uri pendingFeaturedImage, int pendingFeaturedImageWidth, int pendingFeaturedImageHeight, String timeZone, String preferredLanguage) {
    this.appearInMarket = appearInMarket;
    this.businessName = businessName;
    this.nickname = nickname;
    this.profileImageUrl = profileImageUrl;
    this.featuredImageUrl = featuredImageUrl;
    this.featuredImageWidth = featuredImageWidth;
    this.featuredImageHeight = featuredImageHeight;
    this.logo = logo;
    this.mobileBusiness = mobileBusiness;
    this.cardColor = cardColor;
    this.address = address;
    this.contactInfo = contactInfo;
    this.description = description;
    this.publishItems = publishItems;
    this.photoOnReceipt = photoOnReceipt;
    this.pendingFeaturedImage = pendingFeaturedImage;
    this.pendingFeaturedImageWidth = pendingFeaturedImageWidth;
    this.pendingFeaturedImageHeight = pendingFeaturedImageHeight;
    this.timeZone = timeZone;
    this.preferredLanguage = preferredLanguage;
  }

  /**
   * Image and flag fields print verbatim, and every other string goes through redactedOrBlank. The
   * code reads fields of address and contactInfo directly, so both must be non-null here. Each
   * entry ends in a newline except the last.
   */
  public String asStringWithoutPIIForLogs() {
    StringBuilder sb  = new StringBuilder();
    sb.append("appearInMarket: " + appearInMarket + "\n");
    sb.append("publishItems: " + publishItems + "\n");
    sb.append("profileImageUrl: " + profileImageUrl + "\n");
    // Appends the logo File's toString form, or "null" when no file is set.
    sb.append("logo: " + logo + "\n");
    // Size is appended as WIDTHxHEIGHT, so a width of 640 and a height of 480 print as
    // "(640x480)".
    sb.append("featuredImageUrl: " + featuredImageUrl + " (" + featuredImageWidth + "x" + featuredImageHeight + ")" + "\n");
    sb.append("pendingFeaturedImage: " + pendingFeaturedImage + " (" + pendingFeaturedImageWidth + "x" + pendingFeaturedImageHeight + ")" + "\n");
    sb.append("cardColor: " + cardColor + "\n");

    sb.append("businessName: " + redactedOrBlank(businessName) + "\n");
    sb.append("nickname: " + redactedOrBlank(nickname) + "\n");
    sb.append("street: " + redactedOrBlank(address.street) + "\n");
    sb.append("apartment: " + redactedOrBlank(address.apartment) + "\n");
    sb.append("city: " + redactedOrBlank(address.city) + "\n");
    sb.append("state: " + redactedOrBlank(address.state) + "\n");
    sb.append("postalCode: " + redactedOrBlank(address.postalCode) + "\n");
    sb.append("phone: " + redactedOrBlank(contactInfo.phone) + "\n");
    sb.append("email: " + redactedOrBlank(contactInfo.email) + "\n");
    sb.append("facebook: " + redactedOrBlank(contactInfo.facebook) + "\n");
    sb.append("twitter: " + redactedOrBlank(contactInfo.twitter) + "\n");
    sb.append("website: " + redactedOrBlank(contactInfo.website) + "\n");
    sb.append("instagram: " + redactedOrBlank(contactInfo.instagram) + "\n");
    sb.append("description: " + redactedOrBlank(description) + "\n");
    sb.append("timeZone: " + redactedOrBlank(timeZone) + "\n");
    sb.append("preferredLanguage: " + redactedOrBlank(preferredLanguage));
    return sb.toString();
  }

  private static String redactedOrBlank(String value) {
    // Returns only a marker, never the value: a value that Strings.isBlank accepts yields
    // "<blank>" and any other yields "REDACTED". The log therefore tells whether a field is filled
    // without showing its contents.
    return Strings.isBlank(value) ? "<blank>" : "REDACTED";
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MerchantProfileSnapshot that = (MerchantProfileSnapshot) o;

    // Primitive fields are compared first, then each object field, with a null check on this side
    // before calling equals.
    if (appearInMarket != that.appearInMarket) return false;
    if (featuredImageWidth != that.featuredImageWidth) return false;
    if (featuredImageHeight != that.featuredImageHeight) return false;
    if (mobileBusiness != that.mobileBusiness) return false;
    if (cardColor != that.cardColor) return false;
    if (publishItems != that.publishItems) return false;
    if (photoOnReceipt != that.photoOnReceipt) return false;
    if (pendingFeaturedImageWidth != that.pendingFeaturedImageWidth) return false;
    if (pendingFeaturedImageHeight != that.pendingFeaturedImageHeight) return false;
    if (businessName != null ? !businessName.equals(that.businessName) : that.businessName != null)
      return false;
    if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null) return false;
    if (profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl)
        : that.profileImageUrl != null)
      return false;
    if (featuredImageUrl != null ? !featuredImageUrl.equals(that.featuredImageUrl)
        : that.featuredImageUrl != null)
      return false;
    if (logo != null ? !logo.equals(that.logo) : that.logo != null) return false;
    if (address != null ? !address.equals(that.address) : that.address != null) return false;
    if (contactInfo != null ? !contactInfo.equals(that.contactInfo) : that.contactInfo != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (pendingFeaturedImage != null ? !pendingFeaturedImage.equals(that.pendingFeaturedImage)
        : that.pendingFeaturedImage != null)
      return false;
    if (timeZone != null ? !timeZone.equals(that.timeZone) : that.timeZone != null) {
      return false;
    }
    // This last comparison is the return value, so reaching a match here means all twenty fields
    // agreed.
    return preferredLanguage != null ? preferredLanguage.equals(that.preferredLanguage) : that.preferredLanguage == null;
  }

  @Override public int hashCode() {
    // Lists the same twenty fields that equals compares, so equal snapshots hash alike. Change
    // both methods together.
    return Objects.hashCode(appearInMarket, businessName, nickname, profileImageUrl,
        featuredImageUrl, featuredImageWidth, featuredImageHeight, logo, mobileBusiness, cardColor,
        address, contactInfo, description, publishItems,
        photoOnReceipt, pendingFeaturedImage, pendingFeaturedImageWidth, pendingFeaturedImageHeight, timeZone, preferredLanguage);
  }
}
