package com.squareup.print;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.squareup.print.payload.LabelAmountPair;
import com.squareup.settings.server.Features;

import io.reactivex.Scheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.pollexor.Thumbor;

/**
 * Draws a printout for a thermal printer, one block under the other, on a white bitmap as wide as
 * the printer's raster line ({@link HardwarePrinter.BitmapRenderingSpecs#dotsPerLine}). Sizes are
 * fractions of an inch, turned into dots with the printer's dots per inch. {@link #render()}
 * draws every block appended so far.
 */
public class ThermalBitmapBuilder {

  /** Vertical gaps between blocks, in inches. */
  public enum SpaceSize {
    TINY(0.02f),
    SMALL(0.05f),
    MEDIUM(0.1f),
    LARGE(0.2f),
    EXTRA_LARGE(0.4f);

    final float inches;

    SpaceSize(float inches) {
      this.inches = inches;
    }
  }

  /** Creates a builder sized for one printer. */
  public static class Factory {
    private final Application application;
    private final Features features;
    private final Picasso picasso;
    private final Thumbor thumbor;
    private final Scheduler mainScheduler;

    public Factory(Application application, Features features, Picasso picasso, Thumbor thumbor,
        Scheduler mainScheduler) {
      this.application = application;
      this.features = features;
      this.picasso = picasso;
      this.thumbor = thumbor;
      this.mainScheduler = mainScheduler;
    }

    public ThermalBitmapBuilder get(HardwarePrinter.BitmapRenderingSpecs specs) {
      return new ThermalBitmapBuilder(specs, picasso);
    }
  }

  /** Paper length of a bitmap {@code px} dots high on that printer. */
  public static float pxToInches(int px, HardwarePrinter.BitmapRenderingSpecs specs) {
    return px / (float) specs.dotsPerInch;
  }

  private interface Block {
    int height();

    void draw(Canvas canvas, int top);
  }

  private static final float TEXT_INCHES = 0.12f;
  private static final float SMALL_TEXT_INCHES = 0.09f;
  private static final float HEADLINE_TEXT_INCHES = 0.16f;
  private static final float BIG_TEXT_INCHES = 0.2f;
  /** The least length of rule on each side of the text of {@link #dividerWithMinText}. */
  private static final float DIVIDER_MIN_RULE_INCHES = 0.2f;
  private static final float COLUMN_GAP_INCHES = 0.1f;
  private static final float BARCODE_HEIGHT_INCHES = 0.4f;
  private static final float CHECKBOX_INCHES = 0.12f;
  /** Paper narrower than this (two-inch rolls) stacks the header's columns. */
  private static final float NARROW_CONTENT_INCHES = 2.5f;
  private static final float LOGO_MAX_HEIGHT_INCHES = 0.75f;

  private final int width;
  private final int dotsPerInch;
  private final TextPaint textPaint;
  private final TextPaint smallTextPaint;
  private final TextPaint boldTextPaint;
  private final TextPaint headlinePaint;
  private final TextPaint bigTextPaint;
  private final Paint linePaint;
  private final TextPaint italicTextPaint;
  private final TextPaint whiteHeadlinePaint;
  private final Picasso picasso;
  private final List<Block> blocks = new ArrayList<>();

  ThermalBitmapBuilder(HardwarePrinter.BitmapRenderingSpecs specs, Picasso picasso) {
    this.picasso = picasso;
    this.width = specs.dotsPerLine;
    this.dotsPerInch = specs.dotsPerInch;
    textPaint = textPaint(TEXT_INCHES, Typeface.NORMAL);
    smallTextPaint = textPaint(SMALL_TEXT_INCHES, Typeface.NORMAL);
    boldTextPaint = textPaint(TEXT_INCHES, Typeface.BOLD);
    headlinePaint = textPaint(HEADLINE_TEXT_INCHES, Typeface.BOLD);
    bigTextPaint = textPaint(BIG_TEXT_INCHES, Typeface.BOLD);
    italicTextPaint = textPaint(TEXT_INCHES, Typeface.ITALIC);
    whiteHeadlinePaint = textPaint(HEADLINE_TEXT_INCHES, Typeface.BOLD);
    whiteHeadlinePaint.setColor(Color.WHITE);
    linePaint = new Paint();
    linePaint.setColor(Color.BLACK);
    linePaint.setStyle(Paint.Style.FILL);
  }

