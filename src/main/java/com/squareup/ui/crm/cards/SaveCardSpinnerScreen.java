/*
 * Runs the final step of saving a card on file and shows how it ended. When the view first loads,
 * the presenter either upserts the contact first (when it lacks a token, a profile or a matching
 * email) and then links the card, or links the card straight away. Each server response ends in
 * onCardSaveResponse or onCardSaveFailure, which set the spinner glyph, the text and the single
 * confirm button. The outcome is written into the SaveCardSharedState supplied by the Runner, so a
 * recreated view with saved state redraws it without animation instead of sending the request
 * again. The Runner also supplies the contact, the path type used for analytics, and the exits for
 * the Done and OK buttons.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterViewName;
import com.squareup.analytics.event.v1.CardOnFileViewEvent;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.FullSheet;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.instruments.VerifyAndLinkInstrumentResponse;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.UpsertContactResponse;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Cards;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.CrmScopeType;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.flow.SaveCardSharedState;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import dagger.Subcomponent;

import java.util.UUID;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.mortar.ViewPresenter;

/**
 * Spinner screen showing the status of the attempt to save the customer's card on file, updating
 * the customer's profile first when needed.
 * <p>
 * Shows a success or failure state depending on response status. Pressing back does nothing,
 * forcing the user to remain on this screen.
 */
