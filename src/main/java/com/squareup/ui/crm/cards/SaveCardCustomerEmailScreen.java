/*
 * Defines the full-sheet step of the save-card flow that asks for the customer's email. The
 * Presenter takes the shared SaveCardSharedState from the runner once, at construction. It fills
 * the view with the stored email and a country-specific disclaimer naming the business, writes
 * each edited email back to that state, and enables Next only while the text is a valid email. On
 * Next it hides the keyboard and asks the runner to continue.
 */
package com.squareup.ui.crm.cards;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.address.CountryResources;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.FullSheet;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.intents.Intents;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.text.Emails;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.flow.SaveCardSharedState;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Provides;
import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

@FullSheet @WithComponent(SaveCardCustomerEmailScreen.Component.class)
public class SaveCardCustomerEmailScreen extends InCrmScope implements LayoutScreen {
  public static final Parcelable.Creator<SaveCardCustomerEmailScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        RegisterTreeKey crmPath = in.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new SaveCardCustomerEmailScreen(crmPath);
      });

  public SaveCardCustomerEmailScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public int screenLayout() {
    return R.layout.crm_customer_email_view;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CUSTOMER_CUSTOMER_EMAIL;
  }

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeParcelable(crmPath, flags);
  }

  public interface Runner {
    SaveCardSharedState getStateForSaveCardScreens();

    void closeCustomerEmailScreen();
    void showVerifyZipCodeOrSaveCardSpinnerScreen();
  }

  public static class Presenter extends ViewPresenter<SaveCardCustomerEmailView> {
    private final Runner runner;
    private final AccountStatusSettings accountStatusSettings;
    private final Res res;
    /**
     * Captured once in the constructor, so every later email edit goes to the state object the
     * runner returned at that moment.
     */
    private final SaveCardSharedState state;

    @Inject Presenter(Runner runner, AccountStatusSettings accountStatusSettings, Res res) {
      this.runner = runner;
      this.accountStatusSettings = accountStatusSettings;
      this.res = res;
      state = runner.getStateForSaveCardScreens();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      final SaveCardCustomerEmailView view = getView();

      view.setUpButton(GlyphTypeface.Glyph.X, new DebouncedOnClickListener() {
        @Override public void doClick(View view) {
          runner.closeCustomerEmailScreen();
        }
      });

      // The disclaimer string resource is picked from the account's country code, and its
      // merchant_name placeholder is filled with the account's business name.
      int disclaimer =
          CountryResources.cardOnFileLinkEmailDisclaimer(
              accountStatusSettings.getUserSettings().getCountryCode());
      view.setDisclaimerText(res.phrase(disclaimer)
          .put("merchant_name",
              accountStatusSettings.getUserSettings().getBusinessName()).format());

      // The stored email is set before any subscription exists, so it appears as the stream's
      // first value rather than as a user edit.
      view.setEmail(state.email);

      // Skip the initial emission, which is the email just restored from state.
      Rx2Views.disposeOnDetach(view,
          () -> view.email().skip(1).subscribe(email -> this.state.email = email));

      // The first value sets Next's initial state; after that, distinctUntilChanged calls
      // setNextEnabled only when validity flips, so successive texts that are all valid or all
      // invalid cause no further calls.
      Rx2Views.disposeOnDetach(view,
          () -> view.email()
              .map(Emails::isValid)
              .distinctUntilChanged()
              .subscribe(view::setNextEnabled));

      Rx2Views.disposeOnDetach(view,
          () -> view.onNextClicked().subscribe(v -> {
            // The click is checked to be on the main thread before the keyboard is hidden and the
            // runner is told to move on.
            AndroidMainThreadEnforcer.checkMainThread();
            view.hideSoftKeyboard();
            this.runner.showVerifyZipCodeOrSaveCardSpinnerScreen();
          }));
    }
  }

  @dagger.Module
  public static class Module {
    @Provides
    static boolean providesEmailAppAvailable(Application application) {
      return Intents.hasLinkableAppToUri(application, Uri.parse("mailto:"));
    }
  }

  @Subcomponent(modules = Module.class)
  public interface Component extends ErrorsBarView.Component {
    void inject(SaveCardCustomerEmailView view);
  }
}
