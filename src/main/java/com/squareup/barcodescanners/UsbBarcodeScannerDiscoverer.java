/*
 * Watches USB attach and detach events for two vendor IDs. For each attached device it opens a
 * connection, claims the first interface and polls 8-byte HID keyboard reports on a background
 * thread. Each report's key code and modifier bytes are turned into a character by
 * ScanCodeTranslator. That character, along with connect and disconnect events, goes through a
 * per-device listener to the shared BarcodeScannerTracker. deviceMap ties each UsbDevice to its
 * scanner so a detach can stop the right one. onEnterScope registers one shared listener for both
 * vendors, and onExitScope unregisters it.
 */
package com.squareup.barcodescanners;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.SystemClock;

import com.squareup.hardware.usb.UsbManager;
import com.squareup.logging.RemoteLog;
import com.squareup.sdk.reader.api.R;
import com.squareup.usb.DeviceListener;
import com.squareup.usb.UsbDeviceInfo;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.Res;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * Discover barcode scanner devices connected over usb that use the HID 'keyboard' protocol.
 */
public class UsbBarcodeScannerDiscoverer implements Scoped {
  /**
   * These vendor IDs serve two purposes: registering for device events and choosing the
   * manufacturer name in lookupDeviceName.
   */
  static final int HONEYWELL_VENDOR_ID = 0xC2E;
  static final int SYMBOL_VENDOR_ID = 0x5E0;

  /**
   * The read loop drops any transfer whose byte count is not exactly this size.
   */
  private static final int HID_KEYBOARD_REPORT_SIZE_BYTES = 8;
  /**
   * Endpoint 0 of interface 0 is the only endpoint the poll loop reads from, through bulkTransfer.
   */
  private static final int CONTROL_ENDPOINT_NUMBER = 0;
  private static final int INTERFACE_INDEX = 0;
  /**
   * Passed as the force flag to claimInterface, so a kernel driver already bound to the interface
   * is detached before the claim.
   */
  private static final boolean FORCE_DISCONNECT_USB_DEVICE_FROM_KERNEL = true;

  private final UsbDiscoverer usbDiscoverer;
  private final UsbManager usbManager;
  private final Executor backgroundThreadExecutor;
  private final BarcodeScannerTracker barcodeScannerTracker;
  private final Res res;
  /**
   * An entry is added after start returns even when start gave up early, so a device whose
   * connection failed still holds a slot until it becomes unavailable.
   */
  private Map<UsbDevice, UsbBarcodeScanner> deviceMap;

  public UsbBarcodeScannerDiscoverer(BarcodeScannerTracker barcodeScannerTracker,
      UsbDiscoverer usbDiscoverer,
      UsbManager usbManager,
      Executor backgroundThreadExecutor,
      Res res) {
    this.barcodeScannerTracker = barcodeScannerTracker;
    this.usbDiscoverer = usbDiscoverer;
    this.usbManager = usbManager;
    this.backgroundThreadExecutor = backgroundThreadExecutor;
    this.res = res;
    this.deviceMap = new LinkedHashMap<>();
  }

  @Override public void onEnterScope(MortarScope scope) {
    // A single listener instance serves both vendor IDs, so devices from either vendor share the
    // same deviceMap.
    final UsbDeviceListener deviceListener = new UsbDeviceListener();
    usbDiscoverer.setDeviceListenerForVendorId(HONEYWELL_VENDOR_ID, deviceListener);
    usbDiscoverer.setDeviceListenerForVendorId(SYMBOL_VENDOR_ID, deviceListener);
  }

  @Override public void onExitScope() {
    usbDiscoverer.removeDeviceListenerForVendorId(HONEYWELL_VENDOR_ID);
    usbDiscoverer.removeDeviceListenerForVendorId(SYMBOL_VENDOR_ID);
  }

  /**
   * Translate the 8-bit scan codes used for usb HID reports into their keyboard representations.
   */
  static class ScanCodeTranslator {
    private static final char[] letters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] numberRowNormal = "1234567890".toCharArray();
    private static final char[] numberRowShifted = "!@#$%^&*()".toCharArray();
    private static final char[] symbolsNormal = " -=[]\\ ;'`,./".toCharArray();
    private static final char[] symbolsShifted = " _+{}| :\"~<>?".toCharArray();

