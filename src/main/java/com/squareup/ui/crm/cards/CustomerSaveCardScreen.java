/*
 * Defines a card-layer CRM screen where a card is attached to a customer, plus the presenter that
 * drives it. A card can arrive in three ways: keyed into the view's editor, swiped, or dipped when
 * the runner reports dip support. Each path writes the card, its card data and its entry method
 * into the runner's SaveCardSharedState. First and last name fields are tracked beside the card,
 * and every change reruns onFieldChanged, which enables Next only when there is a card and two
 * non-blank names. Next logs an analytics event and asks the runner to show the email screen,
 * while back and the X button cancel through the runner.
 */
package com.squareup.ui.crm.cards;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.Pan;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.analytics.event.v1.CardOnFileActionEvent;
import com.squareup.cardreader.CardInfo;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.intents.Intents;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.payment.CardConverter;
import com.squareup.payment.CardConverterUtils;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.CustomerProfile;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.Cards;
import com.squareup.ui.WithComponent;
import com.squareup.ui.cardreader.HudToasts;
import com.squareup.ui.crm.emv.CofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.CrmScopeType;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.flow.SaveCardSharedState;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Optional;
import com.squareup.util.Preconditions;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.wavpool.swipe.SwipeEvents;

import dagger.Provides;
import dagger.Subcomponent;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.Card;
import shadow.mortar.ViewPresenter;

