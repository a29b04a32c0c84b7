/*
 * Maps a rolodex Contact's profile back into a CustomerInformation message, the reverse of the
 * mapping in CustomerInfoWithState. Each string field is copied only when it is not blank, so
 * empty or whitespace-only values are left unset rather than copied. The class takes no
 * dependencies and is built by injection.
 */
package com.squareup.x2.customers;

import com.squareup.comms.protos.common.CustomerInformation;
import com.squareup.comms.protos.common.CustomerInformation.Birthday;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.CustomerProfile;
import com.squareup.protos.common.location.GlobalAddress;

import javax.inject.Inject;

import shadow.com.squareup.protos.common.time.YearMonthDay;

import static com.squareup.util.Strings.isBlank;

public class CustomerInformationHelper {

  @Inject public CustomerInformationHelper() {
  }

  public CustomerInformation toCustomerInformation(Contact contact) {
    // Null is returned, not an empty message, when there is no contact or no profile; callers must
    // check for it.
    if (contact == null || contact.profile == null) {
      return null;
    }

    CustomerProfile profile = contact.profile;
    CustomerInformation.Builder customerInformation = new CustomerInformation.Builder();
    if (!isBlank(profile.given_name)) {
      customerInformation.first_name(profile.given_name);
    }
    if (!isBlank(profile.surname)) {
      customerInformation.last_name(profile.surname);
    }
    if (!isBlank(profile.email_address)) {
      customerInformation.email(profile.email_address);
    }
    if (!isBlank(profile.phone_number)) {
      customerInformation.phone_number(profile.phone_number);
    }
    if (!isBlank(profile.company_name)) {
      customerInformation.company(profile.company_name);
    }
    GlobalAddress address = profile.address;
    if (address != null) {
      if (!isBlank(address.address_line_1)) {
        customerInformation.street_address(address.address_line_1);
      }
      if (!isBlank(address.address_line_2)) {
        customerInformation.apartment(address.address_line_2);
      }
      if (!isBlank(address.locality)) {
        customerInformation.city(address.locality);
      }
      if (!isBlank(address.administrative_district_level_1)) {
        customerInformation.state(address.administrative_district_level_1);
      }
      if (!isBlank(address.postal_code)) {
        customerInformation.postal_code(address.postal_code);
      }
    }
    // Only a present birthday is converted, since toBirthday reads its fields without a null
    // check.
    if (profile.birthday != null) {
      customerInformation.birthday(toBirthday(profile.birthday));
    }

    return customerInformation.build();
  }

  /**
   * Copies year, month and day one to one, with no range checks.
   */
  private Birthday toBirthday(YearMonthDay yearMonthDay) {
    return new Birthday.Builder() //
        .year(yearMonthDay.year) //
        .month(yearMonthDay.month_of_year) //
        .day(yearMonthDay.day_of_month)//
        .build();
  }
}
