package com.squareup.print;

import com.squareup.util.Clock;
import com.squareup.util.Strings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helper class to keep track of the recent ping responses. The recorded
 * data will be stored in local ring buffers for each printer.
 */
class PingResponseLogHelper {

  private final Clock clock;
  private final SimpleDateFormat simpleDateFormat;
  private HashMap<String, PingResponseRingBuffer> bufferHashMap;

  private final int bufferCapacity;

  /**
   * bufferCapacity must be positive, because each ring buffer computes index % capacity and a
   * capacity of zero throws ArithmeticException on the first record.
   */
  PingResponseLogHelper(Clock clock, int bufferCapacity) {
    this.clock = clock;
    this.bufferCapacity = bufferCapacity;
    this.simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    // Times are formatted as UTC wall-clock times in the HH:mm:ss pattern with a fixed US locale,
    // so the output does not depend on device settings.
    this.simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    // A LinkedHashMap keeps printers in the order they were first recorded.
    this.bufferHashMap = new LinkedHashMap<String, PingResponseRingBuffer>();
  }

  void removePrinter(String printerIdentifier) {
    bufferHashMap.remove(printerIdentifier);
  }

  /**
   * The buffer for a printer is created lazily on its first response. A null timeDelta records a
   * missed response.
   */
  void recordPingResponse(String printerIdentifier, Long timeDelta) {
    if (!bufferHashMap.containsKey(printerIdentifier)) {
      bufferHashMap.put(printerIdentifier, new PingResponseRingBuffer(bufferCapacity));
    }
    bufferHashMap.get(printerIdentifier).addPingResponse(timeDelta);
  }

  /**
   * Appends a null entry to every printer already known. Printers that have never responded get
   * nothing.
   */
  void pingResponseTimedOut() {
    for (String printerIdentifier : bufferHashMap.keySet()) {
      bufferHashMap.get(printerIdentifier).addPingResponse(null);
    }
  }

  /**
   * The identifier must already have been recorded, otherwise get returns null and this throws
   * NullPointerException.
   */
  String stringify(String printerIdentifier) {
    return bufferHashMap.get(printerIdentifier).toString();
  }

  /**
   * Ring buffer to hold the ping report history
   */
  public class PingResponseRingBuffer {
    private final int capacity;
    private int index;

    private final List<PingReport> buffer;

    PingResponseRingBuffer(int capacity) {
      this.capacity = capacity;
      this.index = 0;
      this.buffer = new ArrayList<PingReport>(Collections.<PingReport>nCopies(capacity, null));
    }

    /**
     * Record a received ping response. If timeout or not able to get response from
     * existing connection, then a null should be sent as timeDelta.
     * @param timeDelta The delta between the ping request and response
     */
    void addPingResponse(Long timeDelta) {
      // Overwrites the oldest slot once the buffer is full. The stored time comes from elapsed
      // realtime, not from the wall clock.
      buffer.set(index++, new PingReport(clock.getElapsedRealtime(), timeDelta));
      index %= capacity;
    }

    @Override
    public String toString() {
      List<String> bufferDescriptions = new ArrayList<String>();
      // Walk backwards from the most recent entry.
      int cursor = (index == 0 ? this.buffer.size() : index) - 1;
      // Visits every slot from newest to oldest and skips unfilled nulls. For example, with
      // capacity 3 after 4 adds, index is 1, so the slots are read in the order 0, 2, 1.
      for (int i = 0;
           i < capacity;
           i++) {
        PingReport pingReport = buffer.get(cursor--);
        if (pingReport != null) {
          bufferDescriptions.add(pingReport.toString());
        }

        if (cursor < 0) {
          cursor = capacity - 1;
        }
      }

      return String.format(Locale.US, "[%s]", Strings.join(bufferDescriptions.toArray(), ", "));
    }
  }

  /**
   * Nested class to store the ping response data. The timeDelta is the delta between the ping
   * request packet sent time and the ping response received time. If connection timeout or not
   * able to get response from existing connection, then a null should be sent as timeDelta.
   */
  public class PingReport {
    private final Long currentTimeMS; // The time when the ping response is received
    private final Long timeDelta; // The delta between the sent and received time

    PingReport(Long currentTimeMS, Long timeDelta) {
      this.currentTimeMS = currentTimeMS;
      this.timeDelta = timeDelta;
    }

    @Override
    public String toString() {
      return String.format(Locale.US,
          "[\"%s\", %s]",
          simpleDateFormat.format(new Date(currentTimeMS)),
          timeDelta == null ? "null" : timeDelta);
    }
  }

}
