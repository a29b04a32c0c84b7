package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.text.RenderedRows;
import com.squareup.util.Strings;

import io.reactivex.Single;

import java.util.Locale;
import java.util.Objects;

/**
 * Base for a physical printer, identified by an id fixed from its HardwareInfo at construction;
 * two printers are equal only when both HardwareInfo and id match.
 */
public abstract class HardwarePrinter {

  private final HardwareInfo hardwareInfo;
  private final BitmapRenderingSpecs bitmapRenderingSpecs;
  private final TextRenderingSpecs textRenderingSpecs;
  private final String id;

  /**
   * Create a new hardware printer.
   *
   * The value of the {@code uniqueAttribute} field is very important to the id!
   *
   * Without a unique attribute, the connection type, manufacturer and model make up the id.
   *
   * The uniqueAttribute must be a value that does not change each time the printer is
   * reconnected.
   */
  protected HardwarePrinter(String manufacturer, String model,
      ConnectionType connectionType, boolean supportsRasterMode, boolean supportsTextMode,
      String uniqueAttribute, BitmapRenderingSpecs bitmapRenderingSpecs,
      TextRenderingSpecs textRenderingSpecs) {
    this.hardwareInfo =
        new HardwareInfo(manufacturer, model, connectionType, supportsRasterMode, supportsTextMode,
            uniqueAttribute);
    this.bitmapRenderingSpecs = bitmapRenderingSpecs;
    this.textRenderingSpecs = textRenderingSpecs;
    // The id is computed once here, so later changes to the info cannot move the printer to
    // another id.
    this.id = hardwareInfo.getId();
  }

  public String getId() {
    return id;
  }

  public HardwareInfo getHardwareInfo() {
    return hardwareInfo;
  }

  public abstract PrintJob.PrintAttempt performPrint(Bitmap bitmap,
      PrintTimingData printTimingData);

  public abstract PrintJob.PrintAttempt performPrint(RenderedRows rows,
      PrintTimingData printTimingData);

  public abstract PrintJob.PrintAttempt performOpenCashDrawer();

  /**
   * Resets the printer and reports its status. Not implemented by default.
   */
  public Single<PrintJob.PrintAttempt.Result> resetPrinterAndGetStatus() {
    // Subclasses that support reset must override this; the default throws at call time rather
    // than returning a failed Single.
    throw new IllegalStateException(
        "resetPrinterAndGetStatus() has not been implemented for this printer");
  }

  public BitmapRenderingSpecs getBitmapRenderingSpecs() {
    return bitmapRenderingSpecs;
  }

