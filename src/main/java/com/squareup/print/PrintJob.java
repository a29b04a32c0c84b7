package com.squareup.print;

import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

import java.util.Locale;
import java.util.UUID;

/**
 * An atomic print task.
 *
 * <p>A {@link PrintJob} includes payload, target, and represents all print attempts for both the
 * active queue or for reprint.
 *
 * <p>One print job can try to print or re-print the payload multiple times over its lifetime.
 *
 * <p>Values of this class must not be conflated with {@link PrintTarget}, which represents the
 * place the payload should be printed; or {@link HardwarePrinter}, which is an individual printer;
 * or either one's utility classes.
 */
public final class PrintJob {
  /**
   * Counting starts at zero, so the first call to incrementPrintAttempts returns 1.
   */
  private static final int INITIAL_PRINT_ATTEMPTS_COUNT = 0;

  /**
   * Details about print attempts for a {@link PrintJob}.
   */
  public static class PrintAttempt {
    public enum Result {
      /** The attempt was created but not executed. */
      NOT_YET_ATTEMPTED,
      /** The print job was sent to a configured target and was printed without error. */
      SUCCESS,
      /** The print destination was unknown. */
      TARGET_UNRESOLVABLE,
      /** The target didn't match a known device. */
      TARGET_HAS_NO_PRINTER,
      /**
       * The print payload couldn't be rendered because the required hardware printer is not
       * available.
       */
      HARDWARE_PRINTER_NOT_AVAILABLE,
      /**
       * The print failed for an unknown reason. Does not mean that the printer didn't print,
       * just that we can't tell one way or the other if it did.
       */
      UNRELIABLE_FAILURE,
      /** The print failed because the printer was busy. */
      PRINTER_BUSY_FAILURE,
      /**
       * The print failed from a notification from the printer. This notification specifically
       * represents that the cover is open.
       */
      PRINTER_COVER_OPEN,
      /**
       * The print failed from a notification from the printer. This notification specifically
       * represents that the paper is empty.
       */
      PRINTER_PAPER_EMPTY,
      /**
       * The print failed from a notification from the printer. This notification specifically
       * represents that the cutter has errored.
       */
      PRINTER_CUTTER_ERROR,
      /**
       * The print failed from a notification from the printer. This notification is related
       * to the mechanical functionality of the printer leading to errors during printing.
       */
      PRINTER_MECH_ERROR,
      /**
       * The print failed from a notification from the printer. This notification specifically
       * represents a paper jam.
       */
      PRINTER_PAPER_JAM_ERROR,
      /**
       * The print failed from a notification from the printer. This notification is related
       * the internal printer receive buffers being overflowed.
       */
      PRINTER_RECEIVE_BUFFER_OVERFLOW_ERROR,
      /** The printer reported going offline. */
      PRINTER_OFFLINE_ERROR,
      /**
       * The print failed because of an unrecoverable issue reported by the printer.
       */
      PRINTER_UNRECOVERABLE_ERROR;
    }

    /**
     * This single shared sentinel is the initial latestPrintAttempt. isReprint compares its
     * result, not its identity.
     */
    private static final PrintAttempt NOT_YET_ATTEMPTED =
        new PrintAttempt(Result.NOT_YET_ATTEMPTED, null, new PrintTimingData());

    /** The result of the print attempt. */
    public final Result result;

    public final HardwarePrinter.HardwareInfo hardwareInfo;

    /** The number of times the print job tried to acquire the printer port. */
    public final int portAcquisitionAttempts;

    /** The amount of time the print job spent trying to acquire the printer port. */
    public final long portAcquisitionAccumulatedDurationMs;

    /** The error reported in case of failure. May be null. */
    public final String errorMessage;

    public final String vendorSpecificResult;

    public final PrintTimingData printTimingData;

    public PrintAttempt(Result result, HardwarePrinter.HardwareInfo hardwareInfo,
        PrintTimingData printTimingData) {
      this.result = result;
      // -1 marks port acquisition data as not recorded.
      this.portAcquisitionAttempts = -1;
      this.portAcquisitionAccumulatedDurationMs = -1;
      this.errorMessage = null;
      this.hardwareInfo = hardwareInfo;
      this.vendorSpecificResult = null;
      this.printTimingData = printTimingData;
    }

    public PrintAttempt(Result result, HardwarePrinter.HardwareInfo hardwareInfo,
                        String vendorSpecificResult, PrintTimingData printTimingData) {
      this.result = result;
      this.portAcquisitionAttempts = -1;
      this.portAcquisitionAccumulatedDurationMs = -1;
      this.errorMessage = null;
      this.hardwareInfo = hardwareInfo;
      this.vendorSpecificResult = vendorSpecificResult;
      this.printTimingData = printTimingData;
    }

