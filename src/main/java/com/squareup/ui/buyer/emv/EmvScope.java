/*
 * Defines a navigation key under a buyer scope that carries a card reader id and a contactless
 * flag, plus the Dagger subcomponent and Runner that drive a chip card payment's screens. Runner
 * builds an EmvProcessor with a listener that turns processor events into Flow navigation:
 * warnings, option choosers, PIN entry, authorizing, approved and retry screens. A second listener
 * forwards PIN pad input back to the processor. On scope entry Runner subscribes to swipes, secure
 * touch results, PIN pad output and the container's next screen, then starts the payment; each
 * subscription is disposed when the scope exits. The fallback type stored by processor callbacks
 * decides how later swipes are submitted.
 */
package com.squareup.ui.buyer.emv;

import android.os.Parcel;
import android.os.Parcelable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.accessibility.pin.impl.AccessiblePinTutorialViewPager;
import com.squareup.analytics.RegisterViewName;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.EmvApplication;
import com.squareup.cardreader.PinRequestData;
import com.squareup.cardreader.StandardMessageResources;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.container.ContainerKt;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.Flows;
import com.squareup.container.RegistersInScope;
import com.squareup.container.WorkflowTreeKey;
import com.squareup.dagger.Components;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.pinpad.dialog.PinPadOutput;
import com.squareup.pinpad.dialog.PinPadOutputKt;
import com.squareup.pinpad.dialog.PinPadProps;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.sdk.reader.api.R;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.securetouch.FinishedSecureTouchResult;
import com.squareup.securetouch.RealSecureTouchWorkflowRunner;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.securetouch.SecureTouchResult;
import com.squareup.securetouch.SecureTouchResultRelay;
import com.squareup.securetouch.SecureTouchWorkflowLauncher;
import com.squareup.settings.server.Features;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.auth.EmvApprovedScreen;
import com.squareup.ui.buyer.emv.authorizing.EmvAuthorizingScreen;
import com.squareup.ui.buyer.emv.authorizing.PinAuthorizingScreen;
import com.squareup.ui.buyer.emv.chooseapplication.ChooseEmvOptionCoordinator;
import com.squareup.ui.buyer.emv.chooseapplication.ChooseEmvOptionScreen;
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogBootstrapScreen;
import com.squareup.ui.buyer.emv.pinpad.PinPadDialogScreen;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.buyer.emv.preparing.PreparingPaymentScreen;
import com.squareup.ui.buyer.emv.retry.RetryEmvTenderScreen;
import com.squareup.ui.buyer.error.EmvConcreteWarningScreens;
import com.squareup.ui.buyer.error.SwipeDipTapEmvWarningScreen;
import com.squareup.ui.cardreader.HudToasts;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.InBuyerScope;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.PosContainers;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.wavpool.swipe.SwipeEvents;

import dagger.Provides;
import dagger.Subcomponent;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.flow.History;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * The component comes from ComponentFactory, which asks the parent BuyerScopeComponent for this
 * scope's subcomponent, built with a Module bound to this key.
 */
@WithComponent.FromFactory(EmvScope.ComponentFactory.class)
public final class EmvScope extends InBuyerScope implements RegistersInScope {

  /**
   * Module.provideCardReader uses this to fetch the reader from the hub, and doWriteToParcel
   * writes it as its int id.
   */
  public final CardReaderId cardReaderId;
  /**
   * Passed to setUpEmvPayment when the scope is entered and to PinAuthorizingScreen after a PIN is
   * submitted.
   */
  public final boolean isContactless;

  public EmvScope(BuyerScope buyerPath, CardReaderId cardReaderId, boolean isContactless) {
    super(buyerPath);
    this.cardReaderId = cardReaderId;
    this.isContactless = isContactless;
  }

  /**
   * Registers the Runner from this scope's own component, so its onEnterScope and onExitScope run
   * with this scope.
   */
  @Override public void register(MortarScope scope) {
    scope.register(Components.component(scope, EmvScope.Component.class).scopeRunner());
  }

