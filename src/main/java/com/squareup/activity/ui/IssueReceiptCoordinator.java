/*
 * Builds the issue-receipt screen: it binds the layout's views, forwards taps, IME send actions
 * and text edits to an EventHandler, and renders a stream of screen data in the buyer's language.
 * Each screen-data item passes through a scan that starts the exit animation when the stream moves
 * from input data to animate-out data. The scanned items are then paired with the buyer locale
 * factory and drawn by receiveScreenData. Input data fills the panels, and animate-out data shows
 * the finished state, where a tap anywhere counts as back. The view fields stay unset until attach
 * runs bindViews.
 */
package com.squareup.activity.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.CountryCode;
import com.squareup.activity.ui.IssueReceiptScreenData.AnimateOutViewData;
import com.squareup.activity.ui.IssueReceiptScreenData.IssueReceiptViewData;
import com.squareup.address.CountryResources;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.locale.LocaleFormatter;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmailScrubber;
import com.squareup.text.InsertingScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.ui.library.GlyphButtonAutoCompleteEditText;
import com.squareup.ui.library.GlyphButtonEditText;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.Rx2Tuples;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.EmailAutoCompleteFilterAdapter;
import com.squareup.widgets.MessageView;
import com.squareup.widgets.ScalingTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.squareup.util.Views.endOnDetach;
import static com.squareup.util.Views.hideSoftKeyboard;
import static com.squareup.util.Views.isPortrait;
import static com.squareup.util.Views.setVisibleOrGone;

/**
 * Displays the issue receipt screen.
 */
public class IssueReceiptCoordinator extends Coordinator {
  /**
   * View references set by bindViews during attach; every method that touches them assumes attach
   * has already run.
   */
  private ActionBarView actionBarView;
  private View bottomPanel;
  private View contentView;
  private MessageView digitalReceiptHintView;
  private MessageView emailDisclaimer;
  private GlyphButtonAutoCompleteEditText emailReceipt;
  private ViewGroup frame;
  private SquareGlyphView icon;
  private TextView printFormalReceipt;
  private TextView printReceipt;
  private MessageView smsDisclaimer;
  private GlyphButtonEditText smsReceipt;
  private MessageView subtitle;
  private MarketTextView switchLanguageButton;
  private ScalingTextView title;
  private View topPanel;
  private final Device device;
  /**
   * Subscribed to only while the root view is attached; see the disposeOnDetach block in attach.
   */
  private final Observable<IssueReceiptScreenData> screenData;
  private final EventHandler eventHandler;
  private final InsertingScrubber phoneNumberScrubber;
  private final EmailScrubber emailScrubber;
  private final MerchantCountryCodeProvider countryCodeProvider;
  private final BuyerLocaleOverride buyerLocaleOverride;

  /**
   * Package-private, so outside callers get instances through Factory.create, which supplies the
   * injected dependencies.
   */
  IssueReceiptCoordinator(Device device, //
      Observable<IssueReceiptScreenData> screenData, EventHandler eventHandler, //
      InsertingScrubber phoneNumberScrubber,
      MerchantCountryCodeProvider countryCodeProvider, //
      BuyerLocaleOverride buyerLocaleOverride) {
    this.device = device;
    this.eventHandler = eventHandler;
    this.screenData = screenData;
    this.phoneNumberScrubber = phoneNumberScrubber;
    // Unlike the phone scrubber, the email scrubber is built per coordinator rather than injected.
    this.emailScrubber = new EmailScrubber();
    this.countryCodeProvider = countryCodeProvider;
    this.buyerLocaleOverride = buyerLocaleOverride;
  }

