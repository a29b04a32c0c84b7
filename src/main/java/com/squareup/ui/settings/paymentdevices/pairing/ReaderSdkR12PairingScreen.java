/*
 * Singleton card-over-sheet screen that reuses the pairing_view layout within the main-activity
 * scope instead of PairingScope. Its parent component exposes the subcomponent through
 * readerSdkR12PairingComponent().
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardOverSheetScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;
import com.squareup.ui.settings.paymentdevices.PairingConfirmationScreen;

import dagger.Subcomponent;

@CardOverSheetScreen
@WithComponent(ReaderSdkR12PairingScreen.Component.class)
public class ReaderSdkR12PairingScreen extends InMainActivityScope implements LayoutScreen {
  public static final ReaderSdkR12PairingScreen INSTANCE = new ReaderSdkR12PairingScreen();

  /**
   * Installs PairingScope.Module itself, since the screen is not under PairingScope, alongside the
   * R12 bindings. Extending PairingView.ParentComponent lets PairingView inject itself from this
   * screen's context.
   */
  @Subcomponent(modules = {
      R12PairingScreenModule.class,
      PairingScope.Module.class
  })
  public interface Component extends PairingView.ParentComponent,
      PairingConfirmationScreen.ParentComponent {
  }

  public interface ParentComponent {
    ReaderSdkR12PairingScreen.Component readerSdkR12PairingComponent();
  }

  @Override public int screenLayout() {
    return R.layout.pairing_view;
  }

  /**
   * forSingleton makes unparceling return INSTANCE.
   */
  public static final Parcelable.Creator<ReaderSdkR12PairingScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  private ReaderSdkR12PairingScreen() {
  }
}
