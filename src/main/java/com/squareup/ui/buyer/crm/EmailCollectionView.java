/*
 * Android view for the email collection screen, made up of an enrollment form and an all-done
 * message area. The constructor injects the presenter and res, then onFinishInflate finds the
 * child views and builds the debounced event streams once. Attaching to the window hands the view
 * to the presenter, which then subscribes to those streams; detaching takes it back. showAllDone
 * swaps the form for the done message.
 */
package com.squareup.ui.buyer.crm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.EmailAutoCompleteFilterAdapter;
import com.squareup.widgets.SelectableAutoCompleteEditText;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class EmailCollectionView extends FrameLayout implements HandlesBack {
  @Inject EmailCollectionScreen.Presenter presenter;
  @Inject Res res;

  private LinearLayout enrollmentContents;
  private LinearLayout allDoneContainer;
  private TextView allDoneMessage;
  private SelectableAutoCompleteEditText emailEdit;
  private MarketButton newSaleButton;
  private MarketButton submitButton;
  private MarketButton noThanksButton;
  /**
   * Taken from the platform's config_shortAnimTime and used as the fade-in duration in
   * showAllDone.
   */
  private final int shortAnimTimeMs;

  /**
   * These four streams are null until onFinishInflate builds them, so the presenter must not read
   * them before inflation has finished.
   */
  private Observable<Unit> onNewSaleButtonClicked;
  private Observable<Unit> onSubmitButtonClicked;
  private Observable<Unit> onNoThanksButtonClicked;
  private Observable<Unit> onKeyboardSendPressed;

  public EmailCollectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    EmailCollectionScreen.Component component =
        Components.component(context, EmailCollectionScreen.Component.class);
    component.inject(this);

    // res is only usable here because inject has already run above.
    shortAnimTimeMs = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Sets the soft input mode on the host activity's window so it resizes for the keyboard and
    // shows it. This view never sets the mode back.
    Views.getActivity(this).getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    enrollmentContents = Views.findById(this, R.id.email_collection_enroll_container);
    allDoneContainer = Views.findById(this, R.id.email_collection_all_done_container);
    allDoneMessage = Views.findById(this, R.id.email_collection_all_done_message);
    emailEdit = Views.findById(this, R.id.email_collection_email);
    newSaleButton = Views.findById(this, R.id.email_collection_new_sale);
    submitButton = Views.findById(this, R.id.email_collection_submit_button);
    noThanksButton = Views.findById(this, R.id.email_collection_no_thanks);

    onNewSaleButtonClicked = Rx2Views.debouncedOnClicked(newSaleButton);
    onSubmitButtonClicked = Rx2Views.debouncedOnClicked(submitButton);
    // The keyboard stream reacts only to the IME Send action on the email field.
    onKeyboardSendPressed = Rx2Views.debouncedOnEditorAction(emailEdit, EditorInfo.IME_ACTION_SEND);
    onNoThanksButtonClicked = Rx2Views.debouncedOnClicked(noThanksButton);

    // Gives the email field an autocomplete adapter built with this context and res.
    emailEdit.setAdapter(new EmailAutoCompleteFilterAdapter(getContext(), res));
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Handing the view to the presenter here is what runs its onLoad and the subscriptions made
    // there.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped from the presenter before the platform detach runs.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  public void setSubmitButtonEnabled(boolean isEnabled) {
    submitButton.setEnabled(isEnabled);
  }

  public Observable<Unit> onNewSaleButtonClicked() {
    return onNewSaleButtonClicked;
  }

  public Observable<Unit> onSubmitButtonClicked() {
    return onSubmitButtonClicked;
  }

  public Observable<Unit> onNoThanksButtonClicked() {
    return onNoThanksButtonClicked;
  }

  /**
   * Unlike the other accessors, this one builds its stream from Rx2Views.debouncedShortText on
   * every call instead of returning a cached field; the presenter calls it twice.
   */
  public Observable<String> emailText() {
    return Rx2Views.debouncedShortText(emailEdit);
  }

  public Observable<Unit> onKeyboardSendPressed() {
    return onKeyboardSendPressed;
  }

  public void requestInitialFocus() {
    emailEdit.focusAndShowKeyboard();
  }

  /**
   * Sets the message, hides the keyboard, removes the form from layout, then fades in the done
   * container over shortAnimTimeMs.
   */
  public void showAllDone(CharSequence message) {
    allDoneMessage.setText(message);

    Views.hideSoftKeyboard(this);

    enrollmentContents.setVisibility(GONE);
    Views.fadeIn(allDoneContainer, shortAnimTimeMs);
  }
}
