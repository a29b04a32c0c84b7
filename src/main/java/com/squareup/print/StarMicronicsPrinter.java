/*
 * Drives Star Micronics printers. The constructor derives capabilities and paper geometry from the
 * model string. Each perform method builds a byte payload (raster image, StarIO extension
 * commands, ASCII text or the cash-drawer bytes) and hands it to sendCommandsToPrinter. That
 * method opens a port through getPort's retry loop, writes the payload in sendRawBytesToPort,
 * releases the port, and maps the collected status through classifyResult into a PrintAttempt. The
 * shared Clock and the job's PrintTimingData record the connecting, sending and finished phases.
 */
package com.squareup.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.squareup.logging.RemoteLog;
import com.squareup.print.PrintJob.PrintAttempt;
import com.squareup.print.text.RenderedRows;
import com.squareup.print.text.StarMicronicsRenderRowsUtil;
import com.squareup.print.util.RasterDocument;
import com.squareup.print.util.StarBitmap;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Clock;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import shadow.com.starmicronics.stario.StarIOPort;
import shadow.com.starmicronics.stario.StarIOPortException;
import shadow.com.starmicronics.stario.StarPrinterStatus;
import shadow.com.starmicronics.starioextension.ICommandBuilder;
import shadow.com.starmicronics.starioextension.StarIoExt;
import shadow.timber.log.Timber;

import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_BUSY_FAILURE;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_COVER_OPEN;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_CUTTER_ERROR;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_MECH_ERROR;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_OFFLINE_ERROR;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_PAPER_EMPTY;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_PAPER_JAM_ERROR;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_RECEIVE_BUFFER_OVERFLOW_ERROR;
import static com.squareup.print.PrintJob.PrintAttempt.Result.PRINTER_UNRECOVERABLE_ERROR;
import static com.squareup.print.PrintJob.PrintAttempt.Result.SUCCESS;
import static com.squareup.print.PrintJob.PrintAttempt.Result.UNRELIABLE_FAILURE;

/**
 * Printing machinery for StarMicronics printers.
 */
public class StarMicronicsPrinter extends HardwarePrinter {

  protected static final String MANUFACTURER = "Star";

  /**
   * Compared for exact equality with StarIOPortException messages in sendRawBytesToPort to set the
   * result's offline flag; any other wording is not recognised.
   */
  private static final String STAR_PRINTER_OFFLINE_EXCEPTION_MESSAGE = "Printer is off line";

  /**
   * Matched exactly against exception messages; a match sets timedOut, which classifyResult
   * reports as UNRELIABLE_FAILURE before it looks at any status.
   */
  private static final String STAR_TIMEOUT_EXCEPTION_MESSAGE =
      "There was no response of the printer within the timeout period.";
  /**
   * Used when a StarIOPortException has a blank message and for a NullPointerException raised
   * during the exchange.
   */
  private static final String GENERIC_STAR_ERROR_MESSAGE = "Generic Star printing failure";

  /**
   * Written as a single chunk by performOpenCashDrawer, outside a checked block.
   */
  private static final byte[] OPEN_CASH_DRAWERS_BYTES = {7, 26};

  private final Context context;
  /**
   * Handed to StarIOPort.getPort on every send; each job opens its own port and releases it before
   * returning, so no port is held between jobs.
   */
  private final String starPortName;
  private final Clock clock;

  public StarMicronicsPrinter(String printerId, String model, ConnectionType connectionType, String address,
      String port, Context context, Clock clock) {
    // Capability and paper-width checks get the raw model string, while the hardware info gets the
    // name cut at the first space. Text specs use the 21-character width for every model.
    super(printerId, getCleanModelName(model), connectionType,
        StarMicronicsPrinters.modelSupportsRasterMode(model),
        StarMicronicsPrinters.modelSupportsTextMode(model), address,
        getBitmapRenderingSpecs(model),
        new TextRenderingSpecs(StarMicronicsPrinters.IMPACT_PRINTER_THREE_INCH_WIDE_CHARACTER_LINE_WIDTH));
    this.context = context;
    this.starPortName = port;
    this.clock = clock;
  }

  @Override
  public PrintAttempt performOpenCashDrawer() {
    // Without a checked block the outcome comes from a second status read rather than a completion
    // acknowledgement; the empty timing instance is used because no print job is involved.
    return sendCommandsToPrinter(context, starPortName, /*beginCheckedBlock=*/false, PrintTimingData.Companion.getEMPTY_INSTANCE(),
        OPEN_CASH_DRAWERS_BYTES);
  }

