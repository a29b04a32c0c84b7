package com.squareup.print

/**
 * Use where no blocked-printer logging is wanted; both callbacks ignore the job.
 */
class NoOpBlockedPrinterLogRunner : BlockedPrinterLogRunner {
  /**
   * When the job content is being sent to a printer for printing
   *
   * @param printJob the job which just started printing
   */
  override fun onJobStarted(printJob: PrintJob) {
    // No op
  }

  /**
   * When the job content has (un)successfully printed
   *
   * @param printJob the job which just finished printing
   */
  override fun onJobFinished(printJob: PrintJob) {
    // No op
  }
}
