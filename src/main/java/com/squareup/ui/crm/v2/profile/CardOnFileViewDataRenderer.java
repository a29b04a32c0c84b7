/*
 * Builds the display data for a contact's card-on-file section. viewData either returns a hidden
 * section when the setting is off, or walks the contact's stored instruments in list order and
 * turns each into a row through buildRowForInstrument. Each row gets a brand icon, a
 * name-and-number label and an expiry line. The actionEnabled flag does two jobs: it decides
 * whether the header button shows, and it is copied into every row. The res and expiry helper
 * fields are used only while rows are built.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.card.CardBrands;
import com.squareup.card.ExpirationHelper;
import com.squareup.cardonfile.StoredInstrumentHelper;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.instruments.CardSummary;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.rows.CardOnFileRow;
import com.squareup.ui.crm.rows.ProfileSectionHeader.ActionButtonState;
import com.squareup.util.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.Card;

import static com.squareup.util.Preconditions.nonNull;

public class CardOnFileViewDataRenderer {
  private final CustomerManagementSettings settings;
  private final Res res;
  private final ExpirationHelper expiryHelper;

  @Inject CardOnFileViewDataRenderer(Res res, CustomerManagementSettings settings,
      ExpirationHelper expiryHelper) {
    this.settings = settings;
    this.res = res;
    this.expiryHelper = expiryHelper;
  }

  /**
   * When the setting is on, the section is always visible. A null instruments_on_file or an empty
   * instrument list gives a visible section with an empty card list, not a hidden one.
   */
  public CardOnFileSectionView.ViewData viewData(Contact contact,
      boolean actionEnabled) {
    // The ViewData returned here always has its visible flag false, so the button state and list
    // it carries are placeholders.
    if (!settings.isCardOnFileEnabled()) {
      return new CardOnFileSectionView.ViewData(
          /* Hides the section */
          false,
          /* button state (not used when hiding section) */
          ActionButtonState.GONE,
          /* empty cards list (not used when hiding section) */
          Collections.emptyList());
    }
    List<CardOnFileRow.ViewData> cards = new ArrayList<>();
    if (contact.instruments_on_file != null && !contact.instruments_on_file.instrument.isEmpty()) {
      for (InstrumentSummary instrument : contact.instruments_on_file.instrument) {
        // Rows keep the server's instrument order, and each row holds its InstrumentSummary so a
        // later action can refer back to it.
        cards.add(buildRowForInstrument(instrument, actionEnabled));
      }
    }

    return new CardOnFileSectionView.ViewData(
        true,
        actionEnabled ? ActionButtonState.ENABLED : ActionButtonState.GONE,
        cards);
  }

  private CardOnFileRow.ViewData buildRowForInstrument(InstrumentSummary instrument,
      boolean actionEnabled) {
    // Every instrument must carry a card summary; the label names the field for the nonNull check.
    CardSummary cardSummary = nonNull(instrument.card, "instrument.card");
    // The gift-card flag only changes the expiry text; the icon for gift cards comes from the
    // brand switch.
    boolean isGiftCard = cardSummary.card.brand == CardTender.Card.Brand.SQUARE_GIFT_CARD_V2;
    // Expiry is computed once and used twice, for the expiry text and for the row's expired flag,
    // so the two always agree.
    boolean cardExpired = expiryHelper.isExpired(cardSummary.card.brand, cardSummary.expiration_date);
    return new CardOnFileRow.ViewData(
        getDrawableFromBrand(CardBrands.toCardBrand(cardSummary.card.brand)),
        StoredInstrumentHelper.formatNameAndNumber(cardSummary),
        formatCardExpiry(cardSummary, cardExpired, isGiftCard),
        cardExpired,
        actionEnabled,
        instrument);
  }

  /**
   * Maps a card brand to its icon resource. Any brand not listed, such as an unknown one, falls
   * back to the generic payment icon.
   */
  private int getDrawableFromBrand(Card.Brand brand) {
    switch (brand) {
      case AMERICAN_EXPRESS:
        return R.drawable.crm_payment_amex;
      case DISCOVER:
        return R.drawable.crm_payment_discover;
      case DISCOVER_DINERS:
        return R.drawable.crm_payment_dinersclub;
      case INTERAC:
        return R.drawable.crm_payment_interac;
      case JCB:
        return R.drawable.crm_payment_jcb;
      case MASTER_CARD:
        return R.drawable.crm_payment_mastercard;
      case SQUARE_GIFT_CARD_V2:
        return R.drawable.crm_payment_giftcard;
      case UNION_PAY:
        return R.drawable.crm_payment_unionpay;
      case VISA:
        return R.drawable.crm_payment_visa;
      default:
        return R.drawable.crm_payment_generic;
    }
  }

  /**
   * An expired card shows the expired string even if it is a gift card, because expired is checked
   * first. Otherwise a gift card gets null text, and any other card gets the phrase with its
   * expiration month and year filled in.
   */
  private CharSequence formatCardExpiry(CardSummary card, boolean expired, boolean isGiftCard) {
    if (expired) {
      return res.getString(R.string.card_on_file_expired);
    } else if (isGiftCard) {
      // Gift cards show no expiration date.
      return null;
    }
    return res.phrase(R.string.crm_cardonfile_expiry)
        .put("month", card.expiration_date.month)
        .put("year", card.expiration_date.year)
        .format();
  }
}
