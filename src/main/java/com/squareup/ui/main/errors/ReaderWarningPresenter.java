/*
 * Drives a reader warning screen by reading the screen's initial parameters when the scope is
 * entered and picking a per-type ReaderWarningScreenHandler. It wires that handler into reader
 * attach events, EMV insert/remove events, pause/resume and swipe streams, all tied to the scope.
 * When the view loads, refreshParameters asks the handler to turn the initial parameters into what
 * is drawn, and back presses are deferred to the handler. Most callbacks just forward to the
 * handler. The presenter itself adds the cancel-button and reader-disconnect rules for screens
 * annotated with RequiresReaderDisconnection.
 */
package com.squareup.ui.main.errors;

import android.os.Bundle;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor;
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreaders.CardReaderInfoUtilKt;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.logging.RemoteLog;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.pauses.PausesAndResumes;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.NfcProcessorInterface;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Objects;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import javax.inject.Inject;
import javax.inject.Scope;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.workflow.ui.HandlesBack;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

/**
 * Presents the appropriate initial parameters for each reader warning, then handles generic logic
 * relevant to all reader warnings.
 */
@Deprecated
public class ReaderWarningPresenter extends ViewPresenter<ReaderWarningView>
        implements CardReaderHub.CardReaderAttachListener, EmvCardInsertRemoveProcessor,
        PausesAndResumes {
  private final SwipeBusWhenVisible badBus;
  private final Res res;
  private final Cardreaders cardreaders;
  private final CardReaderHub cardReaderHub;
  private final CardReaderHubScoper cardReaderHubScoper;
  private final EmvDipScreenHandler emvDipScreenHandler;
  private final NfcProcessorInterface nfcProcessor;
  private final PauseAndResumeRegistrar pauseAndResumeRegistrar;
  private final DefaultEmvCardInsertRemoveProcessor defaultEmvCardInsertRemoveProcessor;

  /**
   * Both fields stay null until onEnterScope, so onLoad, pause/resume and every event callback
   * rely on scope entry having run first.
   */
  private ReaderWarningScreen screen;
  private ReaderWarningScreenHandler handler;

  @Inject public ReaderWarningPresenter(SwipeBusWhenVisible badBus, Res res, Cardreaders cardreaders,
      CardReaderHub cardReaderHub, CardReaderHubScoper cardReaderHubScoper,
      EmvDipScreenHandler emvDipScreenHandler, NfcProcessorInterface nfcProcessor,
      PauseAndResumeRegistrar pauseAndResumeRegistrar,
      DefaultEmvCardInsertRemoveProcessor defaultEmvCardInsertRemoveProcessor) {
    this.badBus = badBus;
    this.res = res;
    this.cardreaders = cardreaders;
    this.cardReaderHub = cardReaderHub;
    this.cardReaderHubScoper = cardReaderHubScoper;
    this.emvDipScreenHandler = emvDipScreenHandler;
    this.nfcProcessor = nfcProcessor;
    this.pauseAndResumeRegistrar = pauseAndResumeRegistrar;
    this.defaultEmvCardInsertRemoveProcessor = defaultEmvCardInsertRemoveProcessor;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    screen = (ReaderWarningScreen) RegisterTreeKey.get(scope);
    // The handler is chosen by warning type, and an unmapped type throws before anything below is
    // registered.
    handler = ReaderWarningTypeHandlerFactory.handlerForType(
        screen.getInitialParameters().warningType, scope);
    // The presenter and the default EMV processor are handed over before scope.register. The
    // handler therefore has both when its own onEnterScope runs and before any forwarded EMV event
    // reaches it.
    handler.setPresenter(this);
    handler.setDefaultEmvCardInsertRemoveProcessor(defaultEmvCardInsertRemoveProcessor);
    scope.register(handler);

    // Presenter and handler both listen for reader attach and detach. The presenter covers
    // disconnection screens and the handler its type-specific cases.
    cardReaderHubScoper.scopeAttachListener(scope, this);
    cardReaderHubScoper.scopeAttachListener(scope, handler);
    emvDipScreenHandler.registerEmvCardInsertRemoveProcessor(scope, this);
    pauseAndResumeRegistrar.register(scope, this);

    // Each swipe subscription is disposed when the scope exits, so no swipe reaches a handler
    // after its screen is gone.
    MortarScopes.disposeOnExit(scope,
        badBus.successfulSwipes().subscribe(handler::handleSuccessfulSwipe));

    MortarScopes.disposeOnExit(scope,
        badBus.failedSwipes().subscribe(handler::handleFailedSwipe));

    nfcProcessor.continueMonitoring(screen.toString());
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    // getView() is non-null here, so the view is always painted on load. The handler's answer to
    // handleBackPressed decides whether a back press is consumed.
    refreshParameters();

    HandlesBack.Helper.setConditionalBackHandler(getView(), this::handleBackPressed);
  }

  @Override public void onPause() {
    handler.onPause();
  }

  @Override public void onResume() {
    handler.onResume();
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
    // Nothing to do here
  }

  /**
   * Complements refreshParameters: on a disconnection screen, a wired reader that was still
   * attached got its cancel button hidden. Removing that same reader, matched by id, shows the
   * button again.
   */
  @Override public void onCardReaderRemoved(CardReader cardReader) {
    if (Objects.isAnnotated(screen, RequiresReaderDisconnection.class)) {
      if (cardReader.getId() == screen.getInitialParameters().cardReaderId) {
        if (hasView()) {
          // Re-use the cancel button as an Okay/dismiss button.
          getView().showCancelButton(true);
        }
      }
    }
  }

  /**
   * Rebuilds the view from handler.from(initial parameters) on every call, so it can be rerun
   * after a handler's state changes. With no view attached it does nothing.
   */
  void refreshParameters() {
    ReaderWarningView view = getView();
    if (view == null) {
      return;
    }

    ReaderWarningParameters parameters = handler.from(screen.getInitialParameters());

    //noinspection deprecation
    if (parameters.glyph != null) {
      //noinspection deprecation
      view.setGlyph(parameters.glyph);
    } else {
      view.setVector(parameters.vectorId);
    }
    // A title resource id above zero wins over localizedTitle. For example, titleId 0,
    // localizedTitle null, messageId 0 and localizedMessage null logs a warning and shows the
    // unknown-error title with the try-again message. With messageId 7 instead, the fallback
    // message is skipped and the message for id 7 is set just below.
    if (parameters.titleId > 0) {
      view.setTitle(res.getString(parameters.titleId));
    } else if (parameters.localizedTitle != null) {
      view.setTitle(parameters.localizedTitle);
    } else {
      RemoteLog.w(new IllegalStateException(
          "No title given for " + screen.getClass().getSimpleName()));
      view.setTitle(res.getString(R.string.emv_unknown_error));
      if (parameters.messageId < 1 && parameters.localizedMessage == null) {
        view.setMessage(res.getString(R.string.please_try_again_or_contact_support));
      }
    }
    if (parameters.messageId > 0) {
      view.setMessage(res.getString(parameters.messageId));
    } else if (parameters.localizedMessage != null) {
      view.setMessage(parameters.localizedMessage);
    }
    if (parameters.importantMessageId > 0) {
      view.showImportantMessage(parameters.importantMessageId);
    } else {
      view.hideImportantMessage();
    }

    // A missing default button is only logged, and the screen still shows.
    if (parameters.defaultButton != null) {
      view.showBottomDefaultButton(parameters.defaultButton);
    } else {
      RemoteLog.w(new IllegalStateException(
          String.format("No default button given for %s.", parameters.warningType)));
    }
    if (parameters.secondButton != null) {
      view.showTopAlternativeButton(parameters.secondButton);
    }

    // Screens that require reader disconnection: wireless readers are disconnected here, while
    // for a connected wired reader the cancel button stays hidden until it is removed.
    if (Objects.isAnnotated(screen, RequiresReaderDisconnection.class)) {
      // A wireless reader with a BLE identifier is disconnected and cancel is shown. A wireless
      // reader with another identifier type is not disconnected, but cancel is still shown. A
      // wired reader that is still attached hides cancel until onCardReaderRemoved. A reader no
      // longer in the hub shows cancel at once.
      CardReader cardReader =
          cardReaderHub.getCardReader(screen.getInitialParameters().cardReaderId);
      if (cardReader != null) {
        if (cardReader.getCardReaderInfo().isWireless()) {
          CardreaderIdentifier cardreaderIdentifier =
              CardReaderInfoUtilKt.getCardReaderIdentifier(cardReader.getCardReaderInfo());
          if (cardreaderIdentifier instanceof CardreaderIdentifier.BleCardreaderIdentifier) {
            cardreaders.disconnect(
                ((CardreaderIdentifier.BleCardreaderIdentifier) cardreaderIdentifier));
          }
          view.showCancelButton(true);
        } else {
          view.showCancelButton(false);
        }
      } else {
        view.showCancelButton(true);
      }
    }
  }

  /**
   * The base handler passes these on to the default EMV processor.
   */
  @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
    handler.processEmvCardInserted(cardReaderInfo);
  }

  @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
    handler.processEmvCardRemoved(cardReaderInfo);
  }

  /**
   * The base handler returns false. The view's cancel button also calls this and ignores the
   * result.
   */
  boolean handleBackPressed() {
    return handler.handleBackPressed();
  }

  @Scope
  public @interface SharedScope {
  }
}
