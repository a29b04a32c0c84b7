/*
 * Maps each supported card brand to five Android string resource ids: full name, short name,
 * uppercase short name, buyer-facing name and buyer phrase. The table is filled once in a static
 * block and read through forBrand, which fails loudly for a brand with no entry. The constructor
 * is private, so instances are built only here, and all fields are final, so entries do not change
 * after the class loads.
 */
package com.squareup.text;

import static shadow.com.squareup.Card.Brand.ALIPAY;
import static shadow.com.squareup.Card.Brand.AMERICAN_EXPRESS;
import static shadow.com.squareup.Card.Brand.CASH_APP;
import static shadow.com.squareup.Card.Brand.DISCOVER;
import static shadow.com.squareup.Card.Brand.DISCOVER_DINERS;
import static shadow.com.squareup.Card.Brand.EFTPOS;
import static shadow.com.squareup.Card.Brand.FELICA;
import static shadow.com.squareup.Card.Brand.INTERAC;
import static shadow.com.squareup.Card.Brand.JCB;
import static shadow.com.squareup.Card.Brand.MASTER_CARD;
import static shadow.com.squareup.Card.Brand.SQUARE_CAPITAL_CARD;
import static shadow.com.squareup.Card.Brand.SQUARE_GIFT_CARD_V2;
import static shadow.com.squareup.Card.Brand.UNION_PAY;
import static shadow.com.squareup.Card.Brand.UNKNOWN;
import static shadow.com.squareup.Card.Brand.VISA;

import com.squareup.sdk.reader.api.R;

import java.util.EnumMap;
import java.util.Map;

import shadow.com.squareup.Card;

/**
 * Resource mappings for every {@link Card.Brand}.
 */
