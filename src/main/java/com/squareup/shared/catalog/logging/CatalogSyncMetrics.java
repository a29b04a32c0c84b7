/*
 * Records the counts and timings of one catalog sync and derives throughput once, in the
 * constructor. The total object count is updated plus deleted. Objects-per-second is computed
 * twice: against the whole sync duration and against the database duration alone.
 */
package com.squareup.shared.catalog.logging;

/**
 * Immutable type holding the metrics of a catalog sync.
 */
public class CatalogSyncMetrics {
  public final boolean initialSync;
  public final int numberOfObjects;
  public final int numberOfObjectsUpdated;
  public final int numberOfObjectsDeleted;
  public final long totalDurationMs;
  public final int totalObjectsPerSecond;
  public final long databaseDurationMs;
  public final int databaseObjectsPerSecond;

  public static final int MIN_NUMBER_OF_OBJECTS_FOR_LARGE_SYNC_EVENT = 5000;
  public static final int MIN_NUMBER_OF_OBJECTS_FOR_INCREMENTAL_SYNC_EVENT = 1000;

  public CatalogSyncMetrics(boolean initialSync, int numberOfObjectsUpdated,
      int numberOfObjectsDeleted, long totalDurationMs, long databaseDurationMs) {
    this.initialSync = initialSync;
    this.numberOfObjects = numberOfObjectsUpdated + numberOfObjectsDeleted;
    this.numberOfObjectsUpdated = numberOfObjectsUpdated;
    this.numberOfObjectsDeleted = numberOfObjectsDeleted;
    this.totalDurationMs = totalDurationMs;
    this.totalObjectsPerSecond = objectsPerSecond(numberOfObjects, totalDurationMs);
    this.databaseDurationMs = databaseDurationMs;
    this.databaseObjectsPerSecond = objectsPerSecond(numberOfObjects, databaseDurationMs);
  }

  /**
   * Converts milliseconds to fractional seconds and truncates the rate toward zero; e.g. 2500
   * objects in 1250 ms gives 2500 / 1.25 = 2000. A zero duration makes the double division
   * infinite, or NaN with zero objects, and the int cast turns these into Integer.MAX_VALUE or 0.
   */
  private int objectsPerSecond(int numberOfObjects, long durationMs) {
    double durationSecondsInDecimal = durationMs / 1000.0;
    return (int) (numberOfObjects / durationSecondsInDecimal);
  }
}
