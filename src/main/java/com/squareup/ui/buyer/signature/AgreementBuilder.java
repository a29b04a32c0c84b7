/*
 * Builds the cardholder agreement text shown for a signature, either as a finished CharSequence
 * through Phrase or as a PhraseModel that resolves later against a given Locale, plus a fixed
 * agreement string for printed receipts. Both paths resolve the cardholder name, pick one of four
 * disclaimer templates by whether the name and authorization code are blank, then fill
 * refund_policy, card_brand_phrase and card_suffix. Public methods taking a RequiresCardAgreement
 * pull payer, card and authorization code from it.
 */
package com.squareup.ui.buyer.signature;

import com.squareup.payment.Payer;
import com.squareup.payment.RequiresCardAgreement;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.CardBrandResources;
import com.squareup.text.Cards;
import com.squareup.ui.ClickableTextModel;
import com.squareup.ui.resources.PhraseModel;
import com.squareup.ui.resources.ResourceString;
import com.squareup.util.LocaleTextModel;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.Card;

public class AgreementBuilder {
  private final Res res;

  @Inject public AgreementBuilder(Res res) {
    this.res = res;
  }

  /**
   * Formats a finished agreement from the callback's payer, card and authorization code; a null
   * refundPolicy becomes an empty refund_policy value.
   */
  public CharSequence buildCardPaymentAgreementForDevice(
      RequiresCardAgreement callback, CharSequence refundPolicy, Res res) {
    return agreement(
        callback.getPayer(),
        callback.getCard(), callback.getAuthorizationCode(), refundPolicy, res);
  }

  public CharSequence agreementTest(Payer payer, Card card, String authCode, String policy, Res res) {
    if (policy != null) {
      return agreement(payer, card, authCode, policy, res);
    }
    return agreement(payer, card, authCode, (CharSequence) null, res);
  }

  /**
   * Takes the same inputs as the CharSequence path but returns an unformatted PhraseModel whose
   * text resolves against locale; a null model leaves refund_policy empty.
   */
  public PhraseModel buildCardPaymentTextModelAgreementForDevice(RequiresCardAgreement callback,
      ClickableTextModel model, Locale locale) {
    return textModelAgreement(callback.getPayer(), callback.getCard(), callback.getAuthorizationCode(), model, locale);
  }

  public PhraseModel phraseModelagreementTest(Payer payer, Card card, String authCode, ClickableTextModel model, Locale locale) {
    PhraseModel textModelAgreement = textModelAgreement(payer, card, authCode, model, locale);
    // Append nothing for refund policy.
    textModelAgreement.with("refund_policy", "");
    return textModelAgreement;
  }

  /**
   * Printed receipts use one fixed issuer agreement string, with no name, authorization code,
   * brand or card digits filled in.
   */
  public String buildCardPaymentAgreementForPrinting() {
    return res.getString(R.string.paper_signature_card_issuer_agreement);
  }

  /**
   * Returns the same trimmed name that the agreement texts embed, or an empty string when neither
   * payer nor card supplies one.
   */
  public String getCardholderName(RequiresCardAgreement callback) {
    return getCardholderName(res, callback.getPayer(), callback.getCard()).toString();
  }

  private PhraseModel textModelAgreement(Payer payer, Card card, String authCode, ClickableTextModel model, Locale locale) {
    CharSequence cardholderName = getCardholderName(res, payer, card);
    // The brand phrase stays a resource reference tied to locale rather than a resolved string, so
    // it localizes together with the rest of the model.
    LocaleTextModel cardBrandPhrase = new LocaleTextModel<>(locale, new ResourceString(CardBrandResources.forBrand(card.getBrand())
        .buyerCardPhrase));
    PhraseModel agreementPhrase = getAgreementPhraseModel(cardholderName, authCode, locale);
    if (model != null) {
      agreementPhrase.with("refund_policy", model);
    } else {
      agreementPhrase.with("refund_policy", "");
    }
    agreementPhrase.with("card_brand_phrase", cardBrandPhrase);
    agreementPhrase.with("card_suffix", getUnmaskedDigits(card));
    return agreementPhrase;
  }

