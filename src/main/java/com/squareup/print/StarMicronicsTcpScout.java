/*
 * Finds network printers by UDP broadcast. scout() runs on the background executor: it broadcasts
 * a fixed search packet to port 22222 at most once every 5 s, and for about 3 s per pass it reads
 * replies, each receive waiting up to 1 s. Each accepted reply becomes a PrinterResponse stored by
 * hardware id in an insertion-ordered map, and the full current list is posted at once. After each
 * pass, entries not seen for 50 s are dropped and logged with their ping history, and
 * onScoutingDone posts the next pass while scanning is true. The socket, ping packet and ping
 * timestamps persist across passes, and the methods that use the socket forbid the main thread.
 */
package com.squareup.print;

import android.app.Application;
import android.content.Context;

import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadBus;
import com.squareup.settings.server.Features;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.util.Clock;
import com.squareup.util.Strings;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import shadow.timber.log.Timber;

public class StarMicronicsTcpScout extends PrinterScout {

  /**
   * The receive loop keeps going until this much elapsed time has passed since the pass began; if
   * no printer answers, that is about three 1000 ms receive waits.
   */
  static final int SCOUT_DURATION_MS = 3000;
  static final int SOCKET_TIMEOUT_MS = 1000;
  /**
   * A printer whose last reply is more than 50,000 ms old at the end of a pass is dropped; with
   * pings every 5,000 ms that is roughly ten unanswered pings.
   */
  static final int LAST_SEEN_TIMEOUT_MS = 50_000;
  private static final int RESPONSE_PACKET_SIZE = 1024;
  private static final int RESPONSE_PACKET_IP_ADDRESS_START_OFFSET = 88;
  private static final String BROADCAST_TO_ALL_HOSTS = "255.255.255.255";
  private static final int PRINTER_STATUS_PORT = 22222;
  /**
   * A ping goes out only when strictly more than this has elapsed since lastPingTime; lastPingTime
   * starts at 0, so the first pass pings at once whenever the clock reads above 5000 ms.
   */
  private static final int SEND_SEARCH_BROADCAST_PACKET_EVERY_MS = 5_000;

  /**
   * Sent byte for byte as the payload of every broadcast ping.
   */
  private static final byte[] SEARCH_BROADCAST_PACKET = {
      0x53, 0x54, 0x52, 0x5F, 0x42, 0x43, 0x41, 0x53, 0x54, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
      0x00, 0x52, 0x51, 0x31, 0x2E, 0x30, 0x2E, 0x30, 0x00, 0x00, 0x1C, 0x64, 0x31
  };
  private static final int RESPONSE_PACKET_MAC_ADDRESS_START_OFFSET = 78;
  private static final int RESPONSE_PACKET_MODEL_NAME_START_OFFSET = 204;
  private static final int RESPONSE_PACKET_MODEL_NAME_MAX_LENGTH = 64;
  /**
   * Passed to PingResponseLogHelper when it is constructed.
   */
  private static final int PING_RESPONSES_TO_KEEP = 20;

  private final Context context;
  private final ThreadEnforcer mainThreadEnforcer;
  private final Clock clock;
  private final SocketProvider socketProvider;
  private final Analytics analytics;
  /**
   * AtomicBoolean makes the writes in start and stop visible to the loop in scout, which rereads
   * the flag after every receive.
   */
  private final AtomicBoolean scanning;

  private final PingResponseLogHelper pingResponseLogHelper;
  /**
   * Keyed by PrinterResponse.id; insertion order is the order printers were first seen, and
   * getResults follows it. A repeat put for a known id replaces the value and keeps that position.
   */
  private Map<String, PrinterResponse> printerResponses;

  private DatagramSocket socket;
  private DatagramPacket pingPacket;
  private long lastPingTime;
  // Set after a ping is sent; cleared when a receive times out without a response.
  private boolean expectingPingResponse;

  private final StarMicronicsPrinter.Factory StarMicronicsPrinterFactory;

