package com.squareup.cardreaders

internal class BluetoothFlagCheck {
  suspend operator fun invoke(
    bluetoothIsEnabled: Boolean,
    bluetoothWasDisabled: Boolean?
  ): Boolean {
    // The `!!` throws NullPointerException when bluetoothWasDisabled is null, including when
    // bluetooth is enabled.
    return bluetoothIsEnabled && bluetoothWasDisabled!!
  }
}
