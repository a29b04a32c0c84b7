/*
 * A search hit as Gson parses it, with getters only. It implements Serializable so a found
 * customer can be put in an Intent or Bundle, and any field missing from the JSON stays null.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer found by the customer search.
 */
public class SearchCustomerResponse implements Serializable {
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("PostalCode")
    @Expose
    private String postalCode;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