  public void space(SpaceSize size) {
    addSpace(dots(size.inches));
  }

  public void tinySpace() {
    space(SpaceSize.TINY);
  }

  public void smallSpace() {
    space(SpaceSize.SMALL);
  }

  public void mediumSpace() {
    space(SpaceSize.MEDIUM);
  }

  public void largeSpace() {
    space(SpaceSize.LARGE);
  }

  /** Solid rule one dot high. */
  public void thinDivider() {
    addRule(1, false);
  }

  /** Dashed rule one dot high. */
  public void lightDivider() {
    addRule(1, true);
  }

  /** Solid rule three dots high. */
  public void mediumDivider() {
    addRule(3, false);
  }

  /** Text wrapped over the full width, left aligned. */
  public void fullWidthText(CharSequence text) {
    addText(text, textPaint, Layout.Alignment.ALIGN_NORMAL);
  }

  /** Text in the larger headline type, wrapped over the full width. */
  public void fullWidthMediumText(CharSequence text) {
    addText(text, headlinePaint, Layout.Alignment.ALIGN_NORMAL);
  }

  public void fullWidthCenteredSmallText(CharSequence text) {
    addText(text, smallTextPaint, Layout.Alignment.ALIGN_CENTER);
  }

  /**
   * The amount on the right of the first line; the title wraps in the width that the amount
   * leaves.
   */
  public void titleAndAmount(CharSequence title, CharSequence amount) {
    addColumns(title, amount, textPaint);
  }

  /** The pair's label and amount, as {@link #titleAndAmount(CharSequence, CharSequence)}. */
  public void titleAndAmount(LabelAmountPair pair) {
    titleAndAmount(pair.label, pair.amount);
  }

  /** Text wrapped over the full width, centered. */
  public void centeredText(CharSequence text) {
    addText(text, textPaint, Layout.Alignment.ALIGN_CENTER);
  }

  /** True on narrow paper, where side by side columns don't fit. */
  public boolean hasNarrowContent() {
    return width < dots(NARROW_CONTENT_INCHES);
  }

  /**
   * The merchant's logo, fetched from {@code logoUrl} and centered, then a space of {@code
   * spaceAfter}. Nothing when there is no logo or it can't be fetched.
   */
  public void logo(String logoUrl, SpaceSize spaceAfter) {
    if (logoUrl == null || logoUrl.trim().isEmpty()) return;
    Bitmap fetched;
    try {
      fetched = picasso.load(logoUrl).get();
    } catch (IOException e) {
      return;
    }
    if (fetched == null) return;
    float scale = Math.min(1f, Math.min(width / (float) fetched.getWidth(),
        dots(LOGO_MAX_HEIGHT_INCHES) / (float) fetched.getHeight()));
    final Bitmap logo = scale < 1f ? Bitmap.createScaledBitmap(fetched,
        Math.max(1, Math.round(fetched.getWidth() * scale)),
        Math.max(1, Math.round(fetched.getHeight() * scale)), true) : fetched;
    blocks.add(new Block() {
      @Override public int height() {
        return logo.getHeight();
      }

      @Override public void draw(Canvas canvas, int top) {
        canvas.drawBitmap(logo, (width - logo.getWidth()) / 2f, top, null);
      }
    });
    space(spaceAfter);
  }

  /** The e-money reprint label in headline type, centered, in a black band. */
  public void eMoneyReprintHeader(CharSequence label) {
    addInverseText(label);
    mediumSpace();
  }

  /** Text in the big-medium (headline) type, wrapped over the full width, left aligned. */
  public void fullWidthBigMediumText(CharSequence text) {
    addText(text, headlinePaint, Layout.Alignment.ALIGN_NORMAL);
  }

  /** A header in the big type, centered. */
  public void bigHeaderSingleLine(CharSequence text) {
    addText(text, bigTextPaint, Layout.Alignment.ALIGN_CENTER);
  }

