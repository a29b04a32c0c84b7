/*
 * Holds the name, email and password typed in the first sign-up step so they move to the next step
 * as one object. The SerializedName keys let Gson write it as a JSON body with FirstName,
 * LastName, Email and Password, and Serializable lets it go in an Intent extra or Bundle.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * First sign-up step's entries, handed to the second step.
 */
public class CreateAccountModel implements Serializable {
    @SerializedName("FirstName")
    @Expose
    private String fName;
    @SerializedName("LastName")
    @Expose
    private String lName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Password")
    @Expose
    private String password;

    /**
     * The getters and setters store and return values as given, with no trimming or checks, and a
     * field never set stays null.
     */
    public String getfName() {
        return fName;
    }
    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getlName() {
        return lName;
    }
    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
}
