/*
 * Runs under Robolectric at API level 35 and grants permissions one at a time to the shadow
 * application. After each grant it asks a newly built BtPermissionHolder.
 */
package com.squareup.btscan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * From Android 12 the Bluetooth scan permission, not location, decides whether card readers can be
 * searched for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BtPermissionHolderTest {
  @Test public void bluetoothScanPermissionGatesReaderSearchFromAndroid12() {
    Application application = RuntimeEnvironment.getApplication();
    ShadowApplication shadowApplication = Shadows.shadowOf(application);

    // Fine location on its own is not enough at this API level.
    shadowApplication.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    assertFalse(new BtPermissionHolder(application).hasBluetoothPermission());

    // Adding the scan permission on top is what turns the answer to true.
    shadowApplication.grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
    assertTrue(new BtPermissionHolder(application).hasBluetoothPermission());
  }
}
