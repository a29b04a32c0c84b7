/*
 * Finds USB printers through the StarIO library. scout() runs on the executor and returns an empty
 * list when the USB manager lists no devices or the port search fails. Otherwise it opens each
 * found port for up to 1 s, reads its port name and firmware model, builds one HardwarePrinter per
 * usable port, and releases every port it opened in a finally block. Scouts are posted by start
 * and by UsbDevicesChangedEvent from the bus. A detach event posts a scout even while the scout is
 * stopped, whereas an attach event does so only while started.
 */
package com.squareup.print;

import android.app.Application;
import android.content.Context;

import com.squareup.badbus.BadBus;
import com.squareup.usb.UsbDevicesChangedEvent;
import com.squareup.hardware.usb.UsbManager;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.usb.UsbPortMapper;
import com.squareup.util.Strings;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shadow.com.starmicronics.stario.PortInfo;
import shadow.com.starmicronics.stario.StarIOPort;
import shadow.com.starmicronics.stario.StarIOPortException;

public class StarMicronicsUsbScout extends PrinterScout {
  private static final String PRINTER_SEARCH_CODE = "USB:";
  private static final int USB_SCOUT_TIMEOUT_MS = 1000;

  private final Context context;
  private final UsbManager usbManager;
  private final UsbPortMapper usbPortMapper;
  private final StarMicronicsPrinter.Factory starMicronicsPrinterFactory;

  private boolean started;

  StarMicronicsUsbScout(Application context, StoppableSerialExecutor executor,
      MainThread mainThread, UsbManager usbManager, Features features,
      UsbPortMapper usbPortMapper,
      StarMicronicsPrinter.Factory starMicronicsPrinterFactory) {
    super(executor, mainThread, features);
    this.context = context;
    this.usbManager = usbManager;
    this.usbPortMapper = usbPortMapper;
    this.starMicronicsPrinterFactory = starMicronicsPrinterFactory;
  }

  /**
   * A repeated start still posts a scout; only the log message differs.
   */
  @Override public void start() {
    if (!started) {
      debug("Starting!");
    } else {
      debug("Scout was asked to start, even though scout was already started.");
    }

    started = true;
    postScout();
  }

  /**
   * Pending scouts are cancelled whether or not the scout was started.
   */
  @Override public void stop() {
    if (started) {
      debug("Stopping!");
    } else {
      debug("Scout was asked to stop, but was not started.");
    }

    started = false;
    cancelPendingScouting();
  }

  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(UsbDevicesChangedEvent.class).subscribe(event -> onUsbUpdated(event));
  }

  private void onUsbUpdated(UsbDevicesChangedEvent event) {
    debug("Received %s, with attached: %s! Scout running: %s",
            UsbDevicesChangedEvent.class.getSimpleName(), event.attached, started);

    // Attach events rescout only while started, but detach events always rescout.
    if (started || !event.attached) {
      postScout();
    }
  }

  @Override protected ConnectionType getConnectionType() {
    return ConnectionType.USB;
  }

  @Override protected List<HardwarePrinter> scout() {
    debug("[Scouting] Starting!");
    System.currentTimeMillis();

    List<HardwarePrinter> results = new ArrayList<>();

    // Checking the device count first skips the library search when nothing is plugged in.
    if (usbManager.getDeviceList().size() == 0) {
      debug("[Scouting] Stopped! UsbManager reports 0 connected devices.");
      return results;
    }

    ArrayList<PortInfo> portInfo;
    try {
      // A search failure yields an empty list, the same result as finding no printers.
      portInfo = StarIOPort.searchPrinter(PRINTER_SEARCH_CODE, context);
    } catch (StarIOPortException searchException) {
      debug("[Scouting] Exception while searching for printers: %s", searchException.toString());
      return results;
    }

    debug("[Scouting] Found %d ports.", portInfo.size());
    for (PortInfo info : portInfo) {
      String portName;
      String model;
      StarIOPort port = null;

      try {
        // The empty string is passed as the port settings, and 1000 ms is the open timeout.
        port = StarIOPort.getPort(info.getPortName(), "", USB_SCOUT_TIMEOUT_MS, context);
        portName = port.getPortName();
        model = StarMicronicsPrinter.getCleanModelName(
            port.getFirmwareInformation().get("ModelName"));
        // continue still runs the finally block, so a rejected port is released too.
        if (Strings.isBlank(portName) || Strings.isBlank(model)) {
          debug("[Scouting] Printer rejected! portName: %s model: %s", portName,
                  model);
          continue;
        }

        // This identifier goes in the argument position where the TCP scout passes a MAC address.
        String deviceIdentifier = getUniqueIdentifier(info, port);
        HardwarePrinter found = starMicronicsPrinterFactory.create("Star", model,
            ConnectionType.USB, deviceIdentifier, portName, context);
        results.add(found);
        debug("[Scouting] Printer found! Printer ID: %s", found.getId());
      } catch (StarIOPortException firmwareException) {
        debug("[Scouting] Exception opening port: %s", firmwareException.toString());
      } finally {
        if (port != null) {
          try {
            StarIOPort.releasePort(port);
            debug("[Scouting] Port closed cleanly.");
          } catch (StarIOPortException closeException) {
            debug("[Scouting] Port unable to be closed cleanly.");
          }
        } else {
          debug("[Scouting] Port was never opened.");
        }
      }
    }

    debug("[Scouting] Stopping!");
    return results;
  }

  /**
   * Prefers the USB serial number; falls back to a stable id derived from the device address in
   * the port name.
   */
  private String getUniqueIdentifier(PortInfo info, StarIOPort port) {
    String serialNumber = info.getUSBSerialNumber();
    // A serial containing "SN:null" is treated as missing, the same as a null serial.
    if (serialNumber != null && !serialNumber.contains("SN:null")) {
      return serialNumber;
    }

    // -1 is passed on when the port name does not match the pattern.
    int portNumber = getDeviceAddressFromPortName(port.getPortName());
    return usbPortMapper.getStableId(portNumber);
  }

  /**
   * Example: "USB:001-005" matches with group 2 = "005", which gives 5.
   */
  private int getDeviceAddressFromPortName(String portName) {
    Pattern pattern = Pattern.compile("USB:([0-9]*)-([0-9]*)");
    Matcher matcher = pattern.matcher(portName);
    if (matcher.find()) {
      return Integer.parseInt(matcher.group(2));
    }
    return -1;
  }
}
