/*
 * A list-row view that draws a leading icon block (a glyph or vector image, with an optional
 * badge), a title over an optional subtitle, a right-aligned value over an optional value
 * subtitle, and a trailing end glyph. It measures and places these children itself instead of
 * using LinearLayout's own algorithm. The constructor inflates the children, reads styled
 * attributes, saves their starting colors and hides the optional parts; setters then change text,
 * visibility and colors. onMeasure splits one shared middle width between title and value, and
 * onLayout derives the same width again to position them. The saved colors let updateColors switch
 * between error red and the defaults.
 */
package com.squareup.ui.account.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.noho.ContextExtensionsKt;
import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.ShorteningTextView;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static com.squareup.util.Strings.isBlank;
import static com.squareup.util.Views.findById;
import static com.squareup.util.Views.setVisibleOrGone;

public class SmartLineRow extends LinearLayout {
  /**
   * Default passed to getResourceId for the three text-appearance attributes; the constructor
   * skips setTextAppearance when a read returns it.
   */
  private static final int UNSET_TEXT_APPEARANCE = -1;

  /**
   * Inflates with attachToRoot false, so the parent's layout params apply but the caller must add
   * the row itself. The cast throws ClassCastException if the layout's root is not a SmartLineRow.
   */
  public static SmartLineRow inflateForLayout(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    SmartLineRow row =
        (SmartLineRow) inflater.inflate(R.layout.smart_line_row, parent, false);
    return row;
  }

  /**
   * Same as inflateForLayout but with the list-item layout, for adapters whose list attaches the
   * returned view itself.
   */
  public static SmartLineRow inflateForListView(ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    SmartLineRow row =
        (SmartLineRow) inflater.inflate(R.layout.smart_line_row_listitem, parent, false);
    return row;
  }

  /**
   * When true and the value is not GONE, onMeasure sizes the value before the title, so the title
   * gets only the width the value leaves.
   */
  private boolean preserveValueText;

  private final View badgedIconBlock;
  private final SquareGlyphView glyphView;
  private final ImageView vectorImage;
  private final ImageView badgeView;
  private final MarketTextView titleField;
  private final TextView subtitleField;
  private final ShorteningTextView valueField;
  private final TextView valueSubtitleField;
  private final SquareGlyphView endGlyph;

  /**
   * Starting colors saved in the constructor, which updateColors reapplies whenever the row is not
   * in error state. The direct color setters below change the views without touching these fields,
   * so the next updateColors call reverts those changes.
   */
  private ColorStateList glyphColor;
  private ColorStateList titleColor;
  private ColorStateList subtitleColor;
  private ColorStateList valueColor;

  /**
   * Pixel gap between the value column and the end glyph; it is subtracted from the middle width
   * only when the end glyph is not GONE.
   */
  private final int chevronLeftMargin;

  /**
   * Resolved red color int; updateColors uses it for glyph, image tint and title while isError is
   * true.
   */
  private final int colorError;
  private boolean isError;

  /**
   * Mode read by refreshChevron together with isEnabled() to decide the end glyph's visibility.
   */
  private ChevronVisibility chevronVisibility;

