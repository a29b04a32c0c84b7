/*
 * Shows the buyer's loyalty points and either a phone enrollment form or the enrolled total. The
 * constructor injects its fields from the LoyaltyScreen component, and onFinishInflate binds the
 * child views and routes typing and taps to the presenter. While attached, the view loads the
 * merchant image and is registered with the presenter. The presenter drives it through
 * setPointsEarned, showEnrollment, setEnrollEnabled and showEnrolled. Phone text passes through a
 * scrubbing watcher, and a second watcher reports each change.
 */
package com.squareup.ui.buyer.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.text.scrubber.PhoneNumberScrubber;
import com.squareup.util.Device;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.SelectableEditText;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

/**
 * The buyer's loyalty screen: the points earned over the merchant's image, then either a phone
 * number to enroll with (enroll or no thanks) or the points total with Done.
 */
public class LoyaltyView extends LinearLayout implements HandlesBack {
  @Inject LoyaltyPresenter presenter;
  @Inject PhoneNumberScrubber phoneNumberScrubber;
  @Inject CuratedImage curatedImage;
  @Inject Res res;
  @Inject Device device;

  private ImageView merchantImage;
  private TextView pointsEarned;
  private TextView pointsTotal;
  private View enrollContainer;
  private SelectableEditText phoneEdit;
  private Button enrollButton;
  private Button noThanksButton;
  private Button doneButton;

  public LoyaltyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor, before inflation finishes, so presenter and
    // phoneNumberScrubber are set by the time onFinishInflate uses them.
    Components.component(context, LoyaltyScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    merchantImage = Views.findById(this, R.id.loyalty_merchant_image);
    pointsEarned = Views.findById(this, R.id.loyalty_points_earned);
    pointsTotal = Views.findById(this, R.id.loyalty_points_total);
    enrollContainer = Views.findById(this, R.id.loyalty_enroll_container);
    phoneEdit = Views.findById(this, R.id.loyalty_phone_number);
    enrollButton = Views.findById(this, R.id.loyalty_enroll_button);
    noThanksButton = Views.findById(this, R.id.loyalty_no_thanks_button);
    doneButton = Views.findById(this, R.id.loyalty_done_button);

    // One watcher is registered for both text and selection changes, so the scrubber sees edits
    // and cursor moves on the phone field.
    ScrubbingTextWatcher scrubbingWatcher = new ScrubbingTextWatcher(phoneNumberScrubber, phoneEdit);
    phoneEdit.addTextChangedListener(scrubbingWatcher);
    phoneEdit.addSelectionWatcher(scrubbingWatcher);
    // Reports every change to the presenter as a plain string, including rewrites made by the
    // scrubbing watcher above.
    phoneEdit.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(android.text.Editable s) {
        presenter.onPhoneNumberChanged(s.toString());
      }
    });
    enrollButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // The text is read at tap time, so the presenter gets the field's current scrubbed
        // contents rather than a value cached from the watcher.
        presenter.onEnrollClicked(phoneEdit.getText().toString());
      }
    });
    noThanksButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onNoThanksClicked();
      }
    });
    doneButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onDoneClicked();
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The load is subscribed on each attach and disposed on detach, so a reattached view loads
    // again and a detached one is not written to.
    Rx2Views.disposeOnDetach(this, () -> curatedImage.load()
        .compose(OptionalExtensionsKt.mapIfPresentObservable())
        .subscribe(creator -> creator.into(merchantImage)));
    // Taken after the image subscription starts; from here on the presenter may call the setters
    // below.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Dropped before super so the presenter stops calling into the view while it is still
    // attached.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  void setPointsEarned(CharSequence text) {
    pointsEarned.setText(text);
  }

  void showEnrollment() {
    Views.setVisibleOrGone(enrollContainer, true);
    Views.setVisibleOrGone(pointsTotal, false);
    Views.setVisibleOrGone(doneButton, false);
    // Enrollment always starts with the enroll button disabled; only a later
    // setEnrollEnabled(true) turns it on.
    setEnrollEnabled(false);
  }

  void showEnrolled(CharSequence totalText) {
    // The keyboard is hidden before the container holding the phone field goes away.
    Views.hideSoftKeyboard(phoneEdit);
    Views.setVisibleOrGone(enrollContainer, false);
    pointsTotal.setText(totalText);
    Views.setVisibleOrGone(pointsTotal, true);
    Views.setVisibleOrGone(doneButton, true);
  }

  void setEnrollEnabled(boolean enabled) {
    enrollButton.setEnabled(enabled);
  }
}