  /** A block heading in headline type, left aligned. */
  public void headlineBlock(CharSequence text) {
    addText(text, headlinePaint, Layout.Alignment.ALIGN_NORMAL);
  }

  /**
   * The text centered on a thin rule, which shows at least {@link #DIVIDER_MIN_RULE_INCHES} on
   * each side; text too wide for that wraps between the two rule ends.
   */
  public void dividerWithMinText(CharSequence text) {
    final int minRule = dots(DIVIDER_MIN_RULE_INCHES);
    final int gap = dots(COLUMN_GAP_INCHES);
    int textWidth = (int) Math.ceil(textPaint.measureText(text, 0, text.length()));
    final int layoutWidth = Math.max(1, Math.min(textWidth, width - 2 * (minRule + gap)));
    final StaticLayout layout = layout(text, textPaint, layoutWidth, Layout.Alignment.ALIGN_CENTER);
    blocks.add(new Block() {
      @Override public int height() {
        return layout.getHeight();
      }

      @Override public void draw(Canvas canvas, int top) {
        int textLeft = (width - layoutWidth) / 2;
        int y = top + layout.getHeight() / 2;
        canvas.drawRect(0, y, textLeft - gap, y + 1, linePaint);
        canvas.drawRect(textLeft + layoutWidth + gap, y, width, y + 1, linePaint);
        drawLayout(canvas, layout, textLeft, top);
      }
    });
  }

  /** Text in headline type, wrapped over the full width, left aligned. */
  public void fullWidthHeadlineText(CharSequence text) {
    addText(text, headlinePaint, Layout.Alignment.ALIGN_NORMAL);
  }

  /** Text in headline type, wrapped over the full width, centered. */
  public void fullWidthCenteredHeadlineText(CharSequence text) {
    addText(text, headlinePaint, Layout.Alignment.ALIGN_CENTER);
  }

  /** Italic text wrapped over the full width. */
  public void fullWidthItalicText(CharSequence text) {
    addText(text, italicTextPaint, Layout.Alignment.ALIGN_NORMAL);
  }

  /** Text wrapped in one column over the full width. */
  public void singleColumn(CharSequence text) {
    addText(text, textPaint, Layout.Alignment.ALIGN_NORMAL);
  }

  /** The right text at its natural width against the right edge; the left text wraps in the rest. */
  public void twoColumnsRightExpandsLeftOverflows(CharSequence left, CharSequence right) {
    addColumns(left, right, textPaint);
  }

  /** The right text at its natural width against the right edge; the left text takes the rest. */
  public void twoColumnsLeftExpandingText(CharSequence left, CharSequence right) {
    addColumns(left, right, textPaint);
  }

  /** As {@link #twoColumnsLeftExpandingText}, in the larger headline type. */
  public void twoColumnsLeftExpandingTextMedium(CharSequence left, CharSequence right) {
    addColumns(left, right, headlinePaint);
  }

  /** True when both texts fit side by side on one line. */
  public boolean canFitIntoTwoColumnsOnSingleLine(CharSequence left, CharSequence right) {
    return fitsOnOneLine(left, textPaint, right, textPaint);
  }

  /** Both texts on one line, or the left one above the right one when they don't fit. */
  public void twoColumnsOrCollapse(CharSequence left, CharSequence right) {
    addColumnsOrCollapse(left, textPaint, right, textPaint);
  }

  /** As {@link #twoColumnsOrCollapse}, in the larger type. */
  public void twoColumnsOrCollapseMediumText(CharSequence left, CharSequence right) {
    addColumnsOrCollapse(left, headlinePaint, right, headlinePaint);
  }

  /** As {@link #twoColumnsOrCollapse}, in the big-medium (headline) type. */
  public void twoColumnsOrCollapseBigMediumText(CharSequence left, CharSequence right) {
    addColumnsOrCollapse(left, headlinePaint, right, headlinePaint);
  }

  /** As {@link #twoColumnsOrCollapse}, in the big type. */
  public void twoColumnsOrCollapseBigText(CharSequence left, CharSequence right) {
    addColumnsOrCollapse(left, bigTextPaint, right, bigTextPaint);
  }