  public SmartLineRow(Context context,
      AttributeSet attrs) {
    super(context, attrs);

    // Children must be inflated into this row before the findById calls below, or those lookups
    // find nothing.
    inflate(context, R.layout.smart_line_row_contents, this);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.SmartLineRow);
    // The attribute holds an enum ordinal that defaults to GONE's, so the attr's values must
    // follow ChevronVisibility's declaration order; an out-of-range number throws
    // ArrayIndexOutOfBoundsException.
    int chevronVisibilityOrdinal = a.getInt(R.styleable.SmartLineRow_chevronVisibility, ChevronVisibility.GONE.ordinal());
    ChevronVisibility chevronVisibility =
        ChevronVisibility.values()[chevronVisibilityOrdinal];
    ColorStateList customValueColor = a.getColorStateList(R.styleable.SmartLineRow_sq_valueColor);
    int titleTextAppearance = a.getResourceId(R.styleable.SmartLineRow_sq_titleTextAppearance, UNSET_TEXT_APPEARANCE);
    int subtitleTextAppearance = a.getResourceId(R.styleable.SmartLineRow_sq_subtitleTextAppearance, UNSET_TEXT_APPEARANCE);
    int valueTextAppearance = a.getResourceId(R.styleable.SmartLineRow_sq_valueTextAppearance, UNSET_TEXT_APPEARANCE);
    ColorStateList customTitleColor = a.getColorStateList(R.styleable.SmartLineRow_titleTextColor);
    String titleText = a.getString(R.styleable.SmartLineRow_titleText);
    String subtitleText = a.getString(R.styleable.SmartLineRow_subtitleText);
    // An ordinal into MarketFont.Weight.values(), with -1 meaning the attribute was absent.
    int titleFontWeight = a.getInt(R.styleable.SmartLineRow_weight, -1);
    // All reads finish before recycle, since a recycled TypedArray must not be used again.
    a.recycle();

    badgedIconBlock = findById(this, R.id.badged_icon_block);
    glyphView = findById(this, R.id.glyph);
    vectorImage = findById(this, R.id.vector_image);
    badgeView = findById(this, R.id.badge);
    titleField = findById(this, R.id.title);
    subtitleField = findById(this, R.id.subtitle);
    valueField = findById(this, R.id.value);
    valueSubtitleField = findById(this, R.id.value_subtitle);
    endGlyph = findById(this, R.id.chevron_block);

    Resources res = getResources();

    chevronLeftMargin = res.getDimensionPixelSize(R.dimen.marin_gap_medium);
    colorError = res.getColor(R.color.marin_red);

    // Colors are read from the freshly inflated children before anything changes them, so they act
    // as the defaults; custom title or value colors from attributes replace the inflated ones.
    glyphColor = glyphView.getColorStateList();
    titleColor = customTitleColor == null ? titleField.getTextColors() : customTitleColor;
    subtitleColor = subtitleField.getTextColors();
    valueColor = customValueColor == null ? valueField.getTextColors() : customValueColor;

    // Must follow the four color assignments, because updateColors reads those fields.
    setDefaultColors();

    // Appearances are applied after setDefaultColors, so a text color inside an appearance
    // overrides the one just set, while the saved color fields keep the earlier values that the
    // next updateColors call puts back.
    if (titleTextAppearance != UNSET_TEXT_APPEARANCE) {
      titleField.setTextAppearance(context, titleTextAppearance);
    }
    if (subtitleTextAppearance != UNSET_TEXT_APPEARANCE) {
      subtitleField.setTextAppearance(context, subtitleTextAppearance);
    }
    if (valueTextAppearance != UNSET_TEXT_APPEARANCE) {
      valueField.setTextAppearance(context, valueTextAppearance);
    }

    // Enabled title lets a ColorStateList title color resolve its enabled state.
    setTitleEnabled(true);
    // A blank or absent attribute keeps whatever title text the inflated layout already has.
    if (!isBlank(titleText)) setTitleText(titleText);
    if (titleFontWeight != -1) setTitleWeight(MarketFont.Weight.values()[titleFontWeight]);

    // Defer to each call site.
    setBadgedIconBlockVisible(false);
    // The badge is hidden even when a caller later shows the icon block; setBadgeVisible must be
    // called separately.
    setBadgeVisible(false);

    // If we've got a subtitle fill it and show it. Otherwise hide it.
    boolean showSubtitle = !isBlank(subtitleText);
    if (showSubtitle) setSubtitleText(subtitleText);
    setSubtitleVisible(showSubtitle);

    // Value is hidden by default.
    setValueVisible(false);

