package com.squareup.print;

import com.squareup.util.Preconditions;

import java.util.Locale;

/**
 * Model capabilities and control strings for Star Micronics printers.
 */
public final class StarMicronicsPrinters {

  /** ESC d 2 */
  public static final String FEED_AND_CUT_BYTES = "\033" + "d" + "\002";
  public static final String ENABLE_WIDE_CHARACTERS_BYTES = "\033" + "W" + "1";
  public static final String DISABLE_WIDE_CHARACTERS_BYTES = "\033" + "W" + "0";

  public static final int IMPACT_PRINTER_THREE_INCH_WIDE_CHARACTER_LINE_WIDTH = 21;

  public static final String BOLD_START_CONTROL_CHARACTERS = "\033" + "E";
  public static final String BOLD_END_CONTROL_CHARACTERS = "\033" + "F";
  public static final String RED_START_CONTROL_CHARACTERS = "\033" + "4";
  public static final String RED_END_CONTROL_CHARACTERS = "\033" + "5";

  public static final String UNPRINTABLE_CHARACTER_REPLACEMENT = "?";

  /**
   * The match is a prefix match against the upper-cased model, so "MC-P" also matches "MC-PRINT2"
   * and "TSP" matches every TSP model.
   */
  private static final String[] rasterWhitelist = { "TSP",
      "FVP",
      "TUP",
      "MCP",
      "MC-P" };

  /**
   * The "SP" prefix is checked only after the raster check, so TSP models never reach it.
   */
  private static final String[] textWhitelist = { "SP" };

  private StarMicronicsPrinters() {
  }

  /**
   * Returns {@code true} iff the API supports rendering an image for the given design and printing in raster mode.
   */
  static boolean modelSupportsRasterMode(String model) {
    Preconditions.nonNull(model, "model");
    model = model.toUpperCase(Locale.US);
    for (String item : rasterWhitelist) {
      if (model.startsWith(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns {@code true} iff the API supports rendering text in the font of the printer and printing it as text.
   * (Model string comparison is case-insensitive)
   */
  static boolean modelSupportsTextMode(String model) {
    Preconditions.nonNull(model, "model");
    String upperModel = model.toUpperCase(Locale.US);
    // Raster-capable models support text only when they are not TSP1 models.
    if (modelSupportsRasterMode(model)) {
      // TSP1 models print in raster mode only.
      return !(upperModel.startsWith("TSP1"));
    }
    for (String item : textWhitelist) {
      if (upperModel.startsWith(item)) {
        return true;
      }
    }
    // "KDS" must match exactly after upper-casing, unlike the prefix matches above.
    return upperModel.equals("KDS");
  }

  enum PaperWidth {
    /**
     * Dots per line at 203 dpi: 384 dots is about 1.9 inches and 571 dots is about 2.8 inches.
     */
    TWO_INCH(384, 203), THREE_INCH(571, 203);

    private int dotsPerLine;
    private int dotsPerInch;

    PaperWidth(int dotsPerLine, int dotsPerInch) {
      this.dotsPerLine = dotsPerLine;
      this.dotsPerInch = dotsPerInch;
    }

    int getDotsPerLine() {
      return dotsPerLine;
    }

    public int getDotsPerInch() {
      return dotsPerInch;
    }
  }

  static PaperWidth modelPaperWidth(String model) {
    Preconditions.nonNull(model, "model");
    model = model.toUpperCase(Locale.US);
    // Only the MCP21 and MC-Print2 prefixes are two-inch; every other model, including unknown
    // ones, defaults to three-inch.
    if (model.startsWith("MCP21") || model.startsWith("MC-PRINT2")) {
      return PaperWidth.TWO_INCH;
    } else {
      return PaperWidth.THREE_INCH;
    }
  }

  static boolean useStarExtensionLib(String model) {
    Preconditions.nonNull(model, "model");
    model = model.toUpperCase(Locale.US);
    // Both prefixes are needed because model strings appear both with and without the hyphen.
    return model.startsWith("MCP") || model.startsWith("MC-P");
  }
}
