/*
 * Static helpers that turn card data into display strings. A map from JSON brand string to Brand
 * is built once at class load and backs brandFromJson. formattedMask draws a dot mask in the
 * brand's digit grouping and overwrites its tail with the known digits. The Card and Brand
 * overloads of formattedBrandAndUnmaskedDigits resolve a short brand name id through
 * CardBrandResources and hand off to the int-id versions, which fill the saved_card phrase. Owner
 * names are parsed from "last/first.title" into a CardOwnerName, whose format picks a phrase by
 * which parts are non-blank.
 */
package com.squareup.text;

import android.content.res.Resources;

import com.squareup.logging.RemoteLog;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import java.util.HashMap;
import java.util.Map;

import shadow.com.squareup.Card;
import shadow.com.squareup.Card.Brand;

import static com.squareup.util.Strings.forceTitleCase;
import static com.squareup.util.Strings.isBlank;
import static com.squareup.util.Strings.trim;

public final class Cards {
  /**
   * Filled only by the static block below; put overwrites, so if two brands shared a JSON
   * representation the later one in Brand.values() would win.
   */
  private static final Map<String, Brand> jsonStringToBrand = new HashMap<>();

  static {
    // Runs at class load, so the map is complete before any static method can read it.
    for (final Brand b : Brand.values()) {
      jsonStringToBrand.put(b.getJsonRepresentation(), b);
    }
  }

  /** The character used to separate last and first name on a card. */
  public static final String CARD_NAME_SEPARATOR = "/";

  /**
   * On a card, the character used to separate the card owner's first name from their title.
   */
  public static final String CARD_TITLE_SEPARATOR = ".";

  /**
   * Any string with no matching brand yields UNKNOWN rather than null, so callers never need a
   * null check.
   */
  public static Brand brandFromJson(String jsonValue) {
    Brand brand = jsonStringToBrand.get(jsonValue);
    return brand == null ? Brand.UNKNOWN : brand;
  }

  /**
   * Converts a {@code brand} and {@code unmaskedDigits} to a masked card number
   * like "•••• •••• •••• 1234". At most {@link Brand#unmaskedDigits()} trailing digits
   * are shown.
   */
  public static String formattedMask(Brand brand, String unmaskedDigits) {
    // The mask is first built entirely from dots and spaces, then its tail is replaced with real
    // digits.
    StringBuilder mask = new StringBuilder();
    switch (brand) {
      // American Express uses 4-6-5 groups (15 dots); every other brand uses four groups of 4 (16
      // dots); the final group has no trailing space, so the mask ends on a dot.
      case AMERICAN_EXPRESS:
        mask.append("\u2022\u2022\u2022\u2022 "); //4 dots.
        mask.append("\u2022\u2022\u2022\u2022\u2022\u2022 "); //6 dots.
        mask.append("\u2022\u2022\u2022\u2022\u2022"); //5 dots.
        break;
      default:
        mask.append("\u2022\u2022\u2022\u2022 "); //4 dots.
        mask.append("\u2022\u2022\u2022\u2022 "); //4 dots.
        mask.append("\u2022\u2022\u2022\u2022 "); //4 dots.
        mask.append("\u2022\u2022\u2022\u2022"); //4 dots.
        break;
    }
    // Null digits leave the mask all dots. With the default layout, "98761234" and a brand limit
    // of 4 give digitsFound 4, so the last four dots become "1234"; input "12" gives digitsFound
    // 2, and the mask ends "••12".
    if (unmaskedDigits != null) {
      int digitsFound = Math.min(unmaskedDigits.length(), brand.unmaskedDigits());
      // Holds the last digitsFound characters, which can be fewer than four.
      String lastFour = unmaskedDigits.substring(unmaskedDigits.length() - digitsFound);
      mask.replace(mask.length() - digitsFound, mask.length(), lastFour);
    }
    return mask.toString();
  }

  /**
   * The four Card and Brand overloads differ only in taking Res or Android Resources; each looks
   * up the short brand name id and delegates to the int-id overload of the same resource type.
   */
  public static String formattedBrandAndUnmaskedDigits(Res res, Card card) {
    return formattedBrandAndUnmaskedDigits(res,
        CardBrandResources.forBrand(card.getBrand()).shortBrandNameId,
        card.getUnmaskedDigits());
  }

  public static String formattedBrandAndUnmaskedDigits(Resources resources, Card card) {
    return formattedBrandAndUnmaskedDigits(resources,
        CardBrandResources.forBrand(card.getBrand()).shortBrandNameId,
        card.getUnmaskedDigits());
  }

  public static String formattedBrandAndUnmaskedDigits(Res res, Brand brand,
      String unmaskedDigits) {
    return formattedBrandAndUnmaskedDigits(res,
        CardBrandResources.forBrand(brand).shortBrandNameId,
        unmaskedDigits);
  }

  public static String formattedBrandAndUnmaskedDigits(Resources resources, Brand brand,
      String unmaskedDigits) {
    return formattedBrandAndUnmaskedDigits(resources,
        CardBrandResources.forBrand(brand).shortBrandNameId,
        unmaskedDigits);
  }

  /**
   * Same output as the brand overloads, but with the gift card or electronic gift card string
   * standing in for the brand name.
   */
  public static String formattedGiftCard(Res res, String unmaskedDigits, boolean isElectronic) {
    int brandNameId = isElectronic ? R.string.electronic_gift_card : R.string.gift_card;
    return formattedBrandAndUnmaskedDigits(res, brandNameId, unmaskedDigits);
  }

