package com.squareup.util;

import android.graphics.Point;
import android.view.Surface;
import android.view.WindowManager;

import shadow.timber.log.Timber;

/**
 * Allows the device to be rotated programmatically. Rotating will disable accelerometer
 * rotation if it is enabled.
 */
public class DisplayRotator {
  private final DefaultDisplay display;

  public DisplayRotator(WindowManager windowManager, SystemSettings systemSettings) {
    display = new DefaultDisplay(windowManager, systemSettings);
  }

  DisplayRotator(DefaultDisplay display) {
    this.display = display;
  }

  /**
   * Indicates the device's natural orientation.
   * TABLET devices are usually in {@link #LANDSCAPE} mode by default.
   * PHONE devices are usually in {@link #PORTRAIT} mode by default.
   */
  public enum NaturalOrientation {
    PORTRAIT, LANDSCAPE;

    /**
     * Returns the number of 90-degree counter-clockwise rotations that need to be applied to
     * cause the specified {@code from} Orientation to match the specified {@code to} Orientation.
     */
    private int get90DegreeRotationsBetween(Orientation from, Orientation to) {
      switch (this) {
        case LANDSCAPE:
          // Adds 4 before taking % 4 to keep the result non-negative, e.g. from LANDSCAPE(0) to
          // REVERSE_PORTRAIT(3) gives 3 rotations, and the reverse gives (0-3+4)%4 = 1.
          return (to.landscapeDeviceIndex - from.landscapeDeviceIndex + 4) % 4;
        case PORTRAIT:
          return (to.portraitDeviceIndex - from.portraitDeviceIndex + 4) % 4;
      }
      throw new AssertionError(); // Unreachable until new enum values are added.
    }
  }

  /** Enumerates screen orientation values. */
  public enum Orientation {
    /**
     * Arguments are this orientation's index in quarter-turn order on a landscape-natural device,
     * then on a portrait-natural device.
     */
    LANDSCAPE(0, 1), PORTRAIT(1, 0), REVERSE_LANDSCAPE(2, 3), REVERSE_PORTRAIT(3, 2);

    private final int landscapeDeviceIndex;
    private final int portraitDeviceIndex;

    Orientation(int landscapeDeviceIndex, int portraitDeviceIndex) {
      this.landscapeDeviceIndex = landscapeDeviceIndex;
      this.portraitDeviceIndex = portraitDeviceIndex;
    }
  }

  private DisplayRotation getCurrentDisplayRotation() {
    int rotation = display.getRotation();
    switch (rotation) {
      case Surface.ROTATION_0:
        return DisplayRotation.ROTATION_0;
      case Surface.ROTATION_90:
        return DisplayRotation.ROTATION_90;
      case Surface.ROTATION_180:
        return DisplayRotation.ROTATION_180;
      case Surface.ROTATION_270:
        return DisplayRotation.ROTATION_270;
      default:
        // Display.getRotation() should only give the four Surface constants; anything else fails
        // loudly.
        throw new IllegalStateException("Invalid rotation: " + rotation);
    }
  }

  /**
   * Enumerates valid device rotation values. These correspond to
   * {@link Settings.System#USER_ROTATION}, which is not fully documented.
   */
  public enum DisplayRotation {
    ROTATION_0(0, Surface.ROTATION_0),
    ROTATION_90(1, Surface.ROTATION_90),
    ROTATION_180(2, Surface.ROTATION_180),
    ROTATION_270(3, Surface.ROTATION_270);

    private final int index;
    private final int surfaceRotationIndex;

    DisplayRotation(int index, int surfaceRotationIndex) {
      this.index = index;
      this.surfaceRotationIndex = surfaceRotationIndex;
    }

    private DisplayRotation apply90DegreeCounterClockwiseRotations(int n) {
      if (n < 0) {
        throw new IllegalArgumentException("Invalid rotations: " + n);
      }
      // n must be non-negative; % 4 wraps past ROTATION_270 back to ROTATION_0, e.g. index 3 plus
      // 2 gives 1.
      return DisplayRotation.forIndex((index + n) % 4);
    }

    /**
     * Returns the DisplayRotation with the given {@link #index}.
     * @throws IllegalArgumentException if the given value is not a valid display rotation index.
     */
    public static DisplayRotation forIndex(int index) {
      for (DisplayRotation rotation : DisplayRotation.values()) {
        if (rotation.index == index) {
          return rotation;
        }
      }
      throw new IllegalArgumentException("Invalid index: " + index);
    }

    public int getSurfaceRotationIndex() {
      return surfaceRotationIndex;
    }

    /**
     * Returns the DisplayRotation with the given {@link #surfaceRotationIndex}.
     * @throws IllegalArgumentException if the given value is not a valid display rotation index.
     */
    public static DisplayRotation forSurfaceRotationIndex(int index) {
      for (DisplayRotation rotation : DisplayRotation.values()) {
        if (rotation.surfaceRotationIndex == index) {
          return rotation;
        }
      }
      throw new IllegalArgumentException("Invalid index: " + index);
    }
  }

  /** Rotates the display to the requested orientation. */
  public void setOrientation(Orientation to) {
    // Current orientation is read before changing anything, so the count is relative to the live
    // rotation.
    int numberOf90DegreeRotations = getNaturalOrientation()
        .get90DegreeRotationsBetween(getOrientation(), to);
    apply90DegreeCounterClockwiseRotations(numberOf90DegreeRotations);
  }

