/*
 * Gson maps this to and from JSON under the EmailId, Password, WebsiteName and RememberMe keys.
 * The setters store values unchanged and the getters return them, so the object holds whatever was
 * last set.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login entries kept on the device when remember-me is checked.
 */
public class RememberMeModel {
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("WebsiteName")
    @Expose
    private String websiteName;
    /**
     * Unlike the string fields, this is a primitive boolean, so it reads false rather than null
     * when RememberMe is absent from the JSON.
     */
    @SerializedName("RememberMe")
    @Expose
    private boolean rememberMe;

    public String getEmailId() {
        return emailId;
    }
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }

    public String getWebsiteName() {
        return websiteName;
    }
    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }
    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