  /**
   * Gets the PinPadWorkflowRunner through the parent scope's component and lets it add its
   * services to the builder, on top of what the superclass builder adds.
   */
  @Override public MortarScope.Builder buildScope(MortarScope parentScope) {
    MortarScope.Builder builder = super.buildScope(parentScope);

    PinPadWorkflowRunner.ParentComponent parentComponent =
        Components.component(parentScope, PinPadWorkflowRunner.ParentComponent.class);
    PinPadWorkflowRunner workflowRunner = parentComponent.pinPadWorkflowRunner();
    workflowRunner.registerServices(builder);
    return builder;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.PAYMENT_FLOW_EMV_BEGIN;
  }

  /**
   * Child components for the screens shown under this scope; scopeRunner is what register hands to
   * the Mortar scope.
   */
  @Subcomponent(modules = Module.class)
  public interface Component extends RealSecureTouchWorkflowRunner.SecureTouchWorkflowScope.ParentComponent,
      AccessiblePinTutorialViewPager.Component,
      PinPresenter.Component {

    EmvAuthorizingScreen.Component emvAuthorizing();

    PinAuthorizingScreen.Component pinAuthorizing();

    PreparingPaymentScreen.Component preparingPayment();

    RetryEmvTenderScreen.Component retryEmvTender();

    ReaderInPaymentWarningScreen.Component readerInPaymentComponent();

    ChooseEmvOptionCoordinator chooseEmvOptionCoordinator();

    PermissionGatekeeper permissionPasscodeGatekeeper();

    SwipeDipTapEmvWarningScreen.Component emvFallbackWarning(SwipeDipTapEmvWarningScreen.Module module);

    Runner scopeRunner();
  }

  /**
   * Holds the state shared by the processor callbacks, the PIN listener and the swipe handlers:
   * isPinSubmitted, fallbackType and nextScreen.
   */
  public static class Runner implements CardReaderHub.CardReaderAttachListener, Scoped {
    /**
     * Set to true only in onSubmit and never cleared here; each later PIN pad screen receives it.
     */
    private boolean isPinSubmitted;

    /** contains the type of error, if any. */
    private CardTender.Card.ChipCardFallbackIndicator fallbackType =
        CardTender.Card.ChipCardFallbackIndicator.NONE;

    private final CardReaderHubScoper cardReaderHubScoper;
    private final SwipeBusWhenVisible badBus;
    private final HudToaster hudToaster;
    private final EmvProcessor emvProcessor;
    private final Flow flow;
    private final Transaction transaction;
    private final ActiveCardReader activeCardReader;
    private final CardReaderInfo cardReaderInfo;
    private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
    private final EmvScope emvPath;

    private final PinPresenter.PinListener pinListener;
    /**
     * Starts at true; onAuthorizing pushes the contactless flag it receives. As a BehaviorRelay it
     * replays the latest value to each new subscriber.
     */
    private final BehaviorRelay<Boolean> cardPresenceRequired = BehaviorRelay.createDefault(true);

    // The screen the main container is about to show; keeps onAuthorizing from
    // navigating again when an authorizing screen is already coming up.
    private ContainerTreeKey nextScreen;
    private final CurrentSecureTouchMode currentSecureTouchMode;

    private final EmvPaymentStarter emvPaymentStarter;
    private final SecureTouchResultRelay secureTouchWorkflowResultRelay;
    private final PinPadWorkflowRunner pinPadWorkflowRunner;
    private final PosContainer mainContainer;
    private final BuyerScopeRunner buyerScopeRunner;
    private final SecureTouchWorkflowLauncher secureTouchWorkflowLauncher;