  /** Rotates the display by 90 degrees. */
  public void rotate90DegreesCounterClockwise() {
    apply90DegreeCounterClockwiseRotations(1);
  }

  /** Rotates the display by 180 degrees. */
  public void rotate180DegreesCounterClockwise() {
    apply90DegreeCounterClockwiseRotations(2);
  }

  /** Rotates the display by 270 degrees. */
  public void rotate270DegreesCounterClockwise() {
    apply90DegreeCounterClockwiseRotations(3);
  }

  /**
   * Returns the display's Orientation accounting for its current DisplayRotation,
   * and logical height and width.
   */
  public Orientation getOrientation() {
    // The size here is reported for the current rotation, so width and height swap as the device
    // turns.
    boolean squareDisplay = display.getHeight() == display.getWidth();
    boolean tallDisplay = display.getHeight() > display.getWidth();

    DisplayRotation currentRotation = getCurrentDisplayRotation();
    switch (currentRotation) {
      case ROTATION_0:
        // A square display has no tall or wide cue, so the rotation alone decides.
        if (squareDisplay) {
          return Orientation.PORTRAIT;
        }
        return tallDisplay ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
      case ROTATION_90:
        if (squareDisplay) {
          return Orientation.LANDSCAPE;
        }
        return tallDisplay ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
      case ROTATION_180:
        if (squareDisplay) {
          return Orientation.REVERSE_PORTRAIT;
        }
        // If the display is taller than it is wide, portrait is upside down.
        return tallDisplay ? Orientation.REVERSE_PORTRAIT : Orientation.REVERSE_LANDSCAPE;
      case ROTATION_270:
        if (squareDisplay) {
          return Orientation.REVERSE_LANDSCAPE;
        }
        return tallDisplay ? Orientation.REVERSE_PORTRAIT : Orientation.REVERSE_LANDSCAPE;
      default:
        throw new IllegalStateException("Invalid rotation: " + currentRotation);
    }
  }

  /** Returns the device's NaturalOrientation. */
  public NaturalOrientation getNaturalOrientation() {
    // If width and height are equal, the display is square, and therefore has no natural orientation.
    if (display.getHeight() == display.getWidth()) {
      // Square displays are treated as portrait-natural so that setOrientation still has a defined
      // mapping.
      return NaturalOrientation.PORTRAIT;
    }
    // If height is greater than width, the display is tall. Otherwise, it is wide.
    boolean tallDisplay = display.getHeight() > display.getWidth();
    DisplayRotation currentRotation = getCurrentDisplayRotation();
    switch (currentRotation) {
      // If the DisplayRotation is ROTATION_0 or ROTATION_180, tall / wide match up with portrait / landscape.
      case ROTATION_0:
      case ROTATION_180:
        return tallDisplay ? NaturalOrientation.PORTRAIT : NaturalOrientation.LANDSCAPE;
      // If the DisplayRotation is ROTATION_90 or ROTATION_270, tall / wide match up with landscape /
      // portrait.
      case ROTATION_90:
      case ROTATION_270:
        return tallDisplay ? NaturalOrientation.LANDSCAPE : NaturalOrientation.PORTRAIT;
      default:
        throw new IllegalStateException("Invalid rotation: " + currentRotation);
    }
  }

  /**
   * Also turns off accelerometer rotation, otherwise the sensor could override the user rotation
   * just set.
   */
  private void apply90DegreeCounterClockwiseRotations(int n) {
    DisplayRotation currentRotation = getCurrentDisplayRotation();
    DisplayRotation rotation = currentRotation.apply90DegreeCounterClockwiseRotations(n);

    Timber.d("Setting %s: %s -> %s", "user_rotation", currentRotation, rotation);
    // Writes the Surface constant, not the enum's own index.
    display.setUserRotation(rotation.surfaceRotationIndex);

    if (display.getAccelerometerRotationEnabled()) {
      Timber.d("Setting %s: %s -> false", "accelerometer_rotation", display.getAccelerometerRotationEnabled());
      display.setAccelerometerRotationEnabled(false);
    }
  }

  static class DefaultDisplay {
    private final WindowManager windowManager;
    private final SystemSettings systemSettings;

    DefaultDisplay(WindowManager windowManager, SystemSettings systemSettings) {
      this.windowManager = windowManager;
      this.systemSettings = systemSettings;
    }

    public boolean getAccelerometerRotationEnabled() {
      return systemSettings.isAccelerometerRotationEnabled();
    }

    public void setAccelerometerRotationEnabled(boolean enabled) {
      systemSettings.setAccelerometerRotationEnabled(enabled);
    }

    public int getWidth() {
      // Queries the default display fresh each time, so results follow the current rotation.
      Point outSize = new Point();
      windowManager.getDefaultDisplay().getSize(outSize);
      return outSize.x;
    }

    public int getHeight() {
      Point outSize = new Point();
      windowManager.getDefaultDisplay().getSize(outSize);
      return outSize.y;
    }

    public int getRotation() {
      return windowManager.getDefaultDisplay().getRotation();
    }

    public void setUserRotation(int rotation) {
      systemSettings.setUserRotation(rotation);
    }
  }
}
