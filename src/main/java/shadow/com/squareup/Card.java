/*
 * Holds one payment card's PAN, track fields, expiration, issuer and brand as an immutable value,
 * together with the enums that describe brands, input types, issuer banks and PAN warnings.
 * Callers fill a Card.Builder. Its build resolves the brand, taking an explicit brand first, then
 * a short code, then a guess from the PAN, and passes every field to the constructor, which
 * derives the unmasked digits from the brand and PAN. Brand carries per-brand rules: accepted PAN
 * lengths, CVV length, how strict the Luhn check is, warnings, and lookups by JSON name, short
 * code and two numeric code tables. isValid and createFromPAN combine those rules with Luhn, and
 * InputType routes each kind of input to one callback of a caller-supplied handler.
 */
package shadow.com.squareup;

import com.squareup.Pan;

import java.util.HashMap;
import java.util.Map;

/**
 * All fields are final and set once in the constructor, so a changed card is made with toBuilder,
 * the Builder setters and build.
 */
public class Card {
    /**
     * Each constant passes a short code, a display name, a JSON name and then its accepted PAN
     * lengths in ascending order. Constant bodies override the defaults below: a strict Luhn
     * check, a CVV of 3 and no PAN warning.
     */
    public enum Brand {
        VISA("VI", "Visa", "visa", 16, 19) {
            @Override public boolean validateLuhnIfRequired(CharSequence unmaskedDigits) {
                int sum = Luhn.luhnSum(unmaskedDigits);

                // For 19 digit PANs, only ensure that the PAN is not invalid
                if (unmaskedDigits.length() == 19) {
                    return sum != -1;
                } else {
                    // Any other length needs a Luhn sum divisible by ten. For "18", the rightmost
                    // 8 counts once and the 1 is doubled to 2, giving 10, which passes.
                    return sum % 10 == 0;
                }
            }

            // A warning is raised only for a 16-digit PAN that fails Luhn. Every other case falls
            // back to the base method, which returns null.
            @Override public PanWarning checkForPanWarning(CharSequence unmaskedDigits) {
                if (unmaskedDigits.length() == 16) {
                    if (!Luhn.validate(unmaskedDigits)) {
                        return PanWarning.VISA_INVALID_16_DIGIT_PAN;
                    }
                }
                return super.checkForPanWarning(unmaskedDigits);
            }
        },
        MASTER_CARD("MC", "Mastercard", "mastercard", 16, 17, 18, 19),
        /**
         * ALIPAY and CASH_APP pass no lengths, so isValidNumberLength is false for every length
         * and createFromPAN never returns a card of these brands.
         */
        ALIPAY("AL", "Alipay", "alipay"),
        AMERICAN_EXPRESS("AX", "American Express", "american_express", 15) {
            // AMERICAN_EXPRESS is the only brand that overrides the default CVV length of 3.
            @Override public int cvvLength() {
                return 4;
            }
        },
        CASH_APP("CA", "Cash App", "cash_app"),
        DISCOVER("DI", "Discover", "discover", 16, 19),
        DISCOVER_DINERS("DD", "Diners Club", "discover_diners", 14),
        EBT("EBT", "EBT", "ebt", 16, 17, 18, 19),
        EFTPOS("EF", "EFTPOS", "eftpos", 16, 17, 18, 19),
        FELICA("FE", "Felica", "felica") {
            // luhnSum returns -1 only when a character other than a digit or space is present, so
            // any all-digit FeliCa number passes whatever its check digit.
            @Override public boolean validateLuhnIfRequired(CharSequence unmaskedDigits) {
                return Luhn.luhnSum(unmaskedDigits) != -1;
            }

            // FELICA declares no length list, so this override accepts any positive length in
            // place of the list lookup.
            @Override public boolean isValidNumberLength(int length) {
                return length > 0;
            }
        },
        INTERAC("IN", "Interac", "interac", 13, 14, 16, 17, 18, 19),
        JCB("JC", "JCB", "jcb", 16, 17, 18, 19),
        UNION_PAY("CU", "UnionPay International", "unionpay", 16, 17, 18, 19) {
            // As with FELICA, UnionPay numbers of an accepted length need only be all digits; the
            // check digit is not tested.
            @Override public boolean validateLuhnIfRequired(CharSequence unmaskedDigits) {
                return Luhn.luhnSum(unmaskedDigits) != -1;
            }
        },
        SQUARE_GIFT_CARD_V2("SQ", "Gift Card", "square_gift_card_v2", 16),
        SQUARE_CAPITAL_CARD("SI", "Square Installment Card", "square_capital_card", 16),
        /**
         * UNKNOWN accepts the widest range, 13 to 19 digits. It is the fallback of fromShortCode
         * and fromSqLinkCode, and the result of fromO1Code(5).
         */
        UNKNOWN("XX", "Credit Card", "unknown", 13, 14, 15, 16, 17, 18, 19);

