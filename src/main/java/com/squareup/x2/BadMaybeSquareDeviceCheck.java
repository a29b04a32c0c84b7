package com.squareup.x2;

/**
 * Reports whether the app is running on a Hodor device.
 */
@Deprecated
public interface BadMaybeSquareDeviceCheck {
  @Deprecated
  boolean badIsHodorCheck();

  /**
   * Implementation for devices that are not Hodor devices; it always reports false.
   */
  final class NonSquareDevice implements BadMaybeSquareDeviceCheck {
    @Override
    public boolean badIsHodorCheck() {
      return false;
    }
  }
}