public class CardBrandResources {
  /**
   * EnumMap keyed by Card.Brand, so lookups go by enum constant and a null key finds no entry.
   */
  private static Map<Card.Brand, CardBrandResources> instances =
      new EnumMap<Card.Brand, CardBrandResources>(Card.Brand.class);
  static {
    // Arguments follow the constructor order: brand name, short name, short uppercase name, buyer
    // name, buyer phrase.
    instances.put(VISA,
        new CardBrandResources(R.string.card_brand_visa, R.string.card_brand_visa,
            R.string.card_brand_visa_uppercase, R.string.buyer_card_brand_visa,
            R.string.buyer_card_brand_visa_phrase));
    // Mastercard reuses its buyer brand name in the buyer-phrase slot instead of a separate phrase
    // string.
    instances.put(MASTER_CARD,
        new CardBrandResources(R.string.card_brand_mastercard, R.string.card_brand_mastercard,
            R.string.card_brand_mastercard_uppercase, R.string.buyer_card_brand_mastercard,
            R.string.buyer_card_brand_mastercard));
    // Alipay, like Cash App, FeliCa and UNKNOWN below, gets the generic unknown-brand strings in
    // every slot.
    instances.put(ALIPAY,
        new CardBrandResources(R.string.card_brand_unknown, R.string.card_brand_unknown,
            R.string.card_brand_unknown_uppercase, R.string.buyer_card_brand_unknown,
            R.string.buyer_card_brand_unknown_phrase));
    // American Express is the one entry whose short name differs from its full name.
    instances.put(AMERICAN_EXPRESS,
        new CardBrandResources(R.string.card_brand_amex, R.string.card_brand_amex_short,
            R.string.card_brand_amex_short_uppercase, R.string.buyer_card_brand_amex,
            R.string.buyer_card_brand_amex_phrase));
    instances.put(CASH_APP, new CardBrandResources(R.string.card_brand_unknown,
        R.string.card_brand_unknown, R.string.card_brand_unknown_uppercase,
        R.string.buyer_card_brand_unknown, R.string.buyer_card_brand_unknown_phrase));
    instances.put(DISCOVER,
        new CardBrandResources(R.string.card_brand_discover, R.string.card_brand_discover,
            R.string.card_brand_discover_uppercase, R.string.buyer_card_brand_discover,
            R.string.buyer_card_brand_discover_phrase));
    // Discover Diners shares every string with Discover, so the two brands display identically.
    instances.put(DISCOVER_DINERS,
        new CardBrandResources(R.string.card_brand_discover, R.string.card_brand_discover,
            R.string.card_brand_discover_uppercase, R.string.buyer_card_brand_discover,
            R.string.buyer_card_brand_discover_phrase));
    instances.put(JCB,
        new CardBrandResources(R.string.card_brand_jcb, R.string.card_brand_jcb,
            R.string.card_brand_jcb_uppercase, R.string.buyer_card_brand_jcb,
            R.string.buyer_card_brand_jcb_phrase));
    instances.put(UNION_PAY,
        new CardBrandResources(R.string.card_brand_cup, R.string.card_brand_cup,
            R.string.card_brand_cup_uppercase, R.string.buyer_card_brand_cup,
            R.string.buyer_card_brand_cup_phrase));

    instances.put(SQUARE_GIFT_CARD_V2,
        new CardBrandResources(R.string.gift_card, R.string.gift_card,
            R.string.gift_card_uppercase, R.string.buyer_card_brand_gift_card,
            R.string.buyer_card_brand_gift_card_phrase));
    // EFTPOS uses one string for all five slots, so its uppercase, buyer name and phrase forms
    // read the same as its name.
    instances.put(EFTPOS,
        new CardBrandResources(R.string.card_brand_eftpos, R.string.card_brand_eftpos,
            R.string.card_brand_eftpos, R.string.card_brand_eftpos, R.string.card_brand_eftpos));
    instances.put(FELICA,
        new CardBrandResources(R.string.card_brand_unknown, R.string.card_brand_unknown,
            R.string.card_brand_unknown_uppercase, R.string.buyer_card_brand_unknown,
            R.string.buyer_card_brand_unknown_phrase));
    instances.put(UNKNOWN,
        new CardBrandResources(R.string.card_brand_unknown, R.string.card_brand_unknown,
            R.string.card_brand_unknown_uppercase, R.string.buyer_card_brand_unknown,
            R.string.buyer_card_brand_unknown_phrase));
    instances.put(INTERAC,
        new CardBrandResources(R.string.card_brand_interac, R.string.card_brand_interac,
            R.string.card_brand_interac_uppercase, R.string.buyer_card_brand_interac,
            R.string.buyer_card_brand_interac_phrase));
    instances.put(SQUARE_CAPITAL_CARD,
        new CardBrandResources(R.string.card_brand_square_capital_card,
            R.string.card_brand_square_capital_card, R.string.card_brand_square_capital_card_uppercase,
            R.string.buyer_card_brand_square_capital_card, R.string.buyer_card_brand_square_capital_card_phrase));
  }

  /**
   * Any Card.Brand constant not put above, or a null brand, throws an AssertionError naming the
   * brand; no default entry is ever returned.
   */
  public static CardBrandResources forBrand(Card.Brand brand) {
    CardBrandResources resource = instances.get(brand);
    if (resource == null) {
      throw new AssertionError("Unknown brand: " + brand);
    }
    return resource;
  }

  /**
   * These fields hold resource ids, not text; to get the text they must be resolved through
   * Android resources.
   */
  public final int brandNameId;
  public final int shortBrandNameId;
  public final int shortUppercaseBrandNameId;

  public final int buyerBrandNameId;
  /**
   * Named without the Id suffix but, like the other fields, holds an R.string id.
   */
  public final int buyerCardPhrase;

  /**
   * Private, so the static table is the only source of instances.
   */
  private CardBrandResources(int brandNameId, int shortBrandNameId, int shortUppercaseBrandNameId,
      int buyerBrandNameId, int buyerCardPhrase) {
    this.brandNameId = brandNameId;
    this.shortBrandNameId = shortBrandNameId;
    this.shortUppercaseBrandNameId = shortUppercaseBrandNameId;
    this.buyerBrandNameId = buyerBrandNameId;
    this.buyerCardPhrase = buyerCardPhrase;
  }
}
