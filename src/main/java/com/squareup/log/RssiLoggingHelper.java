/*
 * Keeps a bounded history of RSSI readings per string key, each in a fixed-size ring buffer
 * created on that key's first measurement. Each measurement records the clock's elapsed realtime
 * when it is created, and formatting prints each reading's age at format time, newest first.
 * getStatistics summarizes the non-null readings a buffer currently holds. All buffers live in one
 * map owned by this helper.
 */
package com.squareup.log;

import com.squareup.util.Clock;
import com.squareup.util.Strings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Capture a log of sequential RSSI measurements. */
public class RssiLoggingHelper {
  /**
   * This static is mutable and is read when a buffer is created, so changing it affects only
   * buffers created afterwards and the default count used by formatMeasurements(key).
   */
  public static int MAX_BUFFER_SIZE = 200;

  private final Clock clock;
  private final SimpleDateFormat dateFormatter;
  HashMap<String, RssiLogRingBuffer> bufferMap;

  public RssiLoggingHelper(Clock clock) {
    this.clock = clock;
    // With UTC and the pattern "mm:ss.S", an elapsed span in milliseconds prints as minutes,
    // seconds and milliseconds: 65,300 ms gives "01:05.300". Hours are not printed, so 3,665,300
    // ms prints the same way.
    this.dateFormatter = new SimpleDateFormat("mm:ss.S", Locale.US);
    this.dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

    bufferMap = new LinkedHashMap<String, RssiLogRingBuffer>();
  }

  public void addMeasurement(String key, int rssi) {
    if (!bufferMap.containsKey(key)) {
      bufferMap.put(key, new RssiLogRingBuffer(MAX_BUFFER_SIZE));
    }

    bufferMap.get(key).addMeasurement(new RssiMeasurement(rssi));
  }

  public boolean hasMeasurements(String key) {
    if (!bufferMap.containsKey(key)) {
      return false;
    }

    return !bufferMap.get(key).getMeasurements().isEmpty();
  }

  public String formatMeasurements(String key) {
    return formatMeasurements(key, MAX_BUFFER_SIZE);
  }

  public String formatMeasurements(String key, int maxMeasurements) {
    // Returns null for a key that was never measured or was removed. Otherwise it returns up to
    // maxMeasurements readings, newest first, joined by "; ".
    if (!bufferMap.containsKey(key)) {
      return null;
    }

    return bufferMap.get(key).toString(maxMeasurements);
  }

  public RssiMeasurementStatistics getStatistics(String key) {
    if (!bufferMap.containsKey(key)) {
      return null;
    }
    return new RssiMeasurementStatistics(bufferMap.get(key).getMeasurements());
  }

  public void flush(String address) {
    // Drops the key's whole buffer, so the next addMeasurement for that key starts a new, empty
    // one.
    bufferMap.remove(address);
  }

  public void remove(String address) {
    bufferMap.remove(address);
  }

  private class RssiMeasurement {
    private final int rssi;
    /**
     * The timestamp is taken when the measurement is constructed, which happens inside
     * addMeasurement.
     */
    private final long timestamp = RssiLoggingHelper.this.clock.getElapsedRealtime();

    RssiMeasurement(int rssi) {
      this.rssi = rssi;
    }

    @Override public String toString() {
      // Prints the age at formatting time, not the capture time: a reading of -60 taken at 10,000
      // and formatted at 12,500 gives "00:02.500=-60".
      return dateFormatter.format(clock.getElapsedRealtime() - this.timestamp) + "=" + this.rssi;
    }
  }

  public static class RssiMeasurementStatistics {
    private int min = 0;
    private int max = Integer.MIN_VALUE;
    private int count = 0;
    private int sum = 0;

    private final double mean;
    private final double variance;
    private final double stdDev;

    /**
     * Sums into ints and divides ints, so results are truncated. Readings -60 and -61 give sum
     * -121 and mean -60.0; their squared deviations 0 and 1 sum to 1, so variance is 1/2 = 0 and
     * stdDev is 0. Null slots are skipped in both passes.
     */
    public RssiMeasurementStatistics(List<RssiMeasurement> measurements) {
      for (RssiMeasurement m : measurements) {
        if (m != null) {
          if (m.rssi < min) min = m.rssi;
          if (m.rssi > max) max = m.rssi;
          sum += m.rssi;
          count++;
        }
      }

      mean = sum / count;

      int sumDeviation = 0;
      for (RssiMeasurement m : measurements) {
        if (m != null) {
          sumDeviation += (m.rssi - mean) * (m.rssi - mean);
        }
      }

      variance = sumDeviation / count;
      stdDev = Math.sqrt(variance);
    }

    public int getCount() {
      return count;
    }

    public int getMin() {
      return min;
    }

    public int getMax() {
      return max;
    }

    public double getMean() {
      return mean;
    }

    public double getVariance() {
      return variance;
    }

    public double getStdDev() {
      return stdDev;
    }
  }

  /**
   * Holds a list of size slots filled with nulls. index names the next slot to write, and once
   * every slot is filled each new measurement overwrites the oldest one.
   */
  public class RssiLogRingBuffer {
    private final int size;

    private int index;
    private List<RssiMeasurement> buffer;

    public RssiLogRingBuffer(int size) {
      this.size = size;
      this.index = 0;
      this.buffer = new ArrayList<RssiMeasurement>(Collections.<RssiMeasurement>nCopies(size, null));
    }

    public String toString(int maxMeasurements) {
      List<String> output = new ArrayList<String>();
      // Starts at the newest slot, just before index, wrapping to the end, and walks backwards for
      // min(maxMeasurements, size) slots, skipping empty ones. With size 3 after adding a, b, c
      // and d, the slots hold d, b, c and index is 1, so the output is d, c, b.
      int i = index - 1;

      if (i < 0) i = size - 1;
      for (int count = 0; count < Math.min(maxMeasurements, size); count++) {
        RssiMeasurement m = buffer.get(i--);
        if (m != null) {
          output.add(m.toString());
        }
        if (i < 0) i = size - 1;
      }
      return Strings.join(output.toArray(), "; ");
    }

    @Override public String toString() {
      return toString(MAX_BUFFER_SIZE);
    }

    public void addMeasurement(RssiMeasurement m) {
      this.buffer.set(this.index++, m);
      // Wrapping here keeps index in 0..size-1, so the next set never goes out of range.
      if (this.index == this.size) this.index = 0;
    }

    /**
     * Returns readings in slot order, which stops matching arrival order once the buffer wraps.
     * The returned copy cannot be modified.
     */
    public List<RssiMeasurement> getMeasurements() {
      List<RssiMeasurement> measurements = new ArrayList<RssiMeasurement>();

      for (RssiMeasurement m : this.buffer) {
        if (m != null) measurements.add(m);
      }

      return Collections.unmodifiableList(measurements);
    }
  }
}
