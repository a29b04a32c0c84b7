/*
 * Describes the enable-device-settings screen as a single shared key. It names the layout to
 * inflate and the analytics name, asks for the master pane to be hidden, and supplies the
 * subcomponent that injects EnableDeviceSettingsView.
 */
package com.squareup.ui.systempermissions;

import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.spot.ModalBodyScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;

import dagger.Subcomponent;

/**
 * Asks the user to enable the location, storage and phone permissions.
 */
@WithComponent(EnableDeviceSettingsScreen.Component.class)
public final class EnableDeviceSettingsScreen extends InMainActivityScope implements LayoutScreen,
        ModalBodyScreen {

    /**
     * This is the only instance, since the constructor is private, and CREATOR below is built from
     * it with forSingleton.
     */
    public static final EnableDeviceSettingsScreen INSTANCE = new EnableDeviceSettingsScreen();

    private EnableDeviceSettingsScreen() {
    }

    @Override
    public int screenLayout() {
        return R.layout.enable_device_settings_view;
    }

    @Override
    public RegisterViewName getAnalyticsName() {
        return RegisterViewName.SYSTEM_PERMISSIONS_ENABLE_SETTINGS;
    }

    @Override
    public boolean getHideMaster() {
        return true;
    }

    public static final Parcelable.Creator<EnableDeviceSettingsScreen> CREATOR =
            ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

    @Subcomponent
    public interface Component {
        void inject(EnableDeviceSettingsView view);
    }

    /**
     * Exposes the subcomponent to a parent component; the view looks it up with
     * Components.component in its constructor.
     */
    public interface ParentComponent {
        Component EnableDeviceSettingsScreenComponent();
    }
}