    private ScanCodeTranslator() {
    }

    /**
     * Translate a given scan code to a single character, using the shifted character when
     * useShiftCharacter is set.
     * E.g. scan code 0x27 translates to the character 0.
     * Returns '\0' if the scan code is not recognized.
     */
    static char translateScanCodeToChar(byte scanCode, boolean useShiftCharacter) {
      // scanCode is a signed byte, so codes 0x80 and above arrive negative and fall through every
      // range to '\0'. Codes 0–3, 40–43 and above 56 do the same.
      if (scanCode >= 30 && scanCode <= 39) {
        // Number row on a keyboard, keycodes 1e-27
        int index = scanCode - 30;
        // For example, scan code 30 gives index 0, which is '1', or '!' when shifted.
        return useShiftCharacter ? numberRowShifted[index] : numberRowNormal[index];
      } else if (scanCode >= 4 && scanCode <= 29) {
        // Alphabet letter on a keyboard, keycodes 04-1d
        int index = scanCode - 4;
        if (useShiftCharacter) {
          // For example, scan code 4 with shift gives index 0, and 'a' is upper-cased to 'A'.
          return Character.toUpperCase(letters[index]);
        } else {
          return letters[index];
        }
      } else if (scanCode >= 44 && scanCode <= 56) {
        // Symbols on a keyboard, keycodes 2c-38
        int index = scanCode - 44;
        // For example, scan code 44 gives index 0, which is a space in both tables. Scan code 50
        // gives index 6, which is also a space in both tables.
        return useShiftCharacter ? symbolsShifted[index] : symbolsNormal[index];
      } else {
        return '\0';
      }
    }
  }

  private class UsbDeviceListener implements DeviceListener {
    /**
     * A duplicate device throws instead of replacing the existing scanner.
     */
    @Override public void deviceAvailable(UsbDeviceInfo usbDeviceInfo) {
      UsbDevice usbDevice = usbDeviceInfo.getUsbDevice();
      if (deviceMap.containsKey(usbDevice)) {
        throw new IllegalStateException("Barcode scanner already available.");
      } else {
        UsbBarcodeScanner barcodeScanner = new UsbBarcodeScanner(usbManager, usbDevice,
            backgroundThreadExecutor, res);
        // The listener must be set before start, because start calls barcodeScannerConnected on it
        // immediately.
        barcodeScanner.setListener(new UsbBarcodeScannerListener(barcodeScanner));
        barcodeScanner.start();
        deviceMap.put(usbDevice, barcodeScanner);
      }
    }

    @Override public void deviceUnavailable(UsbDeviceInfo usbDeviceInfo) {
      UsbDevice usbDevice = usbDeviceInfo.getUsbDevice();
      // remove returns null for a device that was never added, so an unavailable event for an
      // unknown device is ignored.
      UsbBarcodeScanner barcodeScanner = deviceMap.remove(usbDevice);
      if (barcodeScanner != null) {
        // stop closes and nulls the connection. On its next pass the poll loop sees null, breaks,
        // and reports the disconnect from the background thread.
        barcodeScanner.stop();
      }
    }
  }

  static class UsbBarcodeScanner implements BarcodeScanner {
    private static final int AFTER_CONNECTION_IGNORE_REPORT_TIME_MS = 500;
    /**
     * This is the per-read timeout. A timed-out read returns a count other than 8 and the loop
     * retries, so the connection is rechecked at least about once a second.
     */
    private static final int REPORT_TIMEOUT_MS = 1000;

    // In these USB HID reports, the byte at the modifier index indicates which modifier keys
    // are pressed. A value of 0x02 (shift) applies the shift translation to the keycode byte,
    // 0 means no modifier, and any other value ends the read loop.
    private static final int HID_REPORT_MODIFIER_BYTE_INDEX = 0;
    private static final int HID_REPORT_KEYCODE_BYTE_INDEX = 2;
    private static final String SYMBOL_MANUFACTURER_NAME = "Symbol";
    private static final String HONEYWELL_MANUFACTURER_NAME = "Honeywell";

    private final UsbDevice usbDevice;
    private final UsbManager usbManager;
    private final Executor backgroundThreadExecutor;
    private final String deviceName;
    private Listener listener;
    /**
     * Declared volatile because stop writes this field on the caller's thread while the poll loop
     * reads it on the executor's thread.
     */
    private volatile UsbDeviceConnection usbDeviceConnection;

    UsbBarcodeScanner(UsbManager usbManager, UsbDevice usbDevice, Executor backgroundThreadExecutor,
        Res res) {
      this.usbDevice = usbDevice;
      this.backgroundThreadExecutor = backgroundThreadExecutor;
      this.usbManager = usbManager;
      // The name is resolved once here and then returned unchanged by getName.
      this.deviceName = lookupDeviceName(usbDevice, res);
    }

    @Override public String getName() {
      return deviceName;
    }

    @Override public String getSerialNumber() {
      return usbDevice.getSerialNumber();
    }

    @Override public String getManufacturer() {
      return usbDevice.getManufacturerName();
    }

    @Override public String getModel() {
      return usbDevice.getProductName();
    }

    @Override public String getConnectionType() {
      return "USB";
    }

    void setListener(Listener listener) {
      this.listener = listener;
    }

    @Override public String toString() {
      return "UsbBarcodeScanner{" + "usbDevice=" + usbDevice.toString() + ", deviceName='"
          + deviceName + "'}";
    }

    public void start() {
      // Each early return leaves the listener untouched. In those cases neither
      // barcodeScannerConnected nor barcodeScannerDisconnected is ever sent for this device.
      if (usbDevice.getInterfaceCount() == 0) {
        Timber.d("No interfaces for %s", usbDevice.getDeviceName());
        return;
      }
      usbDeviceConnection = usbManager.openDevice(usbDevice);
      if (usbDeviceConnection == null) {
        Timber.d("Could not open connection to %s", usbDevice.getDeviceName());
        return;
      }
      UsbInterface usbInterface = usbDevice.getInterface(INTERFACE_INDEX);
      final UsbEndpoint controlEndpoint = usbInterface.getEndpoint(CONTROL_ENDPOINT_NUMBER);

      if (!usbDeviceConnection.claimInterface(usbInterface, FORCE_DISCONNECT_USB_DEVICE_FROM_KERNEL)) {
        Timber.d("Could not claim interface for %s", usbDevice.getDeviceName());
        return;
      }

      // Listen on a background thread.
      listener.barcodeScannerConnected();
      Runnable pollForDataRunnable = new Runnable() {
        @Override public void run() {
          // The barcode scanner sends us bytes encoding the information at the bar code.
          // We treat this like an old-fashioned external keyboard, sending us keypresses.
          byte[] reportBytes = new byte[HID_KEYBOARD_REPORT_SIZE_BYTES];
          boolean useShiftCharacter = false;
          long connectionTimeInMillis = SystemClock.elapsedRealtime();

          for (;;) {
            // The volatile field is copied to a local so the null check and the transfer use the
            // same connection, even if stop runs in between.
            UsbDeviceConnection connection = usbDeviceConnection;
            // A null raw descriptor result is treated like a closed connection and ends the loop.
            if (connection == null || connection.getRawDescriptors() == null) {
              Timber.d("Unable to get raw descriptors for %s", usbDevice.getDeviceName());
              break;
            }
            int nReadBytes =
                connection.bulkTransfer(controlEndpoint, reportBytes,
                    HID_KEYBOARD_REPORT_SIZE_BYTES, REPORT_TIMEOUT_MS);
            if (nReadBytes != HID_KEYBOARD_REPORT_SIZE_BYTES) {
              // Short reads and failed or timed-out transfers are retried without changing the
              // shift state.
              continue;
            }
            byte hidKeycode = reportBytes[HID_REPORT_KEYCODE_BYTE_INDEX];
            if (hidKeycode == 0) {
              // Reports with a zero key code are skipped before the modifier check. As a result,
              // they never end the loop and never change the shift state.
              continue;
            }
            byte modifierByte = reportBytes[HID_REPORT_MODIFIER_BYTE_INDEX];
            if (modifierByte == 2) {
              useShiftCharacter = true;
            } else if (modifierByte == 0) {
              useShiftCharacter = false;
            } else {
              Timber.d("Barcode scanner received an unexpected modifier byte value %s",
                  modifierByte);
              break;
            }
            final char characterScanned =
                ScanCodeTranslator.translateScanCodeToChar(hidKeycode, useShiftCharacter);

            // Characters received within half a second of connecting are thrown away.
            boolean tooCloseToConnection =
                (SystemClock.elapsedRealtime() - connectionTimeInMillis) < AFTER_CONNECTION_IGNORE_REPORT_TIME_MS;
            // Unrecognised codes translate to '\0' and are dropped, but the shift state has
            // already been updated from that report.
            if (characterScanned != '\0' && !tooCloseToConnection) {
              listener.characterScanned(characterScanned);
            }
          }
          Timber.d("Barcode scanner loop ended for %s", usbDevice.getDeviceName());
          // The field is re-read here because stop may already have closed and nulled it. In that
          // case no second close happens.
          UsbDeviceConnection finalConnection = usbDeviceConnection;
          if (finalConnection != null) {
            finalConnection.close();
          }
          // This runs on every loop exit: after stop, after lost descriptors, or after an
          // unexpected modifier byte.
          listener.barcodeScannerDisconnected();
        }
      };
      backgroundThreadExecutor.execute(pollForDataRunnable);
    }

    public void stop() {
      // A second call finds null and does nothing.
      if (usbDeviceConnection != null) {
        usbDeviceConnection.close();
        usbDeviceConnection = null;
      }
    }

    /**
     * Look up the scanner's model name if possible.
     */
    static String lookupDeviceName(UsbDevice usbDevice, Res res) {
      // The name takes one of three forms. An unknown vendor gives the generic unknown-vendor
      // string. A known vendor with an unknown product gives a phrase with only the vendor. Both
      // known gives the vendor-and-product phrase. For example, HONEYWELL_VENDOR_ID with product
      // 0x901 fills that phrase with Honeywell and Xenon 1900.
      String vendor = null;
      String product = null;

      int vendorId = usbDevice.getVendorId();
      int productId = usbDevice.getProductId();

      if (vendorId == HONEYWELL_VENDOR_ID) {
        vendor = HONEYWELL_MANUFACTURER_NAME;

        if (productId == 0xB01) {
          product = "1300G";
        } else if (productId == 0x200 || productId == 0x204) {
          product = "Orbit MS7120";
        } else if (productId == 0x901) {
          product = "Xenon 1900";
        } else if (productId == 0xA01) {
          product = "Voyager 1200G";
        } else if (productId == 0xB41) {
          product = "Voyager 1250G";
        }
      } else if (vendorId == SYMBOL_VENDOR_ID) {
        vendor = SYMBOL_MANUFACTURER_NAME;

        if (productId == 0x1200) {
          product = "LS2208";
        }
      }
      if (vendor == null) {
        // Unknown IDs are reported as remote warnings carrying the device's toString, and a usable
        // name is still returned.
        RemoteLog.w(new IllegalStateException("Unknown vendor ID: " + usbDevice.toString()));
        return res.getString(R.string.scanner_unknown_vendor);
      } else if (product == null) {
        RemoteLog.w(new IllegalStateException("Unknown product ID: " + usbDevice.toString()));
        return res.phrase(R.string.scanner_unknown_product)
            .put("vendor", vendor)
            .format()
            .toString();
      } else {
        return res.phrase(R.string.scanner_vendor_and_product)
            .put("vendor", vendor)
            .put("product", product)
            .format()
            .toString();
      }
    }
  }

  private class UsbBarcodeScannerListener implements BarcodeScanner.Listener {
    /**
     * This is the scanner the listener reports for. It is passed to every tracker call so the
     * tracker can tell devices apart.
     */
    BarcodeScanner barcodeScanner;

    UsbBarcodeScannerListener(BarcodeScanner barcodeScanner) {
      this.barcodeScanner = barcodeScanner;
    }

    @Override public void barcodeScannerConnected() {
      barcodeScannerTracker.barcodeScannerConnected(barcodeScanner);
    }

    @Override public void barcodeScannerDisconnected() {
      barcodeScannerTracker.barcodeScannerDisconnected(barcodeScanner);
    }

    @Override public void characterScanned(char c) {
      barcodeScannerTracker.characterScannedForBarcodeScanner(barcodeScanner, c);
    }
  }
}