    // Runs last so refreshChevron sees the stored mode and the current enabled state.
    setChevronVisibility(chevronVisibility);
  }

  /**
   * <pre>
   * +-----------+-----------------------------+---------------+---+
   * |           | Title                       | Value         |   |
   * | Badged    +-----------------------------+ Value Subtitle| G |
   * | Icon Block| Subtitle                    |               |   |
   * +-----------+-----------------------------+---------------+---+
   *
   * “Title” and “Subtitle” are vertically centered together, or the title alone when
   * there is no subtitle.
   *
   * “Value” shrinks as “Title” to its left grows, unless the value text is preserved.
   *
   * “Badged Icon Block" is optional, but provides a common margin for "Title" and "Subtitle".
   * It contains a Vector Image or other Icon Glyph, possibly stacked with a badge.
   * </pre>
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The row takes the spec sizes as its own regardless of spec mode, and never grows to fit its
    // children.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    final boolean hasLeadingGlyphOrImage = badgedIconBlock.getVisibility() != GONE;
    final boolean hasGlyphOrChevron = endGlyph.getVisibility() != GONE;
    final boolean hasValue = valueField.getVisibility() != GONE;
    final boolean hasDetail = valueSubtitleField.getVisibility() != GONE;

    // Block column first.
    int widestBlock = MeasureSpec.makeMeasureSpec(0, EXACTLY);
    // A GONE child is measured with widestBlock, an exact zero spec, so its measured width is 0
    // and the middle-width sum below subtracts nothing for it.
    if (hasLeadingGlyphOrImage) {
      // Padding 0 is passed because the row's padding is removed from the middle width by hand;
      // the block's layout params decide its size within the row's specs.
      badgedIconBlock.measure(
          getChildMeasureSpec(widthMeasureSpec, 0, badgedIconBlock.getLayoutParams().width),
          getChildMeasureSpec(heightMeasureSpec, 0, badgedIconBlock.getLayoutParams().height)
      );
    } else {
      badgedIconBlock.measure(widestBlock, widestBlock);
    }

    if (hasGlyphOrChevron) {
      endGlyph.measure(
          getChildMeasureSpec(widthMeasureSpec, 0, endGlyph.getLayoutParams().width),
          getChildMeasureSpec(heightMeasureSpec, 0, endGlyph.getLayoutParams().height)
      );
    } else {
      endGlyph.measure(widestBlock, widestBlock);
    }

    // Width left between icon block and end glyph. Example: width 400, padding 16 each side, block
    // 48, end glyph 24, margin 16 gives 400 - 32 - 48 - 24 - 16 = 280.
    int middleWidth = //
        width - getPaddingLeft() - getPaddingRight() - badgedIconBlock.getMeasuredWidth()
            - endGlyph.getMeasuredWidth();
    if (hasGlyphOrChevron) middleWidth -= chevronLeftMargin;

    if (preserveValueText && hasValue) {
      // Prefer to show the entire text of the value, even at the expense of the title.
      int valueSpec = MeasureSpec.makeMeasureSpec(middleWidth, AT_MOST);
      valueField.measure(valueSpec,
          getChildMeasureSpec(heightMeasureSpec, 0, valueField.getLayoutParams().height));

      // The title gets the remainder. With middleWidth 280 and a 100-pixel value, the title is
      // limited to 180.
      int titleAndSubtitleWidth = middleWidth - valueField.getMeasuredWidth();
      int titleSpec = MeasureSpec.makeMeasureSpec(titleAndSubtitleWidth, AT_MOST);
      titleField.measure(titleSpec,
          getChildMeasureSpec(heightMeasureSpec, 0, titleField.getLayoutParams().height));

    } else {
      // Size title as if valueField is not present. Value will shrink if necessary.
      int titleAndSubtitleMax = MeasureSpec.makeMeasureSpec(middleWidth, AT_MOST);
      // The title may take the whole middle width; the title's layout params width applies inside
      // that limit.
      titleField.measure(//
          getChildMeasureSpec(titleAndSubtitleMax, 0, titleField.getLayoutParams().width),
          getChildMeasureSpec(heightMeasureSpec, 0, titleField.getLayoutParams().height));

      // The value gets whatever width the title leaves.
      if (hasValue) {
        // Width left after the title. A 200-pixel title in a 280 middle leaves the value 80; a
        // title filling all 280 leaves it 0.
        int valueSpec = MeasureSpec.makeMeasureSpec(middleWidth - titleField.getMeasuredWidth(), AT_MOST);
        valueField.measure(valueSpec, getChildMeasureSpec(heightMeasureSpec, 0, valueField.getLayoutParams().height));
      } else {
        valueField.measure(widestBlock, widestBlock);
      }
    }

    // Value Subtitle is sized first; Subtitle gets the remaining width.
    // They may wrap and consume more than one line.
    if (hasDetail) {
      // The value subtitle may take the full middle width, measured before the subtitle. A
      // 90-pixel value subtitle in a 280 middle limits the subtitle to 190.
      int detailSpec = MeasureSpec.makeMeasureSpec(middleWidth, AT_MOST);
      valueSubtitleField.measure(detailSpec,
          getChildMeasureSpec(heightMeasureSpec, 0, valueSubtitleField.getLayoutParams().height));

      int subtitleSpec =
          MeasureSpec.makeMeasureSpec(middleWidth - valueSubtitleField.getMeasuredWidth(), AT_MOST);
      subtitleField.measure(subtitleSpec,
          getChildMeasureSpec(heightMeasureSpec, 0, subtitleField.getLayoutParams().height));
    } else {
      // Zero-sized when GONE, so onLayout's stacking arithmetic adds no height for it.
      valueSubtitleField.measure(widestBlock, widestBlock);
      subtitleField.measure(
          getChildMeasureSpec(MeasureSpec.makeMeasureSpec(middleWidth, AT_MOST), 0,
              subtitleField.getLayoutParams().width),
          getChildMeasureSpec(heightMeasureSpec, 0, subtitleField.getLayoutParams().height));
    }

    // The size comes from the incoming specs, not from any child.
    setMeasuredDimension(width, height);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    final int totalWidth = getMeasuredWidth();
    final int totalHeight = getMeasuredHeight();
    // Vertical placement centers on half the measured height; top and bottom padding are not read
    // here.
    final int midline = totalHeight / 2;
    final int start = getPaddingLeft();
    final int end = getPaddingRight();

    final boolean hasSubtitle = subtitleField.getVisibility() != GONE;
    final boolean hasDetail = valueSubtitleField.getVisibility() != GONE;
    final boolean hasGlyphOrChevron = endGlyph.getVisibility() != GONE;
    // Recomputed the same way onMeasure did, from measured widths, so the value's right edge lands
    // where its measured width was budgeted.
    int middleWidth = totalWidth - start - end - badgedIconBlock.getMeasuredWidth()
        - endGlyph.getMeasuredWidth();
    if (hasGlyphOrChevron) middleWidth -= chevronLeftMargin;

    // The badged icon block spans the full height.
    badgedIconBlock.layout(start, 0, start + badgedIconBlock.getMeasuredWidth(), totalHeight);

    if (hasSubtitle) {
      // Half the combined height, centered on the midline. Example: title 40, subtitle 30, height
      // 100 gives 35, so the title spans 15 to 55 and the subtitle 55 to 85.
      final int titleAndSubtitleHeight =
          (titleField.getMeasuredHeight() + subtitleField.getMeasuredHeight()) / 2;
      titleField.layout(//
          badgedIconBlock.getRight(), //
          midline - titleAndSubtitleHeight, //
          badgedIconBlock.getRight() + titleField.getMeasuredWidth(),
          midline - titleAndSubtitleHeight + titleField.getMeasuredHeight());
      subtitleField.layout(//
          badgedIconBlock.getRight(), //
          midline - titleAndSubtitleHeight + titleField.getMeasuredHeight(),
          badgedIconBlock.getRight() + subtitleField.getMeasuredWidth(), //
          midline + titleAndSubtitleHeight);
    } else {
      // No subtitle. Just vertically center the title.
      titleField.layout(badgedIconBlock.getRight(),
          midline - titleField.getMeasuredHeight() / 2, //
          badgedIconBlock.getRight() + titleField.getMeasuredWidth(),
          midline + titleField.getMeasuredHeight() / 2);
      // Setting zero bounds keeps the hidden subtitle at top 0; the value placement below reads
      // the subtitle's top only when the subtitle is shown.
      subtitleField.layout(0, 0, 0, 0);
    }

    // If the subtitle would overlap the value, or this row has detail text, the value sits above the subtitle.
    if (hasSubtitle && subtitleField.getMeasuredWidth() > middleWidth - valueField.getMeasuredWidth()
        || hasDetail) {

      // Value, aligned with the detail.
      // May be multiple lines.
      final int valueAndDetailHeight =
          (valueField.getMeasuredHeight() + valueSubtitleField.getMeasuredHeight()) / 2;
      // With a subtitle, the value's bottom meets the subtitle's top, beside the title; otherwise
      // value and value subtitle are centered together on the midline. getTop() is valid because
      // the subtitle was laid out earlier in this pass.
      final int valueTop = hasSubtitle
          ? subtitleField.getTop() - valueField.getMeasuredHeight()
          : midline - valueAndDetailHeight;
      // Right-aligned at the end of the middle column, blockRight + middleWidth.
      valueField.layout(
          badgedIconBlock.getRight() + middleWidth - valueField.getMeasuredWidth(), //
          valueTop,
          badgedIconBlock.getRight() + middleWidth, valueTop + valueField.getMeasuredHeight());

      // The detail text.
      // May be multiple lines.
      if (hasDetail) {
        // The top is offset by the value's height, so the value subtitle sits below the value.
        valueSubtitleField.layout(
            badgedIconBlock.getRight() + middleWidth - valueSubtitleField.getMeasuredWidth(),
            midline - valueAndDetailHeight + valueField.getMeasuredHeight(), //
            badgedIconBlock.getRight() + middleWidth, //
            midline + valueAndDetailHeight);
      }
    } else {
      // No stacking: the value is centered on the midline, like a lone title.
      valueField.layout(//
          badgedIconBlock.getRight() + middleWidth - valueField.getMeasuredWidth(),
          midline - valueField.getMeasuredHeight() / 2, //
          badgedIconBlock.getRight() + middleWidth, midline + valueField.getMeasuredHeight() / 2);
    }

    // valueField's right edge is width - rightPadding - glyphWidth - margin, so this places the
    // glyph ending at the right padding edge. A GONE end glyph is not laid out.
    if (hasGlyphOrChevron) {
      endGlyph.layout(//
          valueField.getRight() + chevronLeftMargin, 0, //
          valueField.getRight() + chevronLeftMargin + endGlyph.getMeasuredWidth(), totalHeight);
    }
  }

  /**
   * IF_ENABLED mode depends on the enabled state, so the end glyph's visibility is recomputed on
   * every change.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    refreshChevron();
  }

  /** Set whether to try to honor the full value text, at the cost of title and subtitle. */
  public void setPreserveValueText(boolean preserveValueText) {
    // onMeasure reads this flag, so a new measure pass is requested.
    this.preserveValueText = preserveValueText;
    // Force a new layout pass when this value changes.
    requestLayout();
    invalidate();
  }

  /**
   * The ContextThemeWrapper applies Theme_Noho so theme attributes in the drawable resolve. The
   * glyph is hidden and colors reapplied so the new image gets the current error or default tint.
   * The icon block itself stays hidden until setBadgedIconBlockVisible is called.
   */
  public void setVectorImage(int vector) {
    ContextThemeWrapper context = new ContextThemeWrapper(getContext(), R.style.Theme_Noho);
    vectorImage.setImageDrawable(ContextExtensionsKt.getCustomDrawable(context, vector));
    vectorImage.setVisibility(VISIBLE);
    glyphView.setVisibility(GONE);
    updateColors();
  }

  /**
   * updateColors only colors the glyph view once a glyph is set, so it runs after setGlyph.
   */
  public void setGlyph(GlyphTypeface.Glyph glyph) {
    glyphView.setGlyph(glyph);
    glyphView.setVisibility(VISIBLE);
    vectorImage.setVisibility(GONE);
    updateColors();
  }

  /**
   * Only the glyph changes; whether it shows is still decided by chevronVisibility and
   * refreshChevron.
   */
  public void setEndGlyph(GlyphTypeface.Glyph glyphId) {
    endGlyph.setGlyph(glyphId);
  }

  /**
   * Callers get the child view itself; changes made through it bypass this row's color and
   * visibility logic.
   */
  public SquareGlyphView getEndGlyph() {
    return endGlyph;
  }

  public SquareGlyphView getStartGlyphView() {
    return glyphView;
  }

  /** Defaults to gone. */
  public void setBadgedIconBlockVisible(boolean visible) {
    // GONE gives the block zero width in onMeasure, so title and subtitle shift to the left
    // padding edge.
    setVisibleOrGone(badgedIconBlock, visible);
  }

  /** Defaults to gone. */
  public void setBadgedIconBlockVisibility(int visibility) {
    // INVISIBLE keeps the block's measured width, because onMeasure only checks for GONE.
    badgedIconBlock.setVisibility(visibility);
  }

  public void setBadgeImage(int resId) {
    // The constructor hides the badge, so a new image alone does not show it.
    badgeView.setImageResource(resId);
  }

  public void setBadgeVisible(boolean visible) {
    setVisibleOrGone(badgeView, visible);
  }

  /** Sets title label text. */
  public void setTitleText(CharSequence text) {
    titleField.setText(text);
  }

  public void setTitleText(int resId) {
    titleField.setText(resId);
  }

  public void setTitleWeight(MarketFont.Weight weight) {
    titleField.setWeight(weight);
  }

  public void setTitleTypeface(Typeface typeface, int style) {
    titleField.setTypeface(typeface, style);
  }

  /**
   * Sets the title's bottom padding from a dimension resource.
   */
  public void setTitleBottomPadding(int padding) {
    // The argument is a dimension resource id, converted with getDimensionPixelOffset; the other
    // three paddings are kept.
    titleField.setPadding(titleField.getPaddingLeft(), titleField.getPaddingTop(),
        titleField.getPaddingRight(), getResources().getDimensionPixelOffset(padding));
  }

  public CharSequence getTitleText() {
    return titleField.getText();
  }

  public CharSequence getSubtitleText() {
    return subtitleField.getText();
  }

  /** Enables or disables the title. */
  public void setTitleEnabled(boolean enabled) {
    // The enabled state selects which color of a ColorStateList title color is shown.
    titleField.setEnabled(enabled);
  }

  /** Sets subtitle label text. */
  public void setSubtitleText(CharSequence text) {
    subtitleField.setText(text);
  }

  public void setSubtitleColor(int colorResId) {
    // Not stored in subtitleColor, so the next updateColors call restores the saved subtitle
    // color.
    subtitleField.setTextColor(getResources().getColor(colorResId));
  }

  public void setSubtitleText(int resId) {
    subtitleField.setText(resId);
  }

  public void setSubtitleTypeface(Typeface typeface, int style) {
    subtitleField.setTypeface(typeface, style);
  }

  public void setSubtitleVisible(boolean visible) {
    // Visibility drives onLayout's choice between paired title/subtitle centering and a lone
    // centered title.
    setVisibleOrGone(subtitleField, visible);
  }

  /** Sets the text of the value field. */
  public void setValueText(CharSequence text) {
    valueField.setText(text);
  }

  public void setValueShortText(CharSequence text) {
    valueField.setShortText(text);
  }

  public void setValueTruncateShortText(boolean shortVersion) {
    valueField.setShowShortTextWhenEllipsized(shortVersion);
  }

  public void setValueVisible(boolean visible) {
    // The constructor hides the value, so text set on it stays unseen until this is called with
    // true.
    setVisibleOrGone(valueField, visible);
  }

  public void setValueStrikeThrough(boolean strikeThrough) {
    // OR adds and AND-NOT clears only the strike-through bit, keeping the other paint flags.
    if (strikeThrough) {
      valueField.setPaintFlags(valueField.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      valueField.setPaintFlags(valueField.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }

  /** Sets value detail label text. */
  public void setValueSubtitleText(int resId) {
    valueSubtitleField.setText(resId);
  }

  public void setValueSubtitleText(CharSequence text) {
    valueSubtitleField.setText(text);
  }

  public void setValueSubtitleVisible(boolean visible) {
    // Showing the value subtitle makes onMeasure size it before the subtitle and makes onLayout
    // stack the value above it.
    setVisibleOrGone(valueSubtitleField, visible);
  }

  public void setValueSubtitleColor(int colorId) {
    valueSubtitleField.setTextColor(getResources().getColor(colorId));
  }

  /**
   * Determines whether the end glyph on this row is shown:
   *
   * GONE: never shown.
   * VISIBLE: always shown.
   * IF_ENABLED: shown only while the row is enabled.
   */
  public void setChevronVisibility(ChevronVisibility visibility) {
    this.chevronVisibility = visibility;
    refreshChevron();
  }

  /**
   * Called from setChevronVisibility and setEnabled; any mode other than the three handled ones
   * throws IllegalStateException.
   */
  private void refreshChevron() {
    switch (chevronVisibility) {
      case GONE:
        endGlyph.setVisibility(GONE);
        break;
      case VISIBLE:
        endGlyph.setVisibility(VISIBLE);
        break;
      case IF_ENABLED:
        if (isEnabled()) {
          endGlyph.setVisibility(VISIBLE);
        } else {
          endGlyph.setVisibility(GONE);
        }
        break;
      default:
        throw new IllegalStateException("Unrecognized chevronVisibility attribute " + chevronVisibility);
    }
  }

  public void setTitleColor(int colorId) {
    // The title's color is set directly, not saved in titleColor; setGlyph, setVectorImage,
    // setErrorColors and setDefaultColors all call updateColors, which puts back the saved color.
    titleField.setTextColor(getResources().getColorStateList(colorId));
  }

  public void setValueColor(int colorId) {
    // Routes through setValueColorStateList; neither updates valueColor, so updateColors later
    // resets the value to the saved color.
    setValueColorStateList(getResources().getColorStateList(colorId));
  }

  public void setValueColorStateList(ColorStateList colorStateList) {
    valueField.setTextColor(colorStateList);
  }

  /** Errors color the title and icon red. */
  public void setErrorColors() {
    isError = true;
    updateColors();
  }

  public void setDefaultColors() {
    isError = false;
    updateColors();
  }

  /**
   * Error state recolors only glyph, image tint and title; both branches reset subtitle and value
   * to their saved colors. The glyph is recolored only when one is set, while the vector image is
   * tinted either way.
   */
  private void updateColors() {
    if (isError) {
      if (glyphView.getGlyph() != null) {
        glyphView.setGlyphColor(colorError);
      }
      vectorImage.setImageTintList(ColorStateList.valueOf(colorError));
      titleField.setTextColor(colorError);
    } else {
      if (glyphView.getGlyph() != null) {
        setGlyphViewColorStateList(glyphView, glyphColor);
      }
      vectorImage.setImageTintList(glyphColor);
      titleField.setTextColor(titleColor);
    }

    subtitleField.setTextColor(subtitleColor);
    valueField.setTextColor(valueColor);
  }

  private static void setGlyphViewColorStateList(SquareGlyphView glyphView, ColorStateList list) {
    // The glyph view takes a single color int, so the list is resolved once against the glyph's
    // current drawable state, falling back to the default color; later state changes are not
    // picked up here.
    glyphView.setGlyphColor(list.getColorForState(glyphView.getDrawableState(), list.getDefaultColor()));
  }
}
