/*
 * Gson data holder for the application's details: store title and culture, which box-office
 * payment and refund options are allowed, which card SDK is configured with its Square or Stripe
 * credentials, and which buyer details are required. Every field carries @Expose, so all of them
 * are read even by a Gson instance that skips unexposed fields. The class does no validation or
 * defaulting; getters return exactly what was parsed, and any key missing from the JSON leaves its
 * field null.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationDetailResponseModel {

    @SerializedName("ApplicationId")
    @Expose
    private String applicationId;
    @SerializedName("StoreTitle")
    @Expose
    private String storeTitle;
    @SerializedName("Culture")
    @Expose
    private String culture;
    /**
     * The allow flags are boxed Booleans, so a missing key gives null, and a caller that unboxes
     * one into a boolean gets a NullPointerException.
     */
    @SerializedName("BoxOfficeAllowComp")
    @Expose
    private Boolean boxOfficeAllowComp;
    @SerializedName("BoxOfficeAllowCash")
    @Expose
    private Boolean boxOfficeAllowCash;
    @SerializedName("BoxOfficeAllowCheckPayment")
    @Expose
    private Boolean boxOfficeAllowCheckPayment;
    @SerializedName("BoxOfficeAllowRefunds")
    @Expose
    private Boolean boxOfficeAllowRefunds;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives: a string stays a String, a
     * number becomes a Double, and an object becomes a map. Callers must check the type before
     * casting.
     */
    @SerializedName("EncryptPhrasePw")
    @Expose
    private Object encryptPhrasePw;

    /**
     * Plain string with no fixed set of values enforced here; callers compare it themselves to
     * choose between the Square and Stripe fields below.
     */
    @SerializedName("CreditCardSdk")
    @Expose
    private String creditCardSdk;

    /**
     * Used with the Square personal access token; neither field is checked for presence, so both
     * can be null when another SDK is configured.
     */
    @SerializedName("SquareLocationId")
    @Expose
    private String squareLocationId;
    @SerializedName("SquarePersonalAccessToken")
    @Expose
    private String squarePersonalAccessToken;
    /**
     * Both Stripe values are plain strings kept as received, with nothing trimmed or checked here.
     */
    @SerializedName("StripePrivateKey")
    @Expose
    private String stripePrivateKey;
    @SerializedName("StripePersonalAccessToken")
    @Expose
    private String stripePersonalAccessToken;
    /**
     * The require flags share the boxed-null behaviour of the allow flags, so absent means null
     * rather than false.
     */
    @SerializedName("RequirePostalCode")
    @Expose
    private Boolean requirePostalCode;
    @SerializedName("RequireBuyerName")
    @Expose
    private Boolean requireBuyerName;
    @SerializedName("RequireBuyerEmail")
    @Expose
    private Boolean requireBuyerEmail;

    public String getStripePersonalAccessToken() {
        return stripePersonalAccessToken;
    }

    public void setStripePersonalAccessToken(String stripePersonalAccessToken) {
        this.stripePersonalAccessToken = stripePersonalAccessToken;
    }

    public String getStripePrivateKey() {
        return stripePrivateKey;
    }

    public void setStripePrivateKey(String stripePrivateKey) {
        this.stripePrivateKey = stripePrivateKey;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public Boolean getBoxOfficeAllowComp() {
        return boxOfficeAllowComp;
    }

    public void setBoxOfficeAllowComp(Boolean boxOfficeAllowComp) {
        this.boxOfficeAllowComp = boxOfficeAllowComp;
    }

    public Boolean getBoxOfficeAllowCash() {
        return boxOfficeAllowCash;
    }

    public void setBoxOfficeAllowCash(Boolean boxOfficeAllowCash) {
        this.boxOfficeAllowCash = boxOfficeAllowCash;
    }

    public Boolean getBoxOfficeAllowCheckPayment() {
        return boxOfficeAllowCheckPayment;
    }

    public void setBoxOfficeAllowCheckPayment(Boolean boxOfficeAllowCheckPayment) {
        this.boxOfficeAllowCheckPayment = boxOfficeAllowCheckPayment;
    }

    public Boolean getBoxOfficeAllowRefunds() {
        return boxOfficeAllowRefunds;
    }

    public void setBoxOfficeAllowRefunds(Boolean boxOfficeAllowRefunds) {
        this.boxOfficeAllowRefunds = boxOfficeAllowRefunds;
    }

    public Object getEncryptPhrasePw() {
        return encryptPhrasePw;
    }

    public void setEncryptPhrasePw(Object encryptPhrasePw) {
        this.encryptPhrasePw = encryptPhrasePw;
    }

    public String getCreditCardSdk() {
        return creditCardSdk;
    }

    public void setCreditCardSdk(String creditCardSdk) {
        this.creditCardSdk = creditCardSdk;
    }

    public String getSquareLocationId() {
        return squareLocationId;
    }

    public void setSquareLocationId(String squareLocationId) {
        this.squareLocationId = squareLocationId;
    }

    public String getSquarePersonalAccessToken() {
        return squarePersonalAccessToken;
    }

    public void setSquarePersonalAccessToken(String squarePersonalAccessToken) {
        this.squarePersonalAccessToken = squarePersonalAccessToken;
    }

    public Boolean getRequirePostalCode() {
        return requirePostalCode;
    }

    public void setRequirePostalCode(Boolean requirePostalCode) {
        this.requirePostalCode = requirePostalCode;
    }

    public Boolean getRequireBuyerName() {
        return requireBuyerName;
    }

    public void setRequireBuyerName(Boolean requireBuyerName) {
        this.requireBuyerName = requireBuyerName;
    }

    public Boolean getRequireBuyerEmail() {
        return requireBuyerEmail;
    }

    public void setRequireBuyerEmail(Boolean requireBuyerEmail) {
        this.requireBuyerEmail = requireBuyerEmail;
    }
}
