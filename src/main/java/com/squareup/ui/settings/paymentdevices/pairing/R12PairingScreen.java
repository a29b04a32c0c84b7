/*
 * Singleton card screen that shows the pairing_view layout inside the pairing scope. Through its
 * subcomponent it supplies what PairingView and PairingConfirmationScreen inject.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.content.Context;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.settings.paymentdevices.PairingConfirmationScreen;

import dagger.Subcomponent;

@CardScreen
@WithComponent(R12PairingScreen.Component.class)
public class R12PairingScreen extends InPairingScope implements LayoutScreen, HasSpot {
  public static final R12PairingScreen INSTANCE = new R12PairingScreen();

  /**
   * Including R12PairingScreenModule fixes the reader type to R12, sets waitForAdditionalReaders
   * to true and binds WirelessSearcher to BleScanner for this component.
   */
  @Subcomponent(modules = R12PairingScreenModule.class)
  public interface Component extends PairingView.ParentComponent,
      PairingConfirmationScreen.ParentComponent {
  }

  @Override public Spot getSpot(Context context) {
    return Spots.BELOW;
  }

  @Override public int screenLayout() {
    return R.layout.pairing_view;
  }

  /**
   * forSingleton makes unparceling return INSTANCE rather than a copy, and the private constructor
   * prevents other instances from being created.
   */
  public static final Parcelable.Creator<R12PairingScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  private R12PairingScreen() {
  }
}
