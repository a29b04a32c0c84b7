package com.squareup.print;

/**
 * Runs printer work off the main thread, one job per printer at a time: a printer is claimed for
 * the work and stays claimed until {@link #releaseHardwarePrinter} is called.
 */
public interface HardwarePrinterExecutor {
  /**
   * Claims the printer, runs {@code work} in the background, then posts
   * {@code afterWorkForMainThread} to the main thread.
   */
  void claimHardwarePrinterAndExecute(HardwarePrinter hardwarePrinter, Runnable work,
      Runnable afterWorkForMainThread);

  void releaseHardwarePrinter(HardwarePrinter hardwarePrinter);

  boolean isHardwarePrinterClaimed(HardwarePrinter hardwarePrinter);
}
