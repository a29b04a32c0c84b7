/*
 * Holds six contact strings for a merchant as an immutable value that compares by content. Any
 * null passed in is stored as an empty string.
 */
package com.squareup.merchantprofile;

import com.squareup.util.Objects;
import com.squareup.util.Strings;

public class ContactInfo {
  /**
   * All six fields are empty. Because the constructor turns null into "", this instance equals a
   * ContactInfo built from six nulls.
   */
  public static final ContactInfo EMPTY = new ContactInfo("", "", "", "", "", "");

  public final String phone;
  public final String email;
  public final String facebook;
  public final String twitter;
  public final String website;
  public final String instagram;

  public ContactInfo(String phone, String email, String facebook, String twitter, String website,
      String instagram) {
    // Every field becomes non-null here, which is why equals can call String.equals on each field
    // without a null check.
    this.phone = Strings.nullToEmpty(phone);
    this.email = Strings.nullToEmpty(email);
    this.facebook = Strings.nullToEmpty(facebook);
    this.twitter = Strings.nullToEmpty(twitter);
    this.website = Strings.nullToEmpty(website);
    this.instagram = Strings.nullToEmpty(instagram);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ContactInfo that = (ContactInfo) o;

    return phone.equals(that.phone)
        && email.equals(that.email)
        && facebook.equals(that.facebook)
        && twitter.equals(that.twitter)
        && website.equals(that.website)
        && instagram.equals(that.instagram);

  }

  @Override public int hashCode() {
    // Hashes the same six fields that equals compares, so equal instances always share a hash
    // code.
    return Objects.hashCode(phone, email, facebook, twitter, website, instagram);
  }

  @Override public String toString() {
    return "ContactInfo{"
        + "phone='" + phone + '\''
        + ", email='" + email + '\''
        + ", facebook='" + facebook + '\''
        + ", twitter='" + twitter + '\''
        + ", website='" + website + '\''
        + ", instagram='" + instagram + '\''
        + '}';
  }
}