  private CharSequence agreement(Payer payer, Card card, String authCode, CharSequence policy, Res res) {
    // The fallback card owner name is formatted with the injected res field, while the brand
    // phrase and disclaimer template come from the res argument.
    CharSequence cardholderName = getCardholderName(this.res, payer, card);
    String cardBrandPhrase = res.getString(CardBrandResources.forBrand(card.getBrand()).buyerCardPhrase);
    Phrase agreementPhrase = getAgreementString(cardholderName, authCode, res);
    if (policy != null) {
      agreementPhrase.put("refund_policy", policy);
    } else {
      agreementPhrase.put("refund_policy", "");
    }
    agreementPhrase.put("card_brand_phrase", cardBrandPhrase);
    agreementPhrase.put("card_suffix", getUnmaskedDigits(card));
    // format substitutes every put value into the chosen template and returns the resulting text.
    return agreementPhrase.format();
  }

  /**
   * Makes the same four-way template choice as getAgreementString, but wraps each template in a
   * LocaleTextModel and adds values with with instead of put.
   */
  private PhraseModel getAgreementPhraseModel(CharSequence cardholderName, String authCode, Locale locale) {
    boolean cardholderNameBlank = Strings.isBlank(cardholderName);
    boolean authCodeBlank = Strings.isBlank(authCode);
    if (cardholderNameBlank && authCodeBlank) {
      return new PhraseModel(new LocaleTextModel(locale,
          new ResourceString(R.string.buyer_signature_disclaimer_no_name_no_auth)));
    } else if (cardholderNameBlank) {
      return new PhraseModel(new LocaleTextModel(locale, new ResourceString(R.string.buyer_signature_disclaimer_no_name)))
          .with("auth_number", authCode);
    } else if (authCodeBlank) {
      return new PhraseModel(new LocaleTextModel(locale, new ResourceString(R.string.buyer_signature_disclaimer_no_auth)))
          .with("cardholder_name", cardholderName.toString());
    } else {
      return new PhraseModel(new LocaleTextModel(locale, new ResourceString(R.string.buyer_signature_disclaimer)))
          .with("cardholder_name", cardholderName.toString())
          .with("auth_number", authCode);
    }
  }

  /**
   * Only the values a template uses are put, so each branch differs in keys. Example: a blank name
   * with authorization code "123456" selects buyer_signature_disclaimer_no_name and puts only
   * auth_number.
   */
  private Phrase getAgreementString(CharSequence cardholderName, String authCode, Res res) {
    boolean cardholderNameBlank = Strings.isBlank(cardholderName);
    boolean authCodeBlank = Strings.isBlank(authCode);
    if (cardholderNameBlank && authCodeBlank) {
      return res.phrase(R.string.buyer_signature_disclaimer_no_name_no_auth);
    } else if (cardholderNameBlank) {
      return res.phrase(R.string.buyer_signature_disclaimer_no_name) //
          .put("auth_number", authCode);
    } else if (authCodeBlank) {
      return res.phrase(R.string.buyer_signature_disclaimer_no_auth) //
          .put("cardholder_name", cardholderName);
    } else {
      return res.phrase(R.string.buyer_signature_disclaimer) //
          .put("cardholder_name", cardholderName) //
          .put("auth_number", authCode);
    }
  }

  /**
   * Prefers the payer's name and falls back to the card's owner name formatted by
   * Cards.formattedCardOwnerName. A non-blank result is trimmed, so "  NAME  " becomes "NAME".
   */
  private static CharSequence getCardholderName(Res res, Payer payer, Card card) {
    String cardholderName = payer.getName();
    if (Strings.isBlank(cardholderName)) {
      cardholderName = Cards.formattedCardOwnerName(res, card.getName());
    }
    if (Strings.isBlank(cardholderName)) {
      return "";
    } else {
      return cardholderName.trim();
    }
  }

  /**
   * Uses "####" as the card_suffix value when the card has no unmasked digits.
   */
  private static String getUnmaskedDigits(Card card) {
    String unmaskedDigits = card.getUnmaskedDigits();
    return unmaskedDigits == null ? "####" : unmaskedDigits;
  }
}
