package com.squareup.sdk.reader.checkout;

import java.util.Objects;

/**
 * Plain value holder; any field may be null and equals, hashCode and toString all allow for that.
 */
public class CardReceiptDetails {

    /**
     * The authorization code received from the card issuer.
     */
    private final String authorizationCode;

    /**
     * The Card Brand Identifier as per the EMV specification.
     *
     * It uniquely determines the card brand.
     */
    private final String applicationIdentifier;

    /**
     * Preferred name of the card application (As defined in EMV specification).
     *
     * A preferred name that is associated with the card application, if present.
     *
     */
    private final String applicationPreferredName;

    public String getAuthorizationCode() {
        return this.authorizationCode;
    }

    public String getApplicationIdentifier() {
        return this.applicationIdentifier;
    }

    public String getApplicationPreferredName() {
        return this.applicationPreferredName;
    }

    public CardReceiptDetails(String authorizationCode, String applicationIdentifier,
                              String applicationPreferredName) {
        this.authorizationCode = authorizationCode;
        this.applicationIdentifier = applicationIdentifier;
        this.applicationPreferredName = applicationPreferredName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CardReceiptDetails that = (CardReceiptDetails) o;
        // Objects.equals treats two nulls as equal, matching the null checks in hashCode.
        return Objects.equals(authorizationCode, that.authorizationCode) &&
                Objects.equals(applicationIdentifier, that.applicationIdentifier) &&
                Objects.equals(applicationPreferredName, that.applicationPreferredName);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances always hash alike.
        int result = authorizationCode != null ? authorizationCode.hashCode() : 0;
        result = 31 * result + (applicationIdentifier != null ? applicationIdentifier.hashCode() : 0);
        result = 31 * result + (applicationPreferredName != null ? applicationPreferredName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the authorization code and application fields as they are, so the output reaches
        // logs unmasked.
        return "CardReceiptDetails{" +
                "authorizationCode='" + authorizationCode + '\'' +
                ", applicationIdentifier='" + applicationIdentifier + '\'' +
                ", applicationPreferredName='" + applicationPreferredName + '\'' +
                '}';
    }
}