    /**
     * tenderInEdit, features and emvSwipePassthroughEnabler are not stored as fields; they are
     * only captured by the two listeners built below.
     */
    @Inject Runner(
        EmvProcessor.Factory emvProcessorFactory,
        final BuyerScopeRunner buyerScopeRunner,
        final EmvSwipePassthroughEnabler emvSwipePassthroughEnabler,
        ActiveCardReader activeCardReader,
        final CardReaderInfo cardReaderInfo,
        final Flow flow,
        PosContainer mainContainer,
        ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
        SwipeBusWhenVisible badBus,
        CardReaderHubScoper cardReaderHubScoper,
        HudToaster hudToaster,
        final Transaction transaction,
        final TenderInEdit tenderInEdit,
        final EmvScope emvPath,
        EmvPaymentStarter emvPaymentStarter,
        CurrentSecureTouchMode currentSecureTouchMode,
        SecureTouchWorkflowLauncher secureTouchWorkflowLauncher,
        Features features,
        PinPadWorkflowRunner pinPadWorkflowRunner,
        SecureTouchResultRelay secureTouchWorkflowResultRelay) {
      this.buyerScopeRunner = buyerScopeRunner;
      this.activeCardReader = activeCardReader;
      this.cardReaderInfo = cardReaderInfo;
      this.flow = flow;
      this.mainContainer = mainContainer;
      this.badBus = badBus;
      this.cardReaderHubScoper = cardReaderHubScoper;
      this.hudToaster = hudToaster;
      this.transaction = transaction;
      this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
      this.emvPath = emvPath;
      this.emvPaymentStarter = emvPaymentStarter;
      this.secureTouchWorkflowResultRelay = secureTouchWorkflowResultRelay;
      this.currentSecureTouchMode = currentSecureTouchMode;
      this.secureTouchWorkflowLauncher = secureTouchWorkflowLauncher;
      this.pinPadWorkflowRunner = pinPadWorkflowRunner;

      // replaceTo swaps the whole history for one screen, so Back cannot return to payment screens
      // shown earlier; goTo pushes dialogs and otherwise does the same replace with a forward
      // direction.
      this.emvProcessor = emvProcessorFactory.create(new EmvProcessor.Listener() {
        // If a tender is being edited and has no fallback, show the card removed warning. If no
        // tender is being edited, cancelPayment either cancels on the reader or drops the payment.
        @Override public void onCardRemovedDuringPayment() {
          if (tenderInEdit.isEditingTender()) {
            // A tender with fallback stays where it is.
            if (tenderInEdit.requireSmartCardTender().hasFallback()) {
              return;
            }
            replaceTo(new EmvConcreteWarningScreens.CardRemovedDuringPayment(emvPath),
                Direction.REPLACE);
          } else {
            cancelPayment();
          }
        }

        @Override public void onCardError() {
          replaceTo(new EmvConcreteWarningScreens.ReinsertCard(emvPath), Direction.REPLACE);
        }

        @Override public void onUseChipCardDuringFallback() {
          showEmvErrorScreen(ReaderWarningType.DIP_REQUIRED_DURING_FALLBACK_SCREEN);
        }

        @Override
        public void onSwipeChipCardForFallback(CardTender.Card.ChipCardFallbackIndicator fallbackType) {
          // Stored before navigating so that onSwipeSuccess submits the next swipe as a fallback
          // swipe rather than a legacy swipe.
          EmvScope.Runner.this.fallbackType = fallbackType;

          // Enable swipe passthrough on the other card readers.
          emvSwipePassthroughEnabler.enableSwipePassthroughOnOtherReaders(
              cardReaderInfo.getCardReaderId());

          // Technical fallback gets its own warning screen.
          if (fallbackType == CardTender.Card.ChipCardFallbackIndicator.TECHNICAL) {
            replaceTo(new EmvConcreteWarningScreens.EmvTechnicalFallback(emvPath), Direction.REPLACE);
          } else {
            showEmvErrorScreen(ReaderWarningType.FALLBACK_SCHEME);
          }
        }

        @Override public void onMagSwipeApproved() {
          goTo(new EmvAuthorizingScreen(emvPath));
        }

        // Labels keep the same order as applications, so the index chosen on the screen picks the
        // matching application. Example: a label "eftpos Savings" becomes "Savings" after the
        // replace and trim.
        @Override public void onListApplications(EmvApplication[] applications) {
          String[] applicationLabels = new String[applications.length];
          for (int i = 0; i < applicationLabels.length; i++) {
            applicationLabels[i] = applications[i].getLabel().replace("eftpos", "").trim();
          }
          final EmvApplication[] finalApplications = applications;
          goTo(new ChooseEmvOptionScreen(emvPath, applicationLabels, i -> {
            selectApplication(finalApplications[i]);
            return Unit.INSTANCE;
          }));
        }

        @Override public void onListAccounts(CrPaymentAccountType[] crAccountTypes) {
          final int[] accountStrings = new int[crAccountTypes.length];
          for (int i = 0; i < accountStrings.length; i++) {
            // Each account type needs an entry in EMV_ACCOUNT_STRINGS; a missing one gives null,
            // and unboxing it into the int array throws NullPointerException.
            Integer res = ChooseEmvOptionScreen.EMV_ACCOUNT_STRINGS.get(crAccountTypes[i]);
            accountStrings[i] = res;
          }
          final CrPaymentAccountType[] finalCrAccountTypes = crAccountTypes;
          goTo(new ChooseEmvOptionScreen(emvPath, accountStrings, i -> {
            selectAccountType(finalCrAccountTypes[i]);
            return Unit.INSTANCE;
          }));
        }


        // Hardware PIN results come back through secureTouchWorkflowResultRelay and are handled in
        // onSecureTouchResult.
        @Override public void onHardwarePinRequested(SecureTouchPinRequestData pinRequestData) {

          // Hardware PIN entry runs in the secure touch workflow.
          secureTouchWorkflowLauncher.launch(emvPath, pinRequestData);
        }

        // flow.set pushes the PIN screen over the current history rather than replacing it. The
        // PIN_PAD_WORKFLOW flag picks the workflow bootstrap screen or the older dialog screen,
        // and onSkip checks the same flag to pop the matching one.
        @Override public void onSoftwarePinRequested(PinRequestData pinRequestData) {
          if (features.isEnabled(Features.Feature.PIN_PAD_WORKFLOW)) {
            flow.set(new PinPadDialogBootstrapScreen(emvPath,
                new PinPadProps(CardInfo.toTitle(pinRequestData.getCardInfo()),
                    pinRequestData.getCanSkip(),
                    pinRequestData.getFinalPinAttempt(),
                    isPinSubmitted)));
          } else {
            flow.set(new PinPadDialogScreen(emvPath,
                pinRequestData.getCanSkip(),
                pinRequestData.getCardInfo(),
                pinRequestData.getFinalPinAttempt(),
                isPinSubmitted));
          }
        }

        // nextScreen is kept up to date by the subscription in onEnterScope. After onSubmit has
        // sent the user to PinAuthorizingScreen, this callback only updates cardPresenceRequired.
        @Override public void onAuthorizing(boolean isContactless) {
          cardPresenceRequired.accept(isContactless);
          // Skip navigation when an authorizing screen is already coming up.
          if (!(nextScreen instanceof PinAuthorizingScreen)
              && !(nextScreen instanceof EmvAuthorizingScreen)) {
            goTo(new EmvAuthorizingScreen(emvPath, false));
          }
        }

        // Approval leaves this scope's screens for one keyed on the buyer scope.
        @Override public void onPaymentApproved() {
          goTo(new EmvApprovedScreen(emvPath.buyerPath));
        }

        // Declines are shown through the reader issue sink rather than by navigating with Flow;
        // every message and title field is copied from the processor's resources.
        @Override public void onPaymentDeclined(StandardMessageResources.MessageResources messageResources) {

          ReaderWarningParameters readerWarningParameters = new ReaderWarningParameters.Builder()
              .warningType(ReaderWarningType.PAYMENT_DECLINED)
              .messageId(messageResources.messageId)
              .localizedMessage(messageResources.localizedMessage)
              .titleId(messageResources.titleId)
              .localizedTitle(messageResources.localizedTitle)
              .glyph(messageResources.glyph)
              .build();
          readerIssueScreenRequestSink
              .requestReaderIssueScreen(new ReaderIssueScreenRequest.ShowWarningScreen(readerWarningParameters));
        }

        // Throws IllegalStateException if a reader is still active, since the processor is
        // expected to have unset it before reporting a cancel.
        @Override public void onPaymentCanceled(StandardMessageResources.MessageResources messageResources) {
          if (EmvScope.Runner.this.activeCardReader.hasActiveCardReader()) {
            throw new IllegalStateException(
                "EmvProcessor should already have unset the active card reader!");
          }

          ReaderWarningParameters readerWarningParameters = new ReaderWarningParameters.Builder()
              .warningType(ReaderWarningType.PAYMENT_CANCELED)
              .messageId(messageResources.messageId)
              .localizedMessage(messageResources.localizedMessage)
              .titleId(messageResources.titleId)
              .localizedTitle(messageResources.localizedTitle)
              .glyph(messageResources.glyph)
              .build();
          readerIssueScreenRequestSink
              .requestReaderIssueScreen(new ReaderIssueScreenRequest.ShowWarningScreen(readerWarningParameters));
        }

        @Override public void retryableError() {
          replaceTo(new RetryEmvTenderScreen(emvPath), Direction.REPLACE);
        }
      });

      // Supplied to PinPresenter through Module.providePinListener and also fed PIN pad workflow
      // output by onPinResult, so both PIN UIs drive the processor the same way.
      this.pinListener = new PinPresenter.PinListener() {
      @Override public void onPinEntered(int length) {
        emvProcessor.onPinDigitEntered(length);
      }

      @Override public void onClear() {
        emvProcessor.onPinPadReset();
      }

      // The order matters: the flag is set before the next PIN request can read it, and the PIN
      // block is submitted before the screen moves to PinAuthorizingScreen.
      @Override public void onSubmit() {
        isPinSubmitted = true;
        emvProcessor.submitPinBlock();
        goTo(new PinAuthorizingScreen(emvPath, emvPath.isContactless));
      }

      @Override public void onCancel() {
        exit();
      }

      // Pops the PIN UI that onSoftwarePinRequested chose with the same feature flag, then tells
      // the processor to continue without a PIN.
      @Override public void onSkip() {
        // If we got here, the card has bypass enabled.  Just
        // process the card right now.
        if (features.isEnabled(Features.Feature.PIN_PAD_WORKFLOW)) {
          ContainerKt.goBackPastWorkflow(flow, PinPadWorkflowRunner.NAME);
        } else {
          Flows.goBackPast(flow, PinPadDialogScreen.class);
        }
        emvProcessor.onPinBypass();
      }

      // Cancels on the processor directly, unlike cancelPayment, which first checks whether the
      // reader is in a payment.
      @Override public void onFocusLost() {
        emvProcessor.cancelPayment();
      }
      };
    }