  /**
   * Parsed form of one reply packet. The buffer must reach offset 268 (204 + 64); scout always
   * passes a 1024-byte buffer.
   */
  private static class PrinterResponse {
    final String printerReportedIpAddress;
    final String manufacturer;
    final String macAddress;
    final String model;
    final String id;
    final String networkIpAddress;
    final HardwarePrinter.HardwareInfo hardwareInfo;
    final long lastSeenTime;

    PrinterResponse(String networkIpAddress, byte[] bytes, long lastSeenTime) {
      this.networkIpAddress = networkIpAddress;
      // Each byte is masked with 0xFF so that values above 127 print unsigned, e.g. (byte) 0xC0
      // becomes 192 rather than -64.
      printerReportedIpAddress = String.format(Locale.ENGLISH, "%d.%d.%d.%d",
          bytes[RESPONSE_PACKET_IP_ADDRESS_START_OFFSET] & 0xFF,
          bytes[RESPONSE_PACKET_IP_ADDRESS_START_OFFSET + 1] & 0xFF,
          bytes[RESPONSE_PACKET_IP_ADDRESS_START_OFFSET + 2] & 0xFF,
          bytes[RESPONSE_PACKET_IP_ADDRESS_START_OFFSET + 3] & 0xFF);
      macAddress = String.format(Locale.ENGLISH, "%02x:%02x:%02x:%02x:%02x:%02x",
          bytes[RESPONSE_PACKET_MAC_ADDRESS_START_OFFSET] & 0xFF,
          bytes[RESPONSE_PACKET_MAC_ADDRESS_START_OFFSET + 1] & 0xFF,
          bytes[RESPONSE_PACKET_MAC_ADDRESS_START_OFFSET + 2] & 0xFF,
          bytes[RESPONSE_PACKET_MAC_ADDRESS_START_OFFSET + 3] & 0xFF,
          bytes[RESPONSE_PACKET_MAC_ADDRESS_START_OFFSET + 4] & 0xFF,
          bytes[RESPONSE_PACKET_MAC_ADDRESS_START_OFFSET + 5] & 0xFF);
      // The whole 64-byte field is decoded, and trim() strips surrounding characters at or below
      // U+0020, which include the NUL padding after a shorter name.
      model = new String(
          bytes, RESPONSE_PACKET_MODEL_NAME_START_OFFSET, RESPONSE_PACKET_MODEL_NAME_MAX_LENGTH,
          Strings.US_ASCII).trim();
      // Only a model that is exactly "KDS" after trimming selects the first manufacturer string;
      // every other model gets "Star".
      manufacturer = model.equals("KDS") ? "Fresh" : "Star";
      hardwareInfo = new HardwarePrinter.HardwareInfo(
          manufacturer, model, ConnectionType.TCP, false, false, macAddress);
      id = hardwareInfo.getId();
      this.lastSeenTime = lastSeenTime;
    }

    @Override public String toString() {
      return id;
    }
  }

  StarMicronicsTcpScout(Application context, StoppableSerialExecutor executor,
      SocketProvider socketProvider, MainThread mainThread, ThreadEnforcer mainThreadEnforcer,
      Clock clock, Features features, Analytics analytics,
      StarMicronicsPrinter.Factory StarMicronicsPrinterFactory) {
    super(executor, mainThread, features);
    this.context = context;
    this.socketProvider = socketProvider;
    this.mainThreadEnforcer = mainThreadEnforcer;
    this.clock = clock;
    this.analytics = analytics;
    this.scanning = new AtomicBoolean();
    this.pingResponseLogHelper = new PingResponseLogHelper(clock, PING_RESPONSES_TO_KEEP);
    this.StarMicronicsPrinterFactory = StarMicronicsPrinterFactory;

    printerResponses = new LinkedHashMap<>();
  }

  @Override public Disposable registerOnBus(BadBus bus) {
    // Re-scouting is driven by onScoutingDone, not by bus events.
    return Disposables.disposed();
  }

  /**
   * The flag is set before posting so that the posted scout passes its scanning check and its
   * onScoutingDone posts the next pass.
   */
  @Override public void start() {
    scanning.set(true);
    postScout();
  }