@WithComponent(SaveCardSpinnerScreen.Component.class)
@FullSheet
public final class SaveCardSpinnerScreen extends InCrmScope implements LayoutScreen {
  public SaveCardSpinnerScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CUSTOMER_SAVE_CARD;
  }

  @Subcomponent
  public interface Component {
    void inject(SaveCardSpinnerView view);
  }

  /**
   * Talks to the view only between takeView and dropView; all server callbacks call getView, so
   * they expect the view to still be attached.
   */
  static class Presenter extends ViewPresenter<SaveCardSpinnerView> {
    private final Runner runner;
    private final RolodexServiceHelper rolodex;
    private final Res res;
    private final Analytics analytics;
    /**
     * Starts as the Runner's contact, is replaced by the upserted contact, and then gains the
     * linked instrument; this latest value is what Done hands back to the Runner.
     */
    private Contact contact;
    private final SaveCardSharedState state;

    @Inject Presenter(Runner runner, RolodexServiceHelper rolodex, Res res, Analytics analytics) {
      this.runner = runner;
      this.rolodex = rolodex;
      this.res = res;
      this.analytics = analytics;
      // The contact and the shared state are read from the Runner once, at construction; later
      // changes to contact stay in this presenter until Done passes it back.
      contact = runner.getContactForSaveCardScreen();
      state = runner.getStateForSaveCardScreens();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      SaveCardSpinnerView view = getView();
      // The in-progress text shows at once; the card line is empty when the card has no PAN, and
      // the view then hides its message.
      view.setText(res.phrase(R.string.crm_cardonfile_savecard_saving)
              .put("customer", customerName()).format().toString(),
              maybeFormattedBrandAndUnmaskedDigits(state.getCard()));

      // A null bundle means a first load, so the request is sent. With a bundle, a stored outcome
      // is redrawn without animation; if the earlier request had not completed, nothing is sent
      // and the spinner keeps running.
      if (savedInstanceState == null) {
        saveCard();
      } else if (state.complete) {
        if (state.success) {
          onCardSaveResponse(false);
        } else {
          onCardSaveFailure(state.failureMessage, false);
        }
      }
    }

    /**
     * Returning true consumes back, so the user can leave only through the OK or Done button.
     */
    boolean onBackPressed() {
      return true;
    }

    void onDoneButtonClicked() {
      runner.finishSaveCardFlow(contact);
    }

    void onOkButtonClicked() {
      runner.closeSaveCardSpinner();
    }

    Contact getContactForTest() {
      return contact;
    }

    private void saveCard() {
      // The contact is upserted first when it has no token, no profile, a blank email, or an email
      // that differs from state.email; a contact whose profile email equals state.email goes
      // straight to linking.
      if (contact.contact_token == null || contact.profile == null || Strings.isBlank(
          contact.profile.email_address) || !state.email.equals(contact.profile.email_address)) {
        updateContact();
      } else {
        verifyAndLinkCard();
      }
    }

    private void updateContact() {
      // The profile is rebuilt from shared state on a copy; this.contact is replaced only after
      // the server reports success.
      Contact contact = RolodexContactHelper.withUpdatedProfileFromState(this.contact, state);

      // Each attempt sends a new random UUID. On success the server's contact, which carries the
      // token that linking needs, replaces the field before linking starts. On failure the status
      // title from an okay response is shown when it is non-blank; otherwise a generic subtitle is
      // shown.
      rolodex.upsertContact(contact, UUID.randomUUID()).subscribe(failure -> failure.handle(
          response -> {
            this.contact = response.contact;
            verifyAndLinkCard();
          }, __ -> {
            UpsertContactResponse okayResponse = failure.getOkayResponse();
            if (okayResponse != null && !Strings.isBlank(okayResponse.status.localized_title)) {
              onCardSaveFailure(okayResponse.status.localized_title, /* transition= */ true);
            } else {
              onCardSaveFailure(
                  res.getString(R.string.crm_cardonfile_savecard_save_failure_subtitle),
                  /* transition= */ true);
            }
          }));
    }

    private void verifyAndLinkCard() {
      // The owner name is formatted from the first and last names in shared state, not from the
      // contact.
      String ownerName = Cards.formattedCardOwnerName(res, state.firstName, state.lastName);
      CardTender.Card.EntryMethod entryMethod = state.getEntryMethod();

      // The request event is logged before the call, with the contact token that the upsert step
      // may have just filled in.
      analytics.logEvent(
          new CardOnFileViewEvent(RegisterViewName.CARD_ON_FILE_LINK_CARD_REQUEST, contact.contact_token,
              getEntryFlow(), entryMethod));

      // The postal code comes from the card in shared state, where the verify-postal-code screen
      // stores what the user typed; each request carries a new random UUID string.
      rolodex.verifyAndLinkCard(contact.contact_token, ownerName, state.getCard(),
          state.getCardData(), entryMethod, state.getCard().getPostalCode(),
          UUID.randomUUID().toString()).subscribe(failure -> failure.handle(response -> {
        // Success is shown before the instrument is added, but both happen in this one callback,
        // so Done sees the updated contact. When the response has no instrument, no success event
        // is logged and the shared card info is left as it was.
        onCardSaveResponse(true);
        if (response.instrument != null) {
          contact = RolodexContactHelper.withAddedInstrument(contact, response.instrument);
          analytics.logEvent(new CardOnFileViewEvent(RegisterViewName.CARD_ON_FILE_LINK_CARD_REQUEST_SUCCESS,
              contact.contact_token, response.instrument.instrument_token, getEntryFlow(),
              state.getEntryMethod()));

          state.setServerCardInfo(response.instrument);
        }
      }, __ -> {
        // Unlike the upsert path, this failure shows the status description rather than the title,
        // and falls back to the generic subtitle when the description is blank or the response is
        // missing.
        VerifyAndLinkInstrumentResponse okayResponse = failure.getOkayResponse();
        if (okayResponse != null && !Strings.isBlank(okayResponse.status.localized_description)) {
          onCardSaveFailure(okayResponse.status.localized_description, /* transition= */ true);
        } else {
          onCardSaveFailure(res.getString(R.string.crm_cardonfile_savecard_save_failure_subtitle),
                  /* transition= */ true);
        }
      }));
    }

    private String customerName() {
      // When there is no display name, firstName and lastName from shared state are joined with
      // one space.
      return contact.display_name != null ? contact.display_name
          : state.firstName + " " + state.lastName;
    }

    private void onCardSaveResponse(boolean transition) {
      // Records the outcome in shared state so onLoad can redraw it after the view is recreated.
      state.complete = true;
      state.success = true;

      String text = res.phrase(R.string.crm_cardonfile_savecard_saved)
          .put("customer", customerName())
          .format()
          .toString();

      SaveCardSpinnerView view = getView();
      view.setText(text, maybeFormattedBrandAndUnmaskedDigits(state.getCard()));
      // transition is true for a live response and animates the glyph out of the spinner; false is
      // the restore path, which jumps straight to the end state.
      if (transition) {
        view.transitionToSuccess();
      } else {
        view.setToSuccess();
      }
      view.showDoneButton();
    }

    private void onCardSaveFailure(CharSequence failureMessage, boolean transition) {
      state.complete = true;
      state.success = false;
      // The message is kept so a restore can show the same text; it is either a server string or
      // the generic subtitle.
      state.failureMessage = failureMessage;

      String failureTitle = res.getString(R.string.crm_cardonfile_savecard_save_failure);

      SaveCardSpinnerView view = getView();
      view.setText(failureTitle, failureMessage);
      if (transition) {
        view.transitionToFailure();
      } else {
        view.setToFailure();
      }
      view.showOkButton();

      // The failure event is logged on every call, including the restore replay from onLoad.
      analytics.logEvent(
          new CardOnFileViewEvent(RegisterViewName.CARD_ON_FILE_LINK_CARD_REQUEST_FAILURE,
              contact.contact_token, getEntryFlow(), state.getEntryMethod()));
    }

    private String getEntryFlow() {
      // The four post-transaction path types, plain and X2, report POST_TRANSACTION; every other
      // path type reports CUSTOMER_PROFILE.
      switch (runner.getPathType()) {
        case VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
        case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
        case X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
        case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
          return "POST_TRANSACTION";
        default:
          return "CUSTOMER_PROFILE";
      }
    }

    private String maybeFormattedBrandAndUnmaskedDigits(Card card) {
      // An empty PAN gives "", so the view hides the message line instead of formatting a card
      // that has no number.
      return Strings.isEmpty(card.getPan()) ? ""
          : Cards.formattedBrandAndUnmaskedDigits(res, card);
    }
  }

  @Override public int screenLayout() {
    return R.layout.save_card_spinner_view;
  }

  /**
   * Reads back the RegisterTreeKey that doWriteToParcel writes after the superclass's data.
   */
  public static final Parcelable.Creator<SaveCardSpinnerScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        RegisterTreeKey crmContext = parcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new SaveCardSpinnerScreen(crmContext);
      });

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  /**
   * The hosting flow implements these callbacks; the presenter relies on them for state, the
   * contact, the path type and both exits.
   */
  public interface Runner {
    CrmScopeType getPathType();

    SaveCardSharedState getStateForSaveCardScreens();

    Contact getContactForSaveCardScreen();

    /**
     * Called by OK after a failure; finishSaveCardFlow is called by Done after success and
     * receives the contact with any linked instrument.
     */
    void closeSaveCardSpinner();

    void finishSaveCardFlow(Contact contact);
  }
}