    public Observable<Boolean> cardPresenceRequired() {
      return cardPresenceRequired;
    }

    /**
     * Dialog keys are pushed on top of the current history; any other key replaces the history
     * with that single key, moving forward.
     */
    private void goTo(ContainerTreeKey path) {
      if (ContainerTreeKey.isDialogScreen(path)) {
        flow.set(path);
      } else {
        replaceTo(path, Direction.FORWARD);
      }
    }

    private void replaceTo(ContainerTreeKey path, Direction direction) {
      flow.setHistory(History.single(path), direction);
    }

    /**
     * The processor and the secure touch mode are registered with the scope, and so follow its
     * lifecycle. Payment setup runs only after the swipe, secure touch and PIN pad subscriptions
     * exist.
     */
    @Override public void onEnterScope(MortarScope scope) {
      scope.register(emvProcessor);
      scope.register(currentSecureTouchMode);

      cardReaderHubScoper.scopeAttachListener(scope, this);

      MortarScopes.disposeOnExit(scope, badBus.successfulSwipes().subscribe(this::onSwipeSuccess));

      MortarScopes.disposeOnExit(scope, badBus.failedSwipes().subscribe(this::onSwipeFailed));

      MortarScopes.disposeOnExit(scope, secureTouchWorkflowResultRelay.secureTouchResult()
          .subscribe(EmvScope.Runner.this::onSecureTouchResult));

      // Listen to PIN pad results
      MortarScopes.disposeOnExit(scope, pinPadWorkflowRunner.onResult()
          .subscribe(EmvScope.Runner.this::onPinResult));

      // Start the EMV payment.
      EmvScope path = (EmvScope) RegisterTreeKey.get(scope);
      emvPaymentStarter.setUpEmvPayment(path.isContactless);
      // Keeps nextScreen current for onAuthorizing; disposed with the scope like the other
      // subscriptions.
      MortarScopes.disposeOnExit(scope,
          PosContainers.nextScreen(mainContainer).subscribe(screen -> nextScreen = screen));
    }

