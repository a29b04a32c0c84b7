/*
 * Maps print attempt outcomes to the categories shown to the user, each giving a title and a
 * message string resource id. shouldDisplayError decides whether a failure is shown at all: the
 * route must have reached a hardware printer, the attempt result must be a real failure, and the
 * printer must not be internal. fromResult then picks the category, and it throws for the results
 * that shouldDisplayError filters out, so callers need the check first. Only UNAVAILABLE allows a
 * spinner.
 */
package com.squareup.ui.print;

import com.squareup.print.HardwarePrinter;
import com.squareup.print.PrintJob.PrintAttempt.Result;
import com.squareup.print.PrintTargetRouter.RouteResult;
import com.squareup.sdk.reader.api.R;

import kotlin.Pair;

import static com.squareup.print.ConnectionType.FAKE_INTERNAL;
import static com.squareup.print.ConnectionType.INTERNAL;

enum PrintErrorType {
  COVER_OPEN {
    @Override int getTitle() {
      return R.string.kitchen_printing_error_cover_open_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_cover_open_body;
    }
  },
  CUTTER {
    @Override int getTitle() {
      return R.string.kitchen_printing_error_cutter_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_cutter_body;
    }
  },
  JAM {
    @Override int getTitle() {
      return R.string.kitchen_printing_error_jam_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_jam_body;
    }
  },
  MECHANICAL {
    @Override int getTitle() {
      return R.string.kitchen_printing_error_mechanical_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_mechanical_body;
    }
  },
  OUT_OF_PAPER {
    @Override int getTitle() {
      return R.string.kitchen_printing_error_out_of_paper_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_out_of_paper_body;
    }
  },
  /* Printer has some issue that should be resolved by reboot.
   * e.g. receive buffer overflow, general printer error
   */
  ISSUE_REBOOT {
    @Override int getTitle() {
      return R.string.kitchen_printing_error_issue_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_issue_body_reboot;
    }
  },
  /* Printer failed unreliably, possibly due to the network.
   */
  ISSUE_NETWORK {
    // Shares its title with ISSUE_REBOOT; only the body differs, and UNAVAILABLE reuses this same
    // network body.
    @Override int getTitle() {
      return R.string.kitchen_printing_error_issue_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_issue_body_network;
    }
  },
  UNAVAILABLE { // Like offline, but transient.
    @Override int getTitle() {
      return R.string.kitchen_printing_error_unavailable_title;
    }

    @Override int getMessage() {
      return R.string.kitchen_printing_error_issue_body_network;
    }

    // The only override, so a spinner appears only for transient unavailability.
    @Override boolean canShowSpinner() {
      return true;
    }
  };

  /**
   * Both results are checked before the printer, so an unrecognized enum value throws even for an
   * internal printer. For example, TARGETED_HARDWARE_PRINTER_AVAILABLE with PRINTER_PAPER_EMPTY
   * gives true unless the connection type is INTERNAL or FAKE_INTERNAL.
   */
  static boolean shouldDisplayError(Pair<RouteResult, HardwarePrinter> routeResult,
      Result result) {
    return shouldDisplayToMerchant(routeResult.getFirst()) && shouldDisplayToMerchant(result)
        && !isInternalPrinter(routeResult.getSecond());
  }

  /**
   * A null printer counts as not internal, so it does not suppress the error.
   */
  static Boolean isInternalPrinter(HardwarePrinter hardwarePrinter) {
    return hardwarePrinter != null && (hardwarePrinter.getHardwareInfo().connectionType == INTERNAL
        || hardwarePrinter.getHardwareInfo().connectionType == FAKE_INTERNAL);
  }

  /**
   * Several results collapse into one category: busy and not-available become UNAVAILABLE, while
   * unrecoverable, offline and buffer overflow become ISSUE_REBOOT.
   */
  static PrintErrorType fromResult(Result printResult) {
    switch (printResult) {
      case SUCCESS:
      case NOT_YET_ATTEMPTED:
        throw new IllegalArgumentException(printResult.name() + " is not an error type result!");
      case TARGET_UNRESOLVABLE:
      case TARGET_HAS_NO_PRINTER:
        throw new IllegalArgumentException(printResult.name() + " should be a silent error!");
      case PRINTER_BUSY_FAILURE:
      case HARDWARE_PRINTER_NOT_AVAILABLE:
        return UNAVAILABLE;
      case PRINTER_UNRECOVERABLE_ERROR:
      case PRINTER_OFFLINE_ERROR:
      case PRINTER_RECEIVE_BUFFER_OVERFLOW_ERROR:
        return ISSUE_REBOOT;
      case PRINTER_COVER_OPEN:
        return COVER_OPEN;
      case PRINTER_PAPER_EMPTY:
        return OUT_OF_PAPER;
      case PRINTER_CUTTER_ERROR:
        return CUTTER;
      case PRINTER_MECH_ERROR:
        return MECHANICAL;
      case PRINTER_PAPER_JAM_ERROR:
        return JAM;
      case UNRELIABLE_FAILURE:
      // Unlike the shouldDisplayToMerchant switches, an unlisted Result here falls back to
      // ISSUE_NETWORK instead of throwing.
      default:
        // UNRELIABLE_FAILURE dropped on the floor.
        return ISSUE_NETWORK;
    }
  }

  /**
   * Routes that reached a hardware printer are shown whether or not it was available, and unlisted
   * values throw.
   */
  private static boolean shouldDisplayToMerchant(RouteResult routeResult) {
    switch (routeResult) {
      case TARGETED_HARDWARE_PRINTER_AVAILABLE:
      case TARGETED_HARDWARE_PRINTER_UNAVAILABLE:
        return true;
      case TARGET_DOES_NOT_EXIST:
      case TARGET_HAS_NO_HARDWARE_PRINTER:
        return false;
      default:
        throw new IllegalArgumentException("Can't understand RouteResult " + routeResult);
    }
  }

  /**
   * Returns true for exactly the eleven failure results that fromResult maps explicitly to a type;
   * any other value throws.
   */
  private static boolean shouldDisplayToMerchant(Result printResult) {
    switch (printResult) {
      case SUCCESS:
      case NOT_YET_ATTEMPTED:
      case TARGET_UNRESOLVABLE:
      case TARGET_HAS_NO_PRINTER:
        return false;
      case PRINTER_BUSY_FAILURE:
      case HARDWARE_PRINTER_NOT_AVAILABLE:
      case PRINTER_UNRECOVERABLE_ERROR:
      case PRINTER_OFFLINE_ERROR:
      case PRINTER_RECEIVE_BUFFER_OVERFLOW_ERROR:
      case PRINTER_COVER_OPEN:
      case PRINTER_PAPER_EMPTY:
      case PRINTER_CUTTER_ERROR:
      case PRINTER_MECH_ERROR:
      case PRINTER_PAPER_JAM_ERROR:
      case UNRELIABLE_FAILURE:
        return true;
      default:
        throw new IllegalArgumentException("Can't understand Result " + printResult);
    }
  }

  boolean canShowSpinner() {
    return false;
  }

  /**
   * Returns a string resource id, not text; the message getter below does the same.
   */
  abstract int getTitle();

  abstract int getMessage();
}
