package com.squareup.print;

/**
 * Where a {@link PrintJob} is headed: a printer station, or a single printer for a test print.
 * {@link PrintTargetRouter} resolves a target to the {@link HardwarePrinter} that prints it.
 */
public interface PrintTarget {
  /** Stable id; print jobs are queued and routed per target id. */
  String getId();

  /** Name shown to the merchant. */
  String getName();
}