    @Deprecated public void restoreEmvProcessorAsPaymentCompletionListener() {
      emvProcessor.restoreAsPaymentCompletionListener();
    }

    /**
     * Called when PIN entry is cancelled; goes through goTo, so a dialog cancel screen is pushed
     * and any other screen replaces the history.
     */
    public void exit() {
      goTo(new CancelEmvPaymentScreen(emvPath));
    }

    /**
     * A null card throws NullPointerException and an invalid one throws IllegalStateException. A
     * NONE fallback type submits a legacy swipe; any other type, such as TECHNICAL after
     * onSwipeChipCardForFallback, submits a fallback swipe with that type.
     */
    void onSwipeSuccess(SwipeEvents.SuccessfulSwipe event) {
      Timber.d("Successful swipe in EMV Flow. Fallback type is %s.", fallbackType);
      Objects.requireNonNull(event.card, "Swiped card is null!");
      if (!event.card.isValid()) {
        throw new IllegalStateException("Swiped card is not valid.");
      }
      if (fallbackType == CardTender.Card.ChipCardFallbackIndicator.NONE) {
        emvProcessor.submitLegacySwipe(event);
      } else {
        emvProcessor.submitFallbackSwipe(event, fallbackType);
      }
    }

    /**
     * A failed swipe only shows a toast, chosen by swipeStraight; fallbackType and navigation stay
     * as they were.
     */
    void onSwipeFailed(SwipeEvents.FailedSwipe event) {
      Timber.d("Failed swipe in EMV Flow. Fallback type is %s.", fallbackType);
      hudToaster.toastShortHud(event.swipeStraight ? HudToasts.SWIPE_FAILED_SWIPE_STRAIGHT
          : HudToasts.SWIPE_FAILED_TRY_AGAIN);
    }

