/*
 * Runs the create-or-edit customer card. On attach it finds the action bar, progress bar and
 * contact editor in the layout, sets up the action bar buttons, loads the runner's contact into
 * the editor, and then links the editor and the runner in both directions. Screen data from the
 * runner sets the button, progress, editor and error-bar state, while edits and clicks in the
 * editor become runner calls. Every subscription is tied to the view's detach. Save and close
 * presses pass through two relays, so the action bar's plain callbacks become streams that attach
 * subscribes to.
 */
package com.squareup.ui.crm.v2;

import android.view.View;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner;
import com.squareup.ui.crm.v2.profile.ContactEditView;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.x2.MaybeX2SellerScreenRunner;
import com.squareup.x2.customers.CustomerInfoWithState;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

public class UpdateCustomerCoordinator extends Coordinator {

  /**
   * These relays turn action bar callbacks into Rx events. As PublishRelays they keep nothing, so
   * a press only reaches the save or close handler subscribed later in attach.
   */
  private final PublishRelay<Unit> onSaveClicked = PublishRelay.create();
  private final PublishRelay<Unit> onCloseClicked = PublishRelay.create();

  private final UpdateCustomerScopeRunner runner;
  private final Res res;
  private final ErrorsBarPresenter errorBarPresenter;
  /**
   * Read once at construction and shared by every fade in showProgress and showContactEdit.
   */
  private final int shortAnimTimeMs;
  private final MaybeX2SellerScreenRunner x2ScreenRunner;

  /**
   * View references are set again by bindViews on each attach and stay null until the first
   * attach.
   */
  private MarinActionBar actionBar;
  private View progressBar;
  private ContactEditView contactEdit;

  @Inject
  public UpdateCustomerCoordinator(UpdateCustomerScopeRunner runner, Res res,
      ErrorsBarPresenter errorBarPresenter, MaybeX2SellerScreenRunner x2ScreenRunner) {
    this.runner = runner;
    this.errorBarPresenter = errorBarPresenter;
    this.res = res;
    this.x2ScreenRunner = x2ScreenRunner;

    shortAnimTimeMs = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override public void attach(View view) {
    super.attach(view);
    // This must come first, because every later step in attach uses actionBar or contactEdit.
    bindViews(view);

    final MarinActionBar.Config.Builder actionBarConfig = new MarinActionBar.Config.Builder()
        .setPrimaryButtonText(res.getString(R.string.save))
        .showPrimaryButton(() -> onSaveClicked.accept(Unit.INSTANCE))
        .showUpButton(() -> onCloseClicked.accept(Unit.INSTANCE));

    // The secondary button is added only when x2ScreenRunner reports ready. It starts disabled,
    // and update later turns it on or off from x2DisplayToCustomerEnabled.
    if (x2ScreenRunner.isBranReady()) {
      actionBarConfig.showSecondaryButton(
          () -> runner.X2displayCustomerDetailsOnBran(CustomerInfoWithState.State.EDITING))
          .setSecondaryButtonEnabled(false)
          .setSecondaryButtonTextNoGlyph(res.getString(R.string.crm_display_to_customer))
          .setSecondaryButtonTextColors(R.color.marin_text_selector_blue_disabled_light_gray);
    }

    actionBar.setConfig(actionBarConfig.build());
    // This runs after setConfig, so the X glyph and the runner's title replace whatever the config
    // gave the up button.
    actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, runner.getTitle());

    // Bind initial contact
    contactEdit.setContact(runner.getContact());
    // The editor gets the analytics path name and the flow type it reports under.
    contactEdit.setAnalyticsPathType(runner.analyticsPathName(), runner.getType());

    // Each ScreenData emission goes to update, which resets the button states, progress, editor
    // visibility and error bar all together.
    Rx2Views.disposeOnDetach(view, () -> runner.getScreenData().subscribe(this::update));

    // When a dialog screen changes the contact, the editor reloads the runner's current contact
    // and drops its own state.
    Rx2Views.disposeOnDetach(view, () -> runner.contactChangedByDialogScreen()
        .subscribe(unit -> contactEdit.setContact(runner.getContact())));

    // Every edit goes back to the runner, so the contact the runner holds is the one that later
    // reloads and saves use.
    Rx2Views.disposeOnDetach(view, () -> contactEdit.contact()
        .subscribe(runner::onContactUpdated));

    Rx2Views.disposeOnDetach(view, () -> onSaveClicked
        .subscribe(unit -> {
          // The keyboard is hidden before saving, as it is before each navigation below.
          Views.hideSoftKeyboard(view);
          runner.saveContact();
        }));

    // The address book button is shown, and its clicks observed, only when the runner asks for it.
    if (runner.shouldShowAddressBookButton()) {
      contactEdit.showAddFromAddressBookButton();
      Rx2Views.disposeOnDetach(view, () -> contactEdit.onAddFromAddressBookClicked()
          .subscribe(unit -> runner.addressBookClicked()));
    }

    Rx2Views.disposeOnDetach(view, () -> contactEdit.onGroupsClicked()
        .subscribe(unit -> {
          Views.hideSoftKeyboard(view);
          runner.showChooseGroupsScreen();
        }));

    Rx2Views.disposeOnDetach(view, () -> contactEdit.onEnumAttributeClicked()
        .subscribe(enumAttribute -> {
          Views.hideSoftKeyboard(view);
          runner.showChooseEnumAttributeScreen(enumAttribute);
        }));

    Rx2Views.disposeOnDetach(view, () -> contactEdit.onDateAttributeClicked()
        .subscribe(dateAttribute -> {
          Views.hideSoftKeyboard(view);
          runner.showChooseCustomDateAttributeScreen(dateAttribute);
        }));

    Rx2Views.disposeOnDetach(view, () -> onCloseClicked.subscribe(unit -> {
      Views.hideSoftKeyboard(view);
      runner.closeUpdateCustomerScreen();
    }));

    // System back calls the same close method as the up button, but directly rather than through
    // onCloseClicked.
    HandlesBack.Helper.setBackHandler(view, runner::closeUpdateCustomerScreen);
  }

