/*
 * Pairs a CustomerInformation message with a State that marks it as being created or edited, and
 * maps that message onto a rolodex Contact. updateContact keeps the other fields of the given
 * contact but swaps in a CustomerProfile built from scratch out of the stored information, so
 * profile fields this mapping does not set are not carried over. getState exposes the flag to
 * callers; the class itself never reads it.
 */
package com.squareup.x2.customers;

import com.squareup.address.Address;
import com.squareup.comms.protos.common.CustomerInformation;
import com.squareup.comms.protos.common.CustomerInformation.Birthday;
import com.squareup.crm.util.RolodexProtoHelper;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.CustomerProfile;

import shadow.com.squareup.protos.common.time.YearMonthDay;

/**
 * Represents the state of the current {@link CustomerInformation}.
 **/
public class CustomerInfoWithState {

  public enum State {
    CREATING,
    EDITING;
  }

  private CustomerInformation customerInformation;
  private State state;

  public CustomerInfoWithState(CustomerInformation customerInformation, State state) {
    this.customerInformation = customerInformation;
    this.state = state;
  }

  public State getState() {
    return state;
  }

  public Contact updateContact(Contact currentContact) {
    return toContact(currentContact, customerInformation);
  }

  private Contact toContact(Contact currentContact, CustomerInformation customerInformation) {
    // A null contact starts an empty builder, so the result then carries only the new profile.
    Contact.Builder updatedContact = currentContact != null //
        ? currentContact.newBuilder() //
        : new Contact.Builder();
    CustomerProfile.Builder updatedProfile = new CustomerProfile.Builder() //
        .given_name(customerInformation.getFirst_name()) //
        .surname(customerInformation.getLast_name()) //
        .email_address(customerInformation.getEmail()) //
        .phone_number(customerInformation.getPhone_number()) //
        .company_name(customerInformation.getCompany())//
        .address(RolodexProtoHelper.toGlobalAddress(new Address(customerInformation.getStreet_address(),
            customerInformation.getApartment(), customerInformation.getCity(), customerInformation.getState(),
            customerInformation.getPostal_code(), null)));

    // Birthday is optional: when it is null the profile's birthday stays unset instead of failing
    // on a null dereference.
    Birthday birthday = customerInformation.getBirthday();
    if (birthday != null) {
      updatedProfile
          .birthday(new YearMonthDay(birthday.getYear(), birthday.getMonth(), birthday.getDay()));
    }

    return updatedContact.profile(updatedProfile.build()).build();
  }
}
