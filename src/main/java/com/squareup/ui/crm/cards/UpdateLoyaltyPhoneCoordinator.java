/*
 * Binds the update-loyalty-phone form to its runner. On attach it sets the hint text and the
 * action bar: the up button closes the screen, and Save passes the field's current text to the
 * runner. Until the view detaches, it subscribes to the runner's progress flag, account mapping
 * and error flag, and to its own validPhone relay, which a debounced text watcher feeds. The field
 * is rewritten with a formatted number when the mapping loads or a newly valid number is typed.
 * Save's enabled state is set by both the text watcher and the progress stream.
 */
package com.squareup.ui.crm.cards;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.debounce.DebouncedTextWatcher;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.util.Optional;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;

public class UpdateLoyaltyPhoneCoordinator extends Coordinator {

  private final UpdateLoyaltyPhoneScreen.Runner runner;
  private final Res res;
  private final PhoneNumberHelper phoneHelper;
  private final ErrorsBarPresenter errorsBar;
  private final PointsTermsFormatter pointsTermsFormatter;
  /**
   * Holds the last valid number typed; each new value is reformatted and written back into the
   * field.
   */
  private final BehaviorRelay<String> validPhone = BehaviorRelay.create();

  @Inject public UpdateLoyaltyPhoneCoordinator(UpdateLoyaltyPhoneScreen.Runner runner, Res res, PhoneNumberHelper
      phoneHelper, ErrorsBarPresenter errorsBar, PointsTermsFormatter pointsTermsFormatter) {
    this.runner = runner;
    this.res = res;
    this.phoneHelper = phoneHelper;
    this.errorsBar = errorsBar;
    this.pointsTermsFormatter = pointsTermsFormatter;
  }

  @Override public void attach(View view) {
    super.attach(view);
    EditText phoneNumber = Views.findById(view, R.id.loyalty_phone_number);
    MessageView loyaltyHint = Views.findById(view, R.id.loyalty_phone_update_hint);
    ProgressBar progressBar = Views.findById(view, R.id.crm_progress_bar);
    loyaltyHint.setText(pointsTermsFormatter.plural(R.string.crm_update_loyalty_phone_hint));

    MarinActionBar actionBar = ActionBarView.findIn(view);
    actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.getString(R.string.crm_update_loyalty_phone_title));
    actionBar.showUpButton(runner::closeUpdateLoyaltyPhoneScreen);
    actionBar.setPrimaryButtonText(res.getString(R.string.save));
    // Save starts out enabled only if the field already has text, before any mapping has loaded.
    actionBar.setPrimaryButtonEnabled(!phoneNumber.getText().toString().isEmpty());
    actionBar.showPrimaryButton(
        () -> runner.saveLoyaltyPhone(phoneNumber.getText().toString()));

    Rx2Views.disposeOnDetach(view, () ->
      runner.saveLoyaltyPhoneInProgress().subscribe(isProgress -> {
        Views.setVisibleOrGone(progressBar, isProgress);
        // Save is disabled while a save runs, and otherwise enabled whenever the field is
        // non-empty.
        actionBar.setPrimaryButtonEnabled(!isProgress && phoneNumber.length() > 0);
      }));

    Rx2Views.disposeOnDetach(view, () ->
      runner.getLoyaltyAccountMapping()
          .map(mapping -> Optional.ofNullable(phoneHelper.formatPartial(mapping.raw_id)))
          .subscribe(phone -> phoneNumber.setText(phone.getValueOrNull()))
    );

    Rx2Views.disposeOnDetach(view, () ->
        validPhone.map(phone -> Optional.ofNullable(phoneHelper.formatPartial(phone)))
            .subscribe(phone -> phoneNumber.setText(phone.getValueOrNull()))
    );

    phoneNumber.addTextChangedListener(new DebouncedTextWatcher() {
      @Override public void doAfterTextChanged(Editable s) {
        super.doAfterTextChanged(s);

        // Enable saving and publish the number only once it is a valid phone number
        if (s.length() > 0 && phoneHelper.isValid(s.toString())) {
          actionBar.setPrimaryButtonEnabled(true);
          // Writing the formatted number back into the field fires this watcher again. This check
          // stops the same value from being republished on each pass.
          if (!s.toString().equals(validPhone.getValue())) {
            validPhone.accept(s.toString());
          }
        } else {
          actionBar.setPrimaryButtonEnabled(false);
        }
      }
    });

    Rx2Views.disposeOnDetach(view, () ->
      runner.onUpdateLoyaltyError().subscribe(hasError -> {
        if (hasError) {
          // addError and removeError use the same key, so a later false clears this message.
          errorsBar.addError("", res.getString(R.string.crm_update_loyalty_phone_error));
        } else {
          errorsBar.removeError("");
        }
      })
    );
  }
}
