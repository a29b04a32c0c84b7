/*
 * Collects the billing postal code for a card before the save-card spinner runs. The presenter
 * fills in country-specific title, hint and message text, then listens to the view. Each postal
 * code change is written into the card held in the Runner's SaveCardSharedState and rechecks
 * whether the agree button may be enabled. An agree click moves to the spinner screen, which reads
 * that same shared card. The back arrow closes this screen through the Runner, and the module
 * provides a flag that says whether any installed app can open a mailto: link.
 */
package com.squareup.ui.crm.cards;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.CountryCode;
import com.squareup.address.CountryResources;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.FullSheet;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.intents.Intents;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.CardPostalScrubber;
import com.squareup.text.Cards;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.flow.SaveCardSharedState;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import dagger.Provides;
import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.mortar.ViewPresenter;

/**
 * Asks for the card's billing postal code before the card is saved on file.
 */
@WithComponent(SaveCardVerifyPostalCodeScreen.Component.class)
@FullSheet
public class SaveCardVerifyPostalCodeScreen extends InCrmScope implements LayoutScreen {
  public SaveCardVerifyPostalCodeScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public int screenLayout() {
    return R.layout.crm_customer_verify_postalcode_view;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CUSTOMER_VERIFY_ZIPCODE;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // Written after the superclass data; CREATOR reads it back as the only extra field.
    dest.writeParcelable(crmPath, flags);
  }

  public static final Parcelable.Creator<SaveCardVerifyPostalCodeScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        RegisterTreeKey crmContext = parcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new SaveCardVerifyPostalCodeScreen(crmContext);
      });

  @dagger.Module
  public static class Module {
    @Provides
    static boolean providesEmailAppAvailable(Application application) {
      // True when some installed app can handle a mailto: URI.
      return Intents.hasLinkableAppToUri(application, Uri.parse("mailto:"));
    }
  }

  @Subcomponent(modules = Module.class)
  public interface Component extends ErrorsBarView.Component {
    void inject(SaveCardVerifyPostalCodeView view);
  }

  public interface Runner {
    Contact getContactForVerifyPostalCodeScreen();

    SaveCardSharedState getStateForSaveCardScreens();

    void showSaveCardSpinnerScreen();

    void closeVerifyPostalCodeScreen();
  }

  public static class Presenter extends ViewPresenter<SaveCardVerifyPostalCodeView> {
    private final Runner runner;
    private final Res res;
    private final SaveCardSharedState state;
    private final AccountStatusSettings settings;

    @Inject Presenter(Runner runner, Res res,
        AccountStatusSettings settings) {
      this.runner = runner;
      this.res = res;
      this.settings = settings;

      // Shared state is fetched once; the spinner screen reads the same state through its own
      // Runner, so edits made here carry forward.
      this.state = runner.getStateForSaveCardScreens();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      SaveCardVerifyPostalCodeView view = getView();
      view.setUpButton(GlyphTypeface.Glyph.BACK_ARROW, new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          runner.closeVerifyPostalCodeScreen();
        }
      });

      initializeUi(view);

      // Both subscriptions are disposed when the view detaches, and the enforcer checks that each
      // event arrives on the main thread.
      Rx2Views.disposeOnDetach(view, () -> view.postalCode()
          .subscribe(postalCode -> {
            AndroidMainThreadEnforcer.checkMainThread();
            savePostalCode(postalCode);
            updateAgreeButton();
          }));

      Rx2Views.disposeOnDetach(view, () -> view.onAgreeClicked()
          .subscribe(unit -> {
            AndroidMainThreadEnforcer.checkMainThread();
            onAgreeClicked();
          }));

      // The stored postal code is shown only after the subscriptions exist, so any change event it
      // triggers is saved and updates the agree button.
      view.showPostalCode(state.getCard().getPostalCode());
    }

    private void savePostalCode(String postalCode) {
      // The card is rebuilt with only the postal code changed; card data and entry method are
      // passed back unchanged.
      Card updatedCard = state.getCard().toBuilder().postalCode(postalCode).build();
      state.setCard(updatedCard, state.getCardData(), state.getEntryMethod());
    }

    private void initializeUi(SaveCardVerifyPostalCodeView view) {
      CountryCode countryCode = settings.getUserSettings().getCountryCode();
      view.setTitleText(res.getString(CountryResources.billingTitle(countryCode)));
      view.setHintText(res.getString(CountryResources.postalHint(countryCode)));
      view.setCountryCode(countryCode);

      Contact contact = runner.getContactForVerifyPostalCodeScreen();
      String businessName = settings.getUserSettings().getBusinessName();
      // Only one trailing period is removed: "Shop." becomes "Shop", and "Shop.." becomes "Shop.".
      if (businessName.endsWith(".")) {
        businessName = businessName.substring(0, businessName.length() - 1);
      }

      String customerName = contact.display_name != null ? contact.display_name
          : state.firstName + " " + state.lastName;

      Card card = state.getCard();
      boolean hasCard = !Strings.isEmpty(card.getPan());
      // With a PAN, the message adds the card brand and last digits under the cardname key.
      // Without one, a variant message with no cardname is used. Both take the customer and
      // merchant names.
      int messageId = hasCard ? CountryResources.billingMessage(countryCode)
          : CountryResources.billingMessageNoCardName(countryCode);
      Phrase message = res.phrase(messageId).put("cardowner_name", customerName)
          .put("merchant_name", businessName);
      if (hasCard) {
        message.put("cardname", Cards.formattedBrandAndUnmaskedDigits(res, card));
      }
      view.setMessageText(message.format());

      CharSequence helpText = res.phrase(R.string.crm_cardonfile_verifypostal_help_text).put(
          "merchant_name", businessName).format();
      view.setHelpText(helpText);
    }

    private void updateAgreeButton() {
      // The button is enabled only while the scrubber accepts the current postal code.
      getView().setAgreeEnabled(CardPostalScrubber.isValid(state.getCard().getPostalCode()));
    }

    private void onAgreeClicked() {
      // The button is enabled only for valid codes, so this check throws only if a click arrives
      // while the code is invalid.
      Preconditions.checkState(CardPostalScrubber.isValid(state.getCard().getPostalCode()),
          "Trying to verify card with invalid postal code");

      SaveCardVerifyPostalCodeView view = getView();
      // The keyboard is hidden before the spinner screen is shown.
      view.hideSoftKeyboard();
      runner.showSaveCardSpinnerScreen();
    }
  }
}