    /**
     * This is the only constructor that carries port acquisition stats and an error message. It is
     * package-private.
     */
    PrintAttempt(Result result,
        HardwarePrinter.HardwareInfo hardwareInfo,
        int portAcquisitionAttempts, long portAcquisitionAccumulatedDurationMs,
        String errorMessage,
        String vendorSpecificResult,
        PrintTimingData printTimingData) {
      this.result = result;
      this.hardwareInfo = hardwareInfo;
      this.portAcquisitionAttempts = portAcquisitionAttempts;
      this.portAcquisitionAccumulatedDurationMs = portAcquisitionAccumulatedDurationMs;
      this.errorMessage = errorMessage;
      this.vendorSpecificResult = vendorSpecificResult;
      this.printTimingData = printTimingData;
    }
  }

  // Set at initialization.
  private final String printTargetId;
  final String printTargetName;
  private final PrintablePayload printablePayload;
  private final String title;
  public final boolean forTestPrint;

  /** Any additional info passed to this print job from the request */
  final String sourceIdentifier;

  private final String jobUuid;

  private int printAttemptsCount = INITIAL_PRINT_ATTEMPTS_COUNT;
  private PrintAttempt latestPrintAttempt = PrintAttempt.NOT_YET_ATTEMPTED;
  private PrintTimingData printTimingData = new PrintTimingData();
  private HardwarePrinter.HardwareInfo hardwareInfo = null;

  public PrintJob(PrintTarget target, PrintablePayload printablePayload, String title,
      boolean forTestPrint, String sourceIdentifier) {
    // target, payload and title are required. sourceIdentifier may be null.
    Preconditions.nonNull(target, "target");
    Preconditions.nonNull(printablePayload, "printablePayload");
    Preconditions.nonNull(title, "title");

    // Only the target's id and name are copied, so later changes to the target do not affect this
    // job.
    this.printTargetId = target.getId();
    this.printTargetName = target.getName();
    this.printablePayload = printablePayload;
    this.title = title;
    this.forTestPrint = forTestPrint;
    this.sourceIdentifier = sourceIdentifier;
    // A fresh random UUID is this job's identity. equals and hashCode rely on it alone.
    this.jobUuid = UUID.randomUUID().toString();
  }

  // Public identifier for the job, a random UUID.
  public String getJobId() {
    return jobUuid;
  }

  // Human-readable description of this job.
  public String getTitle() {
    return title;
  }

  // How many times this job was attempted to be printed.
  public int getPrintAttemptsCount() {
    return printAttemptsCount;
  }

  // Latest attempted result to print.
  public PrintAttempt getLatestPrintAttempt() {
    return latestPrintAttempt;
  }

  // ID of the intended destination.
  public String getTargetId() {
    return printTargetId;
  }

  // Additional info passed to this print job from the request.
  public String getSourceIdentifier() {
    return sourceIdentifier;
  }

  PrintablePayload getPayload() {
    return printablePayload;
  }

  void setHardwareInfo(HardwarePrinter.HardwareInfo hardwareInfo) {
    this.hardwareInfo = hardwareInfo;
  }

  HardwarePrinter.HardwareInfo hardwareInfo() {
    return hardwareInfo;
  }

  // Methods that *do* set values and update state.

  public void setPrintAttempt(PrintAttempt latestPrintAttempt) {
    // A null attempt is rejected. The attempt count is tracked separately via
    // incrementPrintAttempts.
    this.latestPrintAttempt = Preconditions.nonNull(latestPrintAttempt, "latestPrintAttempt");
  }

  public PrintTimingData getPrintTimingData() {
    return printTimingData;
  }

  /**
   * Replaces the timing object instead of clearing it, so a reference obtained earlier keeps the
   * old data.
   */
  public void resetPrintTimingData() {
    printTimingData = new PrintTimingData();
  }

  int incrementPrintAttempts() {
    return ++printAttemptsCount;
  }

  /**
   * A job counts as a reprint as soon as any attempt result has been set, including a failed one.
   */
  boolean isReprint() {
    return latestPrintAttempt.result != PrintAttempt.Result.NOT_YET_ATTEMPTED;
  }

  String generateStatusDebugText() {
    return String.format(Locale.US, "PrintJob %s “%s” %s for target %s. "
        + "| Attempt count: %d | Latest result: %s",
        printablePayload.getClass().getSimpleName(), title, jobUuid, printTargetId,
        printAttemptsCount, latestPrintAttempt.result);
  }

  // Object methods

  @Override public String toString() {
    return "PrintJob{"
        + "title='" + title + '\''
        + ", jobUuid='" + jobUuid + '\''
        + ", printTargetId='" + printTargetId + '\''
        + '}';
  }

  /**
   * Two jobs are equal only if their UUIDs match. Payload, title and target are ignored.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PrintJob printJob = (PrintJob) o;
    return Objects.equal(jobUuid, printJob.jobUuid);
  }

  @Override public int hashCode() {
    return jobUuid.hashCode();
  }
}
