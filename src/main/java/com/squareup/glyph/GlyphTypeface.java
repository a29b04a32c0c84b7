package com.squareup.glyph;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Views;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shadow.com.squareup.Card;

/**
 * The glyph typeface: each {@link Glyph} is one character of the glyph font (res/font/glyph_font),
 * drawn at its own fixed size by {@link SquareGlyphDrawable}.
 */
public final class GlyphTypeface {

  private static Typeface glyphFont;

  private GlyphTypeface() {
  }

  /** Loads the glyph font once (from its raw bytes, so it works without a Context) and caches it. */
  public static synchronized Typeface getGlyphFont(Resources res) {
    if (glyphFont == null) {
      try {
        File file = File.createTempFile("glyph_font", ".ttf");
        try {
          try (InputStream in = res.openRawResource(R.font.glyph_font);
              OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
              out.write(buffer, 0, read);
            }
          }
          glyphFont = Typeface.createFromFile(file);
        } finally {
          file.delete();
        }
      } catch (IOException e) {
        throw new RuntimeException("Could not load the glyph font", e);
      }
    }
    return glyphFont;
  }

  /** Draws {@code glyph} over {@code outline}, each in its own color, as one drawable. */
  public static Drawable buildLayeredGlyphs(Resources res, Glyph outline, int outlineColor,
      Glyph glyph, int glyphColor) {
    Drawable outlineDrawable =
        new SquareGlyphDrawable.Builder(res).glyph(outline).color(outlineColor).build();
    Drawable glyphDrawable =
        new SquareGlyphDrawable.Builder(res).glyph(glyph).color(glyphColor).build();
    return new LayerDrawable(new Drawable[] { outlineDrawable, glyphDrawable });
  }

  public enum Glyph {
    BACK_ARROW('\u2190', 24),
    BACK_ARROW_LARGE('\u2190', 40),
    BATTERY_CHARGING('\u26A1', 32),
    BATTERY_FULL('\u2588', 32),
    BATTERY_HIGH('\u2586', 32),
    BATTERY_LOW('\u2582', 32),
    BATTERY_MID('\u2584', 32),
    BATTERY_OUTLINE('\u25AD', 32),
    BATTERY_TINY_CHARGING('\u26A1', 16),
    BATTERY_TINY_FULL('\u2588', 16),
    BATTERY_TINY_HIGH('\u2586', 16),
    BATTERY_TINY_LOW('\u2582', 16),
    BATTERY_TINY_MID('\u2584', 16),
    BATTERY_TINY_OUTLINE('\u25AD', 16),
    BOX_DOLLAR_SIGN('$', 24),
    BOX_EQUALS('=', 24),
    BOX_PENNIES('\u00A2', 24),
    BOX_PERCENT('%', 24),
    BOX_PLUS('+', 24),
    BURGER('\u2630', 24),
    CARD_AMEX('A', 24),
    CARD_BACK('\u25AC', 24),
    CARD_CHIP('\u25A3', 24),
    CARD_CUP('U', 24),
    CARD_DISCOVER('D', 24),
    CARD_DISCOVER_DINERS('D', 24),
    CARD_INTERAC('I', 24),
    CARD_JCB('J', 24),
    CARD_MC('M', 24),
    CARD_VISA('V', 24),
    CHECK('\u2713', 24),
    CIRCLE_CARD('\u25AC', 64),
    CIRCLE_CARD_CHIP('\u25A3', 64),
    CIRCLE_CHECK('\u2713', 64),
    CIRCLE_CONTACTLESS('\u2261', 64),
    CIRCLE_ENVELOPE('\u2709', 64),
    CIRCLE_MICROPHONE('\u25CF', 64),
    CIRCLE_RECEIPT('\u2630', 64),
    CIRCLE_SMS('\u2709', 64),
    CIRCLE_SWIPE_ERROR('\u2715', 64),
    CIRCLE_WARNING('\u26A0', 64),
    CUSTOMER('\u263A', 24),
    CUSTOMER_ADD('+', 24),
    DOLLAR_BILL('$', 24),
    GIFT_CARD_LARGE('\u2605', 64),
    GIFT_CARD_MEDIUM('\u2605', 40),
    GIFT_CARD_SMALL('\u2605', 24),
    HUD_BARCODE_SCANNER_CONNECTED('\u2590', 96),
    HUD_BARCODE_SCANNER_DISCONNECTED('\u2715', 96),
    HUD_CARD('\u25AC', 96),
    HUD_CHIP_CARD_NOT_USABLE('\u2715', 96),
    HUD_CHIP_CARD_USABLE('\u25A3', 96),
    HUD_CONTACTLESS('\u2261', 96),
    HUD_PRINTER_CONNECTED('\u2399', 96),
    HUD_PRINTER_DISCONNECTED('\u2715', 96),
    HUD_R12('\u25A1', 96),
    HUD_R12_DISCONNECTED('\u2715', 96),
    HUD_REWARDS('\u2605', 96),
    HUD_SWIPE('\u21C4', 96),
    HUD_WARNING('\u26A0', 96),
    INVOICE('\u2630', 24),
    KEYBOARD_ALPHA('A', 24),
    KEYBOARD_NUMBERS('#', 24),
    LOCATION_CIRCLE('\u25C9', 24),
    NAVIGATION_1('1', 32),
    NAVIGATION_2('2', 32),
    NAVIGATION_3('3', 32),
    NAVIGATION_4('4', 32),
    NAVIGATION_5('5', 32),
    NAVIGATION_6('6', 32),
    NAVIGATION_7('7', 32),
    NAVIGATION_KEYPAD('#', 32),
    NAVIGATION_LIBRARY('\u2630', 32),
    OTHER_TENDER('\u2026', 24),
    PERSON('\u263A', 24),
    PHONE('\u260E', 24),
    RECEIPT('\u2630', 24),
    REFUNDED('\u21BA', 24),
    RIGHT_CARET('\u203A', 24),
    SAVE_CARD('\u25AC', 24),
    SPLIT_TENDER('\u00F7', 24),
    SPLIT_TENDER_CASH_DOLLAR('$', 24),
    SPLIT_TENDER_CASH_YEN('\u00A5', 24),
    SPLIT_TENDER_CHIP('\u25A3', 24),
    SPLIT_TENDER_OTHER('\u2026', 24),
    SQUARE_WALLET_TENDER('\u25A0', 24),
    STORAGE('\u25A4', 64),
    TAG_SMALL('\u25C6', 24),
    TAG_TINY('\u25C6', 16),
    UNKNOWN_TENDER('?', 24),
    USER_LARGE('\u263A', 64),
    WARNING_SMALL('\u26A0', 24),
    X('\u2715', 24),
    X2_INFO('i', 24),
    YEN_BILL('\u00A5', 24);

    /** Every glyph in declaration order: the index space of the {@code glyph} view attribute. */
    public static final List<Glyph> ALL_GLYPHS = Collections.unmodifiableList(Arrays.asList(values()));

    private final char character;
    private final int sizeDp;
    private int fixedSizePx;

    Glyph(char character, int sizeDp) {
      this.character = character;
      this.sizeDp = sizeDp;
    }

    /** Converts this glyph's fixed size to pixels for the screen density of {@code res}. */
    public void initGlyph(Resources res) {
      fixedSizePx = Views.dpToPxRounded(sizeDp, res.getDisplayMetrics().densityDpi);
    }

    public String getCharacterAsString() {
      return String.valueOf(character);
    }

    public float getFixedTextSize() {
      return fixedSizePx;
    }

    public int getFixedGlyphWidth() {
      return fixedSizePx;
    }

    public int getFixedGlyphHeight() {
      return fixedSizePx;
    }

    /** The brand glyph shown beside the card on the PIN pad; an unknown brand gets the card back. */
    public static Glyph pinCard(Card.Brand brand) {
      return ProtoGlyphs.card(brand, null);
    }

    /** The glyph shown when asking for {@code permission}. */
    public static Glyph permission(SystemPermission permission) {
      switch (permission) {
        case CONTACTS:
          return CUSTOMER;
        case LOCATION:
          return LOCATION_CIRCLE;
        case MICROPHONE:
          return CIRCLE_MICROPHONE;
        case PHONE:
          return PHONE;
        case STORAGE:
          return STORAGE;
        default:
          throw new IllegalArgumentException("Unknown permission: " + permission);
      }
    }
  }
}
