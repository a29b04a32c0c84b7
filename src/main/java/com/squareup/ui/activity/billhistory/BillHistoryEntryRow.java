/*
 * Renders one row of a bill's history: a left visual (a glyph or item thumbnail, or a color strip
 * in text-tile mode), a title with an optional preserved label for quantity or percentage, an
 * optional subtitle, and a right-aligned amount. Rows are built through the nested Factory, and
 * then a caller fills them with one of the show methods, each of which sets the glyph, title,
 * amount and subtitle for one kind of entry. The row is also a Picasso Target: showItemImage sets
 * a placeholder and then requests the item photo into this row, and onBitmapLoaded swaps the photo
 * in. onMeasure and onLayout place every child by hand, centered vertically on the row's midline.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.CountryCode;
import com.squareup.api.items.Discount.ApplicationMethod;
import com.squareup.api.items.Fee;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.SubtotalType;
import com.squareup.checkout.Surcharge;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.marketfont.MarketFont;
import com.squareup.payment.OrderAdjustment;
import com.squareup.phrase.Phrase;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.common.Money;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.register.widgets.ItemPlaceholderDrawable;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.util.Colors;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.widgets.PreservedLabelView;

import javax.inject.Inject;

import shadow.com.squareup.picasso.Picasso.LoadedFrom;
import shadow.com.squareup.picasso.Target;
import shadow.timber.log.Timber;

import static com.squareup.activity.ui.BillHistorySubtitleFormatterKt.createBillHistoryItemizationSubtitle;
import static com.squareup.glyph.GlyphTypeface.Glyph.BOX_EQUALS;
import static com.squareup.glyph.GlyphTypeface.Glyph.BOX_PENNIES;
import static com.squareup.glyph.GlyphTypeface.Glyph.BOX_PERCENT;
import static com.squareup.glyph.GlyphTypeface.Glyph.BOX_PLUS;
import static com.squareup.money.MoneyMath.negate;
import static com.squareup.register.widgets.ItemPlaceholderDrawable.forCustomItem;
import static com.squareup.register.widgets.ItemPlaceholderDrawable.forGiftCard;
import static com.squareup.register.widgets.ItemPlaceholderDrawable.forItem;
import static com.squareup.text.Spannables.span;
import static com.squareup.util.Strings.abbreviate;
import static com.squareup.util.Strings.isBlank;
import static com.squareup.util.Views.createOverlaidDrawable;
import static com.squareup.util.Views.findById;
import static com.squareup.util.Views.setVisibleOrGone;

/** Shows a bill entry, either an item or a line in the amounts table. */
public class BillHistoryEntryRow extends ViewGroup implements Target {
  private final Res res;
  private final int marinMediumGray;
  /**
   * Minimum row height. It also sets the pixel size of the placeholder drawables and of the photo
   * request.
   */
  private final int minHeight;
  /**
   * Cross-fade duration in milliseconds, taken from the platform's short animation time.
   */
  private final int transitionTime;
  /**
   * Fixed at construction. It decides between color strip and thumbnail in the visibility setup,
   * in onLayout, and in setColorStripBackgroundColor.
   */
  private final boolean isTextTile;
  private final int colorStripWidth;
  private final CountryCode countryCode;
  private final PerUnitFormatter perUnitFormatter;
  private final SquareGlyphView thumbnail;
  private final LinearLayout titleAndSubtitleContainer;
  private final PreservedLabelView titleAndQuantity;
  private final MarinGlyphTextView amount;
  private final View colorStrip;
  private final TextView subtitle;

  private static final boolean DRAW_BOTTOM_BORDER = true;