        // Lazily built lookup from JSON representation to brand
        private static Map<String, Brand> jsonToBrand;

        /**
         * Returns a fixed 16 whatever the brand. The instance method maxNumberLengths reads a
         * brand's own last listed length instead, which for VISA is 19.
         */
        public static int maxNumberLength() {
            return 16;
        }

        private final String shortCode;
        private final String humanName;
        private final String jsonRepresentation;
        /**
         * Kept in ascending order: maxNumberLengths and isMaximumNumberLength read the last entry
         * as the largest.
         */
        private final int[] validNumberLengths;


        /**
         * The varargs array is stored as given, so its order is the order written in each
         * constant.
         */
        Brand(String shortCode, String humanName, String jsonRepresentation,
                int... validCardNumberLengths) {
            this.shortCode = shortCode;
            this.humanName = humanName;
            this.jsonRepresentation = jsonRepresentation;
            validNumberLengths = validCardNumberLengths;
        }

        /**
         * On the first call, every constant is put into the map under its JSON name. An unknown
         * name returns null, unlike fromShortCode, which returns UNKNOWN. For example, "visa"
         * gives VISA and "unknown" gives the UNKNOWN constant.
         */
        public static Brand fromJson(String jsonRepresentation) {
            if (jsonToBrand == null) {
                jsonToBrand = new HashMap<String, Brand>();
                for (Brand brand : Brand.values()) {
                    jsonToBrand.put(brand.getJsonRepresentation(), brand);
                }
            }

            return jsonToBrand.get(jsonRepresentation);
        }

        /**
         * A linear scan over all brands. Returns UNKNOWN when no short code matches, as
         * fromSqLinkCode does for an unknown code.
         */
        public static Brand fromShortCode(String shortCode) {
            // The stored code is the receiver of equals, so a null argument matches nothing and
            // the method returns UNKNOWN without throwing.
            for (Brand brand : Brand.values()) {
                if (brand.getShortCode().equals(shortCode)) {
                    return brand;
                }
            }

            return UNKNOWN;
        }

        public String getShortCode() {
            return shortCode;
        }

        public String getHumanName() {
            return humanName;
        }

        /**
         * @return a snake case representation of this card brand
         */
        public String getJsonRepresentation() {
            return jsonRepresentation;
        }

        public int cvvLength() {
            return 3;
        }

        /**
         * Only codes 0 to 5 are mapped. Any other value throws IllegalArgumentException instead of
         * falling back to UNKNOWN.
         */
        public static Brand fromO1Code(int o1Code) {
            switch(o1Code) {
                case 0:
                    return VISA;
                case 1:
                    return MASTER_CARD;
                case 2:
                    return DISCOVER;
                case 3:
                    return AMERICAN_EXPRESS;
                case 4:
                    return JCB;
                case 5:
                    return UNKNOWN;
                default:
                    throw new IllegalArgumentException("Illegal card issuer byte " + o1Code);
            }
        }

        /**
         * This is the inverse of fromO1Code for the five listed brands. Every other brand maps to
         * 5, so converting UNION_PAY to a code and back gives UNKNOWN, not UNION_PAY.
         */
        public byte toO1Code() {
            switch (this) {
                case VISA:
                    return 0;
                case MASTER_CARD:
                    return 1;
                case DISCOVER:
                    return 2;
                case AMERICAN_EXPRESS:
                    return 3;
                case JCB:
                    return 4;
                case UNKNOWN:
                case DISCOVER_DINERS:
                case SQUARE_GIFT_CARD_V2:
                default:
                    return 5;
            }
        }