  @Override public void attach(View rootView) {
    super.attach(rootView);
    bindViews(rootView);

    // Freezing text makes the title and subtitle keep their text in the view's saved state.
    title.setFreezesText(true);
    subtitle.setFreezesText(true);

    // The frame takes no taps until enableClickAnywhereToContinue turns the finished state into a
    // tap-to-dismiss surface.
    frame.setClickable(false);

    // On phones in landscape the icon is hidden to save vertical space; tablets and portrait
    // phones keep it.
    if (!device.isTablet()) {
      if (!isPortrait(rootView.getContext())) {
        icon.setVisibility(GONE);
      }
    }

    switchLanguageButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        eventHandler.languageSelectionClicked();
      }
    });

    // The super call runs before the handler is notified, so the handler receives the text as the
    // scrubbing watcher leaves it.
    smsReceipt.addTextChangedListener(new ScrubbingTextWatcher(phoneNumberScrubber, smsReceipt) {
      @Override public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        eventHandler.onSmsTextChanged(editable.toString());
      }
    });

    smsReceipt.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        eventHandler.sendSmsReceipt();
      }
    });

    // Only the IME send action sends; returning false for other actions leaves them to default
    // handling.
    smsReceipt.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          eventHandler.sendSmsReceipt();
          return true;
        }
        return false;
      }
    });

    emailReceipt.addTextChangedListener(new ScrubbingTextWatcher(emailScrubber, emailReceipt) {
      @Override public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        eventHandler.onEmailTextChanged(editable.toString());
      }
    });

    // Email domain suggestions use the buyer's resources.
    emailReceipt.setAutoCompleteAdapter(
        new EmailAutoCompleteFilterAdapter(rootView.getContext(),
            buyerLocaleOverride.getBuyerRes()));

    emailReceipt.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        eventHandler.sendEmailReceipt();
      }
    });

    emailReceipt.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          eventHandler.sendEmailReceipt();
          return true;
        }
        return false;
      }
    });

    printReceipt.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        eventHandler.printReceipt();
      }
    });

    printFormalReceipt.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        eventHandler.printFormalReceipt();
      }
    });

    // Hardware back, the action bar up button and the finished-state tap all route to the same
    // onBackPressed.
    HandlesBack.Helper.setBackHandler(rootView, eventHandler::onBackPressed);

    // Scan passes every item through unchanged, but the accumulator sees each adjacent pair, so
    // animateOut fires only on a change from view data to animate-out data. Sequence view, view,
    // animateOut animates once at the third item. A stream that starts with animateOut, or repeats
    // it, never animates, because scan does not call the accumulator for the first item. The
    // animation starts before combineLatest delivers the item to receiveScreenData.
    Observable<IssueReceiptScreenData> uiScreenData = this.screenData.scan((previouslyReceivedData,
        currentlyReceivedData) -> {
      if (previouslyReceivedData instanceof IssueReceiptViewData
          && currentlyReceivedData instanceof AnimateOutViewData) {
        animateOut();
      }
      return currentlyReceivedData;
    });
    // Override the data to send to the screen if the buyer locale changes
    Observable<LocaleOverrideFactory> localeFactorySource = buyerLocaleOverride
        .localeOverrideFactory();

    // Screen data subscription happens on attach and is disposed on detach.
    Rx2Views.disposeOnDetach(rootView, () -> {
      // combineLatest emits only after both the screen data and the locale factory have emitted
      // once. After that, a locale change re-renders the latest screen data in the new language
      // without re-running the scan, so it cannot restart the animation.
      return Observable.combineLatest(uiScreenData, localeFactorySource, Pair::new)
          .subscribe(Rx2Tuples.expandPair((receivedData, localeFactory) -> {
            receiveScreenData(receivedData, localeFactory);
          }));
    });

  }

  /**
   * Dispatches on the concrete screen-data subclass; any other subclass throws, so adding a new
   * one requires a new branch here.
   */
  private void receiveScreenData(IssueReceiptScreenData data, LocaleOverrideFactory factory) {
    if (data instanceof IssueReceiptViewData) {
      updateView((IssueReceiptViewData) data, factory);
    } else if (data instanceof AnimateOutViewData) {
      showReceiptFinishedState((AnimateOutViewData) data, factory.getRes());
    } else {
      throw new IllegalStateException(
          String.format(Locale.US, "Wondrous new screen data class: %s", data.getClass()));
    }
  }

  /**
   * Switches the screen to its finished state: the icon and title come from the data, inputs are
   * disabled, and taps dismiss. The bottom panel is left alone here; animateOut hides it when its
   * animation ends.
   */
  private void showReceiptFinishedState(AnimateOutViewData screenData, Res buyerRes) {
    icon.setGlyph(screenData.iconGlyph);
    setVisibleOrGone(icon, screenData.iconGlyphVisible);
    title.setText(buyerRes.getString(screenData.titleText));

    setVisibleOrGone(title, screenData.titleVisible);

    emailReceipt.getEditText().setEnabled(screenData.emailReceiptEnabled);
    smsReceipt.getEditText().setEnabled(screenData.smsReceiptEnabled);
    printReceipt.setEnabled(screenData.printReceiptEnabled);
    enableClickAnywhereToContinue();
  }

  /**
   * The parameter is a locale factory despite its name; its formatter and Res supply every
   * buyer-visible string.
   */
  private void updateView(IssueReceiptViewData viewData, LocaleOverrideFactory buyerRes) {
    setVisibleOrGone(bottomPanel, viewData.inputsVisible);

    // When inputs are hidden, only the bottom panel changes; every other view keeps whatever the
    // previous render set.
    if (!viewData.inputsVisible) {
      return;
    }

    setVisibleOrGone(icon, viewData.iconGlyphVisible);
    setVisibleOrGone(title, viewData.titleVisible);
    // The subtitle has no flag of its own and follows the title's visibility.
    setVisibleOrGone(subtitle, viewData.titleVisible);
    setVisibleOrGone(switchLanguageButton, viewData.switchLanguageVisible);

    updateText(buyerRes.getLocaleFormatter(), buyerRes.getRes());

    setActionBarConfig(viewData.upButtonTextId, buyerRes.getRes());

    // The send button reflects whether the typed address is valid, while the field's visibility is
    // controlled separately.
    emailReceipt.setButtonEnabled(viewData.emailValid);
    setVisibleOrGone(emailReceipt, viewData.emailReceiptVisible);

    smsReceipt.setButtonEnabled(viewData.smsValid);
    setVisibleOrGone(smsReceipt, viewData.smsReceiptVisible);

    // Each print button is enabled exactly when it is visible, both from the same flag.
    printReceipt.setEnabled(viewData.printReceiptVisible);
    setVisibleOrGone(printReceipt, viewData.printReceiptVisible);

    printFormalReceipt.setEnabled(viewData.printFormalReceiptVisible);
    setVisibleOrGone(printFormalReceipt, viewData.printFormalReceiptVisible);
  }

  /**
   * Update labels that may change with the buyer language
   */
  private void updateText(LocaleFormatter formatter, Res buyerRes) {
    switchLanguageButton.setText(formatter.displayLanguage());
    switchLanguageButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
        buyerRes.getDrawable(R.drawable.buyer_language_icon), null, null, null);

    // Disclaimer strings are chosen by the merchant's country but read from the buyer-locale
    // resources.
    CountryCode countryCode = countryCodeProvider.getCountryCode();
    smsDisclaimer.setText(buyerRes.getString(CountryResources.smsReceiptDisclaimerId(countryCode)));
    emailDisclaimer.setText(buyerRes.getString(CountryResources.emailReceiptDisclaimerId(countryCode)));
    String receiptDisclaimer = buyerRes.getString(CountryResources.generalReceiptDisclaimerId(countryCode));

    // An empty general disclaimer hides the hint view rather than showing a blank line.
    if (Strings.isEmpty(receiptDisclaimer)) {
      digitalReceiptHintView.setVisibility(GONE);
    } else {
      digitalReceiptHintView.setText(receiptDisclaimer);
      digitalReceiptHintView.setVisibility(VISIBLE);
    }

    printReceipt.setText(buyerRes.getString(R.string.receipt_paper));
    printFormalReceipt.setText(buyerRes.getString(R.string.receipt_paper_formal));
    smsReceipt.setHint(buyerRes.getString(R.string.receipt_sms));
    emailReceipt.setHint(buyerRes.getString(R.string.receipt_email));
  }

  /**
   * The up button shows an X glyph with buyer-language text and calls the same back handler as the
   * hardware back key.
   */
  private void setActionBarConfig(int textId, Res buyerRes) {
    MarinActionBar.Config.Builder config = new MarinActionBar.Config.Builder() //
        .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, buyerRes.getString(textId)) //
        .setUpButtonEnabled(true) //
        .showUpButton(eventHandler::onBackPressed);

    actionBarView.getPresenter().setConfig(config.build());
  }

  /**
   * The icon and title are made clickable and share the frame's listener, so a tap on any of the
   * three dismisses the screen.
   */
  private void enableClickAnywhereToContinue() {
    DebouncedOnClickListener clickAnywhereToContinue = new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        eventHandler.onBackPressed();
      }
    };
    frame.setClickable(true);
    icon.setClickable(true);
    title.setClickable(true);
    frame.setOnClickListener(clickAnywhereToContinue);
    icon.setOnClickListener(clickAnywhereToContinue);
    title.setOnClickListener(clickAnywhereToContinue);
  }

  /**
   * Hides the keyboard, then slides both panels down by half the bottom panel's height over 300 ms
   * while fading the bottom panel out. Example: a 400 px bottom panel gives a 200 px shift.
   */
  private void animateOut() {
    hideSoftKeyboard(emailReceipt.getEditText());

    final float height = bottomPanel.getMeasuredHeight() / 2f;
    // A zero height means the bottom panel has not been measured; the method then returns without
    // animating, so onReceiptAnimationEnd is not called from here.
    if (height == 0f) {
      return;
    }

    convertTopPanelToFixedHeight((int) height);

    final PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha",  //
        1f,  //
        0f);

    final PropertyValuesHolder translation = PropertyValuesHolder.ofFloat("translationY",  //
        0,  //
        height);

    List<Animator> animators = new ArrayList<>();
    animators.add(ObjectAnimator.ofPropertyValuesHolder(bottomPanel, //
        alpha, //
        translation));

    // The top panel reuses the same translation holder, so both panels move together. Only this
    // animator carries the end listener. endOnDetach ends it if contentView detaches, which still
    // runs onAnimationEnd.
    ObjectAnimator topAnimator = ObjectAnimator.ofPropertyValuesHolder(topPanel, translation);
    endOnDetach(topAnimator, contentView);
    topAnimator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // The frame height is pinned before the bottom panel is removed, so its removal cannot
        // resize the frame.
        forceFrameLayoutHeight();
        bottomPanel.setVisibility(GONE);
        eventHandler.onReceiptAnimationEnd();
      }
    });
    animators.add(topAnimator);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setDuration(300);
    animatorSet.playTogether(animators);
    animatorSet.start();
  }

  /**
   * Swaps the weighted height for a fixed one, extended by the adjustment above and below, with
   * negative margins that cancel the extension. Example: a height of 300 with an adjustment of 200
   * gives a height of 700 and margins of -200, leaving the layout space at 300. The cast requires
   * the top panel's parent to be a LinearLayout.
   */
  private void convertTopPanelToFixedHeight(int panelSquaringAdjustment) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topPanel.getLayoutParams();
    params.height = topPanel.getHeight() + panelSquaringAdjustment * 2;
    params.topMargin = params.bottomMargin = -panelSquaringAdjustment;
    params.weight = 0f;
    topPanel.setLayoutParams(params);
  }

  /** Force the hierarchy outside topPanel to be fixed height, so it doesn't grow */
  private void forceFrameLayoutHeight() {
    ViewGroup.LayoutParams params = frame.getLayoutParams();
    params.height = contentView.getHeight();
    frame.setLayoutParams(params);
  }

  /**
   * All lookups are by id in the attached root, so the layout must contain each of these ids.
   */
  private void bindViews(View view) {
    actionBarView = Views.findById(view, R.id.stable_action_bar);
    bottomPanel = Views.findById(view, R.id.bottom_panel);
    emailReceipt = Views.findById(view, R.id.email_receipt_field);
    emailDisclaimer = Views.findById(view, R.id.email_disclaimer);
    frame = Views.findById(view, R.id.frame);
    icon = Views.findById(view, R.id.glyph);
    printReceipt = Views.findById(view, R.id.print_receipt_button);
    printFormalReceipt = Views.findById(view, R.id.print_formal_receipt_button);
    contentView = Views.findById(view, R.id.content_view);
    subtitle = Views.findById(view, R.id.issue_receipt_subtitle);
    smsReceipt = Views.findById(view, R.id.sms_receipt_field);
    smsDisclaimer = Views.findById(view, R.id.sms_disclaimer);
    title = Views.findById(view, R.id.title);
    topPanel = Views.findById(view, R.id.top_panel);
    digitalReceiptHintView = Views.findById(view, R.id.receipt_digital_hint);
    switchLanguageButton = Views.findById(view, R.id.switch_language_button);
  }

  /**
   * Holds the injected, screen-independent dependencies; create adds the per-screen data stream
   * and event handler.
   */
  public static class Factory {
    private final Device device;
    private final InsertingScrubber phoneNumberScrubber;
    private final MerchantCountryCodeProvider countryCodeProvider;
    private final BuyerLocaleOverride buyerLocaleOverride;

    @Inject public Factory(Device device, //
        InsertingScrubber phoneNumberScrubber, //
        MerchantCountryCodeProvider countryCodeProvider, //
        BuyerLocaleOverride buyerLocaleOverride) {
      this.device = device;
      this.phoneNumberScrubber = phoneNumberScrubber;
      this.countryCodeProvider = countryCodeProvider;
      this.buyerLocaleOverride = buyerLocaleOverride;
    }

    public IssueReceiptCoordinator create(Observable<IssueReceiptScreenData> events,
        EventHandler eventHandler) {
      return new IssueReceiptCoordinator(device, events, eventHandler, phoneNumberScrubber,
          countryCodeProvider, buyerLocaleOverride);
    }
  }

  /**
   * Callbacks from the screen; onBackPressed arrives from the back key, the up button and
   * finished-state taps alike.
   */
  public interface EventHandler {
    void onSmsTextChanged(String text);

    void onEmailTextChanged(String text);

    void sendSmsReceipt();

    void sendEmailReceipt();

    void printReceipt();

    void printFormalReceipt();

    void onReceiptAnimationEnd();

    void onBackPressed();

    void languageSelectionClicked();
  }
}
