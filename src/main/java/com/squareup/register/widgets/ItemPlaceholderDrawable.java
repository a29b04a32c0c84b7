package com.squareup.register.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Colors;
import com.squareup.util.Strings;
import java.util.Currency;

/**
 * The tile shown for a library entry that has no photo: the entry's color filled behind its
 * abbreviation (or a short label for the special rows), the text centered and scaled to fit.
 */
public class ItemPlaceholderDrawable extends Drawable {

  /** Share of the tile's height the text may take when no maximum is set. */
  private static final float TEXT_HEIGHT_RATIO = 0.4f;

  private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textBounds = new Rect();
  private final String text;
  private int width;
  private int height;
  private float maxHeight;

  private ItemPlaceholderDrawable(String text, int backgroundColor, int textColor, int size) {
    this.text = text == null ? "" : text;
    backgroundPaint.setColor(backgroundColor);
    textPaint.setColor(textColor);
    textPaint.setTextAlign(Paint.Align.CENTER);
    width = size;
    height = size;
  }

  /** The color of an item tile whose own color is unset or can't be read. */
  public static int defaultItemColor(Resources resources) {
    return resources.getColor(R.color.edit_item_gray);
  }

  public static ItemPlaceholderDrawable forItem(String abbreviation, String colorHex, int size,
      Context context) {
    Resources res = context.getResources();
    return new ItemPlaceholderDrawable(abbreviation,
        Colors.parseHex(colorHex, defaultItemColor(res)), res.getColor(R.color.marin_white), size);
  }

  public static ItemPlaceholderDrawable forItem(String abbreviation, String colorHex,
      Context context) {
    return forItem(abbreviation, colorHex, -1, context);
  }

  public static ItemPlaceholderDrawable forItem(String abbreviation, Context context) {
    return forItem(abbreviation, null, -1, context);
  }

  public static ItemPlaceholderDrawable forCustomItem(String text, Context context, int size) {
    return forItem(text, null, size, context);
  }

  /** The gift card tile, in {@code colorHex} when it is a color, else the default item color. */
  public static ItemPlaceholderDrawable forGiftCard(String colorHex, Resources resources) {
    return new ItemPlaceholderDrawable(
        Strings.abbreviate(resources.getString(R.string.item_library_all_gift_cards)),
        Colors.parseHex(colorHex, defaultItemColor(resources)),
        resources.getColor(R.color.marin_white), -1);
  }

  public static ItemPlaceholderDrawable forDiscount(Context context) {
    return forLabel("%", context.getResources());
  }

  public static ItemPlaceholderDrawable forAllItems(Resources resources) {
    return forLabel(Strings.abbreviate(resources.getString(R.string.item_library_all_items)),
        resources);
  }

  public static ItemPlaceholderDrawable forAllServices(Resources resources) {
    return forLabel(Strings.abbreviate(resources.getString(R.string.item_library_all_services)),
        resources);
  }

  public static ItemPlaceholderDrawable forReward(Resources resources) {
    return forLabel(Strings.abbreviate(resources.getString(R.string.item_library_redeem_rewards)),
        resources);
  }

  /** The custom amount tile shows the symbol of the merchant's currency. */
  public static ItemPlaceholderDrawable forCustomAmount(CurrencyCode currencyCode,
      Context context) {
    String symbol;
    try {
      symbol = Currency.getInstance(currencyCode.name()).getSymbol();
    } catch (IllegalArgumentException e) {
      symbol = currencyCode.name();
    }
    return forLabel(symbol, context.getResources());
  }

  private static ItemPlaceholderDrawable forLabel(String label, Resources resources) {
    return new ItemPlaceholderDrawable(label, resources.getColor(R.color.marin_light_gray),
        resources.getColor(R.color.marin_dark_gray), -1);
  }

  /** Fixes the drawable's size, used when it has no bounds of its own yet. */
  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
    invalidateSelf();
  }

  /** Caps the height of the text, in pixels. */
  public void setMaxHeight(float maxHeight) {
    this.maxHeight = maxHeight;
    invalidateSelf();
  }

  @Override public int getIntrinsicWidth() {
    return width;
  }

  @Override public int getIntrinsicHeight() {
    return height;
  }

  @Override public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    int w = bounds.isEmpty() ? width : bounds.width();
    int h = bounds.isEmpty() ? height : bounds.height();
    if (w <= 0 || h <= 0) return;
    canvas.drawRect(bounds.left, bounds.top, bounds.left + w, bounds.top + h, backgroundPaint);
    if (text.isEmpty()) return;

    float textSize = h * TEXT_HEIGHT_RATIO;
    if (maxHeight > 0) textSize = Math.min(textSize, maxHeight);
    textPaint.setTextSize(textSize);
    // Narrow the text until it fits the tile's width with a margin.
    float measured = textPaint.measureText(text);
    float room = w * 0.8f;
    if (measured > room) {
      textPaint.setTextSize(textSize * room / measured);
    }
    textPaint.getTextBounds(text, 0, text.length(), textBounds);
    float x = bounds.left + w / 2f;
    float y = bounds.top + h / 2f - textBounds.exactCenterY();
    canvas.drawText(text, x, y, textPaint);
  }

  @Override public void setAlpha(int alpha) {
    backgroundPaint.setAlpha(alpha);
    textPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    backgroundPaint.setColorFilter(colorFilter);
    textPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
