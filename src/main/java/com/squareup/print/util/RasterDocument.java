package com.squareup.print.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The commands that open and close a document in a Star printer's raster mode: the print quality,
 * what the printer does at the end of each page and of the document, the margins and the page
 * length. The raster lines themselves come from {@link StarBitmap}.
 */
public final class RasterDocument {

  /** Print quality (ESC * r Q n NUL). */
  public enum RasSpeed {
    MEDIUM(1);

    final int value;

    RasSpeed(int value) {
      this.value = value;
    }
  }

  /** What the printer does at a page end (ESC * r F n NUL) or the document end (ESC * r E n NUL). */
  public enum RasPageEndMode {
    FEED_AND_FULL_CUT(3);

    final int value;

    RasPageEndMode(int value) {
      this.value = value;
    }
  }

  /** Top margin (ESC * r T n NUL). */
  public enum RasTopMargin {
    STANDARD(0);

    final int value;

    RasTopMargin(int value) {
      this.value = value;
    }
  }

  private final RasSpeed speed;
  private final RasPageEndMode pageEndMode;
  private final RasPageEndMode documentEndMode;
  private final RasTopMargin topMargin;
  private final int leftMargin;
  private final int pageLength;
  private final int rightMargin;

  /**
   * @param leftMargin left margin, in characters
   * @param pageLength page length in lines, 0 for continuous paper
   * @param rightMargin right margin, in characters
   */
  public RasterDocument(RasSpeed speed, RasPageEndMode pageEndMode, RasPageEndMode documentEndMode,
      RasTopMargin topMargin, int leftMargin, int pageLength, int rightMargin) {
    this.speed = speed;
    this.pageEndMode = pageEndMode;
    this.documentEndMode = documentEndMode;
    this.topMargin = topMargin;
    this.leftMargin = leftMargin;
    this.pageLength = pageLength;
    this.rightMargin = rightMargin;
  }

  /** Enters raster mode and sets up the document. */
  public byte[] beginDocumentCommandData() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    command(out, "A", null);
    command(out, "Q", speed.value);
    command(out, "E", documentEndMode.value);
    command(out, "F", pageEndMode.value);
    command(out, "T", topMargin.value);
    command(out, "ml", leftMargin);
    command(out, "mr", rightMargin);
    command(out, "P", pageLength);
    return out.toByteArray();
  }

  /** Leaves raster mode, which ends the document as its end mode says. */
  public byte[] endDocumentCommandData() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    command(out, "B", null);
    return out.toByteArray();
  }

  /** ESC * r, the command letters, then the value as decimal digits closed by NUL, if any. */
  private static void command(ByteArrayOutputStream out, String letters, Integer value) {
    byte[] bytes = ("\033*r" + letters + (value == null ? "" : value + "\0"))
        .getBytes(StandardCharsets.US_ASCII);
    out.write(bytes, 0, bytes.length);
  }
}
