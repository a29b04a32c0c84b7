/*
 * Models a card tender in bill history: brand, card suffix, tip, EMV details and FeliCa fields on
 * top of the common tender fields. The nested Builder collects each value, build copies them into
 * final fields, and buildUpon reverses this through from so a tender can be changed by copy.
 * Display methods turn the brand into icons, descriptions and receipt names through the card brand
 * resources, with FeliCa cards handled apart using their FeliCa brand and masked number.
 */
package com.squareup.billhistory.model;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.CardBrandResources;
import com.squareup.util.Percentage;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.ReceiptTenderNameUtils;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import shadow.com.squareup.Card;

public class CreditCardTenderHistory extends TenderHistory {

  public static class Builder extends TenderHistory.Builder<CreditCardTenderHistory, Builder> {
    private Card.Brand brand;
    private CardTender.Card.FelicaBrand felicaBrand;
    private String felicaMaskedCardNumber;
    private String felicaTerminalId;
    private String cardSuffix;
    private String buyerName;
    private Money tip;
    private Percentage tipPercentage;
    private String authorizationCode;
    private String applicationPreferredName;
    private String buyerSelectedAccountName;
    private String applicationId;
    private CardTender.Emv.CardholderVerificationMethod cardholderVerificationMethod;
    private CardTender.Card.EntryMethod entryMethod;

    public Builder() {
      super(Type.CARD);
    }

    /**
     * Every card field is copied here; a field added to the class must also be added to this copy,
     * to the setters and to the constructor, or buildUpon will drop it.
     */
    @Override public Builder from(CreditCardTenderHistory copyFrom) {
      this.brand = copyFrom.brand;
      this.felicaBrand = copyFrom.felicaBrand;
      this.felicaMaskedCardNumber = copyFrom.felicaMaskedCardNumber;
      this.felicaTerminalId = copyFrom.felicaTerminalId;
      this.cardSuffix = copyFrom.cardSuffix;
      this.buyerName = copyFrom.buyerName;
      this.tip = copyFrom.tip;
      this.tipPercentage = copyFrom.tipPercentage;
      this.authorizationCode = copyFrom.authorizationCode;
      this.applicationPreferredName = copyFrom.applicationPreferredName;
      this.buyerSelectedAccountName = copyFrom.buyerSelectedAccountName;
      this.applicationId = copyFrom.applicationId;
      this.cardholderVerificationMethod = copyFrom.cardholderVerificationMethod;
      this.entryMethod = copyFrom.entryMethod;
      return super.from(copyFrom);
    }

    public Builder brand(Card.Brand brand) {
      this.brand = brand;
      return this;
    }

    public Builder felicaBrand(CardTender.Card.FelicaBrand felicaBrand) {
      this.felicaBrand = felicaBrand;
      return this;
    }

    public Builder felicaMaskedCardNumber(String felicaMaskedCardNumber) {
      this.felicaMaskedCardNumber = felicaMaskedCardNumber;
      return this;
    }

    public Builder felicaTerminalId(String felicaTerminalId) {
      this.felicaTerminalId = felicaTerminalId;
      return this;
    }

    public Builder cardSuffix(String cardSuffix) {
      this.cardSuffix = cardSuffix;
      return this;
    }

    public Builder buyerName(String buyerName) {
      this.buyerName = buyerName;
      return this;
    }

    /**
     * Stores the tip in this builder's own field, which the constructor copies into the tip that
     * tip() returns.
     */
    @Override public Builder tip(Money tip) {
      this.tip = tip;
      return this;
    }

    @Override public Builder tipPercentage(Percentage tipPercentage) {
      this.tipPercentage = tipPercentage;
      return this;
    }

    public Builder authorizationCode(String authorizationCode) {
      this.authorizationCode = authorizationCode;
      return this;
    }

    public Builder applicationPreferredName(String applicationPreferredName) {
      this.applicationPreferredName = applicationPreferredName;
      return this;
    }

    public Builder buyerSelectedAccountName(String buyerSelectedAccountName) {
      this.buyerSelectedAccountName = buyerSelectedAccountName;
      return this;
    }

    public Builder applicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    public Builder cardholderVerificationMethod(CardTender.Emv.CardholderVerificationMethod cardholderVerificationMethod) {
      this.cardholderVerificationMethod = cardholderVerificationMethod;
      return this;
    }

    public Builder entryMethod(CardTender.Card.EntryMethod entryMethod) {
      this.entryMethod = entryMethod;
      return this;
    }

    @Override public CreditCardTenderHistory build() {
      return new CreditCardTenderHistory(this);
    }
  }