        public boolean isValidNumberLength(int length) {
            for (int validLength : validNumberLengths) {
                if (length == validLength) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Compares against the last listed length. For MASTER_CARD, whose lengths are 16 to 19, a
         * length of 19 is true and 16 is false.
         */
        public boolean isMaximumNumberLength(int length) {
            return length == validNumberLengths[validNumberLengths.length - 1];
        }

        public int[] validNumberLengths() {
            return validNumberLengths;
        }

        public int maxNumberLengths() {
            return validNumberLengths[validNumberLengths.length - 1];
        }

        /**
         * Returns null for a null PAN or one shorter than unmaskedDigits(). For example, a
         * 3-character PAN gives null. Otherwise it asks the Pan for that many unmasked characters.
         */
        public String unmaskedDigitsFromPan(Pan pan) {
            int numUnmasked = unmaskedDigits();
            if (pan == null || pan.length() < numUnmasked) {
                return null;
            }
            return pan.unsafeUnmasked(numUnmasked);
        }

        /**
         * Fixed at 4 for every brand, since no constant overrides it. It is also the minimum PAN
         * length that unmaskedDigitsFromPan accepts.
         */
        public int unmaskedDigits() {
            return 4;
        }

        /**
         * The default rule requires a Luhn sum divisible by ten. Any non-digit other than a space
         * makes the sum -1, which fails.
         */
        public boolean validateLuhnIfRequired(CharSequence unmaskedDigits) {
            return Luhn.validate(unmaskedDigits);
        }

        /**
         * The short code is returned, so concatenating a brand yields text such as "VI", not the
         * constant name.
         */
        @Override public String toString() {
            return shortCode;
        }

        public PanWarning checkForPanWarning(CharSequence unmaskedDigits) {
            return null;
        }

        /**
         * Codes 5, negative values and values above 10 give UNKNOWN. No code reaches ALIPAY,
         * CASH_APP, EBT, FELICA or SQUARE_CAPITAL_CARD.
         */
        public static Brand fromSqLinkCode(byte sqLinkCode) {
            switch(sqLinkCode) {
                case 0: return VISA;
                case 1: return MASTER_CARD;
                case 2: return DISCOVER;
                case 3: return AMERICAN_EXPRESS;
                case 4: return JCB;
                case 6: return DISCOVER_DINERS;
                case 7: return UNION_PAY;
                case 8: return SQUARE_GIFT_CARD_V2;
                case 9: return INTERAC;
                case 10: return EFTPOS;
                default:
                    return UNKNOWN;
            }
        }
    }

    /**
     * Each constant calls exactly one method of the given handler and passes itself, so callers
     * branch on input kind without a switch.
     */
    public enum InputType {
        MANUAL {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleManual(this);
            }
        },
        GEN2_TRACK2 {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleGen2(this);
            }
        },
        O1_ENCRYPTED_TRACK {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleO1(this);
            }
        }, R4_ENCRYPTED_TRACK {
            // R4, R41 and R42 all route to handleR4. A handler that must tell them apart has to
            // inspect the type argument.
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleR4(this);
            }
        }, R41_ENCRYPTED_TRACK {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleR4(this);
            }
        }, R42_ENCRYPTED_TRACK {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleR4(this);
            }
        }, R6_ENCRYPTED_TRACK {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleR6(this);
            }
        }, A10_ENCRYPTED_TRACK {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleA10(this);
            }
        }, X2_ENCRYPTED_TRACK {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleX2(this);
            }
        }, T2_ENCRYPTED_TRACK {
            @Override <E> E accept(InputTypeHandler<E> handler) {
                return handler.handleT2(this);
            }
        };

        /**
         * Package-private, so code outside this package dispatches through Card.handleInputType.
         */
        abstract <E> E accept(InputTypeHandler<E> handler);

        /**
         * Every implementation must supply all eight callbacks. Each callback's return value
         * becomes the result of accept.
         */
        public interface InputTypeHandler<E> {
            E handleManual(InputType type);
            E handleGen2(InputType type);
            E handleO1(InputType type);
            E handleR4(InputType type);
            E handleR6(InputType type);
            E handleA10(InputType type);

            E handleX2(InputType type);

            E handleT2(InputType type);
        }
    }

    /**
     * VISA.checkForPanWarning returns the only constant; every other brand yields null.
     */
    public enum PanWarning {
        VISA_INVALID_16_DIGIT_PAN,
    }

    public enum IssuerBank {
        UNKNOWN,
        AFTER_PAY,
        CASH_APP,
        SQUARE;

        /**
         * Ids index the constants in declaration order: 0 is UNKNOWN, 1 AFTER_PAY, 2 CASH_APP and
         * 3 SQUARE. Ids such as -1 or 4 fall outside the range and give UNKNOWN. Reordering the
         * constants changes which id maps to which bank.
         */
        public static IssuerBank fromBankId(int bankId) {
            IssuerBank[] issuerBanks = IssuerBank.values();
            if (bankId < 0 || bankId >= issuerBanks.length) return UNKNOWN;
            return issuerBanks[bankId];
        }
    }

    private final String trackData;
    private final InputType inputType;
    private final Pan pan;
    private final String countryCode;
    private final String name;
    private final String title;
    private final String expirationYear;
    private final String expirationMonth;
    private final String serviceCode;
    private final String pinVerification;
    private final String discretionaryData;
    private final String verification;
    private final String postalCode;
    private final Brand brand;
    private final IssuerBank issuerBank;
    private final String issuerIdNumber;
    /**
     * Never passed in; it is derived from brand and pan in the constructor.
     */
    private final String unmaskedDigits;

    /**
     * brand must be non-null here, because the constructor calls its unmaskedDigitsFromPan.
     * Builder.build always resolves a brand before calling.
     */
    protected Card(String trackData, Pan pan, String countryCode, String name, String title, String expirationYear, String expirationMonth,
            String serviceCode, String pinVerification, String discretionaryData, String verification, String postalCode, Brand brand, IssuerBank issuerBank, String issuerIdNumber, InputType inputType) {
        this.trackData = trackData;
        this.inputType = inputType;
        this.pan = pan;
        this.countryCode = countryCode;
        this.name = name;
        this.title = title;
        this.expirationYear = expirationYear;
        this.expirationMonth = expirationMonth;
        this.serviceCode = serviceCode;
        this.pinVerification = pinVerification;
        this.discretionaryData = discretionaryData;
        this.verification = verification;
        this.postalCode = postalCode;
        this.brand = brand;
        this.unmaskedDigits = brand.unmaskedDigitsFromPan(pan);
        this.issuerBank = issuerBank;
        this.issuerIdNumber = issuerIdNumber;
    }

  

    public boolean isValid() {
        if (pan == null) {
            // No PAN to check
            return true;
        }

        int panLength = pan.length();
        if (panLength == 0 || panLength == 4) {
            // Empty or four-digit PANs are accepted without further checks
            return true;
        }

        // The length is checked before the brand's Luhn rule. A 15-digit VISA fails on length
        // alone, while a 19-digit all-digit VISA passes whatever its check digit.
        return brand.isValidNumberLength(panLength) && brand.validateLuhnIfRequired(pan);
    }

    public Brand getBrand() {
        return brand;
    }

    public IssuerBank getIssuerBank() {
        return issuerBank;
    }

    public String getIssuerIdNumber() {
        return issuerIdNumber;
    }

    /**
     * Gets the unmasked digits for this card, as given by the brand from the PAN.
     *
     * @return Unmasked digits for this card, or null if these are not applicable.
     */
    public String getUnmaskedDigits() {
        return unmaskedDigits;
    }

    /**
     * @return the raw track data.
     */
    public String getTrackData() {
        return trackData;
    }

    /**
     * @return Returns a {@link Pan} for this {@link Card}, which may be null.
     */
    public Pan getPan() {
        return pan;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @return Name
     */
    public String getName() {
        return name;
    }

    /**
     * @return Title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Checks if expiration month and year lengths are greater than 0
     *
     * @return boolean from checking expirationMonth and expirationYear
     */
    public boolean includesExpiration() {
        // Empty strings count as missing here, unlike getExpiration, which treats only null as
        // missing.
        return (expirationMonth != null && expirationMonth.length() > 0) && (expirationYear != null && expirationYear.length() > 0);
    }

    /**
     * 2 numeric digits representing the last two digits of the Card Expiration Year in the
     * format (yy).
     *
     * @return Card Expiration Year
     */
    public String getExpirationYear() {
        return expirationYear;
    }

    /**
     * 2 numeric digits representing the Card Expiration Month in the format (mm).
     *
     * @return Card Expiration Month
     */
    public String getExpirationMonth() {
        return expirationMonth;
    }

    /**
     * The Card Expiration Year in the format (yy) followed by the Card Expiration Month in the
     * format (mm).
     *
     * @return Card Expiration in the format (yymm), or null if year or month is missing
     */
    public String getExpiration() {
        // For year "25" and month "12" the result is "2512". Two empty strings give "" rather than
        // null.
        return expirationYear != null && expirationMonth != null
                ? expirationYear + expirationMonth
                : null;
    }

    /**
     * @return Service Code
     */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * @return PIN Verification Code
     */
    public String getPinVerification() {
        return pinVerification;
    }

    /**
     * @return Discretionary Data
     */
    public String getDiscretionaryData() {
        return discretionaryData;
    }

    /**
     * @return PIN, verification
     */
    public String getVerification() {
        return verification;
    }

    /**
     * @return Postal Code
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Dispatches through the stored InputType, so inputType must have been set. The Builder leaves
     * it null unless inputType is called.
     */
    public <E> E handleInputType(InputType.InputTypeHandler<E> eInputTypeHandler) {
        return inputType.accept(eInputTypeHandler);
    }

    public InputType getInputType() {
        return this.inputType;
    }

    public boolean isManual() {
        return this.inputType == InputType.MANUAL;
    }

    @Override
    public String toString() {
        // Identity-based string only; card fields are not included.
        return super.toString();
    }

    /**
     * Copies every stored field except unmaskedDigits, which build recomputes. The brand is copied
     * directly, so no brandCode is needed to rebuild the card.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static Brand guessBrand(CharSequence unmaskedDigits) {
        return CardBrandGuesser.guessBrand(unmaskedDigits);
    }

    public static Card createFromPAN(Pan pan) {
        // pan must be non-null, since luhnSum reads its length. A result of -1 means a character
        // other than a digit or space was found.
        int luhnCheckSum = Luhn.luhnSum(pan);
        if (luhnCheckSum == -1) {
            // PAN contains non-numeric characters.
            return null;
        }

        Brand brand = Card.guessBrand(pan);
        // The guessed brand decides how strict the check is. For example, a UNION_PAY guess skips
        // the check digit, while the default brands require a sum divisible by ten.
        if (!brand.validateLuhnIfRequired(pan)) {
            return null;
        }

        // Only a PAN of a valid length for its brand yields a manual card.
        if (brand.isValidNumberLength(pan.length())) {
            return new Card.Builder()
                    .pan(pan)
                    .brand(brand)
                    .inputType(InputType.MANUAL)
                    .build();
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes, not using instanceof, means an instance of a subclass never equals a
        // plain Card.
        if (o == null || getClass() != o.getClass()) return false;

        Card card = (Card) o;

        // All seventeen fields are compared, including the derived unmaskedDigits. A new field
        // must be added here, in hashCode and in the Builder to keep the three in step.
        if (!equal(brand, card.brand)) return false;
        if (!equal(issuerBank, card.issuerBank)) return false;
        if (!equal(issuerIdNumber, card.issuerIdNumber)) return false;
        if (!equal(countryCode, card.countryCode)) return false;
        if (!equal(discretionaryData, card.discretionaryData)) return false;
        if (!equal(expirationMonth, card.expirationMonth)) return false;
        if (!equal(expirationYear, card.expirationYear)) return false;
        if (!equal(name, card.name)) return false;
        if (!equal(pan, card.pan)) return false;
        if (!equal(pinVerification, card.pinVerification)) return false;
        if (!equal(postalCode, card.postalCode)) return false;
        if (!equal(serviceCode, card.serviceCode)) return false;
        if (!equal(title, card.title)) return false;
        if (!equal(trackData, card.trackData)) return false;
        if (!equal(inputType, card.inputType)) return false;
        if (!equal(unmaskedDigits, card.unmaskedDigits)) return false;
        return equal(verification, card.verification);
    }

    /**
     * Returns true when both values are null or are the same reference; otherwise it defers to
     * a.equals(b).
     */
    private static boolean equal(Object a, Object b) {
        return ((a == b) || (a != null && a.equals(b)));
    }

    @Override
    public int hashCode() {
        // Folds the same seventeen fields as equals, in the same order, with the usual multiplier
        // of 31. A null field contributes 0, so equal cards always hash alike.
        int result = brand != null ? brand.hashCode() : 0;
        result = 31 * result + (issuerBank != null ? issuerBank.hashCode() : 0);
        result = 31 * result + (issuerIdNumber != null ? issuerIdNumber.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (discretionaryData != null ? discretionaryData.hashCode() : 0);
        result = 31 * result + (expirationMonth != null ? expirationMonth.hashCode() : 0);
        result = 31 * result + (expirationYear != null ? expirationYear.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (pan != null ? pan.hashCode() : 0);
        result = 31 * result + (pinVerification != null ? pinVerification.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        result = 31 * result + (serviceCode != null ? serviceCode.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (trackData != null ? trackData.hashCode() : 0);
        result = 31 * result + (inputType != null ? inputType.hashCode() : 0);
        result = 31 * result + (unmaskedDigits != null ? unmaskedDigits.hashCode() : 0);
        result = 31 * result + (verification != null ? verification.hashCode() : 0);
        return result;
    }

    /**
     * Mirrors Card's fields except the derived unmaskedDigits, and adds brandCode as a second way
     * to choose the brand.
     */
    @SuppressWarnings("unused")
    public static class Builder {
        private String trackData;
        private Pan pan;
        private String countryCode;
        private String name;
        private String title;
        private String expirationYear;
        private String expirationMonth;
        private String serviceCode;
        private String pinVerification;
        private String discretionaryData;
        private String verification;
        private String postalCode;
        private InputType inputType;

        private Brand brand;
        private IssuerBank issuerBank;
        private String issuerIdNumber;

        /**
         * Read by build only when brand is null.
         */
        private String brandCode;

        public Builder() {
        }

        /**
         * Used by toBuilder. brandCode is left null, because the copied brand takes precedence in
         * build.
         */
        private Builder(Card card) {
            this.trackData = card.trackData;
            this.pan = card.pan;
            this.countryCode = card.countryCode;
            this.name = card.name;
            this.title = card.title;
            this.expirationMonth = card.expirationMonth;
            this.expirationYear = card.expirationYear;
            this.serviceCode = card.serviceCode;
            this.pinVerification = card.pinVerification;
            this.discretionaryData = card.discretionaryData;
            this.verification = card.verification;
            this.postalCode = card.postalCode;
            this.inputType = card.inputType;
            this.brand = card.brand;
            this.issuerBank = card.issuerBank;
            this.issuerIdNumber = card.issuerIdNumber;
        }

        /**
         * An explicit brand wins over brandCode. An empty or null brandCode means the brand is
         * guessed from the PAN. A short code no brand uses gives UNKNOWN.
         */
        public Card build() {
            Brand cardBrand = brand;
            if (cardBrand == null) {
                if (brandCode == null || brandCode.length() == 0) {
                    cardBrand = Card.guessBrand(pan);
                } else {
                    cardBrand = Brand.fromShortCode(brandCode);
                }
            }
            // A missing issuer bank becomes IssuerBank.UNKNOWN, so a built Card never holds a null
            // bank.
            IssuerBank bank = issuerBank == null ? IssuerBank.UNKNOWN : issuerBank;
            // The constructor derives unmaskedDigits from cardBrand and pan, so they stay
            // consistent with the resolved brand.
            return new Card(trackData, pan, countryCode, name, title, expirationYear, expirationMonth,
                    serviceCode, pinVerification, discretionaryData, verification, postalCode, cardBrand, bank, issuerIdNumber, inputType);
        }

        public Builder trackData(String trackData) {
            this.trackData = trackData;
            return this;
        }

        public Builder pan(Pan pan) {
            this.pan = pan;
            return this;
        }

        /**
         * Ignored when brand is also set. An empty string behaves like null and makes build guess
         * the brand from the PAN.
         */
        public Builder brandCode(String brandCode) {
            this.brandCode = brandCode;
            return this;
        }

        public Builder brand(Brand brand) {
            this.brand = brand;
            return this;
        }

        public Builder issuerBank(IssuerBank issuerBank) {
            this.issuerBank = issuerBank;
            return this;
        }

        public Builder issuerIdNumber(String issuerIdNumber) {
            this.issuerIdNumber = issuerIdNumber;
            return this;
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder expirationYear(String expirationYear) {
            this.expirationYear = expirationYear;
            return this;
        }

        public Builder expirationMonth(String expirationMonth) {
            this.expirationMonth = expirationMonth;
            return this;
        }

        /**
         * Splits a yyMM string. "2512" gives year "25" and month "12", and "251299" gives the same
         * because characters past the fourth are ignored. Null or a string shorter than four
         * clears both fields.
         */
        public Builder expirationDate(String yyMM) {
            if (yyMM == null || yyMM.length() < 4) {
                expirationYear = null;
                expirationMonth = null;
            } else {
                expirationYear = yyMM.substring(0, 2);
                expirationMonth = yyMM.substring(2, 4);
            }
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder serviceCode(String serviceCode) {
            this.serviceCode = serviceCode;
            return this;
        }

        public Builder pinVerification(String pinVerification) {
            this.pinVerification = pinVerification;
            return this;
        }

        public Builder discretionaryData(String discretionaryData) {
            this.discretionaryData = discretionaryData;
            return this;
        }

        public Builder verification(String verification) {
            this.verification = verification;
            return this;
        }

        public Builder postalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder inputType(InputType inputType) {
            this.inputType = inputType;
            return this;
        }
    }
}
