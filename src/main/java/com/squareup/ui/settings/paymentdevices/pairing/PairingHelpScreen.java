/*
 * Declares the pairing help card as one shared screen key. The key inflates the pairing help
 * layout and exposes a Dagger subcomponent that can inject PairingHelpView.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;

import dagger.Subcomponent;

@CardScreen
@WithComponent(PairingHelpScreen.Component.class)
public class PairingHelpScreen extends InPairingScope implements LayoutScreen {
  public static final PairingHelpScreen INSTANCE = new PairingHelpScreen();
  public static final Parcelable.Creator<PairingHelpScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  /**
   * The private constructor leaves INSTANCE as the only instance, and CREATOR is built around that
   * same object.
   */
  private PairingHelpScreen() {
  }

  @Override public int screenLayout() {
    return R.layout.pairing_help_view;
  }

  /**
   * Extending PairingHelpView.Component gives this subcomponent the inject(PairingHelpView) method
   * that the view looks up through its context.
   */
  @Subcomponent
  public interface Component extends PairingHelpView.Component {
  }
}
