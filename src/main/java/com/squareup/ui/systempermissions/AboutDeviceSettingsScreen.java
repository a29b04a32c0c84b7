/*
 * Card screen key for the device settings explanation. It names its layout and analytics view
 * name, and declares the subcomponent that injects AboutDeviceSettingsView using the card action
 * bar module. It is recreated from a parcel with no state.
 */
package com.squareup.ui.systempermissions;

import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.marin.widgets.MarinCardActionBarModule;
import com.squareup.marin.widgets.MarinCardActionBarView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;

import dagger.Subcomponent;

@CardScreen @WithComponent(AboutDeviceSettingsScreen.Component.class) public final class
AboutDeviceSettingsScreen extends InMainActivityScope implements LayoutScreen {
  @Subcomponent(modules = { MarinCardActionBarModule.class })
  public interface Component extends MarinCardActionBarView.Component {
    void inject(AboutDeviceSettingsView aboutDeviceSettingsView);
  }

  public interface ParentComponent {
    Component aboutDeviceSettingsScreenComponent();
  }

  @Override public int screenLayout() {
    return R.layout.about_device_settings_view;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.SYSTEM_PERMISSIONS_ENABLE_SETTINGS;
  }

  public static final Parcelable.Creator<AboutDeviceSettingsScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> new AboutDeviceSettingsScreen());
}