  /** As {@link #twoColumnsOrCollapse}, the left text in the big-medium (headline) type. */
  public void twoColumnsOrCollapseLeftTextBigMedium(CharSequence left, CharSequence right) {
    addColumnsOrCollapse(left, headlinePaint, right, textPaint);
  }

  /**
   * The left text in headline type and the right one right aligned beside it, or the right one
   * under the left one when they don't fit.
   */
  public void twoColumnsLeftHeadlineOrCollapseRightAlignPadded(CharSequence left,
      CharSequence right) {
    addColumnsOrCollapse(left, headlinePaint, right, textPaint);
  }

  /** The name heading a ticket stub, in headline type, centered. */
  public void stubHeaderSingleLine(CharSequence name) {
    addText(name, headlinePaint, Layout.Alignment.ALIGN_CENTER);
  }

  /** The name heading a kitchen ticket, in headline type. */
  public void ticketHeaderSingleLine(CharSequence name) {
    addText(name, headlinePaint, Layout.Alignment.ALIGN_NORMAL);
  }

  /** Space above a ticket: less on a compact ticket. */
  public void ticketTopPadding(boolean compact) {
    space(compact ? SpaceSize.SMALL : SpaceSize.LARGE);
  }

  /** The void label of a ticket in a black band. */
  public void voidBlock(CharSequence label) {
    addInverseText(label);
  }

  /** The reprint label of a ticket in a black band. */
  public void reprintBlock(CharSequence label) {
    mediumSpace();
    addInverseText(label);
  }

  /** The transaction type (sale, refund) in bold, centered. */
  public void transactionTypeBlock(CharSequence transactionType) {
    addText(transactionType, boldTextPaint, Layout.Alignment.ALIGN_CENTER);
    smallSpace();
  }

  /** Room to sign, over a solid line. */
  public void signatureLine() {
    space(SpaceSize.EXTRA_LARGE);
    addRule(2, false);
  }

  /** A section's heading in bold, over a light divider. */
  public void appendSectionHeader(CharSequence header) {
    addText(header, boldTextPaint, Layout.Alignment.ALIGN_NORMAL);
    lightDivider();
  }

  /** A title with its amount on the right, then the text in small type under the title. */
  public void multilineTitleAmountAndText(CharSequence title, CharSequence amount,
      CharSequence text) {
    addColumns(title, amount, textPaint);
    if (text != null && text.length() > 0) {
      addText(text, smallTextPaint, Layout.Alignment.ALIGN_NORMAL);
    }
  }

  /** A text of one or more lines with its amount on the right. */
  public void multilineTextAndAmount(CharSequence text, CharSequence amount) {
    addColumns(text, amount, textPaint);
  }

  /** The title in bold, the amount in headline type on the right. */
  public void boldTitleAndBigAmount(LabelAmountPair pair) {
    addColumnsPaints(pair.label, boldTextPaint, pair.amount, headlinePaint, 0);
  }

  /**
   * A row of the tax breakdown table: the name wraps in the left two fifths, the net, tax and gross
   * amounts are right aligned in a fifth each.
   */
  public void taxBreakdownRow(boolean bold, CharSequence name, CharSequence net, CharSequence vat,
      CharSequence gross) {
    TextPaint paint = bold ? boldTextPaint : textPaint;
    final int column = width / 5;
    final int nameWidth = width - 3 * column;
    final StaticLayout[] layouts = {
        layout(name, paint, nameWidth - dots(COLUMN_GAP_INCHES) / 2, Layout.Alignment.ALIGN_NORMAL),
        layout(net, paint, column, Layout.Alignment.ALIGN_OPPOSITE),
        layout(vat, paint, column, Layout.Alignment.ALIGN_OPPOSITE),
        layout(gross, paint, column, Layout.Alignment.ALIGN_OPPOSITE)
    };
    blocks.add(new Block() {
      @Override public int height() {
        int height = 0;
        for (StaticLayout layout : layouts) {
          height = Math.max(height, layout.getHeight());
        }
        return height;
      }

      @Override public void draw(Canvas canvas, int top) {
        drawLayout(canvas, layouts[0], 0, top);
        for (int i = 1; i < layouts.length; i++) {
          drawLayout(canvas, layouts[i], nameWidth + (i - 1) * column, top);
        }
      }
    });
  }

