/*
 * Shipping address body whose constructor turns every null string into an empty one, leaving only
 * country_code nullable. from() maps a GlobalAddress onto it, and equals and hashCode compare all
 * seven fields.
 */
package com.squareup.server.shipping;

import com.squareup.CountryCode;
import com.squareup.protos.common.location.GlobalAddress;
import com.squareup.util.Strings;

import java.util.Objects;

public class ShippingBody {
  public final String name;
  public final String street1;
  public final String street2;
  public final String city;
  public final String state;
  public final String postal_code;
  public final CountryCode country_code;

  public ShippingBody(String name, String street1, String street2, String city, String state,
      String postalCode, CountryCode countryCode) {
    // Because of this normalizing, a body built with street2 null equals one built with street2
    // already empty, and equals never meets a null string field.
    this.name = Strings.nullToEmpty(name);
    this.street1 = Strings.nullToEmpty(street1);
    this.street2 = Strings.nullToEmpty(street2);
    this.city = Strings.nullToEmpty(city);
    this.state = Strings.nullToEmpty(state);
    this.postal_code = Strings.nullToEmpty(postalCode);
    this.country_code = countryCode;
  }

  public static ShippingBody from(String name, GlobalAddress globalAddress) {
    return new ShippingBody(name,
        globalAddress.address_line_1,
        globalAddress.address_line_2,
        globalAddress.locality,
        globalAddress.administrative_district_level_1,
        globalAddress.postal_code,
        CountryCode.parseCountryCode(globalAddress.country_code.name()));
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is compared, so an instance of a subclass never equals a plain ShippingBody.
    if (o == null || getClass() != o.getClass()) return false;
    ShippingBody that = (ShippingBody) o;
    return Objects.equals(name, that.name)
        && Objects.equals(street1, that.street1)
        && Objects.equals(street2, that.street2)
        && Objects.equals(city, that.city)
        && Objects.equals(state, that.state)
        && Objects.equals(postal_code, that.postal_code)
        && country_code == that.country_code;
  }

  @Override public int hashCode() {

    // Hashes the same seven fields that equals compares.
    return Objects.hash(name, street1, street2, city, state, postal_code, country_code);
  }
}