  public TextRenderingSpecs getTextRenderingSpecs() {
    return textRenderingSpecs;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof HardwarePrinter)) {
      return false;
    }

    HardwarePrinter other = (HardwarePrinter) obj;
    return Objects.equals(getHardwareInfo(), other.getHardwareInfo())
        && Objects.equals(getId(), other.getId());
  }

  @Override public int hashCode() {
    return Objects.hash(getHardwareInfo(), getId());
  }

  /**
   * Immutable description of a printer; equality and hash cover every field, so two infos
   * differing only in a support flag are distinct.
   */
  public static class HardwareInfo {
    static final String UNKNOWN_PRINTER = "Unknown Printer";
    /**
     * All fields null, so getId() on this returns UNKNOWN_PRINTER.
     */
    static final HardwareInfo NO_PRINTER = new HardwareInfo(null, null, null, false, false, null);
    public final String manufacturer;
    public final String model;
    public final ConnectionType connectionType;
    public final boolean supportsTextMode;
    public final boolean supportsRasterMode;
    public final String uniqueAttribute;

    public HardwareInfo(String manufacturer, String model,
        ConnectionType connectionType, boolean supportsRasterMode, boolean supportsTextMode,
        String uniqueAttribute) {
      this.manufacturer = manufacturer;
      this.model = model;
      this.connectionType = connectionType;
      this.supportsRasterMode = supportsRasterMode;
      this.supportsTextMode = supportsTextMode;
      this.uniqueAttribute = uniqueAttribute;
    }

    public String getAnalyticsName() {
      // Unlike getId(), this never checks for nulls, so missing parts appear as the text "null".
      return connectionTypeName() + "-" + manufacturer + "-" + model;
    }

    /**
     * A printer name suitable to display in the UI.  Adds a short suffix.
     *
     * For example:
     *
     *   Sam4s Ellix 40c
     *   StarMicronics SM-T300 384CH
     */
    public String getDisplayableModelName() {
      // For a unique attribute "00:11:62:AB:CD:EF" the suffix is "DEF", giving for example
      // "StarMicronics SM-T300 DEF".
      String shortSuffix = getShortSuffix();
      String displayableName = manufacturer + " " + model;
      if (!Strings.isBlank(shortSuffix)) {
        displayableName += " " + shortSuffix.toUpperCase(Locale.US);
      }
      return displayableName;
    }

    /**
     * The printer id takes the connection type, manufacturer and model and creates a readable
     * name. Sample ids:
     *
     * INTERNAL-Sam4s-Ellix 40c-FF994400841C
     * INTERNAL-Sam4s-Ellix 40c-MYSERIALNUMBER
     * SERIAL-SomeManufacturer-SomeModel-MYSERIALNUMBER
     * ETHERNET-StarMicronics-SM-TC100-00:02:3E:00:00:00:00:00
     * USB-SomeManufacturer-SomeModel-MYSERIALNUMBER
     * AUDIO-StarMicronics-SM-T300-00:11:62:00:00:00
     * BLUETOOTH-StarMicronics-SM-C:55:FA:00:00:00
     */
    public String getId() {
      // Any info lacking a required field gets the same id, so such printers cannot be told apart
      // by id.
      if (!hasAllRequiredFields()) {
        return UNKNOWN_PRINTER;
      }

      // Only reachable for USB, INTERNAL and FAKE_INTERNAL, the types allowed to lack a unique
      // attribute.
      if (!hasUniqueAttribute()) {
        return getNonUniqueId();
      }

      return connectionTypeName() + "-" + manufacturer + "-" + model + "-" + uniqueAttribute;
    }

    public boolean hasUniqueAttribute() {
      return !Strings.isBlank(uniqueAttribute);
    }

    /**
     * Creates a printer ID without using the unique identifier.
     *
     * INTERNAL-Sam4s-Ellix 40c
     * ETHERNET-StarMicronics-SM-TC100
     * AUDIO-StarMicronics-SM-T300
     */
    public String getNonUniqueId() {
      return connectionTypeName() + "-" + manufacturer + "-" + model;
    }

    /**
     * Returns null when there is no unique attribute, and the whole trimmed value when it is
     * shorter than SUFFIX_LENGTH.
     */
    String getShortSuffix() {
      String shortSuffix = null;
      if (hasUniqueAttribute()) {
        shortSuffix = Strings.trim(uniqueAttribute);
        if (shortSuffix.length() >= SUFFIX_LENGTH) {
          // Colons are dropped only once the trimmed value reaches SUFFIX_LENGTH, so "A:B" (length
          // 3) becomes "AB", two characters.
          shortSuffix = shortSuffix.replaceAll(":", "");
          int start = shortSuffix.length() - SUFFIX_LENGTH;
          // Removing colons can leave fewer than SUFFIX_LENGTH characters; clamping keeps
          // substring from failing.
          if (start < 0) start = 0;
          shortSuffix = shortSuffix.substring(start, shortSuffix.length());
        }
      }

      return shortSuffix;
    }

    boolean hasAllRequiredFields() {
      // A null connectionType fails here and, being neither USB nor internal, also needs a unique
      // attribute.
      boolean valid = !Strings.isBlank(manufacturer)
          && !Strings.isBlank(model)
          && connectionType != null;

      /* The uniqueAttribute is not required for USB and internal. */
      if (connectionType != ConnectionType.USB
          && connectionType != ConnectionType.INTERNAL
          && connectionType != ConnectionType.FAKE_INTERNAL) {
        valid &= hasUniqueAttribute();
      }

      return valid;
    }

    boolean isSupported() {
      return supportsRasterMode || supportsTextMode;
    }

    String connectionTypeName() {
      return connectionType != null ? connectionType.name() : null;
    }

    @Override public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }

      if (!(obj instanceof HardwareInfo)) {
        return false;
      }

      final HardwareInfo other = (HardwareInfo) obj;
      return supportsRasterMode == other.supportsRasterMode
          && supportsTextMode == other.supportsTextMode
          && Objects.equals(manufacturer, other.manufacturer)
          && Objects.equals(model, other.model)
          && connectionType == other.connectionType
          && Objects.equals(uniqueAttribute, other.uniqueAttribute);
    }

    @Override public int hashCode() {
      return Objects.hash(manufacturer, model, connectionType, supportsRasterMode, supportsTextMode,
          uniqueAttribute);
    }
  }

  public static class BitmapRenderingSpecs {
    /**
     * The width of the raster/bitmap printing area, on this printer, in dots. See {@link
     * TextRenderingSpecs#maxLineLength} for the number of characters per row.
     */
    public final int dotsPerLine;
    /**
     * The number of dots per inch on this printer.
     */
    public final int dotsPerInch;

    public BitmapRenderingSpecs(int dotsPerLine, int dotsPerInch) {
      this.dotsPerLine = dotsPerLine;
      this.dotsPerInch = dotsPerInch;
    }
  }

  public static class TextRenderingSpecs {
    /**
     * The width of the text printing area, on this printer, in characters. See {@link
     * BitmapRenderingSpecs#dotsPerLine} for the width in dots.
     */
    public final int maxLineLength;

    public TextRenderingSpecs(int maxLineLength) {
      this.maxLineLength = maxLineLength;
    }
  }

  /**
   * Number of trailing characters of the unique attribute shown after the model name.
   */
  private static final int SUFFIX_LENGTH = 3;
}
