/*
 * Card screen, shown over a sheet, that asks for microphone permission. The screen key carries one
 * flag, kept through parcelling, that picks the action bar style: a back arrow with a readers
 * title, or a bare X. While its scope is alive, the Presenter registers a permission listener and
 * watches reader states for the audio reader. A grant stops any event override on the audio reader
 * and goes back, a microphone denial refreshes the button text, and completion of the reader
 * stream also goes back. Entering and leaving the scope each post a tutorial event.
 */
package com.squareup.ui.systempermissions;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.CardReaderOracleFilters;
import com.squareup.util.Res;

import dagger.Subcomponent;

import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@CardOverSheetScreen @WithComponent(AudioPermissionCardScreen.Component.class)
public class AudioPermissionCardScreen extends InMainActivityScope
    implements LayoutScreen, PaymentExempt {

  /**
   * Named values passed to the private constructor so the two factory methods read clearly; true
   * means a titled back arrow.
   */
  private static final boolean DISPLAY_TITLE_AND_ARROW = true;
  private static final boolean NO_TITLE_AND_X = false;

  @Subcomponent
  public interface Component {
    void inject(AudioPermissionCardView audioPermissionCardView);
  }

  public interface ParentComponent {
    Component audioPermissionCard();
  }

  @Override public int screenLayout() {
    return R.layout.audio_permission_card_view;
  }

  public static AudioPermissionCardScreen createAudioPermissionWithTitleText() {
    return new AudioPermissionCardScreen(DISPLAY_TITLE_AND_ARROW);
  }

  public static AudioPermissionCardScreen createAudioPermissionNoTitleText() {
    return new AudioPermissionCardScreen(NO_TITLE_AND_X);
  }

  private final boolean showTitleTextAndArrow;

  /**
   * Private, so instances come only from the two factory methods or the parcel creator.
   */
  private AudioPermissionCardScreen(boolean showTitleTextAndArrow) {
    this.showTitleTextAndArrow = showTitleTextAndArrow;
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    // The flag is written as an int, 1 for true and 0 for false. CREATOR reads it back by
    // comparing with 1, so any other value becomes false.
    outputParcel.writeInt(showTitleTextAndArrow ? 1 : 0);
  }

  public static final Parcelable.Creator<AudioPermissionCardScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
        boolean showTitleTextAndArrow = 1 == inputParcel.readInt();
        return new AudioPermissionCardScreen(showTitleTextAndArrow);
      });

  public static class Presenter extends ViewPresenter<AudioPermissionCardView> {
    private final CardReaderOracle cardReaderOracle;
    private final Flow flow;
    private final Res res;
    private final SystemPermissionsPresenter systemPermissionsPresenter;
    private AudioPermissionCardScreen card;
    private TutorialCore tutorialCore;
    /**
     * Built once in the constructor so the same instance is added on scope entry and removed on
     * scope exit.
     */
    SystemPermissionsPresenter.PermissionListener permissionListener;

    @Inject public Presenter(CardReaderHubUtils cardReaderHubUtils,
        CardReaderOracle cardReaderOracle,
        Flow flow,
        Res res,
        SystemPermissionsPresenter systemPermissionsPresenter,
        TutorialCore tutorialCore) {
      this.cardReaderOracle = cardReaderOracle;
      this.flow = flow;
      this.res = res;
      this.systemPermissionsPresenter = systemPermissionsPresenter;
      this.tutorialCore = tutorialCore;
      permissionListener = new SystemPermissionsPresenter.PermissionListener() {
        @Override public void onGranted(int requestCode, SystemPermission permission) {
          // The override is stopped only if an audio reader is returned, but going back happens
          // either way.
          CardReaderInfo audioReader = cardReaderHubUtils.maybeGetAudioReader();
          if (audioReader != null) {
            cardReaderOracle.stopEventOverrideForReader(audioReader);
          }
          flow.goBack();
        }

        @Override public void onDenied(int requestCode, SystemPermission permission) {
          // hasView guards against a denial that arrives after the view is dropped. Only
          // microphone denials act, since other permissions can reach this listener. After a
          // denial, getButtonText re-checks canAskDirectly, so the label can switch to the
          // settings text.
          if (hasView() && permission == SystemPermission.MICROPHONE) {
            getView().setButtonText(getButtonText());
          }
        }
      };
    }

    @Override protected void onEnterScope(MortarScope scope) {
      // The screen key comes from the scope, so card stays null until onEnterScope runs;
      // configureAudioPermissionCardView depends on that order.
      card = (AudioPermissionCardScreen) ContainerTreeKey.get(scope);
      systemPermissionsPresenter.addPermissionListener(permissionListener);
      // Keeps only states for the audio reader address and ignores each item. An error is rethrown
      // as a RuntimeException carrying only the message, and completion goes back. The
      // subscription is disposed when the scope exits.
      MortarScopes.disposeOnExit(scope, cardReaderOracle.readerStates()
          .compose(CardReaderOracleFilters.filterByReaderAddress(CardReaderInfo.AUDIO_READER_ADDRESS))
          .subscribe(Functions.emptyConsumer(),
              throwable -> {
                throw new RuntimeException(throwable.getMessage());
              },
              flow::goBack));
      tutorialCore.post("Shown AudioPermissionCardScreen");
    }

    @Override protected void onExitScope() {
      // Mirrors the add in onEnterScope so the listener does not outlive the scope.
      systemPermissionsPresenter.removePermissionListener(permissionListener);
      tutorialCore.post("Dismissed AudioPermissionCardScreen");
      super.onExitScope();
    }

    @Override public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      configureAudioPermissionCardView();
    }

    private void configureAudioPermissionCardView() {
      AudioPermissionCardView audioPermissionCardView = getView();
      // Primary and secondary buttons are hidden; in both styles the up button goes back.
      MarinActionBar.Config.Builder actionBarConfigBuilder = buildDefaultConfig().showUpButton(flow::goBack);
      if (card.showTitleTextAndArrow) {
        actionBarConfigBuilder.setUpButtonTextBackArrow(
            res.getString(R.string.square_readers));
      } else {
        actionBarConfigBuilder.setUpButtonGlyphNoText(GlyphTypeface.Glyph.X, null);
      }
      audioPermissionCardView.getActionBar().setConfig(actionBarConfigBuilder.build());
      audioPermissionCardView.setupLayout(getButtonText());
    }

    void askForMicPermission(){
      systemPermissionsPresenter.requestPermission(SystemPermission.MICROPHONE);
    }

    private MarinActionBar.Config.Builder buildDefaultConfig() {
      return new MarinActionBar.Config.Builder().hidePrimaryButton().hideSecondaryButton();
    }

    /**
     * Uses the permission's own button text while the system can still ask directly, otherwise the
     * settings button text. For example, once asking directly is no longer possible after a
     * denial, the label points to settings.
     */
    private int getButtonText(){
      return systemPermissionsPresenter.canAskDirectly(SystemPermission.MICROPHONE)
          ? PermissionMessages.buttonText(SystemPermission.MICROPHONE)
          : R.string.system_permission_settings_button;
    }
  }
}
