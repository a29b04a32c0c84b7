/*
 * Shows the list of paired card readers as a card over the settings sheet and routes taps on that
 * list. The Presenter subscribes to reader states once its view loads, keeps a sorted copy of
 * them, and pushes header, list, footer and Connect Reader visibility into CardReadersCardView.
 * Taps come back from the view as list positions, which the Presenter maps onto that same sorted
 * copy to pick a detail screen, a microphone permission screen or nothing. Back and up presses
 * first give ApiReaderSettingsController the chance to consume the cancel before Flow navigates
 * back.
 */
package com.squareup.ui.settings.paymentdevices;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.settings.paymentdevices.pairing.ReaderSdkR12PairingScreen;
import com.squareup.ui.systempermissions.AudioPermissionCardScreen;
import com.squareup.util.Objects;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

@SuppressWarnings("NullableProblems") @CardOverSheetScreen @WithComponent(CardReadersCardScreen.Component.class)
public class CardReadersCardScreen extends InMainActivityScope implements LayoutScreen, HasSpot {
  /**
   * Shared instance of the screen; the private constructor keeps it the only one, and CREATOR
   * hands back this same object when the key is restored from a Parcel.
   */
  public static final CardReadersCardScreen INSTANCE = new CardReadersCardScreen();
  public static final Parcelable.Creator<CardReadersCardScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  private CardReadersCardScreen() {
  }

  /**
   * Implemented by the enclosing component so it can supply the subcomponent that injects
   * CardReadersCardView.
   */
  public interface ParentComponent {
    Component cardReadersCardScreen();
  }

  @Subcomponent
  public interface Component {
    void inject(CardReadersCardView cardReadersCardView);
  }

  @Override public int screenLayout() {
    return R.layout.card_readers_card_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  /**
   * Bound to CardReadersCardView through takeView and dropView, so getView() is only usable
   * between onLoad and the view detaching.
   */
  static class Presenter extends ViewPresenter<CardReadersCardView> {
    private final ApiReaderSettingsController apiReaderSettingsController;
    private final BluetoothUtils bluetoothUtils;
    private final CardReaderOracle cardReaderOracle;
    private final CardReaderPowerMonitor cardReaderPowerMonitor;
    private final Res res;
    private final Features features;
    private Flow flow;

    /**
     * Sorted copy of the latest reader states; onReaderClicked indexes into it, so it must stay in
     * the same order the adapter was given.
     */
    private final List<ReaderState> readerStateList;

    @Inject Presenter(BluetoothUtils bluetoothUtils,
        CardReaderPowerMonitor cardReaderPowerMonitor,
        CardReaderOracle cardReaderOracle,
        Res res,
        Features features,
        Flow flow,
        ApiReaderSettingsController apiReaderSettingsController) {
      this.bluetoothUtils = bluetoothUtils;
      this.cardReaderOracle = cardReaderOracle;
      readerStateList = new ArrayList<>();
      this.cardReaderPowerMonitor = cardReaderPowerMonitor;
      this.res = res;
      this.features = features;
      this.flow = flow;
      this.apiReaderSettingsController = apiReaderSettingsController;
    }

    /**
     * Asks for power status for every reader when the scope is entered, before any view has
     * loaded.
     */
    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      cardReaderPowerMonitor.requestPowerStatusForAllReaders();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      // The subscription is disposed when the view detaches, so each new view load starts a fresh
      // one against the current view.
      Rx2Views.disposeOnDetach(getView(), () -> cardReaderOracle.readerStates().subscribe((readerStateList) -> {
        this.readerStateList.clear();
        this.readerStateList.addAll(readerStateList);
        // Ordering by serialNumberLast4 keeps rows stable between emissions, because the oracle's
        // own order is not relied on.
        Collections.sort(this.readerStateList, (readerState1, readerState2) -> Objects.compare(
            readerState1.serialNumberLast4,
            readerState2.serialNumberLast4));
        CardReadersCardView view = getView();
        // The header appears only when at least one reader is listed, and it must be settled
        // before the list is updated so the click offset in onReaderClicked holds.
        view.displayHeader(!this.readerStateList.isEmpty());
        view.updateCardReaderList(this.readerStateList);
        // Connect Reader visibility and the footer are only touched for an API reader settings
        // request. Example: USE_R12 on, BLE supported, Bluetooth permission denied gives a hidden
        // button but a shown footer.
        if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
          boolean featureEnabled = features.isEnabled(Features.Feature.USE_R12);
          boolean deviceSupportsBle = bluetoothUtils.supportsBle();
          boolean doesBleWork = featureEnabled && deviceSupportsBle;
          view.setConnectReaderVisible(hasBluetoothPermission() && doesBleWork);
          view.displayFooter(featureEnabled);
        }
      }));

      MarinActionBar.Config.Builder actionBarConfig = buildDefaultConfig()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, getActionbarText())
          .showUpButton(this::onUpButtonClicked);

