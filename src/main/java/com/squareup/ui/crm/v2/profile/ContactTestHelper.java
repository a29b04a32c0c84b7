/*
 * Builds Contact protos for tests, filling in only the fields each helper sets.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.CustomerProfile;

/**
 * Utility methods for constructing Contacts in tests.
 */
public class ContactTestHelper {
  /**
   * Returns the builder unbuilt so a test can add fields. The display name is also used as the
   * profile's given name, and a null email or phone leaves that profile field unset.
   */
  public static Contact.Builder newContactBuilder(String displayName,
      String contactToken, String email, String phone, String creationSource) {
    Contact.Builder contactBuilder =
        new Contact.Builder().display_name(displayName).contact_token(contactToken).creation_source(
            creationSource);
    CustomerProfile.Builder profileBuilder =
        new CustomerProfile.Builder().given_name(displayName);
    if (email != null) {
      profileBuilder.email_address(email);
    }
    if (phone != null) {
      profileBuilder.phone_number(phone);
    }
    contactBuilder.profile(profileBuilder.build());
    return contactBuilder;
  }

  public static Contact newContact(String displayName) {
    // Sets no profile and no contact token.
    return new Contact.Builder().display_name(displayName).build();
  }

  public static Contact newContactWithCustomerProfile(String firstName, String lastName,
      String emailAddress) {
    // Sets no display name and no token; the three profile fields are taken as given, with no null
    // checks.
    return new Contact.Builder().profile(
        new CustomerProfile.Builder().given_name(firstName).surname(lastName)
            .email_address(emailAddress).build()).build();
  }
}