  @Override public void detach(View view) {
    super.detach(view);
  }

  private void bindViews(View view) {
    actionBar = ActionBarView.findIn(view);
    progressBar = Views.findById(view, R.id.crm_progress_bar);
    contactEdit = (ContactEditView) Views.findById(view, R.id.crm_contact_edit);
  }

  /**
   * Applies one ScreenData snapshot. Each field sets one piece of view state, so repeating the
   * same data gives the same result.
   */
  private void update(UpdateCustomerScreenV2.ScreenData data) {
    // Update views
    actionBar.setUpButtonEnabled(!data.loading);
    actionBar.setPrimaryButtonEnabled(data.saveButtonEnabled);
    actionBar.setSecondaryButtonEnabled(data.x2DisplayToCustomerEnabled);
    showProgress(data.loading);
    showContactEdit(data.showContactEdit);

    // The editor is enabled exactly when it is shown.
    contactEdit.setEnabled(data.showContactEdit);

    // An empty message removes the error; a non-empty one adds it under the same key, so the next
    // empty message clears it.
    if (Strings.isEmpty(data.errorMessage)) {
      errorBarPresenter.removeError("");
    } else {
      errorBarPresenter.addError("", data.errorMessage);
    }
  }

  /**
   * Fades the progress bar in, or fades it out to GONE, over the short animation time.
   */
  private void showProgress(boolean show) {
    if (show) {
      Views.fadeIn(progressBar, shortAnimTimeMs);
    } else {
      Views.fadeOutToGone(progressBar, shortAnimTimeMs);
    }
  }

  /**
   * Showing fades the editor in, but hiding sets it to GONE at once with no animation.
   */
  private void showContactEdit(boolean show) {
    if (show) {
      Views.fadeIn(contactEdit, shortAnimTimeMs);
    } else {
      contactEdit.setVisibility(View.GONE);
    }
  }
}
