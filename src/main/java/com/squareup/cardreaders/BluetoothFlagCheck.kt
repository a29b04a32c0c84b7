package com.squareup.cardreaders

internal class BluetoothFlagCheck {
  suspend operator fun invoke(
    bluetoothIsEnabled: Boolean,
    bluetoothWasDisabled: Boolean?
  ): Boolean {
    // A null bluetoothWasDisabled is treated as false, including when
    // bluetooth is enabled.
    return bluetoothIsEnabled && bluetoothWasDisabled == true
  }
}
