/*
 * Binds the warning layout to its screen runner: each WarningScreenData the runner emits redraws
 * the cancel glyph, the two buttons, the glyph or vector, the message and the title, and button
 * and back presses are passed back to the runner. A second subscription on the same stream starts
 * a timer for emissions that carry a timeout and reports the timeoutBehavior to the runner when it
 * fires. bindViews must run before either subscription, because the callbacks use the bound view
 * fields, and both subscriptions end when the view detaches.
 */
package com.squareup.ui.main.errors;

import android.view.View;
import android.widget.Button;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.debounce.Debouncers;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Preconditions;
import com.squareup.util.Rx2Tuples;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.ui.HandlesBack;

/**
 * Wires up the warning view's interactions with the {@link NoPaymentWarningScreenRunner}.
 */
public class WarningCoordinator extends Coordinator {
  private final NoPaymentWarningScreenRunner screenRunner;
  private final Scheduler mainScheduler;

  private SquareGlyphView cancelButton;
  private Button bottomDefaultButton;
  private Button topAlternativeButton;
  private MarinGlyphMessage glyphText;

  public WarningCoordinator(NoPaymentWarningScreenRunner screenRunner, Scheduler mainScheduler) {
    this.screenRunner = screenRunner;
    this.mainScheduler = mainScheduler;
  }

  @Override public void attach(View view) {
    bindViews(view);

    // Back presses go to the runner, which decides whether the warning may be left.
    HandlesBack.Helper.setBackHandler(view, screenRunner::onBackPressed);

    // Rendering is tied to the view's attachment, so a detached view stops receiving screen data.
    Rx2Views.disposeOnDetach(
        view,
        () -> screenRunner.screenData().subscribe(warningScreenData -> {

          updateCancelButton(warningScreenData.cancellable);

          updateDefaultButton(warningScreenData.defaultButton);
          updateTopAlternativeButton(warningScreenData.topAlternativeButton);

          // A non-null glyph wins; otherwise the vectorId is shown, so one of the two must be set
          // for an icon to appear.
          if (warningScreenData.glyph != null) {
            glyphText.setGlyph(warningScreenData.glyph);
          } else {
            glyphText.setVector(warningScreenData.vectorId);
          }

          // When both message fields are null the previous message is left in place rather than
          // cleared.
          if (warningScreenData.localizedMessage != null) {
            glyphText.setMessage(warningScreenData.localizedMessage);
          } else if (warningScreenData.messageId != null) {
            glyphText.setMessage(warningScreenData.messageId);
          }

          if (warningScreenData.localizedTitle != null) {
            glyphText.setTitle(warningScreenData.localizedTitle);
          } else {
            // With no localized title, titleId must be a positive resource id; zero or a negative
            // value fails this check and throws.
            Preconditions.checkState(warningScreenData.titleId > 0,
                "WarningCoordinator::attach titleId is invalid");
            glyphText.setTitle(warningScreenData.titleId);
          }
        }));

    Rx2Views.disposeOnDetach(
        view,
        () -> screenRunner.screenData().filter(warningScreenData -> warningScreenData.timeout != null)
            .switchMap(warningScreenData -> Observable.combineLatest(
                Observable.timer(warningScreenData.timeout,
                    TimeUnit.MILLISECONDS, mainScheduler),
                Observable.just(warningScreenData.timeoutBehavior),
                Pair::new)
            )
            .subscribe(
                Rx2Tuples.expandPair((elapsedTime, timeoutBehavior) -> {
                  // The elapsed value is the timer's tick and is not used; only the behavior is
                  // passed on.
                  screenRunner.onTimeout(timeoutBehavior);
                })));
  }

  // ***************************************************************************************
  // UI Update Methods
  // ***************************************************************************************
  private void updateCancelButton(boolean cancellable) {
    // A non-cancellable screen hides the cancel glyph; the old click listener stays set but cannot
    // be reached while it is hidden.
    if (!cancellable) {
      cancelButton.setVisibility(View.GONE);
      return;
    }
    cancelButton.setVisibility(View.VISIBLE);
    // The listener is replaced on each emission and debounced so repeated taps do not cancel
    // twice.
    cancelButton.setOnClickListener(Debouncers.debounceRunnable(screenRunner::onCancelPressed));
  }

  private void updateDefaultButton(WarningScreenButtonConfig buttonConfig) {
    // A missing config is treated as a hidden button.
    if (buttonConfig == null || !buttonConfig.visible) {
      bottomDefaultButton.setVisibility(View.GONE);
      return;
    }
    bottomDefaultButton.setVisibility(View.VISIBLE);
    bottomDefaultButton.setEnabled(buttonConfig.enabled);
    // Localized text takes precedence over textId, which is only used when localizedText is null.
    if (buttonConfig.localizedText != null) {
      bottomDefaultButton.setText(buttonConfig.localizedText);
    } else {
      bottomDefaultButton.setText(buttonConfig.textId);
    }
    bottomDefaultButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        // Reads the behavior from the config captured at this emission, so a later emission
        // replaces the listener along with its behavior.
        screenRunner.onDefaultButtonPressed(buttonConfig.buttonBehaviorType);
      }
    });
  }

  private void updateTopAlternativeButton(WarningScreenButtonConfig buttonConfig) {
    // Same rules as the default button: null or not visible hides it, localized text wins over
    // textId.
    if (buttonConfig == null || !buttonConfig.visible) {
      topAlternativeButton.setVisibility(View.GONE);
      return;
    }
    topAlternativeButton.setVisibility(View.VISIBLE);
    topAlternativeButton.setEnabled(buttonConfig.enabled);
    if (buttonConfig.localizedText != null) {
      topAlternativeButton.setText(buttonConfig.localizedText);
    } else {
      topAlternativeButton.setText(buttonConfig.textId);
    }
    topAlternativeButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        screenRunner.onTopAlternativeButtonPressed(buttonConfig.buttonBehaviorType);
      }
    });
  }

  /**
   * Looks up the four views once per attach; the ids come from the warning_view layout the screen
   * uses.
   */
  private void bindViews(View view) {
    cancelButton = Views.findById(view, R.id.cancel_button);
    bottomDefaultButton = Views.findById(view, R.id.reader_warning_bottom_default_button);
    topAlternativeButton = Views.findById(view, R.id.reader_warning_top_alternative_button);
    glyphText = Views.findById(view, R.id.reader_warning_glyph_text);
  }
}