      getView().getActionBar().setConfig(actionBarConfig.build());
    }

    /**
     * Returns true when the controller consumed the cancel, which stops the view's default back
     * handling.
     */
    public boolean onBackPressed() {
      return apiReaderSettingsController.handleReaderSettingsCanceled();
    }

    private String getActionbarText() {
      return res.getString(R.string.square_readers);
    }

    /**
     * Navigates back only when the controller did not already handle the cancel.
     */
    private void onUpButtonClicked() {
      if (!apiReaderSettingsController.handleReaderSettingsCanceled()) {
        flow.goBack();
      }
    }

    void onReaderClicked(int readerIndex) {
      // The list header occupies position 0.
      ReaderState readerState = readerStateList.get(readerIndex - 1);
      // A missing microphone permission takes priority over reader type and opens the permission
      // screen instead of any detail card.
      if (readerState.type == ReaderState.Type.READER_MIC_PERMISSION_MISSING) {
        flow.set(AudioPermissionCardScreen.createAudioPermissionWithTitleText());
        return;
      }
      // Only R6, R12 and T2 open a detail card; the other listed types ignore the tap, and any
      // type not listed throws.
      switch (readerState.getReaderType()) {
        case UNKNOWN:
        case KEYED:
        case UNENCRYPTED:
        case ENCRYPTED_KEYED:
        case X2:
        case O1:
        case R4:
          break;
        case R6:
        case R12:
        case T2:
          flow.set(new CardReaderDetailCardScreen(readerState));
          break;
        default:
          throw new IllegalArgumentException(
              String.format("Unknown reader type %s, should we open a detail card?",
                  readerState.getReaderType()));
      }
    }

    /**
     * With Bluetooth off the user is asked to turn it on first, and that dialog's confirm path
     * returns through enableBleAndGo.
     */
    void onConnectReaderClicked() {
      if (!bluetoothUtils.isEnabled()) {
        getView().showBluetoothRequiredDialog();
      } else {
        showReaderSdkR12PairingScreenOrThrowError();
      }
    }

    /**
     * Continues to pairing only when enable() returns true; otherwise the tap is dropped.
     */
    void enableBleAndGo() {
      boolean enabled = bluetoothUtils.enable();

      if (enabled) {
        showReaderSdkR12PairingScreenOrThrowError();
      }
    }

    /**
     * The Connect Reader button is only made visible when USE_R12 is on, so reaching this with the
     * flag off throws.
     */
    void showReaderSdkR12PairingScreenOrThrowError() {
      if (features.isEnabled(Features.Feature.USE_R12)) {
        flow.set(ReaderSdkR12PairingScreen.INSTANCE);
      } else {
        throw new IllegalStateException(
            "Attempt to connect an unsupported reader. There should be no Connect Reader button visible - Reader SDK only supports R12 and the feature is disabled.");
      }
    }

    /**
     * Checks BLUETOOTH against the view's context, so it needs an attached view.
     */
    private boolean hasBluetoothPermission() {
      return getView().getContext().checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH)
          == PERMISSION_GRANTED;
    }

    private MarinActionBar.Config.Builder buildDefaultConfig() {
      return new MarinActionBar.Config.Builder()
        .hidePrimaryButton()
        .hideSecondaryButton();
    }
  }
}
