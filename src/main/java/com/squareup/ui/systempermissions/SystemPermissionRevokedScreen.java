/*
 * Defines the revoked-permission screen as a single shared key. It names its layout and analytics
 * name, hides the master pane, and carries the subcomponent that injects
 * SystemPermissionRevokedView.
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
 * Asks the user to grant a missing location, phone or storage permission. The history is
 * reset once none of them is missing.
 */
@WithComponent(SystemPermissionRevokedScreen.Component.class)
public final class SystemPermissionRevokedScreen extends InMainActivityScope
        implements LayoutScreen, ModalBodyScreen {
    /**
     * This is the only instance, since the constructor is private, and CREATOR is built from it
     * with forSingleton.
     */
    public static final SystemPermissionRevokedScreen INSTANCE = new SystemPermissionRevokedScreen();

    private SystemPermissionRevokedScreen() {
    }

    @Override
    public int screenLayout() {
        return R.layout.system_permission_revoked_view;
    }

    @Override
    public RegisterViewName getAnalyticsName() {
        return RegisterViewName.SYSTEM_PERMISSIONS_PERMISSION_DENIED;
    }

    @Override
    public boolean getHideMaster() {
        return true;
    }

    public static final Parcelable.Creator<SystemPermissionRevokedScreen> CREATOR =
            ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

    @Subcomponent
    public interface Component {
        void inject(SystemPermissionRevokedView view);
    }

    /**
     * Exposes the screen's subcomponent to a parent component so that the view can be injected
     * from it.
     */
    public interface ParentComponent {
        Component systemPermissionRevokedScreenComponent();
    }
}
