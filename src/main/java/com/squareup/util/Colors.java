package com.squareup.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hex and alpha color utilities.
 */
public class Colors {

  private static final Logger LOG = Logger.getLogger(Colors.class.getName());

  public static boolean isColor(String hexColor) {
    return doParseHex(hexColor) != null;
  }

  /** Returns a color integer from a {@code [AA]RRGGBB} string. */
  public static int parseHex(String hexColor) {
    Integer i = doParseHex(hexColor);
    if (i == null) {
      throw new IllegalArgumentException("Bad color value " + hexColor);
    }
    return i;
  }

  /** Like {@link #parseHex} but returns {@code defaultColor} if {@code hexColor} is invalid. */
  public static int parseHex(String hexColor, int defaultColor) {
    Integer i = doParseHex(hexColor);
    return i != null ? i : defaultColor;
  }

  /**
   * Only 6 or 8 hex digits are accepted; null, blank, other lengths or bad digits give null.
   */
  private static Integer doParseHex(String hexColor) {
    if (hexColor != null && !Strings.isBlank(hexColor)) {
      try {
        if (hexColor.length() == 6) {
          // Force alpha.
          return 0xff000000 | Integer.parseInt(hexColor, 16);
        }
        if (hexColor.length() == 8) {
          // Long parse accepts 8 digits with the top bit set, e.g. "ff102030", which
          // Integer.parseInt would reject; the cast keeps the low 32 bits as 0xff102030.
          return (int) Long.parseLong(hexColor, 16);
        }
      } catch (NumberFormatException e) {
        LOG.log(Level.WARNING, "Unable to parse color: " + hexColor, e);
        return null;
      }
    }
    return null;
  }

  public static String toHex(int color) {
    // Always 8 digits including alpha, so the result parses back through parseHex.
    return String.format("%08x", color);
  }

  /** Converts an RGB color integer to a 6 digit hex string {@code RRGGBB}. */
  public static String toRGBHex(int color) {
    return String.format("%06x", color & 0xffffff);
  }

  /**
   * Return a color with a new alpha value but otherwise the same rgb values as {@code color}.
   */
  public static int withAlpha(int color, float alpha) {
    // Limit the rgb component to only affect the last three bytes.
    int rgb = color & 0x00ffffff;
    // alpha is expected in 0..1, e.g. 0.5 rounds to 128 (0x80); values outside that range spill
    // into or truncate the alpha byte.
    int newAlpha = Math.round(alpha * 255);
    return rgb | (newAlpha << 24);
  }

  private Colors() {
  }

  /**
   * Takes the per-channel average of two colors without overflowing between channels.
   *
   * @param a one color integer
   * @param b another color integer
   * @return the average of the two
   */
  public static int average(int a, int b) {
    // a&b holds shared bits and (a^b)>>1 half the differing ones; the 0xfe mask drops each
    // channel's low bit so it cannot shift into the channel below. E.g. 0x02 and 0x04 give 0x00 +
    // 0x03 = 0x03.
    return (int) ((a & b) + (((a ^ b) & 0xfefefefeL) >> 1));
  }

  /**
   * Returns the color interpolation between the argb values c1 and c2 at the given timeline
   * position, {@code 0 <= fraction < 1}.
   */
  public static int evaluateColor(float fraction, int c1, int c2) {
    // Arithmetic shift sign-extends, so the & 0xff mask is needed to get alpha in 0..255.
    int startA = (c1 >> 24) & 0xff;
    int startR = (c1 >> 16) & 0xff;
    int startG = (c1 >> 8) & 0xff;
    int startB = c1 & 0xff;

    int endA = (c2 >> 24) & 0xff;
    int endR = (c2 >> 16) & 0xff;
    int endG = (c2 >> 8) & 0xff;
    int endB = c2 & 0xff;

    return (startA + (int) (fraction * (endA - startA))) << 24 |
        (startR + (int) (fraction * (endR - startR))) << 16 |
        (startG + (int) (fraction * (endG - startG))) << 8 |
        (startB + (int) (fraction * (endB - startB)));
  }
}