  @Override
  public PrintAttempt performPrint(Bitmap toPrint, PrintTimingData timingData) {
    // Models starting with MCP or MC-P use the StarIO extension command builder; all others get
    // the raster document path.
    byte[][] printBytes = StarMicronicsPrinters.useStarExtensionLib(getHardwareInfo().model)
        ? getPrintableBytesWithStarLib(toPrint)
        : getPrintableBytes(toPrint);
  	return sendCommandsToPrinter(context, starPortName, /*beginCheckedBlock=*/true, timingData, printBytes);
  }

  @Override
  public PrintAttempt performPrint(RenderedRows rows, PrintTimingData timingData) {
    // Encoding with US-ASCII through String.getBytes replaces any character outside ASCII with
    // '?'.
    byte[] bytes = StarMicronicsRenderRowsUtil.INSTANCE.mapRenderedRowsToString(rows).getBytes(Strings.US_ASCII);
    return sendCommandsToPrinter(context, starPortName, /*beginCheckedBlock=*/true, timingData, bytes);
  }

  /**
   * Opens the port, sends the given byte chunks to the printer and classifies the outcome as a print attempt.
   */
  private PrintAttempt sendCommandsToPrinter(Context context, String starPortName, boolean beginCheckedBlock,
      PrintTimingData timingData, byte[]... printableByteData) {
    AndroidMainThreadEnforcer.checkNotMainThread("Don't talk to printer from main thread, you naughty person.");
    // This call can block.
    StarGetPortResult res = getPort(starPortName, context, timingData, clock);
    // getPort returns a null port only after every retry failed; nothing is written, and the
    // attempt is reported as busy along with the number of tries and the time spent.
    if (res.port == null) {
      Timber.d("Port is null, returning early " + starPortName);
      timingData.finished(clock);
      return new PrintAttempt(PRINTER_BUSY_FAILURE, getHardwareInfo(), res.attempts, res.totalTimeMs, null, null, timingData);
    }
    SystemClock.sleep(100); // let the io ready
    // sendRawBytesToPort turns StarIO failures into fields of its result instead of throwing, so
    // the release below also runs after a failed send.
    SendBytesResult result = sendRawBytesToPort(res.port, beginCheckedBlock, timingData, clock, printableByteData);
    try {
      StarIOPort.releasePort(res.port);
    } catch (StarIOPortException e) {
      // A release failure is only logged and does not change the classified outcome.
      Timber.d("Failed to release port: " + res.port + " " + e.getMessage());
    }
    Timber.d("Send commands to printer result: %s", result.toString());

    PrintAttempt.Result classifiedResult = classifyResult(result);
    timingData.finished(clock);
    // The error message and the full SendBytesResult dump travel with the attempt so a failure can
    // be diagnosed from the PrintAttempt alone.
    return new PrintAttempt(classifiedResult, getHardwareInfo(), res.attempts, res.totalTimeMs, result.errorMessage,
        result.toString(), timingData);
  }

