/*
 * Base for location monitors that merge fixes from GPS, network and passive update managers into
 * one best location. requestLocationUpdates registers a shared internal listener with all three;
 * each fix it receives is stored per provider, the comparer picks a new best from the previous
 * best and those stored fixes, and a non-null result goes to the subclass through
 * notifyLocationChanged. Subclasses decide via isSingleShot whether updates stop after the first
 * result; removeUpdates detaches the listener everywhere.
 */
package com.squareup.core.location.monitors;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;

import com.squareup.core.location.Locations;
import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.core.location.providers.LocationUpdateManager;
import com.squareup.logging.RemoteLog;
import com.squareup.systempermissions.SystemPermission;

import shadow.timber.log.Timber;

public abstract class BaseLocationMonitor implements LocationMonitor {
  /**
   * Provider name matched for fused fixes, which the LocationManager constants used below do not
   * cover.
   */
  private static final String FUSED_PROVIDER = "fused";
  protected final LocationListener internalListener;
  protected final Context context;
  protected final LocationUpdateManager gpsUpdateManager;
  protected final LocationUpdateManager networkUpdateManager;
  protected final LocationUpdateManager passiveUpdateManager;
  protected final LocationManager locationManager;
  protected final LocationComparer locationComparer;

  /**
   * Latest fix per provider, kept so each comparison can weigh every source, not just the fix that
   * just arrived.
   */
  private Location lastGps;
  private Location lastNetwork;
  private Location lastPassive;
  private Location lastFused;

  protected Location currentLocation;

  public BaseLocationMonitor(Context context, LocationUpdateManager gpsLocationManager,
      LocationUpdateManager networkLocationManager,
      LocationUpdateManager passiveLocationManager, LocationManager locationManager,
      LocationComparer locationComparer) {
    this.context = context;
    this.gpsUpdateManager = gpsLocationManager;
    this.networkUpdateManager = networkLocationManager;
    this.passiveUpdateManager = passiveLocationManager;
    this.locationManager = locationManager;
    this.locationComparer = locationComparer;
    internalListener = new InternalLocationListener();
    // getBestLastKnownLocation as defined here returns currentLocation itself, which is still null
    // at this point.
    currentLocation = getBestLastKnownLocation();
  }

  @Override public boolean hasPermission() {
    return SystemPermission.LOCATION.hasPermission(context);
  }

  @Override public boolean isEnabled() {
    int locationMode;
    try {
      locationMode =
          Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
    } catch (Settings.SettingNotFoundException e) {
      RemoteLog.w(e, "Could not find location settings");
      return false;
    }
    // Any mode other than off, such as battery saving or device-only, counts as enabled; a missing
    // setting is logged remotely and reported as disabled.
    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
  }

  @Override public boolean isNetworkEnabled() {
    try {
      // An IllegalArgumentException from the provider lookup is reported as disabled rather than
      // thrown.
      return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  @Override public boolean isGpsEnabled() {
    try {
      return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  @Override public Location getBestLastKnownLocation() {
    return currentLocation;
  }

  protected void requestLocationUpdates() {
    Timber.d("Requesting location updates from network and gps");
    // All three managers share one interval, 60,000 ms unless a subclass overrides getMinTime.
    long minTime = getMinTime();
    networkUpdateManager.requestLocationUpdate(internalListener, minTime);
    gpsUpdateManager.requestLocationUpdate(internalListener, minTime);
    passiveUpdateManager.requestLocationUpdate(internalListener, minTime);
  }

  protected void removeUpdates() {
    Timber.d("Stopping location updates until requested again");
    // The listener is removed from the LocationManager only while location permission is held; the
    // update managers are told to stop either way.
    if (hasPermission()) {
      locationManager.removeUpdates(internalListener);
    }
    gpsUpdateManager.removeUpdates();
    networkUpdateManager.removeUpdates();
    passiveUpdateManager.removeUpdates();
  }

  protected long getMinTime() {
    return 60 * 1000L; // 1 minute
  }

  protected abstract boolean isSingleShot();

  protected abstract void notifyLocationChanged(Location location);

  private class InternalLocationListener implements LocationListener {
    @Override public void onLocationChanged(Location newLocation) {
      Timber.d("received location: %s", Locations.getLocationString(newLocation));
      String provider = newLocation.getProvider();
      // A fix with a null provider fills no slot, so the comparison below uses only earlier fixes;
      // an unknown provider is logged and the fix dropped without recomputing the best location.
      if (provider != null) {
        switch (provider) {
          case LocationManager.GPS_PROVIDER:
            lastGps = newLocation;
            break;
          case LocationManager.NETWORK_PROVIDER:
            lastNetwork = newLocation;
            break;
          case LocationManager.PASSIVE_PROVIDER:
            lastPassive = newLocation;
            break;
          case FUSED_PROVIDER:
            lastFused = newLocation;
            break;
          default:
            IllegalArgumentException exception =
                new IllegalArgumentException("Location from unknown provider: " + provider);
            RemoteLog.w(exception);
            return;
        }
      }

      currentLocation =
          locationComparer.getBestLocation(currentLocation, lastGps, lastNetwork, lastPassive,
              lastFused);

      // A null best location neither stops updates nor notifies the subclass.
      if (currentLocation != null) {
        // Single-shot monitors detach from every source before the subclass is notified of the
        // first non-null best location.
        if (isSingleShot()) removeUpdates();
        notifyLocationChanged(currentLocation);
      }
    }

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {
      String statusMessage;
      // Only logs: any status other than temporarily unavailable or out of service is labelled
      // available.
      if (status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
        statusMessage = "Temporarily Unavailable";
      } else {
        statusMessage = status == LocationProvider.OUT_OF_SERVICE ? "Out of Service" : "Available";
      }
      Timber.d("status changed: %s for provider %s", statusMessage, provider);
    }

    @Override public void onProviderEnabled(String provider) {
      Timber.d("onProviderEnabled: %s", provider);
    }

    @Override public void onProviderDisabled(String provider) {
      Timber.d("onProviderDisabled: %s", provider);
    }
  }
}