    /**
     * Moves to the preparing payment screen.
     */
    public void goToPreparingPaymentScreen() {
      goTo(new PreparingPaymentScreen(emvPath));
    }

    /**
     * requireBillPayment is called for the payment to reauthorize, so a bill payment must exist.
     */
    public void reauthorize() {
      emvProcessor.reauthorizeSmartCardTender(transaction.requireBillPayment());
    }

    private void showEmvErrorScreen(ReaderWarningType errorType) {
      replaceTo(new ReaderInPaymentWarningScreen(emvPath, errorType), Direction.REPLACE);
    }

    public void authorizeContactlessPayment() {
      emvProcessor.processTenderInEdit();
    }

    /**
     * Called from the ChooseEmvOptionScreen callback with the application matching the chosen
     * index; the authorizing screen follows the selection.
     */
    public void selectApplication(EmvApplication application) {
      emvProcessor.selectApplication(application);
      goTo(new EmvAuthorizingScreen(emvPath));
    }

    /**
     * Called from the ChooseEmvOptionScreen callback with the account type matching the chosen
     * index.
     */
    public void selectAccountType(CrPaymentAccountType paymentAccountType) {
      emvProcessor.selectAccountType(paymentAccountType);
      goTo(new EmvAuthorizingScreen(emvPath));
    }

    /**
     * Called from onCardRemovedDuringPayment and on any unfinished secure touch result.
     */
    public void cancelPayment() {
      if (cardReaderInfo.isInPayment()) {
        emvProcessor.cancelPayment();
      } else {
        // The reader has no payment in progress; drop the payment or tender instead.
        buyerScopeRunner.dropPaymentOrTender(false);
      }
    }

    // ******************** SECURE TOUCH ********************

    void onSecureTouchResult(SecureTouchResult secureTouchResult) {
      // A Completed result pops back past the workflow key to the payment screen; any other result
      // cancels the payment.
      if (secureTouchResult instanceof FinishedSecureTouchResult.Completed) {
        Flows.goBackPast(flow, WorkflowTreeKey.class);
      } else {
        cancelPayment();
      }
    }

    // ******************** SECURE TOUCH ********************

    // ******************** PIN PAD ********************