/** Screen for saving a card on file to a customer. */
@WithComponent(CustomerSaveCardScreen.Component.class)
@CardScreen
public class CustomerSaveCardScreen extends InCrmScope implements EmvSwipePassthroughEnabler.SwipePassthrough,
    LayoutScreen {

  /**
   * Rebuilds the screen from a parcel by reading back the single parent key that doWriteToParcel
   * writes; this read must mirror that write.
   */
  public static final Parcelable.Creator<CustomerSaveCardScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(
          inBundle -> {
                RegisterTreeKey crmPath = inBundle.readParcelable(RegisterTreeKey.class.getClassLoader());
                return new CustomerSaveCardScreen(crmPath);
              });

  /**
   * crmPath is the parent tree key that places this screen inside its CRM flow, and it is also the
   * value that gets parcelled.
   */
  public CustomerSaveCardScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  /**
   * Parcels crmPath, which CREATOR reads back as its only value when it rebuilds the screen.
   */
  @Override protected void doWriteToParcel(Parcel outBundle, int flags) {
    super.doWriteToParcel(outBundle, flags);
    outBundle.writeParcelable(crmPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.crm_customer_save_card_view;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CUSTOMER_SAVE_CARD;
  }


  //region Dagger
  /** Provides objects specific to the save card screen */
  @dagger.Module
  public static class Module
  {
    /** Whether an app that can handle mailto: links is installed */
    @Provides
    static boolean
    providesEmailAppAvailable(Application application)
    {
      // Parses a bare mailto: URI with no recipient and asks Intents whether an installed app can
      // open it; the answer is provided as a plain boolean binding.
      Uri mailtoUri = Uri.parse("mailto:"); // this is not meant to be localized
      return Intents.hasLinkableAppToUri(application, mailtoUri);
    }
  }

  /** Exposes what the Screen WithComponent annotation is looking for */
  @Subcomponent(modules = Module.class)
  public interface Component
  {
    /**
     * Fills the view's presenter field; CustomerSaveCardView calls this from its constructor.
     */
    void
    inject(CustomerSaveCardView view);
  }
  //endregion


  /** Exposes Card Editing actions to Crm Screens */
  public interface Runner
  {
    /** Advances to customer email screen. */
    void
    showCustomerEmailScreen();

    /** Cancels the save card flow. */
    void
    cancelSaveCardToCustomerScreen();

    /** Returns the state shared across the save card screens. */
    SaveCardSharedState
    getStateForSaveCardScreens();

    /** Gets the contact adding a card to */
    Contact
    getContactForSaveCardScreen();

    /**
     * Emits each decoded swipe; the presenter stores the swiped card with the SWIPED entry method.
     */
    Observable<SwipeEvents.SuccessfulSwipe>
    onSuccessfulSwipe();

    /**
     * Emits failed swipes; the presenter drops any held card, disables Next and shows a toast.
     */
    Observable<SwipeEvents.FailedSwipe>
    onFailedSwipe();

    /** Returns true if CRM DIP is supported in this app, false otherwise. */
    boolean
    isCrmDipSupported();

    /** Emits a result when a card is successfully DIPed. */
    Observable<CofDippedCardInfoProcessor.DipResult>
    onSuccessfulDip();

    /** Emits when a DIP failed. */
    Observable<Unit>
    onFailedDip();

    CrmScopeType
    getPathType();
  }


  //region Presenter
  static class Presenter extends ViewPresenter<CustomerSaveCardView>
  {
    private final Runner runner;
    private final Res res;
    private final CurrencyCode currencyCode;
    private final AccountStatusSettings settings;
    private final Analytics analytics;
    private final GiftCards giftCards;
    private final CardConverter cardConverter;
    private final HudToaster hudToaster;
    /**
     * Read once from the runner in the constructor, so dip support stays fixed for this
     * presenter's life. It decides both whether the dip listeners are registered and whether the
     * title and footer are shown.
     */
    private final Boolean crmDipSupported;

    /**
     * One flag per name field, set from the view's text streams. Both must be true, with a card
     * present, for Next to be enabled, and they start false so Next stays off until text events
     * arrive.
     */
    private boolean firstNameValid = false;
    private boolean lastNameValid = false;

    @Inject
    Presenter(Runner fileRunner, Res res, CurrencyCode currencyCode, AccountStatusSettings settings,
        Analytics analytics, GiftCards giftCards, CardConverter cardConverter, HudToaster hudToaster) {

      this.runner = fileRunner;
      this.res = res;
      this.currencyCode = currencyCode;
      this.settings = settings;
      this.analytics = analytics;
      this.giftCards = giftCards;
      this.cardConverter = cardConverter;
      this.hudToaster = hudToaster;
      this.crmDipSupported = fileRunner.isCrmDipSupported();
    }

    /**
     * Always consumes back and routes it to the same cancel the X button uses.
     */
    boolean onBackPressed() {
      runner.cancelSaveCardToCustomerScreen();
      return true;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      final CustomerSaveCardView view = getView();

      String title = res.getString(R.string.crm_cardonfile_savecard_header);

      // Next starts disabled; onFieldChanged turns it on once the card and names are valid, and
      // clicking it runs verifyAndLinkCard.
      view.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, title)
          .showUpButton(runner::cancelSaveCardToCustomerScreen)
          .setPrimaryButtonEnabled(false)
          .setPrimaryButtonText(res.getString(R.string.next))
          .showPrimaryButton(this::verifyAndLinkCard)
          .build());

      // Bind Card Field
      view.initCardEditor(settings.getUserSettings().getCountryCodeOrNull());
      // With dip support the card editor hint asks for the number only, and the title and footer
      // are shown; without it, both are hidden.
      if (crmDipSupported) {
        view.setCardEditorHint(R.string.ce_card_number_only_hint);
        view.setTitle(R.string.ce_save_card_to_customer_title);
        view.showFooter();
      } else {
        view.hideTitle();
        view.hideFooter();
      }


      // The shared state belongs to the runner, so the card and names entered here outlast this
      // view and can be read by the following screens.
      SaveCardSharedState state = runner.getStateForSaveCardScreens();
      // Each subscription is disposed when the view detaches, so a reattached view subscribes
      // again during its next onLoad.
      Rx2Views.disposeOnDetach(view, () -> runner.onSuccessfulSwipe()
          .subscribe(this::onSuccessfulSwipe));
      Rx2Views.disposeOnDetach(view, () -> runner.onFailedSwipe()
          .subscribe(failedSwipe -> onFailedSwipe()));

      listenForDipEvents(view);

      // Bind Card Field
      Observable<Optional<Card>> onCardInvalid = view.onCardInvalid()
          .map(panWarning -> Optional.<Card>empty());
      Rx2Views.disposeOnDetach(view, () -> Observable.merge(view.onCardValid(), onCardInvalid)
          .subscribe(optionalCard -> {
            if (!optionalCard.isPresent()) {
              state.clearCard();
            } else {
              // Cards from the editor must be manual entries; a non-manual card here fails the
              // state check.
              Preconditions.checkState(optionalCard.getValue().isManual());
              state.setCard(optionalCard.getValue(),
                  cardConverter.getCardData(optionalCard.getValue()), CardTender.Card.EntryMethod.KEYED);
            }
            onFieldChanged();
          }));

      Rx2Views.disposeOnDetach(view, () -> view.firstName()
          .subscribe(firstName -> {
            // A blank name, meaning empty or whitespace only, counts as invalid, but the raw text
            // is still stored in shared state.
            firstNameValid = !Strings.isBlank(firstName);
            state.firstName = firstName;
            onFieldChanged();
          }));
      Rx2Views.disposeOnDetach(view, () -> view.lastName()
          .subscribe(lastName -> {
            lastNameValid = !Strings.isBlank(lastName);
            state.lastName = lastName;
            onFieldChanged();
          }));

      // When entry finishes, the editor is replaced by the stored card's row, but only if a valid
      // card was kept.
      Rx2Views.disposeOnDetach(view, () -> view.onCardEntryDone()
          .subscribe(unit -> {
            Card savedCard = state.getCard();
            if (savedCard != null) {
              view.showCardToSave(ProtoGlyphs.card(savedCard.getBrand(), currencyCode),
                  getFormattedBrandAndUnmaskedDigits(savedCard));
            }
          }));

      // If shared state already holds a card on load, it is shown as a card row instead of an
      // empty editor.
      final Card cardToSave = state.getCard();
      if (cardToSave != null) {
        view.showCardToSave(ProtoGlyphs.card(cardToSave.getBrand(), currencyCode),
            getFormattedBrandAndUnmaskedDigits(cardToSave));
      } else {
        view.showCardEntryField();
      }

      // Profile names and email are copied into state only on a first load with no saved bundle,
      // so restored values are not overwritten. The fields are then filled from state, and because
      // the name subscriptions above already exist, this setText also updates the validity flags
      // and Next.
      final Contact contact = runner.getContactForSaveCardScreen();
      if (contact != null && contact.profile != null) {
        if (savedInstanceState == null) {
          final CustomerProfile profile = contact.profile;
          state.firstName = profile.given_name;
          state.lastName = profile.surname;
          state.email = profile.email_address;
        }
        view.setFirstName(state.firstName);
        view.setLastName(state.lastName);
      }
    }

    /**
     * Dip listeners are registered only with dip support, which keeps dip events away from
     * handlers whose state checks require that support.
     */
    void listenForDipEvents(View view) {
      if (!crmDipSupported) {
        return;
      }
      Rx2Views.disposeOnDetach(view, () -> runner.onSuccessfulDip()
          .subscribe(this::onSuccessfulDip));
      Rx2Views.disposeOnDetach(view, () -> runner.onFailedDip()
          .subscribe(unit -> onFailedDip()));
    }

    /**
     * Builds the card from the chip's info and turns the encrypted bytes into card data tagged
     * with the reader type, then stores it with the EMV entry method.
     */
    private void onSuccessfulDip(CofDippedCardInfoProcessor.DipResult dipResult) {
      Preconditions.checkState(crmDipSupported, "dip is not supported");
      onSuccessfulCardReaderEvent(cardFromCardInfo(dipResult.cardInfo),
          CardConverterUtils.createCardDataFromBytes(dipResult.readerType,
              dipResult.encyptedCardData),
          CardTender.Card.EntryMethod.EMV);
    }

    /**
     * A dip gives only the last four digits, so the Pan is built from those. For example, an empty
     * last-four forces UNKNOWN even if the reader reported a brand.
     */
    private Card cardFromCardInfo(CardInfo cardInfo) {
      // Without the last 4 digits the brand is reported as unknown.
      Card.Brand brand = Strings.isEmpty(cardInfo.getLast4()) ? Card.Brand.UNKNOWN : cardInfo.getBrand();
      return new Card.Builder()
          .brand(brand)
          .name(cardInfo.getName())
          .pan(Pan.fromUnmaskedDigits(cardInfo.getLast4()))
          .build();
    }

    private void onFailedDip() {
      Preconditions.checkState(crmDipSupported, "dip is not supported");
      hudToaster.toastShortHud(HudToasts.DIP_FAILED_COF_CRM);
    }

    /**
     * Swiped cards go through the same converter as keyed entry and are stored with the SWIPED
     * entry method.
     */
    private void onSuccessfulSwipe(SwipeEvents.SuccessfulSwipe swipe) {
      onSuccessfulCardReaderEvent(swipe.card,
          cardConverter.getCardData(swipe.card), CardTender.Card.EntryMethod.SWIPED);
    }

    /**
     * Shared path for swipe and dip: it relabels a possible gift card, stores the card, refreshes
     * Next, shows the card row, then fills the names from the cardholder name.
     */
    private void onSuccessfulCardReaderEvent(
        Card card,
        CardData cardData,
        CardTender.Card.EntryMethod entryMethod) {

      final CustomerSaveCardView view = getView();
      // Reader events can arrive while no view is attached, and in that case the card is dropped
      // without being stored.
      if (view == null) {
        return;
      }

      SaveCardSharedState state = runner.getStateForSaveCardScreens();
      // A card that may be a gift card is rebuilt with the gift-card brand before it is stored, so
      // its glyph and the shared state carry that brand.
      if (giftCards.isPossiblyGiftCard(card)) {
        card = card.toBuilder()
            .brand(Card.Brand.SQUARE_GIFT_CARD_V2)
            .build();
      }
      state.setCard(card, cardData, entryMethod);
      onFieldChanged();

      view.showCardToSave(ProtoGlyphs.card(card.getBrand(), currencyCode),
          getFormattedBrandAndUnmaskedDigits(card));
      // Names are prefilled from the parsed cardholder name only for non-gift cards and only when
      // parsing returns a result. Setting them fires the name streams, which update the validity
      // flags and Next.
      final Cards.CardOwnerName cardOwnerName = Cards.parseCardOwnerName(card.getName());
      if (card.getBrand() != Card.Brand.SQUARE_GIFT_CARD_V2 && cardOwnerName != null) {
        view.setFirstName(cardOwnerName.firstName);
        view.setLastName(cardOwnerName.lastName);
      }
    }

    /**
     * A card without unmasked digits is shown as a generic mask for the UNKNOWN brand; otherwise
     * its brand and digits are formatted through resources.
     */
    private String getFormattedBrandAndUnmaskedDigits(Card card) {
      if (card.getUnmaskedDigits() == null) {
        return Cards.formattedMask(Card.Brand.UNKNOWN, null);
      }
      return Cards.formattedBrandAndUnmaskedDigits(res, card);
    }

    /**
     * A failed swipe drops any card already held, so Next becomes unavailable at once.
     */
    private void onFailedSwipe() {
      runner.getStateForSaveCardScreens().clearCard();
      onFieldChanged();
      hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_COF_CRM);
    }

    /**
     * Runs only from Next, which onFieldChanged enables only when a card is present; this check
     * guards that rule. It logs the add-card event with the contact token and entry method before
     * moving on to the email screen.
     */
    private void verifyAndLinkCard() {
      SaveCardSharedState state = runner.getStateForSaveCardScreens();
      Preconditions.checkState(state.getCard() != null, "Cannot verify card without a card.");
      analytics.logEvent(new CardOnFileActionEvent(RegisterActionName.CARD_ON_FILE_ADD_CARD,
          runner.getContactForSaveCardScreen().contact_token,
          state.getEntryMethod()));

      runner.showCustomerEmailScreen();
    }

    /**
     * This is the only place that sets Next, and it enables Next exactly when a card is stored and
     * both name flags are true. For example, with a card, first name "Ann" and last name " ", Next
     * stays disabled.
     */
    private void onFieldChanged() {
      SaveCardSharedState state = runner.getStateForSaveCardScreens();

      if (state.getCard() != null && firstNameValid && lastNameValid) {
        getView().setActionBarPrimaryButtonEnabled(true);
      } else {
        getView().setActionBarPrimaryButtonEnabled(false);
      }
    }
  }
  //endregion
}