  /** A name in bold between two rules, heading the items of one dining option. */
  public void diningOptionHeader(String diningOptionName, boolean receipt) {
    if (!receipt) {
      mediumDivider();
    }
    addText(diningOptionName, receipt ? boldTextPaint : headlinePaint,
        Layout.Alignment.ALIGN_CENTER);
    if (receipt) {
      lightDivider();
    } else {
      mediumDivider();
    }
  }

  /**
   * An item of a kitchen ticket in large type: "2 x Burger", then the unit quantity, the details
   * and the note in normal type under the name.
   */
  public void ticketQuantityAndItem(String quantity, String unitQuantity, String timesSign,
      String name, List<String> details, String note) {
    String prefix = quantity + " " + timesSign + " ";
    int indent = (int) Math.ceil(headlinePaint.measureText(prefix));
    addColumnsLeft(prefix, name, headlinePaint);
    List<String> following = new ArrayList<>();
    if (unitQuantity != null && !unitQuantity.trim().isEmpty()) following.add(unitQuantity);
    if (details != null) {
      for (String detail : details) {
        if (detail != null && !detail.trim().isEmpty()) following.add(detail);
      }
    }
    if (note != null && !note.trim().isEmpty()) following.add(note);
    for (String text : following) {
      addIndentedText(text, textPaint, indent);
    }
  }

  /** A label on the left half and a line to write on across the right half. */
  public void labelledWriteLineHalfWidth(CharSequence label) {
    final int half = width / 2;
    final StaticLayout layout = layout(label, textPaint, half, Layout.Alignment.ALIGN_NORMAL);
    blocks.add(new Block() {
      @Override public int height() {
        return layout.getHeight();
      }

      @Override public void draw(Canvas canvas, int top) {
        drawLayout(canvas, layout, 0, top);
        int lineY = top + layout.getLineBaseline(0);
        canvas.drawRect(half, lineY, width, lineY + 2, linePaint);
      }
    });
  }

  /**
   * Tip choices to tick: the title, one row per option with a box and its calculated amount, a
   * row for a written custom tip and a line for the total.
   */
  public void quickTipOptions(String title, List<String> options, List<String> calculatedOptions,
      String customTipLabel, String totalLabel) {
    addText(title, boldTextPaint, Layout.Alignment.ALIGN_NORMAL);
    int box = dots(CHECKBOX_INCHES);
    int boxIndent = box + dots(COLUMN_GAP_INCHES);
    for (int i = 0; i < options.size(); i++) {
      smallSpace();
      addCheckbox(box);
      addColumnsIndented(options.get(i), calculatedOptions.get(i), textPaint, boxIndent);
    }
    if (customTipLabel != null) {
      smallSpace();
      addCheckbox(box);
      addIndentedText(customTipLabel, textPaint, boxIndent);
      space(SpaceSize.LARGE);
      addRule(2, false);
    }
    if (totalLabel != null) {
      space(SpaceSize.EXTRA_LARGE);
      labelledWriteLineHalfWidth(totalLabel);
    }
  }

  /** The text as a CODE 128 barcode, centered. */
  public void barcode(String text) {
    final int barcodeHeight = dots(BARCODE_HEIGHT_INCHES);
    final Bitmap barcode = BarcodeCreator.generateBarcode(text, width * 3 / 4, barcodeHeight);
    blocks.add(new Block() {
      @Override public int height() {
        return barcodeHeight;
      }

      @Override public void draw(Canvas canvas, int top) {
        canvas.drawBitmap(barcode, (width - barcode.getWidth()) / 2f, top, null);
      }
    });
  }

  /** Draws every block appended so far, top to bottom, on a white bitmap. */
  public Bitmap render() {
    int height = 0;
    for (Block block : blocks) {
      height += block.height();
    }
    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    int top = 0;
    for (Block block : blocks) {
      block.draw(canvas, top);
      top += block.height();
    }
    return bitmap;
  }

  private int dots(float inches) {
    return Math.round(inches * dotsPerInch);
  }

