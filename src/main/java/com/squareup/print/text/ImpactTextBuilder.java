package com.squareup.print.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lays out fixed-width text for impact printers: every line is at most {@code lineLength}
 * characters, words wrap onto the next line, and a word longer than a line is cut. Each call
 * appends to the rows built so far; {@link #render()} returns them.
 */
public class ImpactTextBuilder {
  /** Impact printers feed six lines per inch. */
  private static final float LINES_PER_INCH = 6f;
  private static final int TOP_PADDING_LINES = 2;
  private static final int COLUMN_GAP = 1;
  private static final int MIN_COLUMN_WIDTH = 4;
  private static final char DIVIDER_CHAR = '-';

  private final int lineLength;
  private final RenderedRowsBuilder rows = new RenderedRowsBuilder();
  private Set<Style> styles = Collections.emptySet();

  public ImpactTextBuilder(int lineLength) {
    this.lineLength = lineLength;
  }

  /** Paper length used by {@code lines} printed lines. */
  public static float linesToInches(int lines) {
    return lines / LINES_PER_INCH;
  }

  /** Style of the text appended from now on, for example {@link Style#RED} on a void ticket. */
  public void setDefaultStyle(Style style) {
    styles = Collections.singleton(style);
  }

  public void appendNewline() {
    rows.addNewLine();
  }

  /** Blank lines above a ticket, so that its first line clears the printer's tear bar. */
  public void ticketTopPadding() {
    for (int i = 0; i < TOP_PADDING_LINES; i++) {
      appendNewline();
    }
  }

  /** One blank line. */
  public void spacing() {
    appendNewline();
  }

  /** A full line of dashes. */
  public void divider() {
    line(repeat(DIVIDER_CHAR, lineLength));
  }

  /** The name in capitals, centered in a line of dashes: "------ DINE IN ------". */
  public void diningOptionHeader(String name) {
    String upper = name.toUpperCase(Locale.getDefault());
    String label = " " + upper + " ";
    if (label.length() >= lineLength) {
      centeredBlock(upper);
      return;
    }
    int left = (lineLength - label.length()) / 2;
    int right = lineLength - label.length() - left;
    line(repeat(DIVIDER_CHAR, left) + label + repeat(DIVIDER_CHAR, right));
  }

  /** Each wrapped line centered. */
  public void centeredBlock(String text) {
    for (String part : wrap(text, lineLength)) {
      line(repeat(' ', (lineLength - part.length()) / 2) + part);
    }
  }

  public void fullWidthLeftAlignedWrappedText(String text) {
    for (String part : wrap(text, lineLength)) {
      line(part);
    }
  }

  public void fullWidthRightAlignedWrappedText(String text) {
    for (String part : wrap(text, lineLength)) {
      line(repeat(' ', lineLength - part.length()) + part);
    }
  }

  /**
   * {@code right} ends at the right edge of the first line; {@code left} takes the rest of the
   * width and wraps within it. When {@code right} leaves no room, each goes on lines of its own.
   */
  public void twoColumnsLeftExpandingText(String left, String right) {
    String rightText = right == null ? "" : right;
    int leftWidth = lineLength - rightText.length() - COLUMN_GAP;
    if (leftWidth < MIN_COLUMN_WIDTH) {
      fullWidthLeftAlignedWrappedText(left);
      fullWidthRightAlignedWrappedText(rightText);
      return;
    }
    List<String> parts = wrap(left, leftWidth);
    for (int i = 0; i < parts.size(); i++) {
      String part = parts.get(i);
      if (i == 0) {
        line(part + repeat(' ', lineLength - rightText.length() - part.length()) + rightText);
      } else {
        line(part);
      }
    }
  }

  /**
   * An item line of a kitchen ticket: " 2 x Burger". The quantity is right-aligned in
   * {@code quantityWidth} columns so that the items of a ticket line up; the name wraps under
   * itself, and the unit quantity, the details (seats, variations, modifiers) and the note follow
   * on lines indented to the name.
   */
  public void ticketQuantityAndItem(String quantity, int quantityWidth, String unitQuantity,
      String timesSign, String name, List<String> details, String note) {
    String prefix = repeat(' ', quantityWidth - quantity.length()) + quantity + " " + timesSign
        + " ";
    String indent = repeat(' ', prefix.length());
    int width = Math.max(MIN_COLUMN_WIDTH, lineLength - prefix.length());
    List<String> nameParts = wrap(name, width);
    for (int i = 0; i < nameParts.size(); i++) {
      line((i == 0 ? prefix : indent) + nameParts.get(i));
    }
    List<String> following = new ArrayList<>();
    if (!isBlank(unitQuantity)) following.add(unitQuantity);
    if (details != null) {
      for (String detail : details) {
        if (!isBlank(detail)) following.add(detail);
      }
    }
    if (!isBlank(note)) following.add(note);
    for (String text : following) {
      for (String part : wrap(text, width)) {
        line(indent + part);
      }
    }
  }

  /** The rows appended so far. */
  public RenderedRows render() {
    return rows.getRenderedRows();
  }

  private void line(String text) {
    rows.addStyledText(text, styles);
    rows.addNewLine();
  }

  private static boolean isBlank(String text) {
    return text == null || text.trim().isEmpty();
  }

  private static String repeat(char c, int count) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < count; i++) {
      builder.append(c);
    }
    return builder.toString();
  }

  /**
   * Splits {@code text} into lines of at most {@code width} characters, breaking at spaces and
   * cutting words longer than a line. Newlines in the text always break; null or blank text
   * gives one empty line.
   */
  private static List<String> wrap(String text, int width) {
    List<String> lines = new ArrayList<>();
    for (String paragraph : (text == null ? "" : text).split("\n", -1)) {
      StringBuilder current = new StringBuilder();
      for (String word : paragraph.split(" ")) {
        if (word.isEmpty()) continue;
        if (current.length() > 0 && current.length() + 1 + word.length() <= width) {
          current.append(' ').append(word);
          continue;
        }
        if (current.length() > 0) {
          lines.add(current.toString());
          current.setLength(0);
        }
        String rest = word;
        while (rest.length() > width) {
          lines.add(rest.substring(0, width));
          rest = rest.substring(width);
        }
        current.append(rest);
      }
      lines.add(current.toString());
    }
    return lines;
  }
}
