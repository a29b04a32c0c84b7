/*
 * Gson fills this read-only holder from the login or sign-up answer. With no setters or
 * constructor, only Gson sets the fields, through reflection, and a key missing from the JSON
 * leaves its field null.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of login and sign-up: the token and the signed-in user.
 */
public class LoginSignUpResponseModel {
    @SerializedName("AccessToken")
    @Expose
    private String accessToken;
    @SerializedName("TokenType")
    @Expose
    private String tokenType;
    @SerializedName("ApplicationId")
    @Expose
    private String applicationId;
    /**
     * UserId is a boxed Integer that is null when the key is absent, so check it before unboxing
     * to int.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Role")
    @Expose
    private String role;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