    void onPinResult(PinPadOutput value) {
      // Maps PIN pad workflow output onto the same pinListener callbacks the dialog screen uses.
      PinPadOutputKt.handleOutput(pinListener, value);
    }

    // ******************** PIN PAD ********************

    @Override public void onCardReaderRemoved(CardReader cardReader) {
      // With an active reader, a false result from unsetActiveCardReader means the removed reader
      // was some other one, so the event is ignored. With no active reader, the check below runs
      // for any removal.
      if (activeCardReader.hasActiveCardReader()) {
        boolean success = activeCardReader.unsetActiveCardReader(cardReader.getId());
        if (!success) {
          // Card reader removed was not the active one
          return;
        }
      }

      // Card reader disconnected during payment
      if (transaction.hasBillPayment() && !transaction.requireBillPayment()
          .hasSmartCardTenderWithCaptureArgs()) {
        // No smart card tender with capture args; drop the payment
        transaction.dropPaymentOrTender(false, CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);

        ReaderWarningParameters readerWarningParameters =
            new ReaderWarningParameters.Builder().warningType(ReaderWarningType.GENERIC_ERROR)
                .titleId(cardReader.getCardReaderInfo().isWireless()
                    ? R.string.contactless_reader_disconnected_title
                    : R.string.emv_reader_disconnected_title)
                .messageId(R.string.emv_reader_disconnected_msg)
                .build();

        readerIssueScreenRequestSink
            .requestReaderIssueScreen(new ReaderIssueScreenRequest.ShowWarningScreen(readerWarningParameters));
      }
    }

    @Override public void onCardReaderAdded(CardReader cardReader) {
    }

    @Override public void onExitScope() {
    }

    /**
     * Lets code in the same package set the fallback type directly, which changes how
     * onSwipeSuccess submits the next swipe.
     */
    void setFallbackType(CardTender.Card.ChipCardFallbackIndicator fallbackType) {
      this.fallbackType = fallbackType;
    }

    PinPresenter.PinListener getPinListener() {
      return pinListener;
    }

    Flow getFlow() {
      return flow;
    }
  }

  /**
   * Reads fields in the same order doWriteToParcel writes them: buyer scope, reader id as an int,
   * then the contactless flag as 1 or 0.
   */
  public static final Parcelable.Creator<EmvScope> CREATOR = ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
    BuyerScope buyerPath = inputParcel.readParcelable(BuyerScope.class.getClassLoader());
    CardReaderId cardReaderId = new CardReaderId(inputParcel.readInt());
    boolean isContactless = inputParcel.readInt() == 1;
    return new EmvScope(buyerPath, cardReaderId, isContactless);
  });

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    outputParcel.writeParcelable(buyerPath, flags);
    outputParcel.writeInt(cardReaderId.id);
    outputParcel.writeInt(isContactless ? 1 : 0);
  }

  /**
   * A non-static inner class, so its providers can return the enclosing EmvScope and use its
   * cardReaderId.
   */
  @dagger.Module(includes = {
      EmvSecureTouchModule.class,
      PinPadDialogScreen.PinScreenModule.class })
  public class Module {

    @Provides EmvScope provideEmvPath() {
      return EmvScope.this;
    }

    @Provides PinPresenter.PinListener providePinListener(Runner runner) {
      return runner.getPinListener();
    }

    // The reader comes from the hub by this scope's id; provideCardReaderInfo derives the info
    // Runner uses for getCardReaderId and isInPayment.
    @Provides CardReader provideCardReader(CardReaderHub cardReaderHub) {
      return cardReaderHub.getCardReader(cardReaderId);
    }

    @Provides CardReaderInfo provideCardReaderInfo(CardReader cardReader) {
      return cardReader.getCardReaderInfo();
    }
  }

  public static class ComponentFactory implements WithComponent.Factory {
    /**
     * Casts the key to EmvScope, so this factory only works for EmvScope keys; any other key
     * throws ClassCastException.
     */
    @Override public Object create(MortarScope parentMortarScope, ContainerTreeKey path) {
      BuyerScopeComponent component = Components.component(parentMortarScope, BuyerScopeComponent.class);
      return component.emvPath(((EmvScope) path).new Module());
    }
  }
}