  public static String formattedBrandAndUnmaskedDigits(Resources resources, int shortBrandNameId,
      String unmaskedDigits) {
    // Blank or null digits become the "####" placeholder, so the phrase always receives a value
    // for unmasked_digits.
    String digits = isBlank(unmaskedDigits) ? "####" : unmaskedDigits;
    return Phrase.from(resources, R.string.saved_card)
        .put("card_brand", resources.getString(shortBrandNameId))
        .put("unmasked_digits", digits)
        .format()
        .toString();
  }

  /**
   * Mirror of the Resources overload above, but reads the phrase and brand string through Res.
   */
  public static String formattedBrandAndUnmaskedDigits(Res res, int shortBrandNameId,
      String unmaskedDigits) {
    String digits = isBlank(unmaskedDigits) ? "####" : unmaskedDigits;
    return res.phrase(R.string.saved_card)
        .put("card_brand", res.getString(shortBrandNameId))
        .put("unmasked_digits", digits)
        .format()
        .toString();
  }

  /**
   * Parses a raw card owner name and formats it for display. Returns an empty string if the
   * name is blank or can't be parsed.
   */
  public static String formattedCardOwnerName(Res res, String cardOwnerName) {
    CardOwnerName owner;
    try {
      // Any exception from parsing is caught so that a malformed name yields an empty string
      // instead of failing the caller.
      owner = parseCardOwnerName(cardOwnerName);
    } catch (Exception e) {
      // Only a redacted form of the name goes into the remote log.
      RemoteLog.w(e, "Error parsing card name like " + Strings.redactAlpha(cardOwnerName));
      return "";
    }
    // A null owner means the input was blank.
    return owner == null ? "" : owner.format(res);
  }

  /**
   * Builds the formatted name directly from the first and last name components, with no title.
   *
   * Does all the same magic case work as {@link #formattedCardOwnerName(Res, String)},
   * but without the parsing cost.
   **/
  public static String formattedCardOwnerName(Res res, String firstName, String lastName) {
    // No title is passed, so the name goes straight to the constructor's title-casing without any
    // separator parsing.
    return new CardOwnerName(null, firstName, lastName).format(res);
  }

  /** Parses a formatted card owner name into its 3 constituent fields: title, first, and last. */
  public static CardOwnerName parseCardOwnerName(String cardOwnerName) {
    // Callers must handle null for blank input; formattedCardOwnerName maps it to "".
    if (isBlank(cardOwnerName)) {
      return null;
    }

    // Title and last name default to "" when their separators are absent.
    String ownerTitle = "";
    String ownerLastName = "";
    String ownerFirstName;

    // Card names look like "last/first.title"; the last name and title are optional.
    int slashIndex = cardOwnerName.indexOf(CARD_NAME_SEPARATOR);
    // Splits on the first "/" only, e.g. "DOE/JOHN.MR" gives last name "DOE" and leaves "JOHN.MR".
    if (slashIndex != -1) {
      ownerLastName = trim(cardOwnerName.substring(0, slashIndex));
      cardOwnerName = cardOwnerName.substring(slashIndex + 1);
    }

    // Splits the remainder on its first ".", e.g. "JOHN.MR" gives first name "JOHN" and title
    // "MR"; every part is then passed through forceTitleCase by the constructor.
    int titleIndex = cardOwnerName.indexOf(CARD_TITLE_SEPARATOR);
    if (titleIndex != -1) {
      ownerFirstName = trim(cardOwnerName.substring(0, titleIndex));
      ownerTitle = trim(cardOwnerName.substring(titleIndex + 1));
    } else {
      // With no ".", the whole remainder is the first name, e.g. "SMITH" gives first "SMITH" and
      // empty last name and title.
      ownerFirstName = trim(cardOwnerName);
    }

    return new CardOwnerName(ownerTitle, ownerFirstName, ownerLastName);
  }

  private Cards() {
  }

  /**
   * Immutable; each part is normalized by forceTitleCase at construction, so equals and hashCode
   * compare the normalized values.
   */
  public static final class CardOwnerName {
    public final String title;
    public final String firstName;
    public final String lastName;

    CardOwnerName(String title, String firstName, String lastName) {
      this.title = forceTitleCase(title);
      this.firstName = forceTitleCase(firstName);
      this.lastName = forceTitleCase(lastName);
    }

    /**
     * With a title, uses title+first+last when both names are present, else title+first, else
     * title+last (chosen even when last is blank). Without a title, uses the first+last phrase,
     * else the first name alone, else the last name, which may be blank.
     */
    public String format(Res res) {
      if (!isBlank(title)) {
        return !isBlank(firstName) && !isBlank(lastName)
            ? res.phrase(R.string.card_formatted_title_first_last)
            .put("title", title)
            .put("first_name", firstName)
            .put("last_name", lastName)
            .format()
            .toString()
            : !isBlank(firstName)
                ? res.phrase(R.string.card_formatted_title_first)
                .put("title", title)
                .put("first_name", firstName)
                .format()
                .toString()
                : res.phrase(R.string.card_formatted_title_last)
                .put("title", title)
                .put("last_name", lastName)
                .format()
                .toString();
      }
      return (!isBlank(firstName) && !isBlank(lastName)) ?
          res.phrase(R.string.card_formatted_first_last)
            .put("first_name", firstName)
            .put("last_name", lastName).format().toString()
          : !isBlank(firstName) ? firstName : lastName;
    }

    /**
     * Null-safe comparison of all three parts, consistent with hashCode below.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final CardOwnerName that = (CardOwnerName) o;

      if (title != null ? !title.equals(that.title) : that.title != null) return false;
      if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) {
        return false;
      }
      return !(lastName != null ? !lastName.equals(that.lastName) : that.lastName != null);
    }

    @Override public int hashCode() {
      // Standard 31-multiplier combination over title, firstName and lastName, with null parts
      // counting as 0.
      int result = title != null ? title.hashCode() : 0;
      result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
      result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
      return result;
    }
  }
}