  private TextPaint textPaint(float inches, int style) {
    TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    paint.setTextSize(inches * dotsPerInch);
    paint.setTypeface(Typeface.create(Typeface.DEFAULT, style));
    return paint;
  }

  private static StaticLayout layout(CharSequence text, TextPaint paint, int width,
      Layout.Alignment alignment) {
    CharSequence value = text == null ? "" : text;
    return StaticLayout.Builder.obtain(value, 0, value.length(), paint, Math.max(1, width))
        .setAlignment(alignment)
        .build();
  }

  private static void drawLayout(Canvas canvas, StaticLayout layout, float left, float top) {
    canvas.save();
    canvas.translate(left, top);
    layout.draw(canvas);
    canvas.restore();
  }

  private void addSpace(final int height) {
    blocks.add(new Block() {
      @Override public int height() {
        return height;
      }

      @Override public void draw(Canvas canvas, int top) {
      }
    });
  }

  private void addRule(final int thickness, final boolean dashed) {
    final int margin = dots(SpaceSize.SMALL.inches);
    final int dash = Math.max(2, dotsPerInch / 25);
    blocks.add(new Block() {
      @Override public int height() {
        return thickness + 2 * margin;
      }

      @Override public void draw(Canvas canvas, int top) {
        int y = top + margin;
        if (!dashed) {
          canvas.drawRect(0, y, width, y + thickness, linePaint);
          return;
        }
        for (int x = 0; x < width; x += 2 * dash) {
          canvas.drawRect(x, y, Math.min(width, x + dash), y + thickness, linePaint);
        }
      }
    });
  }

  private void addText(CharSequence text, TextPaint paint, Layout.Alignment alignment) {
    addIndentedText(text, paint, 0, alignment);
  }

  private void addIndentedText(CharSequence text, TextPaint paint, int indent) {
    addIndentedText(text, paint, indent, Layout.Alignment.ALIGN_NORMAL);
  }

  private void addIndentedText(CharSequence text, TextPaint paint, final int indent,
      Layout.Alignment alignment) {
    final StaticLayout layout = layout(text, paint, width - indent, alignment);
    blocks.add(new Block() {
      @Override public int height() {
        return layout.getHeight();
      }

      @Override public void draw(Canvas canvas, int top) {
        drawLayout(canvas, layout, indent, top);
      }
    });
  }

  private void addColumns(CharSequence left, CharSequence right, TextPaint paint) {
    addColumnsIndented(left, right, paint, 0);
  }

  /** Right text at its natural width against the right edge; left text wraps in the rest. */
  private void addColumnsIndented(CharSequence left, CharSequence right, TextPaint paint,
      final int indent) {
    CharSequence rightText = right == null ? "" : right;
    int rightWidth = (int) Math.ceil(paint.measureText(rightText, 0, rightText.length()));
    int leftWidth = width - indent - rightWidth - dots(COLUMN_GAP_INCHES);
    if (leftWidth < width / 4) {
      addIndentedText(left, paint, indent);
      addText(rightText, paint, Layout.Alignment.ALIGN_OPPOSITE);
      return;
    }
    final StaticLayout leftLayout = layout(left, paint, leftWidth, Layout.Alignment.ALIGN_NORMAL);
    final StaticLayout rightLayout =
        layout(rightText, paint, Math.max(1, rightWidth), Layout.Alignment.ALIGN_OPPOSITE);
    final int rightLeft = width - rightWidth;
    blocks.add(new Block() {
      @Override public int height() {
        return Math.max(leftLayout.getHeight(), rightLayout.getHeight());
      }

      @Override public void draw(Canvas canvas, int top) {
        drawLayout(canvas, leftLayout, indent, top);
        drawLayout(canvas, rightLayout, rightLeft, top);
      }
    });
  }