  private BillHistoryEntryRow(
      Context context,
      Res res,
      PerUnitFormatter perUnitFormatter,
      boolean isTextTile,
      CountryCode countryCode
  ) {
    super(context);
    this.res = res;
    this.perUnitFormatter = perUnitFormatter;
    this.isTextTile = isTextTile;
    this.countryCode = countryCode;

    // Turning off clipping lets children draw outside this view's bounds and padding.
    setClipChildren(false);
    setClipToPadding(false);

    // Only horizontal padding is set, because onLayout centers the children vertically itself.
    int padding = res.getDimensionPixelSize(R.dimen.marin_gutter_half);
    setPadding(padding, 0, padding, 0);
    // Inflating attaches the layout's children to this ViewGroup, and the findById lookups below
    // depend on that having run first.
    inflate(context, R.layout.bill_history_entry_row_contents, this);

    transitionTime = res.getInteger(android.R.integer.config_shortAnimTime);
    marinMediumGray = res.getColor(R.color.marin_medium_gray);
    minHeight = res.getDimensionPixelSize(R.dimen.marin_min_height);

    thumbnail = findById(this, R.id.receipt_list_row_thumbnail);

    colorStrip = findById(this, R.id.receipt_list_row_color_strip);
    colorStripWidth = res.getDimensionPixelSize(R.dimen.marin_text_tile_color_block_width);

    titleAndSubtitleContainer = findById(this, R.id.receipt_list_row_title_and_subtitle_container);
    titleAndQuantity = findById(this, R.id.receipt_list_row_title_and_quantity);
    subtitle = findById(this, R.id.receipt_list_row_subtitle);
    amount = findById(this, R.id.receipt_list_row_amount);

    // Exactly one of strip and thumbnail is visible. In tile mode onLayout still lays the
    // thumbnail out, but at zero size.
    setVisibleOrGone(colorStrip, isTextTile);
    setVisibleOrGone(thumbnail, !isTextTile);
  }

  // region measuring and layout

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The row takes the full size from the width spec, whatever its mode.
    final int width = MeasureSpec.getSize(widthMeasureSpec);

    // The thumbnail and the amount are measured first because their widths are subtracted to find
    // the space left for text.
    thumbnail.measure(
        getChildMeasureSpec(widthMeasureSpec, 0, thumbnail.getLayoutParams().width),
        getChildMeasureSpec(heightMeasureSpec, 0, thumbnail.getLayoutParams().height));
    amount.measure(
        getChildMeasureSpec(widthMeasureSpec, 0, amount.getLayoutParams().width),
        getChildMeasureSpec(heightMeasureSpec, 0, amount.getLayoutParams().height));

    // For example, a width of 600 with 16 padding on each side, a 64-wide thumbnail and a 120-wide
    // amount leaves 600 - 32 - 64 - 120 = 384 for text.
    int boundedWidth = width - getPaddingLeft() - getPaddingRight()
        - thumbnail.getMeasuredWidth()
        - amount.getMeasuredWidth();

    // AT_MOST lets the text views wrap their content, up to the remaining width.
    titleAndQuantity.measure(
        MeasureSpec.makeMeasureSpec(boundedWidth, MeasureSpec.AT_MOST),
        getChildMeasureSpec(heightMeasureSpec, 0, titleAndQuantity.getLayoutParams().height));

    subtitle.measure(
        MeasureSpec.makeMeasureSpec(boundedWidth, MeasureSpec.AT_MOST),
        getChildMeasureSpec(heightMeasureSpec, 0, subtitle.getLayoutParams().height));

    titleAndSubtitleContainer.measure(
        MeasureSpec.makeMeasureSpec(boundedWidth, MeasureSpec.AT_MOST),
        getChildMeasureSpec(heightMeasureSpec, 0, titleAndSubtitleContainer.getLayoutParams().height));

    int titleHeight = titleAndQuantity.getMeasuredHeight();
    int subtitleHeight = subtitle.getMeasuredHeight();
    // When the subtitle is at least twice the title's height, the title's height is added on top.
    // For example, title 40 and subtitle 100 give textHeight 140 and a required height of 180,
    // while title 40 and subtitle 40 give 40 and 80. The result is then raised to minHeight if it
    // falls below it.
    int textHeight = subtitleHeight >= titleHeight * 2 ? subtitleHeight + titleHeight : subtitleHeight;

    int requiredHeight = titleHeight + textHeight;

    setMeasuredDimension(width, Math.max(requiredHeight, minHeight));
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    // Every child is centered on this midline. Halving with integers can drop a pixel: a child 41
    // tall gets top = middle - 20 and bottom = middle + 20.
    int middle = height / 2;

    int left = getPaddingLeft();
    int right = getPaddingRight();