  /**
   * Clearing the flag ends the current loop at its next check, which is after the receive in
   * progress returns (up to 1 s), and stops onScoutingDone from reposting.
   */
  @Override public void stop() {
    scanning.set(false);
    cancelPendingScouting();
  }

  /**
   * Together with start, this keeps passes running back to back until stop is called.
   */
  @Override protected void onScoutingDone() {
    if (scanning.get()) postScout();
  }

  @Override protected ConnectionType getConnectionType() {
    return ConnectionType.TCP;
  }

  /**
   * When scanning is off, this returns the cached list without touching the network. Because the
   * loop is a do-while, at least one receive happens per pass.
   */
  @Override protected List<HardwarePrinter> scout() {
    if (!scanning.get()) {
      return getResults();
    }

    long startTime = clock.getElapsedRealtime();
    openSocketIfNone();

    do {
      PrinterResponse response = getNextPrinterResponse();
      // Null covers a receive timeout, any IOException, a missing socket, and a reply whose
      // reported IP starts with 0.
      if (response == null) {
        if (expectingPingResponse) {
          // If we were expecting a ping response, then we timed out waiting for it.
          expectingPingResponse = false;
          pingResponseLogHelper.pingResponseTimedOut();
        }
        // Inside a do-while, continue jumps to the loop condition, so timeouts still count toward
        // the 3 s limit.
        continue;
      }
      // Only accept responses whose sender address matches the address the printer reports.
      if (response.networkIpAddress.equals(response.printerReportedIpAddress)) {
        printerResponses.put(response.id, response);
        // This posts the whole list on every accepted reply, including repeat replies from a known
        // printer. The put also refreshes that printer's lastSeenTime.
        sendResultsNow();
      }
    } while (scanning.get() && clock.getElapsedRealtime() - startTime < SCOUT_DURATION_MS);
    // Pruning runs once per pass, after the loop, using the time the pass ended.
    removeNotRecentlySeenPrinterResponses();

    return getResults();
  }

  /**
   * This does nothing while a socket exists, so the same socket and ping packet are reused across
   * passes. After closeSocket, the next pass opens a new socket.
   */
  private void openSocketIfNone() {
    mainThreadEnforcer.forbid("Must be called on the printer's background thread!");
    if (socket != null) return;

    try {
      socket = socketProvider.datagramSocket();
      socket.setSoTimeout(SOCKET_TIMEOUT_MS);
    } catch (SocketException e) {
      debug("Error setting socket timeout value: %s", e.getMessage());
      closeSocket();
    }

    InetAddress address;
    try {
      // This is the limited broadcast address, so the ping reaches every host on the local network
      // segment.
      address = Inet4Address.getByName(BROADCAST_TO_ALL_HOSTS);
    } catch (UnknownHostException e) {
      debug("Error getting broadcast address: %s", e.getMessage());
      closeSocket();
      return;
    }

    pingPacket = new DatagramPacket(
        SEARCH_BROADCAST_PACKET, SEARCH_BROADCAST_PACKET.length, address, PRINTER_STATUS_PORT);
  }

  @Override protected void shutdownInBackground() {
    closeSocket();
  }

  /**
   * Nulling the field lets getPacket and sendPingIfNeeded detect that there is no socket and lets
   * openSocketIfNone reopen one.
   */
  private void closeSocket() {
    mainThreadEnforcer.forbid("Must be called on the printer's background thread!");
    if (socket == null) return;
    socket.close();
    socket = null;
  }

  /**
   * Any due ping is sent before the blocking receive, so the first call of a pass pings and then
   * waits up to 1 s for a reply. Each call allocates a fresh 1024-byte buffer.
   */
  private PrinterResponse getNextPrinterResponse() {
    sendPingIfNeeded();

    byte[] bytes = new byte[RESPONSE_PACKET_SIZE];
    DatagramPacket packet = new DatagramPacket(bytes, bytes.length);

    if (!getPacket(packet)) {
      return null;
    }

    if ((packet.getData()[RESPONSE_PACKET_IP_ADDRESS_START_OFFSET] & 0xFF) == 0) return null;
    String ipAddress = packet.getAddress().getHostAddress();

    long currentTime = clock.getElapsedRealtime();
    PrinterResponse response = new PrinterResponse(ipAddress, packet.getData(), currentTime);

    // This is measured from the latest ping, which may have been sent in an earlier pass.
    long deltaTimeMsAfterPing = currentTime - lastPingTime;
    debug("Printer %s responded %d ms after ping.", response.id, deltaTimeMsAfterPing);
    pingResponseLogHelper.recordPingResponse(response.toString(), deltaTimeMsAfterPing);

    return response;
  }

