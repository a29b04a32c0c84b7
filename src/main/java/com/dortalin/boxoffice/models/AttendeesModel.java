/*
 * Gson data holder for one attendee or ticket holder: names, promo code, organization, barcode,
 * seat, section, show and time ids, and the admission state. Beside the JSON fields it keeps a
 * local scanned flag. Several getters turn null into a safe default: the four name getters return
 * "" and getSccanned returns false. Other getters return raw values that may be null. The fields
 * have no access modifier, so code in the same package can read them directly and skip those
 * defaults.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendeesModel {

    @SerializedName("Id")
    @Expose
    Integer id;
    /**
     * The "" initializer only survives when the key is absent: Gson builds the object with the
     * no-argument constructor and then writes an explicit JSON null over it, which is why
     * getFirstName still checks for null.
     */
    @Expose
    @SerializedName("FirstName")
    String FirstName = "";
    @Expose
    @SerializedName("LastName")
    String LastName = "";
    /**
     * The Java name differs from the JSON key: "PromoCode" is stored here and exposed as
     * getPromoTitle.
     */
    @SerializedName("PromoCode")
    @Expose
    String promoTitle;
    @Expose
    @SerializedName("Organization")
    String Organization;
    @Expose
    @SerializedName("Barcode")
    String Barcode;

    @Expose
    @SerializedName("RowTitle")
    String RowTitle;

    @Expose
    @SerializedName("SeatTitle")
    String SeatTitle;
    @Expose
    @SerializedName("SectionId")
    Integer SectionId;
    @Expose
    @SerializedName("ShowId")
    Integer ShowId;
    @Expose
    @SerializedName("TimeId")
    Integer TimeId;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    @Expose
    @SerializedName("AdmittedOn")
    String AdmittedOn;
    @Expose
    @SerializedName("Admitted")
    Boolean Admitted;
    @Expose
    @SerializedName("SectionTitle")
    String SectionTitle;
    @Expose
    @SerializedName("BuyerFirstName")
    String BuyerFirstName;
    @Expose
    @SerializedName("BuyerLastName")
    String BuyerLastName;
    Boolean isSccanned;

    public String getPromoTitle() {
        return promoTitle;
    }

    public void setPromoTitle(String promoTitle) {
        this.promoTitle = promoTitle;
    }

    public String getRowTitle() {
        return RowTitle;
    }

    public void setRowTitle(String rowTitle) {
        RowTitle = rowTitle;
    }

    public String getSeatTitle() {
        return SeatTitle;
    }

    public void setSeatTitle(String seatTitle) {
        SeatTitle = seatTitle;
    }

    /**
     * Maps null to false, so a freshly parsed attendee reads as not scanned until setSccanned is
     * called.
     */
    public Boolean getSccanned() {
        if (isSccanned != null) {
            return isSccanned;
        } else {
            return false;
        }
    }

    public void setSccanned(Boolean sccanned) {
        isSccanned = sccanned;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns "" for null, so joining first and last name never yields "null": a null first name
     * with last name "Ray" concatenates to "Ray".
     */
    public String getFirstName() {
        if (FirstName != null) {
            return FirstName;
        } else {
            return "";
        }
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        if (LastName != null) {
            return LastName;
        } else {
            return "";
        }
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getOrganization() {
        return Organization;
    }

    public void setOrganization(String organization) {
        Organization = organization;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public Integer getSectionId() {
        return SectionId;
    }

    public void setSectionId(Integer sectionId) {
        SectionId = sectionId;
    }

    public Integer getShowId() {
        return ShowId;
    }

    public void setShowId(Integer showId) {
        ShowId = showId;
    }

    public Integer getTimeId() {
        return TimeId;
    }

    public void setTimeId(Integer timeId) {
        TimeId = timeId;
    }

    public String getAdmittedOn() {
        return AdmittedOn;
    }

    public void setAdmittedOn(String admittedOn) {
        AdmittedOn = admittedOn;
    }

    /**
     * Unlike getSccanned, this returns null when the key was absent, so unboxing the result needs
     * a null check.
     */
    public Boolean getAdmitted() {
        return Admitted;
    }

    public void setAdmitted(Boolean admitted) {
        Admitted = admitted;
    }

    public String getSectionTitle() {
        return SectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        SectionTitle = sectionTitle;
    }

    /**
     * Same null-to-"" rule as the attendee's own name getters.
     */
    public String getBuyerFirstName() {

        if (BuyerFirstName != null) {
            return BuyerFirstName;
        } else {
            return "";
        }
    }

    public void setBuyerFirstName(String buyerFirstName) {
        BuyerFirstName = buyerFirstName;
    }

    public String getBuyerLastName() {
        if (BuyerLastName != null) {
            return BuyerLastName;
        } else {
            return "";
        }
    }

    public void setBuyerLastName(String buyerLastName) {
        BuyerLastName = buyerLastName;
    }
}