    if (isTextTile) {
      // In tile mode the thumbnail gets a zero-size frame, so it takes up no space beside the
      // strip.
      thumbnail.layout(0, 0, 0, 0);
      colorStrip.layout(left, 0, left + colorStripWidth, height);
    } else {
      thumbnail.layout(left, 0, left + thumbnail.getMeasuredWidth(), height);
    }

    // Text starts right after the strip in tile mode, or right after the thumbnail's right edge
    // otherwise.
    int textLeft;
    if (isTextTile) {
      textLeft = left + colorStripWidth;
    } else {
      textLeft = thumbnail.getRight();
    }

    int top = middle - titleAndQuantity.getMeasuredHeight() / 2;
    int bottom = middle + titleAndQuantity.getMeasuredHeight() / 2;
    titleAndQuantity.layout(textLeft, top, textLeft + titleAndQuantity.getMeasuredWidth(), bottom);

    top = middle - subtitle.getMeasuredHeight() / 2;
    bottom = middle + subtitle.getMeasuredHeight() / 2;
    subtitle.layout(textLeft, top, textLeft + subtitle.getMeasuredWidth(), bottom);

    top = middle - titleAndSubtitleContainer.getMeasuredHeight() / 2;
    bottom = middle + titleAndSubtitleContainer.getMeasuredHeight() / 2;
    titleAndSubtitleContainer.layout(textLeft, top, textLeft + titleAndSubtitleContainer.getMeasuredWidth(), bottom);