  /**
   * Example: a printer last seen at t=10,000 with the pass ending at t=61,000 gives 51,000 >
   * 50,000, so it is dropped. At exactly 50,000 ms it is kept.
   */
  private void removeNotRecentlySeenPrinterResponses() {
    long currentTime = clock.getElapsedRealtime();
    Iterator<Map.Entry<String, PrinterResponse>> iterator = printerResponses.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry<String, PrinterResponse> entry = iterator.next();
      String printerId = entry.getKey();
      long lastSeenTimeInMs = currentTime - entry.getValue().lastSeenTime;

      if (lastSeenTimeInMs > LAST_SEEN_TIMEOUT_MS) {
        String pingHistoryString = pingResponseLogHelper.stringify(entry.getValue().id);
        Timber.d("Printer %s hasn't been seen in %d ms. Disconnecting.\nPrinter ping history: %s",
            printerId, lastSeenTimeInMs, pingHistoryString);

        // Removing through the iterator avoids ConcurrentModificationException while iterating the
        // entry set.
        iterator.remove();
        printerResponses.remove(printerId);
        // The entry remains readable after removal, so its hardware info can still be logged.
        analytics.logEvent(PrinterEventKt.forPrinterDisconnectPingHistory(
            entry.getValue().hardwareInfo, pingHistoryString));

        pingResponseLogHelper.removePrinter(printerId);
      }
    }
  }

  /**
   * Returns false when there is no socket or when receive throws, including the
   * SocketTimeoutException after SOCKET_TIMEOUT_MS.
   */
  private boolean getPacket(DatagramPacket packet) {
    mainThreadEnforcer.forbid("Must be called on the printer's background thread!");
    if (socket == null) return false;

    try {
      socket.receive(packet);
    } catch (IOException e) {
      return false;
    }

    return true;
  }

  /**
   * A failed send leaves lastPingTime unchanged, so the next call in the loop tries again.
   */
  private void sendPingIfNeeded() {
    mainThreadEnforcer.forbid("Must be called on the printer's background thread!");
    long durationFromLastPingMs = clock.getElapsedRealtime() - lastPingTime;

    if (durationFromLastPingMs > SEND_SEARCH_BROADCAST_PACKET_EVERY_MS) {
      if (socket == null) {
        debug("Can't send ping because of null socket.");
        return;
      }

      try {
        verbose("Sending ping. (Last ping was %d ms ago.)", durationFromLastPingMs);
        socket.send(pingPacket);

        lastPingTime = clock.getElapsedRealtime();
        // This is set only after a successful send; scout clears it on the first empty receive
        // that follows.
        expectingPingResponse = true;
      } catch (IOException e) {
        debug("Error sending ping: %s", e.getMessage());
      }
    }
  }

  private List<HardwarePrinter> getResults() {
    List<HardwarePrinter> results = new ArrayList<>(printerResponses.size());
    for (PrinterResponse response : printerResponses.values()) {
      // The port name is the printer-reported IP address with a "TCP:" prefix.
      String portName = "TCP:" + response.printerReportedIpAddress;
      String modelName = StarMicronicsPrinter.getCleanModelName(response.model);
      HardwarePrinter printer =
          StarMicronicsPrinterFactory.create(response.manufacturer, modelName, ConnectionType.TCP,
              response.macAddress, portName, context);
      results.add(printer);
    }
    return results;
  }

  private void sendResultsNow() {
    List<HardwarePrinter> results = getResults();
    postResults(results);
  }
}
