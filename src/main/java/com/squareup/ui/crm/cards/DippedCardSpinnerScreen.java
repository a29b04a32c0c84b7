/*
 * Card screen shown while a dipped card is read to be saved on file. Its presenter sets up an
 * action bar with a close button and a disabled Next button. On each view load it either tells
 * CofDippedCardInfoProcessor to process the dip or cancels it, depending on whether a card is
 * present. The close button and the back press both go to Runner.cancelDippedCardSpinnerScreen.
 * The screen parcels only its parent RegisterTreeKey.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.emv.CofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@WithComponent(DippedCardSpinnerScreen.Component.class)
@CardScreen
public final class DippedCardSpinnerScreen extends InCrmScope implements LayoutScreen {
  /**
   * Reads back the one RegisterTreeKey that doWriteToParcel writes.
   */
  public static final Parcelable.Creator<DippedCardSpinnerScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      in -> new DippedCardSpinnerScreen((RegisterTreeKey) in.readParcelable(
          RegisterTreeKey.class.getClassLoader())));

  public DippedCardSpinnerScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    super.doWriteToParcel(out, flags);
    out.writeParcelable(crmPath, flags);
  }

  @Override public int screenLayout() {
    return R.layout.dipped_card_spinner_view;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CUSTOMER_DIP_PROCCESSING;
  }

  @Subcomponent public interface Component {
    void inject(DippedCardSpinnerView view);
  }

  /**
   * onLoad runs each time a view is taken, so the process-or-cancel decision is made again on
   * every load.
   */
  static class Presenter extends ViewPresenter<DippedCardSpinnerView> {
    private final Runner runner;
    private final Res res;
    private final CofDippedCardInfoProcessor cofDippedCardInfoProcessor;
    private final ActiveCardReader activeCardReader;
    private final BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck;

    @Inject Presenter(Runner runner, Res res, CofDippedCardInfoProcessor cofDippedCardInfoProcessor,
        ActiveCardReader activeCardReader, BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck) {
      this.runner = runner;
      this.res = res;
      this.cofDippedCardInfoProcessor = cofDippedCardInfoProcessor;
      this.activeCardReader = activeCardReader;
      this.badMaybeSquareDeviceCheck = badMaybeSquareDeviceCheck;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      // The primary button is disabled and gets a null handler, so Next is shown but does nothing.
      // Only the up button and back leave this screen.
      getView().setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, res.getString(R.string.crm_cardonfile_savecard_header))
          .showUpButton(runner::cancelDippedCardSpinnerScreen)
          .setPrimaryButtonEnabled(false)
          .setPrimaryButtonText(res.getString(R.string.next))
          .showPrimaryButton(null)
          .build());

      // When shouldProcessDip is false, the processor is cancelled instead of left waiting.
      if (shouldProcessDip()) {
        cofDippedCardInfoProcessor.processDip();
      } else {
        cofDippedCardInfoProcessor.cancel();
      }
    }

    /**
     * Empty body: entering the scope starts nothing. All work happens in onLoad.
     */
    @Override public void onEnterScope(MortarScope scope) {
    }

    /**
     * Returns true so the back press is consumed here after the runner is asked to cancel.
     */
    public boolean onBackPressed() {
      runner.cancelDippedCardSpinnerScreen();
      return true;
    }

    private boolean shouldProcessDip() {
      // A true badIsHodorCheck skips the card reader checks entirely.
      if (badMaybeSquareDeviceCheck.badIsHodorCheck()) return true;

      // hasActiveCardReader is tested first, so getActiveCardReader is called only when a reader
      // exists. Having no reader, or a reader with no card present, yields false.
      return activeCardReader.hasActiveCardReader()
          && activeCardReader.getActiveCardReader().getCardReaderInfo().isCardPresent();
    }

    /**
     * Empty body: there is nothing to release when the scope ends.
     */
    @Override public void onExitScope() {
    }
  }

  /**
   * A single callback serves both the up button and the back press.
   */
  public interface Runner {
    void cancelDippedCardSpinnerScreen();
  }
}