  /** Left text at its natural width; right text wraps beside it in the rest. */
  private void addColumnsLeft(CharSequence left, CharSequence right, TextPaint paint) {
    final int leftWidth = (int) Math.ceil(paint.measureText(left, 0, left.length()));
    final StaticLayout leftLayout =
        layout(left, paint, Math.max(1, leftWidth), Layout.Alignment.ALIGN_NORMAL);
    final StaticLayout rightLayout =
        layout(right, paint, width - leftWidth, Layout.Alignment.ALIGN_NORMAL);
    blocks.add(new Block() {
      @Override public int height() {
        return Math.max(leftLayout.getHeight(), rightLayout.getHeight());
      }

      @Override public void draw(Canvas canvas, int top) {
        drawLayout(canvas, leftLayout, 0, top);
        drawLayout(canvas, rightLayout, leftWidth, top);
      }
    });
  }

  private boolean fitsOnOneLine(CharSequence left, TextPaint leftPaint, CharSequence right,
      TextPaint rightPaint) {
    CharSequence l = left == null ? "" : left;
    CharSequence r = right == null ? "" : right;
    if (TextUtils.indexOf(l, '\n') >= 0 || TextUtils.indexOf(r, '\n') >= 0) return false;
    return leftPaint.measureText(l, 0, l.length()) + dots(COLUMN_GAP_INCHES)
        + rightPaint.measureText(r, 0, r.length()) <= width;
  }

  private void addColumnsOrCollapse(CharSequence left, TextPaint leftPaint, CharSequence right,
      TextPaint rightPaint) {
    if (fitsOnOneLine(left, leftPaint, right, rightPaint)) {
      addColumnsPaints(left, leftPaint, right, rightPaint, 0);
      return;
    }
    if (left != null && left.length() > 0) {
      addText(left, leftPaint, Layout.Alignment.ALIGN_NORMAL);
    }
    if (right != null && right.length() > 0) {
      addText(right, rightPaint, Layout.Alignment.ALIGN_OPPOSITE);
    }
  }

  /** As {@link #addColumnsIndented}, each column in its own paint. */
  private void addColumnsPaints(CharSequence left, TextPaint leftPaint, CharSequence right,
      TextPaint rightPaint, final int indent) {
    CharSequence rightText = right == null ? "" : right;
    int rightWidth = 0;
    for (String line : rightText.toString().split("\n")) {
      rightWidth = Math.max(rightWidth, (int) Math.ceil(rightPaint.measureText(line)));
    }
    int leftWidth = width - indent - rightWidth - dots(COLUMN_GAP_INCHES);
    if (leftWidth < width / 4) {
      addIndentedText(left, leftPaint, indent);
      addText(rightText, rightPaint, Layout.Alignment.ALIGN_OPPOSITE);
      return;
    }
    final StaticLayout leftLayout =
        layout(left, leftPaint, leftWidth, Layout.Alignment.ALIGN_NORMAL);
    final StaticLayout rightLayout =
        layout(rightText, rightPaint, Math.max(1, rightWidth), Layout.Alignment.ALIGN_OPPOSITE);
    final int rightLeft = width - rightWidth;
    blocks.add(new Block() {
      @Override public int height() {
        return Math.max(leftLayout.getHeight(), rightLayout.getHeight());
      }

      @Override public void draw(Canvas canvas, int top) {
        drawLayout(canvas, leftLayout, indent, top);
        drawLayout(canvas, rightLayout, rightLeft, top);
      }
    });
  }

  /** White headline text, centered, on a black band over the full width. */
  private void addInverseText(CharSequence text) {
    final int padding = dots(SpaceSize.SMALL.inches);
    final StaticLayout layout = layout(text, whiteHeadlinePaint, width - 2 * padding,
        Layout.Alignment.ALIGN_CENTER);
    blocks.add(new Block() {
      @Override public int height() {
        return layout.getHeight() + 2 * padding;
      }

      @Override public void draw(Canvas canvas, int top) {
        canvas.drawRect(0, top, width, top + height(), linePaint);
        drawLayout(canvas, layout, padding, top + padding);
      }
    });
  }

  /** An empty square box to tick, drawn in the left margin of the block that follows it. */
  private void addCheckbox(final int size) {
    blocks.add(new Block() {
      @Override public int height() {
        return 0;
      }

      @Override public void draw(Canvas canvas, int top) {
        Paint stroke = new Paint(linePaint);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(2);
        canvas.drawRect(1, top + 1, size, top + size, stroke);
      }
    });
  }
}
