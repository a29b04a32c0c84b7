/*
 * Singleton help screen shown as a card over a sheet, using the pairing_help_view layout. It sits
 * in the main-activity scope rather than under PairingScope.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;

import dagger.Subcomponent;

@CardOverSheetScreen
@WithComponent(ReaderSdkPairingHelpScreen.Component.class)
public class ReaderSdkPairingHelpScreen extends InMainActivityScope implements LayoutScreen {
  public static final ReaderSdkPairingHelpScreen INSTANCE = new ReaderSdkPairingHelpScreen();

  /**
   * Because the screen is outside PairingScope, its subcomponent installs PairingScope.Module
   * itself to obtain a Runner. That Runner is separate from any Runner provided inside
   * PairingScope.
   */
  @Subcomponent(modules = PairingScope.Module.class)
  public interface Component extends PairingHelpView.Component {
  }

  public interface ParentComponent {
    ReaderSdkPairingHelpScreen.Component readerSdkPairingHelpScreenComponent();
  }

  @Override public int screenLayout() {
    return R.layout.pairing_help_view;
  }

  /**
   * Unparceling returns INSTANCE through forSingleton.
   */
  public static final Parcelable.Creator<ReaderSdkPairingHelpScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  private ReaderSdkPairingHelpScreen() {
  }
}