    int totalHeight = amount.getMeasuredHeight();
    top = middle - totalHeight / 2;
    bottom = middle + totalHeight / 2;
    // The amount sits flush against the right padding, using its own measured width.
    amount.layout(width - right - amount.getMeasuredWidth(), top, width - right, bottom);
  }

  // endregion

  // region Target

  @Override public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
    // Create Drawables to show and a TransitionDrawable to transition between them.
    LayerDrawable image =
        createOverlaidDrawable(getResources(), bitmap, R.drawable.marin_clear_border_bottom_dim_translucent_1px);

    // If not loaded from memory, do a cross fade.
    if (from != LoadedFrom.MEMORY && thumbnail.getDrawable() != null) {
      // The current drawable, usually the placeholder from showItemImage, is the first layer and
      // fades into the loaded photo.
      TransitionDrawable transition =
          new TransitionDrawable(new Drawable[] { thumbnail.getDrawable(), image });
      thumbnail.setImageDrawable(transition);
      transition.startTransition(transitionTime);
    } else {
      // Memory hits, and rows with no drawable yet, get the photo at once with no animation.
      thumbnail.setImageDrawable(image);
    }
  }

  /**
   * On failure nothing changes, so whatever is already shown, such as the placeholder, stays.
   */
  @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
  }

  /**
   * Nothing is shown here, because showItemImage has already set its own placeholder before the
   * request starts.
   */
  @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
  }

  // endregion

  // region Contents

  void setColorStripBackgroundColor(String argb) {
    // This does nothing outside text-tile mode. The default item color is passed to parseHex as
    // the fallback color.
    if (isTextTile) {
      colorStrip.setBackgroundColor(
          Colors.parseHex(argb, ItemPlaceholderDrawable.defaultItemColor(getResources())));
    }
  }

  void showItemImage(CartItem cartItem, ItemPhoto.Factory itemPhotoFactory) {
    // The placeholder is set first so the row shows something while the photo loads. The photo
    // then arrives through onBitmapLoaded, because this row is passed as the Target.
    setImage(forItem(cartItem.itemAbbreviation, cartItem.color, minHeight, getContext()), true);

    itemPhotoFactory.get(cartItem).into(minHeight, this);
  }

  void showCustomAmountImage() {
    String txt = abbreviate(res.getString(R.string.default_itemization_name));
    setImage(forCustomItem(txt, getContext(), minHeight), true);
  }

  void showGiftCardImage(String name) {
    setImage(forGiftCard(name, getResources()), true);
  }

  /**
   * The amount is made visible and enabled again, since hideAmount or showSubtitle may have hidden
   * it.
   */
  void showAmount(Money money, Formatter<Money> formatter) {
    amount.setText(formatter.format(money));
    amount.setVisibility(VISIBLE);
    amount.setEnabled(true);
  }

  void showAmountForItem(
      Money money,
      Formatter<Money> formatter,
      String preservedLabel
  ) {
    CharSequence moneyAmount = formatter.format(money);

    // A non-blank label is appended after a single space. For example, "$5.00" with label "X"
    // becomes "$5.00 X".
    if (!isBlank(preservedLabel)) {
      amount.setText(moneyAmount + " " + preservedLabel);
    } else {
      amount.setText(moneyAmount);
    }
    amount.setVisibility(VISIBLE);
    amount.setEnabled(true);
  }

  void hideAmount() {
    amount.setVisibility(GONE);
  }

  /**
   * A quantity of 0 means no quantity label is shown.
   */
  private void showTitle(int title) {
    showTitleWithQuantity(getResources().getString(title), 0);
  }

  private void showTitle(CharSequence title) {
    showTitleWithQuantity(title, 0);
  }

  private void showTitleWithPercentage(
      String title,
      OrderAdjustment orderAdjustment,
      Formatter<Percentage> formatter
  ) {
    // Comped discounts show their reason inside the comped phrase and never show a percentage.
    if (orderAdjustment.discountApplicationMethod == ApplicationMethod.COMP) {
      CharSequence compedText = Phrase.from(getResources(), R.string.comped_with_reason)
          .put("reason", title)
          .format();

      titleAndQuantity.setTitle(compedText.toString());
      titleAndQuantity.hidePreservedLabel();
    } else {
      titleAndQuantity.setTitle(title);

      // A blank percentage hides the label, so a label from an earlier fill does not linger.
      CharSequence percentage = orderAdjustment.getPercentage(formatter);
      if (!isBlank(percentage)) {
        titleAndQuantity.setPreservedLabel((inParentheses(percentage.toString())));
      } else {
        titleAndQuantity.hidePreservedLabel();
      }
    }

    titleAndQuantity.setWeight(MarketFont.Weight.MEDIUM);
  }

  private void showTitleWithQuantity(CharSequence title, int quantity) {
    titleAndQuantity.getTitleView().setEnabled(true);
    titleAndQuantity.setTitle(title);
    titleAndQuantity.setWeight(MarketFont.Weight.MEDIUM);

    // The quantity label appears only above 1. Both 0 and 1 hide it, for example quantity 3 shows
    // a gray label and quantity 1 shows none.
    if (quantity > 1) {
      String quantityText = Phrase.from(getResources(), R.string.configure_item_summary_quantity_only)
          .put("quantity", String.valueOf(quantity))
          .format()
          .toString();

      titleAndQuantity.setPreservedLabel(span(quantityText, new ForegroundColorSpan(marinMediumGray)));
    } else {
      titleAndQuantity.hidePreservedLabel();
    }
  }

  void showTitleWithSubtitle(CartItem cartItem) {
    // Passing 0 shows the name and subtitle with no quantity label.
    showTitleWithQuantityAndSubtitle(cartItem, 0);
  }

  void showTitleWithQuantityAndSubtitle(CartItem cartItem) {
    // intValueExact throws ArithmeticException when the quantity cannot be represented exactly as
    // an int.
    showTitleWithQuantityAndSubtitle(cartItem, cartItem.quantity.intValueExact());
  }

  void showTitleWithQuantityAndSubtitle(CartItem cartItem, int quantity) {
    String itemizationName;
    // A custom item with a blank name falls back to the default name without logging. Only a
    // non-custom item with no name is logged.
    if (cartItem.isCustomItem()) {
      itemizationName = isBlank(cartItem.itemName)
          ? getContext().getString(R.string.default_itemization_name)
          : cartItem.itemName;
    } else if (isBlank(cartItem.itemName)) {
      // Should be impossible.
      itemizationName = getContext().getString(R.string.default_itemization_name);
      Timber.d("How did an item with no name get here? %s", cartItem);
    } else {
      itemizationName = cartItem.itemName;
    }

    showTitleWithQuantity(itemizationName, quantity);

    // The subtitle is built from the cart item. A blank result hides the subtitle view through
    // setSubtitle.
    setSubtitle(createBillHistoryItemizationSubtitle(res, perUnitFormatter, cartItem));
  }

  private void hideTitle() {
    titleAndQuantity.setVisibility(GONE);
  }

  /**
   * Blank text clears and hides the subtitle. Non-blank text only replaces the text.
   */
  void setSubtitle(CharSequence text) {
    if (!isBlank(text)) {
      subtitle.setText(text);
    } else {
      subtitle.setText("");
      subtitle.setVisibility(GONE);
    }
  }

  /**
   * This makes a subtitle-only row: the title and the amount are both hidden.
   */
  void showSubtitle(CharSequence text) {
    setSubtitle(text);

    hideTitle();
    hideAmount();
  }

  void hideSubtitle() {
    subtitle.setText("");
    subtitle.setVisibility(GONE);
  }

  /**
   * Discounts get a tag glyph, and every other subtotal type gets a percent box. Taxes and
   * discounts show a percentage label from their own formatters, while other types show just the
   * name. Inclusive tax shows the tax-included string in place of the money.
   */
  void showAdjustment(
      OrderAdjustment adjustment,
      Formatter<Percentage> adjustPercentage,
      Formatter<Percentage> taxPercentage,
      Formatter<Money> formatter
  ) {
    SubtotalType subtotalType = adjustment.subtotalType;

    if (subtotalType == SubtotalType.DISCOUNT) {
      showGlyphWithBackground(Glyph.TAG_SMALL, true);
    } else {
      showGlyphWithBackground(Glyph.BOX_PERCENT, true);
    }

    if (subtotalType == SubtotalType.TAX || subtotalType == SubtotalType.INCLUSIVE_TAX) {
      // If there's no name for the tax that was applied, we still should display something
      // meaningful. The implicit 'tax' is a good alternate.
      String name = isBlank(adjustment.name) ? res.getString(R.string.tax_name_default)
          : adjustment.name;
      showTitleWithPercentage(name, adjustment, taxPercentage);
    } else if (subtotalType == SubtotalType.DISCOUNT) {
      showTitleWithPercentage(adjustment.name, adjustment, adjustPercentage);
    } else {
      showTitle(adjustment.name);
    }

    if (subtotalType == SubtotalType.INCLUSIVE_TAX) {
      showInclusiveTax();
    } else {
      showAmount(adjustment.appliedMoney, formatter);
    }

    hideSubtitle();
  }

  void showDiscountLineItem(
      DiscountLineItem discount,
      Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter,
      boolean isPending
  ) {
    showGlyphWithBackground(Glyph.TAG_SMALL, true);

    // showTitle clears any preserved label, so the row ends up with no label when the percentage
    // is null.
    showTitle(discount.read_only_display_details.name);

    // The percentage label is only shown when the discount carries a percentage.
    if (discount.read_only_display_details.percentage != null) {
      String percentage = percentageFormatter.format(
          Percentage.fromString(discount.read_only_display_details.percentage)).toString();

      titleAndQuantity.setPreservedLabel(inParentheses(percentage));
    }

    // When isPending is set, the applied money is shown negated.
    showAmount(isPending ? negate(discount.amounts.applied_money) : discount.amounts.applied_money,
        moneyFormatter);
  }

  void showFeeLineItem(
      FeeLineItem fee,
      Formatter<Money> moneyFormatter,
      Formatter<Percentage> percentageFormatter,
      boolean isPending
  ) {
    showGlyphWithBackground(BOX_PERCENT, true);

    showTitle(fee.read_only_display_details.name);

    String percentage =
        percentageFormatter.format(Percentage.fromString(fee.read_only_display_details.percentage))
            .toString();

    titleAndQuantity.setPreservedLabel(inParentheses(percentage));

    // Only additive fees show money. Any other inclusion type shows the tax-included string.
    if (fee.read_only_display_details.inclusion_type == Fee.InclusionType.ADDITIVE) {
      showAmount(isPending ? negate(fee.amounts.applied_money) : fee.amounts.applied_money,
          moneyFormatter);
    } else {
      showInclusiveTax();
    }
  }

  /**
   * This is a single summary row for included taxes, showing the tax-included string rather than
   * an amount.
   */
  void showTaxMultipleAdjustment() {
    showTitle(R.string.receipt_detail_tax_multiple_included);
    showGlyphWithBackground(BOX_PERCENT, true);
    showInclusiveTax();
    hideSubtitle();
  }

  void showSurcharge(Surcharge surcharge, Formatter<Money> formatter, boolean pending) {
    CharSequence name = surcharge.formattedName(res, false, countryCode);
    Money amount = surcharge.getHistoricalAmount();

    // Surcharge rows share the plus-box glyph with tips. The historical amount is negated when
    // pending.
    showGlyphWithBackground(BOX_PLUS, true);
    showTitle(name);
    showAmount(pending ? negate(amount) : amount, formatter);
    hideSubtitle();
  }

  void showTip(Money amount, Formatter<Money> formatter, boolean customTipAmount) {
    showGlyphWithBackground(BOX_PLUS, true);
    // The title is "additional tip" for a custom tip amount, and plain "tip" otherwise.
    showTitle(customTipAmount ? R.string.additional_tip : R.string.tip);
    showAmount(amount, formatter);
    hideSubtitle();
  }

  void showSwedishRounding(OrderAdjustment adjustment, Formatter<Money> formatter) {
    showSwedishRounding(adjustment.appliedMoney, formatter);
  }

  void showSwedishRounding(Money amount, Formatter<Money> formatter) {
    showGlyphWithBackground(BOX_PENNIES, true);
    showTitle(R.string.receipt_detail_rounding);
    showAmount(amount, formatter);
    hideSubtitle();
  }

  void showSubtotal(Money subtotal, Formatter<Money> formatter) {
    showGlyphWithBackground(Glyph.BOX_EQUALS, true);
    showTitle(R.string.subtotal);
    showAmount(subtotal, formatter);
    hideSubtitle();
  }

  void showTotal(Money grandTotal, Formatter<Money> formatter) {
    // The total is the only row here that gets a flat gray glyph background with no border. Both
    // its amount and its title are medium weight.
    showGlyphWithBackground(BOX_EQUALS, false);
    showTitle(R.string.receipt_detail_total);
    showAmount(grandTotal, formatter);
    amount.setWeight(MarketFont.Weight.MEDIUM);
    titleAndQuantity.setWeight(MarketFont.Weight.MEDIUM);

    hideSubtitle();
  }

  /**
   * The title is recolored by reading back the current title, so the title must already be set.
   * The listener is attached to the whole row.
   */
  void enableCheckGiftCardBalance(OnClickListener listener) {
    titleAndQuantity.setTitle(
        titleAndQuantity.getTitle(),
        ColorStateList.valueOf(getColor(R.color.marin_blue)));
    setOnClickListener(listener);
  }

  private void setImage(Drawable image, boolean border) {
    // With a border, the image gets the same translucent bottom-border overlay that loaded photos
    // get.
    Drawable maybeBordered = border
        ? createOverlaidDrawable(getResources(), image, R.drawable.marin_clear_border_bottom_dim_translucent_1px)
        : image;
    thumbnail.setImageDrawable(maybeBordered);
  }

  private void showGlyphWithBackground(Glyph glyph, boolean border) {
    thumbnail.setGlyph(glyph);
    // A border uses a background with a bottom border and a pressed state. No border means a plain
    // medium-gray fill.
    if (border) {
      thumbnail.setBackgroundResource(R.drawable.marin_medium_gray_border_bottom_medium_gray_pressed_1px);
    } else {
      thumbnail.setBackgroundColor(marinMediumGray);
    }
  }

  /**
   * Unlike showAmount, this does not call setEnabled, so the amount keeps whatever enabled state
   * it had.
   */
  private void showInclusiveTax() {
    amount.setText(R.string.tax_included);
    amount.setVisibility(VISIBLE);
  }

  /**
   * The text is wrapped using the "content" key of the parenthesis phrase.
   */
  private String inParentheses(CharSequence text) {
    return Phrase.from(getResources(), R.string.parenthesis).put("content", text).format().toString();
  }

  private int getColor(int id) {
    return getResources().getColor(id);
  }

  // endregion

  public static class Factory {
    /**
     * This is injectable with no dependencies. create just forwards to the private constructor, so
     * rows are built only through this factory.
     */
    @Inject Factory() {
    }

    public BillHistoryEntryRow create(
        Context context,
        Res res,
        PerUnitFormatter perUnitFormatter,
        boolean isTextTile,
        CountryCode countryCode) {
      return new BillHistoryEntryRow(context, res, perUnitFormatter, isTextTile, countryCode);
    }
  }
}
