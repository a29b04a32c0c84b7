package com.squareup.util;

import android.content.ContentResolver;
import android.provider.Settings;

/** The system settings that {@link DisplayRotator} reads and writes, through the content resolver. */
public class SystemSettings {
  private final ContentResolver contentResolver;

  public SystemSettings(ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  /** Whether the accelerometer turns the display; unset counts as off. */
  public boolean isAccelerometerRotationEnabled() {
    return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
  }

  public void setAccelerometerRotationEnabled(boolean enabled) {
    Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
  }

  /** Writes the rotation used while the accelerometer does not turn the display. */
  public void setUserRotation(int rotation) {
    Settings.System.putInt(contentResolver, Settings.System.USER_ROTATION, rotation);
  }
}