  public final Card.Brand brand;
  public final CardTender.Card.FelicaBrand felicaBrand;
  public final String felicaMaskedCardNumber;
  public final String felicaTerminalId;
  public final String cardSuffix;
  public final String buyerName;
  public final Percentage tipPercentage;
  public final String authorizationCode;
  public final String applicationPreferredName;
  public final String buyerSelectedAccountName;
  public final String applicationId;
  public final CardTender.Emv.CardholderVerificationMethod cardholderVerificationMethod;
  public final CardTender.Card.EntryMethod entryMethod;

  public final Money tip;

  private CreditCardTenderHistory(Builder builder) {
    super(builder);
    this.brand = builder.brand;
    this.felicaBrand = builder.felicaBrand;
    this.felicaMaskedCardNumber = builder.felicaMaskedCardNumber;
    this.felicaTerminalId = builder.felicaTerminalId;
    this.cardSuffix = builder.cardSuffix;
    this.buyerName = builder.buyerName;
    this.tip = builder.tip;
    this.tipPercentage = builder.tipPercentage;
    // These four strings turn null into empty, so readers never see null for them, while the other
    // fields stay null when unset.
    this.authorizationCode = Strings.nullToEmpty(builder.authorizationCode);
    this.applicationPreferredName = Strings.nullToEmpty(builder.applicationPreferredName);
    this.buyerSelectedAccountName = Strings.nullToEmpty(builder.buyerSelectedAccountName);
    this.applicationId = Strings.nullToEmpty(builder.applicationId);
    this.cardholderVerificationMethod = builder.cardholderVerificationMethod;
    this.entryMethod = builder.entryMethod;
  }

  @Override public Builder buildUpon() {
    return new Builder().from(this);
  }

  /**
   * Returns the card's own tip field.
   */
  @Override public Money tip() {
    return tip;
  }

  @Override public Percentage getTipPercentage() {
    return tipPercentage;
  }

  @Override public GlyphTypeface.Glyph getBrandedTenderGlyphGlyph() {
    return ProtoGlyphs.card(brand, amount.currency_code);
  }

  @Override public int getImageResId() {
    // For FeliCa cards the FeliCa brand picks the icon; a FeliCa brand not listed falls out of the
    // switch and takes the base icon like any other card.
    if (brand == Card.Brand.FELICA) {
      switch (felicaBrand) {
        case FELICA_ID:
          return R.drawable.payment_card_id_24;
        case FELICA_QP:
          return R.drawable.payment_card_quicpay_24;
        case FELICA_TRANSPORTATION:
          return R.drawable.payment_card_ic_24;
      }
    }
    return super.getImageResId();
  }

  @Override public CharSequence getDescription(Res res) {
    if (brand == Card.Brand.FELICA) {
      StringBuilder desc = new StringBuilder();
      // Each listed FeliCa brand adds its label; an unlisted one adds nothing, leaving only the
      // separator and the masked number.
      switch (felicaBrand) {
        case FELICA_QP:
          desc.append(res.getString(R.string.receipt_tender_felica_qp));
          break;
        case FELICA_ID:
          desc.append(res.getString(R.string.receipt_tender_felica_id));
          break;
        case FELICA_TRANSPORTATION:
          desc.append(res.getString(R.string.receipt_tender_felica_suica));
          break;
      }
      // A non-breaking space keeps the label and the masked number on one line; for example, a
      // QUICPay card becomes its label, that space, then its masked number.
      desc.append("\u00a0").append(felicaMaskedCardNumber);
      return desc.toString();
    }
    // Brands other than FeliCa use their short brand name in the shared card phrase.
    return getDescription(res, CardBrandResources.forBrand(brand).shortBrandNameId);
  }

  @Override public CharSequence getUppercaseDescription(Res res) {
    // Uses the shared phrase with the uppercase short brand name; there is no separate FeliCa
    // branch here, so FeliCa cards also go through this phrase.
    return getDescription(res,
        CardBrandResources.forBrand(brand).shortUppercaseBrandNameId);
  }

  @Override public String getReceiptTenderName(Res res) {
    // The receipt name is built from the buyer-facing brand name, the suffix and the entry method,
    // each passed as stored, so the suffix and entry method may be null.
    return ReceiptTenderNameUtils.getReceiptCardTenderName(res,
        CardBrandResources.forBrand(brand).buyerBrandNameId, cardSuffix, entryMethod);
  }

  private CharSequence getDescription(Res res, int cardBrandNameId) {
    // Fills the card_brand and card_suffix keys of the receipt_detail_card phrase; a null suffix
    // becomes an empty string so the placeholder is still filled.
    return res.phrase(R.string.receipt_detail_card)
        .put("card_brand", res.getString(cardBrandNameId))
        .put("card_suffix", cardSuffix == null ? "" : cardSuffix)
        .format();
  }
}
