/*
 * Listens to recorder state events on the bus while its Mortar scope is alive and turns each one
 * into navigation. Depending on the state, it opens the sample-rate or blocked-audio warning
 * dialog, opens the audio permission card, or strips those two dialogs out of history. Each event
 * is paired with the latest next screen from the container, and that screen decides whether the
 * permission card may be shown. All navigation goes through a lazily resolved Flow.
 * showAudioPermissionCard and showCardReaderCard can also be called directly from outside the
 * event path.
 */
package com.squareup.ui.main;

import android.app.Application;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.event.v1.AudioBlockingDialogEvent;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.container.CalculatedKey;
import com.squareup.container.Command;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.layer.FullSheet;
import com.squareup.register.widgets.WarningDialogScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.CardReadersCardScreen;
import com.squareup.ui.settings.paymentdevices.ReaderState;
import com.squareup.ui.systempermissions.AudioPermissionCardScreen;
import com.squareup.util.Objects;
import com.squareup.util.Rx2Tuples;
import com.squareup.wavpool.swipe.Recorder;
import com.squareup.widgets.warning.WarningIds;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.flow.History;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class ReaderStatusMonitor implements Scoped {

  /**
   * Both dialog constants are found again by equals() in dismissAnyRecorderErrorDialog, so showing
   * a dialog with these instances is what lets it be removed from history later.
   */
  private static final WarningDialogScreen BLOCKED_AUDIO_DIALOG = new WarningDialogScreen(
      new WarningIds(R.string.blocked_audio_title, R.string.blocked_audio_message),
      false, WarningDialogScreen.class.getSimpleName() + "-BLOCKED_AUDIO");

  private static final WarningDialogScreen SAMPLE_RATE_UNSET_DIALOG = new WarningDialogScreen(
      new WarningIds(R.string.sample_rate_unset_title, R.string.sample_rate_unset_message),
      true, WarningDialogScreen.class.getSimpleName() + "-SAMPLE_RATE_UNSET");

  private final Analytics analytics;
  private final ApiReaderSettingsController apiReaderSettingsController;
  private final Application application;
  private final BadBus badBus;
  private final CardReaderHubUtils cardReaderHubUtils;
  private final CardReaderOracle cardReaderOracle;
  private final Features features;
  /**
   * Lazy, so the Flow instance is looked up on first navigation rather than when the monitor is
   * built.
   */
  private final Lazy<Flow> flow;
  /**
   * Source of the next-screen stream that setRecorderState receives as its screen argument.
   */
  private final PosContainer posContainer;

  @Inject public ReaderStatusMonitor(Analytics analytics,
      ApiReaderSettingsController apiReaderSettingsController,
      BadBus badBus,
      CardReaderHubUtils cardReaderHubUtils,
      CardReaderOracle cardReaderOracle,
      Features features,
      Lazy<Flow> flow,
      PosContainer posContainer,
      Application application) {
    this.analytics = analytics;
    this.apiReaderSettingsController = apiReaderSettingsController;
    this.application = application;
    this.badBus = badBus;
    this.cardReaderHubUtils = cardReaderHubUtils;
    this.cardReaderOracle = cardReaderOracle;
    this.features = features;
    this.flow = flow;
    this.posContainer = posContainer;
  }

  /**
   * disposeOnExit ends the subscription when the scope exits, which is why onExitScope has nothing
   * to do.
   */
  @Override public void onEnterScope(MortarScope scope) {
    Observable<Recorder.State> recorderStateReady =
        badBus.events(Recorder.State.class);

    // withLatestFrom emits only when a recorder state arrives, paired with the newest next screen.
    // A state that arrives before the screen stream has emitted anything is dropped.
    MortarScopes.disposeOnExit(scope, recorderStateReady
        .withLatestFrom(PosContainers.nextScreen(posContainer), Rx2Tuples.toPair())
        .subscribe(
            Rx2Tuples.expandPair(this::setRecorderState)
        ));
  }

  @Override public void onExitScope() {
  }

  public void showAudioPermissionCard() {
    // Navigates with set() to the variant of the audio permission card that has no title text.
    flow.get().set(AudioPermissionCardScreen.createAudioPermissionNoTitleText());
  }

  public void showCardReaderCard() {
    // For an API reader-settings request, the history is rebuilt as ResettingBlankScreen under
    // CardReadersCardScreen. Going back from the card then reaches the resetting screen, not the
    // screen that was showing before.
    if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
      flow.get().setHistory(History.emptyBuilder()
          .push(ResettingBlankScreen.INSTANCE)
          .push(CardReadersCardScreen.INSTANCE)
          .build()
          , Direction.FORWARD);
    }
    else {
      // Otherwise set() navigates to the card from the existing history.
      flow.get().set(CardReadersCardScreen.INSTANCE);
    }
  }

  /**
   * Maps one recorder state to one navigation action; screen only matters in the BLOCKED case.
   */
  private void setRecorderState(Recorder.State state, ContainerTreeKey screen) {
    switch (state) {
      // All four of these states clear any recorder error dialog still in history.
      case READY:
      case STOPPED:
      case BLOCKED_NO_READER:
      case MISROUTED_AUDIO:
        dismissAnyRecorderErrorDialog();
        break;

      case SAMPLE_RATE_UNSET:
        // Set on every SAMPLE_RATE_UNSET event, with no check for whether the dialog is already
        // showing.
        flow.get().set(SAMPLE_RATE_UNSET_DIALOG);
        break;

      case BLOCKED:
        // The permission path runs only when the feature flag is off and the microphone permission
        // is missing. For example, flag off and permission denied leads to the card, while flag
        // on, or permission granted, leads to the blocked-audio dialog.
        if (!features.isEnabled(Features.Feature.IGNORE_SYSTEM_PERMISSIONS)
            && !SystemPermission.MICROPHONE.hasPermission(application)) {

          // On a screen annotated as FullSheet this branch does nothing: no override, no card and
          // no dialog.
          if (!Objects.isAnnotated(screen, FullSheet.class)) {
            // An audio reader, if one exists, has its state overridden to
            // READER_MIC_PERMISSION_MISSING; with no audio reader, the card still opens.
            CardReaderInfo readerInfo = cardReaderHubUtils.maybeGetAudioReader();
            if (readerInfo != null) {
              cardReaderOracle.startEventOverrideForReader(
                  readerInfo,
                  ReaderState.Type.READER_MIC_PERMISSION_MISSING);
            }
            showAudioPermissionCard();
          }
        } else {
          // The showing event is logged here, and the matching dismissing event is logged when the
          // dialog is removed from history.
          analytics.logEvent(AudioBlockingDialogEvent.showing());
          flow.get().set(BLOCKED_AUDIO_DIALOG);
        }
        break;

      default:
        // A new Recorder.State value needs a case above, or its events will crash here.
        throw new AssertionError("Unhandled recorder state " + state);
    }
  }

  private void dismissAnyRecorderErrorDialog() {
    // A CalculatedKey lets the new history be computed from whatever history Flow holds when the
    // key is applied.
    flow.get().set(new CalculatedKey("dismiss dialogs", history -> {
      History.Builder newHistory = history.buildUpon();

      // Starts empty and re-pushes every frame that is not one of the two dialogs, keeping their
      // bottom-to-top order.
      newHistory.clear();
      boolean dismissed = false;
      // For example, [Home, BLOCKED_AUDIO_DIALOG] becomes [Home] with dismissed true. Both dialogs
      // are dropped wherever they sit, and each removed blocked-audio frame logs its own event.
      for (Object historyElement : history.framesFromBottom()) {
        if (historyElement.equals(SAMPLE_RATE_UNSET_DIALOG)) {
          dismissed = true;
          continue;
        }

        if (historyElement.equals(BLOCKED_AUDIO_DIALOG)) {
          dismissed = true;
          analytics.logEvent(AudioBlockingDialogEvent.dismissing());
          continue;
        }

        newHistory.push(historyElement);
      }

      if (dismissed) {
        // BACKWARD is used when a dialog was removed, as if the user had backed out of it.
        return Command.setHistory(newHistory.build(), Direction.BACKWARD);
      } else {
        // With nothing removed, the original history is applied again with REPLACE instead of
        // BACKWARD.
        return Command.setHistory(history, Direction.REPLACE);
      }
    }));
  }
}
