/*
 * Defines a card screen that prompts for a card in the ways the current readers allow, plus its
 * presenter. The view injects the Presenter through the nested Component and hands itself over on
 * attach. onLoad then sets an up-enabled tender action bar and picks the prompt. While the
 * screen's scope is active, the presenter also registers chip insert and remove handling and a
 * contactless tap delegate, turning each tap into a smart payment result and navigating from it.
 */
package com.squareup.ui.tender;

import android.os.Bundle;
import android.os.Parcelable;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.SmartPaymentResult;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@CardScreen
@WithComponent(PayCardCnpDisabledScreen.Component.class)
public final class PayCardCnpDisabledScreen extends InTenderScope
    implements LayoutScreen {

  public static final PayCardCnpDisabledScreen INSTANCE = new PayCardCnpDisabledScreen();
  public static final Parcelable.Creator<PayCardCnpDisabledScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  @Override public int screenLayout() {
    return R.layout.pay_card_cnp_disabled_view;
  }

  private PayCardCnpDisabledScreen() {
    super(TenderScope.INSTANCE);
  }

  public static class Presenter extends ViewPresenter<PayCardCnpDisabledView> {
    private final EmvDipScreenHandler emvDipScreenHandler;
    private final NfcProcessor nfcProcessor;
    private final CardReaderHubUtils cardReaderHubUtils;
    private final SmartPaymentFlowStarter smartPaymentFlowStarter;
    private final TenderScopeRunner tenderScopeRunner;

    @Inject Presenter(EmvDipScreenHandler emvDipScreenHandler, NfcProcessor nfcProcessor,
        SmartPaymentFlowStarter smartPaymentFlowStarter, CardReaderHubUtils cardReaderHubUtils,
        TenderScopeRunner tenderScopeRunner) {
      this.emvDipScreenHandler = emvDipScreenHandler;
      this.nfcProcessor = nfcProcessor;
      this.smartPaymentFlowStarter = smartPaymentFlowStarter;
      this.tenderScopeRunner = tenderScopeRunner;
      this.cardReaderHubUtils = cardReaderHubUtils;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      PayCardCnpDisabledView view = getView();
      // Starts from the shared tender action bar, whose action goes back in the tender flow, then
      // copies it with the up button turned on.
      MarinActionBar.Config actionBarConfig =
          tenderScopeRunner.buildTenderActionBarConfig(tenderScopeRunner::goBack)
          // enable the up button
              .buildUpon()
              .setUpButtonEnabled(true)
              .build();

      view.getActionBar().setConfig(actionBarConfig);
      // Chosen on every load, so the prompt reflects reader state at the time the view is taken.
      view.setMessageText(getMessageResId());
    }

    /**
     * Tests reader state from most to least capable. A payment started on a contactless reader
     * gives swipe, dip or tap. Failing that, a payment-ready smart reader gives swipe or dip.
     * Otherwise only swipe is offered. If both checks would pass, the contactless string wins
     * because it is tested first.
     */
    private int getMessageResId() {
      if (cardReaderHubUtils.hasPaymentStartedOnContactlessReader()) {
        return R.string.reader_sdk_swipe_dip_or_tap_card;
      } else if (cardReaderHubUtils.isPaymentReadySmartReaderConnected()) {
        return R.string.reader_sdk_swipe_or_dip_card;
      } else {
        return R.string.reader_sdk_swipe_card;
      }
    }

    /**
     * Runs on scope entry rather than on each view load, so these handlers follow the scope's
     * lifetime, not the view's.
     */
    @Override protected void onEnterScope(MortarScope scope) {
      emvDipScreenHandler.registerDefaultEmvCardInsertRemoveProcessor(scope);
      nfcProcessor.startMonitoringWithAutoFieldRestart();
      // For each tap authorization, builds a contactless tender result from the reader info and
      // authorization data, and lets the flow starter choose the next screen from that result.
      nfcProcessor.registerNfcAuthDelegate(scope, nfcAuthData -> {
        SmartPaymentResult result =
            smartPaymentFlowStarter.getContactlessTenderInBuyerFlowResult(nfcAuthData.cardReaderInfo,
                nfcAuthData.authorizationData);
        smartPaymentFlowStarter.navigateForSmartPaymentResult(result);
      });
    }
  }

  @Subcomponent
  public interface Component {
    void inject(PayCardCnpDisabledView view);
  }
}
