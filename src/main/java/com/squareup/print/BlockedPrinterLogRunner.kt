package com.squareup.print

/**
 * Callbacks around one print job, called once when sending starts and once when it ends.
 */
public interface BlockedPrinterLogRunner {
  /**
   * When the job content is being sent to a printer for printing
   *
   * @param printJob the job which just started printing
   */
  public fun onJobStarted(printJob: PrintJob)

  /**
   * When the job content has (un)successfully printed
   *
   * @param printJob the job which just finished printing
   */
  public fun onJobFinished(printJob: PrintJob)
}