  /**
   * Returns the bytes that make up this bitmap arranged in the proper format for printing on this particular model of
   * printer using the Star Micronics StarIO Extension SDK.
   */
  private byte[][] getPrintableBytesWithStarLib(Bitmap printMe) {
    // Builds one StarPRNT command stream: the bitmap without diffusion, then a full cut with feed,
    // returned as a one-element array so it goes through the same chunked write.
    ICommandBuilder builder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarPRNT);
    builder.beginDocument();
    builder.appendBitmap(printMe, /*diffusion=*/false);
    builder.appendCutPaper(ICommandBuilder.CutPaperAction.FullCutWithFeed);
    builder.endDocument();
    return new byte[][]{
        builder.getCommands(),
    };
  }

  /**
   * Returns the bytes that make up this bitmap arranged in the proper format for printing on this particular model of
   * printer as a raster document.
   */
  @Deprecated
  private byte[][] getPrintableBytes(Bitmap printMe) {
    // The begin and end command data frame the raster lines; margins and page length are all left
    // at zero.
    RasterDocument rasterDocument = new RasterDocument(RasterDocument.RasSpeed.MEDIUM, // quality mode - print speed
        RasterDocument.RasPageEndMode.FEED_AND_FULL_CUT, // end of page behavior
        RasterDocument.RasPageEndMode.FEED_AND_FULL_CUT, // end of doc behavior
        RasterDocument.RasTopMargin.STANDARD, // label margin
        0, // print margin
        0, // page length
        0 // no interlaced printing
    );
    // The bitmap is converted at the dots per line from this printer's bitmap rendering specs.
    StarBitmap starbitmap = new StarBitmap(printMe, getBitmapRenderingSpecs().dotsPerLine);
    // The chunks are written to the port in exactly this order.
    return new byte[][] {
        rasterDocument.beginDocumentCommandData(),
        starbitmap.getImageRasterDataForPrinting(),
        "\033*rY10\0".getBytes(Strings.US_ASCII),
        rasterDocument.endDocumentCommandData()
    };
  }

  /**
   * Performs some rudimentary printer comms using Star Micronics's {@link StarIOPort}.
   */
  private static SendBytesResult sendRawBytesToPort(StarIOPort port, boolean beginCheckedBlock,
      PrintTimingData timingData, Clock clock, byte[]... printableByteData) {
    Preconditions.nonNull(port, "port must not be null!");
    // Every time field of the result is measured in milliseconds from here; a field left at -1
    // means its step was never reached.
    long startTime = SystemClock.elapsedRealtime();
    SendBytesResult result = new SendBytesResult();
    result.usedCheckedBlock = beginCheckedBlock;
    try {
      // Get the initial status first; if the printer is already offline, nothing is sent.
      StarPrinterStatus status = port.retreiveStatus();

      // On this early return nothing is written and errorMessage stays null, so classifyResult
      // decides from the status flags alone, giving PRINTER_OFFLINE_ERROR unless a flag checked
      // earlier is also set.
      if (status.offline) {
        result.offline = true;
        result.status = status;
        return result;
      }
      if (beginCheckedBlock) {
        // This enables us to surface real printer feedback.
        port.beginCheckedBlock();
        result.beginCheckedBlockTime = SystemClock.elapsedRealtime() - startTime;
      }
      // The sending phase is marked only after the checked block has begun, so its setup counts
      // toward the earlier phase.
      timingData.sendingDataToPrinter(clock);
      // Chunks are written back to back with no pause or status check between them.
      for (byte[] dataChunk : printableByteData) {
        port.writePort(dataChunk, 0, dataChunk.length);
      }
      result.writeToPortTime = SystemClock.elapsedRealtime() - startTime;

      if (beginCheckedBlock) {
        // Waits for the printer's completion acknowledgement and returns the resulting status.
        result.status = port.endCheckedBlock();
        result.endCheckedBlockTime = SystemClock.elapsedRealtime() - startTime;
      } else {
        // Without a checked block this status is a fresh read taken after the writes, not
        // confirmation that the data was printed.
        result.status = port.retreiveStatus();
      }
    } catch (NullPointerException e) {
      // If thrown before any status was stored, status stays null and classifyResult reports
      // UNRELIABLE_FAILURE.
      RemoteLog.w(e);
      Timber.d(e);
      result.errorMessage = GENERIC_STAR_ERROR_MESSAGE;
      result.exceptionTime = SystemClock.elapsedRealtime() - startTime;
    } catch (StarIOPortException e) {
      Timber.d(e);
      result.errorMessage = e.getMessage();
      result.exceptionTime = SystemClock.elapsedRealtime() - startTime;
      // Only the offline and timeout wordings are recognised; for an offline message only the flag
      // is set and status stays null, which classifyResult still reports as UNRELIABLE_FAILURE.
      if (Strings.isBlank(result.errorMessage)) {
        result.errorMessage = GENERIC_STAR_ERROR_MESSAGE;
      } else if (STAR_TIMEOUT_EXCEPTION_MESSAGE.equals(result.errorMessage)) {
        result.timedOut = true;
      } else if (STAR_PRINTER_OFFLINE_EXCEPTION_MESSAGE.equals(result.errorMessage)) {
        result.offline = true;
      }
    }
    // Set on every path except the initial offline return.
    result.finishTime = SystemClock.elapsedRealtime() - startTime;
    return result;
  }

  private static final long PRINTER_BLOCKED_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60);
  /**
   * Timeout for each individual getPort call, not for the whole retry loop.
   */
  private static final int DEFAULT_PRINTER_COMMAND_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
  /**
   * Bounds how long endCheckedBlock waits for the printer's acknowledgement on each opened port.
   */
  private static final int PRINTER_STATUS_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(30);

  /**
   * One try per entry, so at most six tries; each entry is the wait after that try fails, and the
   * final 0 means no sleep after the last failure. If every try fails, the loop sleeps 1+3+5+8+10
   * = 27 s on top of the time spent inside the six getPort calls.
   */
  private static final int[] GET_PORT_RETRY_DELAYS_MS = {
      (int) TimeUnit.SECONDS.toMillis(1),
      (int) TimeUnit.SECONDS.toMillis(3),
      (int) TimeUnit.SECONDS.toMillis(5),
      (int) TimeUnit.SECONDS.toMillis(8),
      (int) TimeUnit.SECONDS.toMillis(10),
      0
  };

  private static StarGetPortResult getPort(String portName, Context context,
      PrintTimingData timingData, Clock clock) {
    StarIOPort result = null;
    long startTime = SystemClock.elapsedRealtime();
    // Starts at 0 and rises at the start of each try, so it always equals the number of tries made.
    int attempts = 0;
    for (int delayMs : GET_PORT_RETRY_DELAYS_MS) {
      attempts++;
      // The connecting phase is marked again on each try.
      timingData.connecting(clock);
      try {
        result = StarIOPort.getPort(/*portName=*/portName,
            /*portSettings=*/"",
            /*timeout=*/DEFAULT_PRINTER_COMMAND_TIMEOUT_MS, // in ms
            /*context=*/context);
        result.setEndCheckedBlockTimeoutMillis(PRINTER_STATUS_TIMEOUT_MS);
        break;
      } catch (StarIOPortException e) {
        Timber.d(e);
        // Example: if the port opens on the third try, attempts is 3 and the loop slept 1 s and
        // then 3 s before it.
        SystemClock.sleep(delayMs);
      }
    }

    // Includes both the getPort calls and the sleeps between them.
    long totalTimeMs = SystemClock.elapsedRealtime() - startTime;

    // The port is null when every try failed, which sendCommandsToPrinter treats as busy.
    return new StarGetPortResult(result, attempts, totalTimeMs);
  }

  /**
   * Carries the port, or null, plus the try count and elapsed time back to sendCommandsToPrinter
   * for the PrintAttempt.
   */
  private static class StarGetPortResult {
    final StarIOPort port;
    final int attempts;
    final long totalTimeMs;

    StarGetPortResult(StarIOPort port, int attempts, long totalTimeMs) {
      this.port = port;
      this.attempts = attempts;
      this.totalTimeMs = totalTimeMs;
    }
  }

  /**
   * The first matching check wins: a timeout is checked before any status, and then the flags in
   * this order. If both cover open and paper empty are set, the result is PRINTER_COVER_OPEN.
   * SUCCESS needs a non-null status with none of these flags set and no error message.
   */
  private static PrintAttempt.Result classifyResult(SendBytesResult printResult) {
    if (printResult.timedOut) {
      return UNRELIABLE_FAILURE;
    }
    StarPrinterStatus status = printResult.status;
    if (status == null) {
      return UNRELIABLE_FAILURE;
    } else if (status.cutterError) {
      return PRINTER_CUTTER_ERROR;
    } else if (status.presenterPaperJamError) {
      return PRINTER_PAPER_JAM_ERROR;
    } else if (status.receiveBufferOverflow) {
      return PRINTER_RECEIVE_BUFFER_OVERFLOW_ERROR;
    } else if (status.coverOpen) {
      return PRINTER_COVER_OPEN;
    } else if (status.receiptPaperEmpty) {
      return PRINTER_PAPER_EMPTY;
    } else if (status.offline) {
      return PRINTER_OFFLINE_ERROR;
    } else if (status.mechError || status.headThermistorError || status.headUpError) {
      return PRINTER_MECH_ERROR;
    } else if (status.unrecoverableError) {
      return PRINTER_UNRECOVERABLE_ERROR;
    } else if (printResult.errorMessage == null) {
      return SUCCESS;
    } else {
      return UNRELIABLE_FAILURE;
    }
  }

  /**
   * Models starting with MCP21 or MC-PRINT2 get 384 dots per line; all others get 571, both at 203
   * dots per inch.
   */
  private static BitmapRenderingSpecs getBitmapRenderingSpecs(String model) {
    StarMicronicsPrinters.PaperWidth paperWidth = StarMicronicsPrinters.modelPaperWidth(model);
    return new BitmapRenderingSpecs(paperWidth.getDotsPerLine(), paperWidth.getDotsPerInch());
  }

  /**
   * Removes extraneous info about a printer model name to make it more user-friendly. For example:
   * <p>
   * "TSP100 (00:0A:B8)" becomes "TSP100"
   *
   * @return models which are already clean will remain untouched.
   */
  static String getCleanModelName(String model) {
    // Splits on single spaces only, so a name with no space comes back unchanged.
    String[] parseByWhiteSpace = model.split(" ");
    return parseByWhiteSpace[0];
  }

  /**
   * Holds the injected Clock and passes it to every printer it creates; the macAddress argument
   * becomes the printer's address.
   */
  public static class Factory {
    Clock clock;

    @Inject public Factory(Clock clock) {
      this.clock = clock;
    }

    public StarMicronicsPrinter create(String printerId, String model, ConnectionType type,
        String macAddress, String port, Context context) {
      return new StarMicronicsPrinter(printerId, model, type, macAddress, port, context, clock);
    }
  }

  /**
   * Mutable record filled in by sendRawBytesToPort and read by classifyResult; time fields are
   * milliseconds from the start of the send, or -1 if the step never ran.
   */
  private static class SendBytesResult {

    String errorMessage;
    /**
     * Set by the initial offline status or by the offline exception message; classifyResult reads
     * status.offline rather than this field.
     */
    boolean offline;
    long beginCheckedBlockTime = -1;
    long writeToPortTime = -1;
    long endCheckedBlockTime = -1;
    long finishTime = -1;
    long exceptionTime = -1;
    boolean timedOut;
    /**
     * Records whether the checked block was requested, so the logged dump shows which status path
     * produced the result.
     */
    boolean usedCheckedBlock;
    StarPrinterStatus status;

    /**
     * The output is both logged and stored on the PrintAttempt, with the printer status expanded
     * field by field.
     */
    @Override public String toString() {
      return "SendBytesResult{"
          + "errorMessage='" + errorMessage + '\''
          + ", offline=" + offline
          + ", beginCheckedBlockTime=" + beginCheckedBlockTime
          + ", writeToPortTime=" + writeToPortTime
          + ", endCheckedBlockTime=" + endCheckedBlockTime
          + ", finishTime=" + finishTime
          + ", exceptionTime=" + exceptionTime
          + ", timedOut=" + timedOut
          + ", usedCheckedBlock=" + usedCheckedBlock
          + ", status=" + statusToString(status)
          + '}';
    }

    /**
     * Renders every field of the printer status for debugging.
     */
    private static String statusToString(StarPrinterStatus status) {
      return status == null ?
          "null" :
          "StarPrinterStatus{"
              + "coverOpen=" + status.coverOpen
              + ", offline=" + status.offline
              + ", compulsionSwitch=" + status.compulsionSwitch
              + ", overTemp=" + status.overTemp
              + ", unrecoverableError=" + status.unrecoverableError
              + ", cutterError=" + status.cutterError
              + ", mechError=" + status.mechError
              + ", headThermistorError=" + status.headThermistorError
              + ", receiveBufferOverflow=" + status.receiveBufferOverflow
              + ", pageModeCmdError=" + status.pageModeCmdError
              + ", blackMarkError=" + status.blackMarkError
              + ", presenterPaperJamError=" + status.presenterPaperJamError
              + ", headUpError=" + status.headUpError
              + ", voltageError=" + status.voltageError
              + ", receiptBlackMarkDetection=" + status.receiptBlackMarkDetection
              + ", receiptPaperEmpty=" + status.receiptPaperEmpty
              + ", receiptPaperNearEmptyInner=" + status.receiptPaperNearEmptyInner
              + ", receiptPaperNearEmptyOuter=" + status.receiptPaperNearEmptyOuter
              + ", presenterPaperPresent=" + status.presenterPaperPresent
              + ", peelerPaperPresent=" + status.peelerPaperPresent
              + ", stackerFull=" + status.stackerFull
              + ", slipTOF=" + status.slipTOF
              + ", slipCOF=" + status.slipCOF
              + ", slipBOF=" + status.slipBOF
              + ", validationPaperPresent=" + status.validationPaperPresent
              + ", slipPaperPresent=" + status.slipPaperPresent
              + ", etbAvailable=" + status.etbAvailable
              + '}';
    }
  }
}
