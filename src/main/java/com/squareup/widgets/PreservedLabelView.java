/*
 * Lays out two MarketTextViews, a title at child 0 and a label at child 1, either on one row or,
 * when allowed, on two rows. The label is always measured at its full natural size, and only the
 * title is narrowed or wrapped to fit. onMeasure decides between one and two rows and stores that
 * choice in layoutUsingTwoRows, and onLayout reads it, so a layout pass depends on the measure
 * pass before it. The setters that change text or visibility call requestLayout so that this
 * decision is made again.
 */
package com.squareup.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;

public class PreservedLabelView extends ViewGroup {
  /**
   * Horizontal gap between title and label on a single row; it is counted in the label's width
   * only while the label is visible.
   */
  private final int spacing;
  /**
   * Gap between title and label, used only when they sit on two rows.
   */
  private final int verticalSpacing;
  /**
   * When false the view always uses one row, and a long title is squeezed with an AT_MOST spec
   * instead of moving above the label.
   */
  private final boolean allowMultiLine;

  /**
   * Written by onMeasure and read by onLayout.
   */
  private boolean layoutUsingTwoRows;
  /**
   * Width of the measure spec minus horizontal padding, as of the last measure.
   */
  private int availableContentWidth;

  private MarketTextView title;
  private MarketTextView label;

  public PreservedLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreservedLabelView);
    this.spacing = a.getDimensionPixelSize(R.styleable.PreservedLabelView_spacing,
        getResources().getDimensionPixelSize(R.dimen.marin_gap_tiny));
    this.verticalSpacing = a.getDimensionPixelSize(R.styleable.PreservedLabelView_verticalSpacing,
        getResources().getDimensionPixelSize(R.dimen.marin_gap_tiny));
    this.allowMultiLine = a.getBoolean(R.styleable.PreservedLabelView_allowMultiLine, false);
    a.recycle();
  }

  @Override protected void onFinishInflate() {
    // With no declared children, the default layout is inflated into this view; either way, the
    // casts below need two MarketTextViews at indexes 0 and 1.
    if (getChildCount() == 0) {
      // This ViewGroup can be used __without__ needing to setup it's child views with a LayoutParams in XML.
      LayoutInflater.from(getContext()).inflate(R.layout.preserved_label_layout, this, true);
    }

    title = (MarketTextView) getChildAt(0);
    label = (MarketTextView) getChildAt(1);

    super.onFinishInflate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();

    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
    int width = 0;
    int height = 0;

    availableContentWidth = parentWidth - paddingLeft - paddingRight;

    // Measured with no limit so the label keeps its whole width; it is never remeasured.
    label.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    // For example, a label 80 px wide with spacing 8 takes 88 px; a gone label takes 0 px.
    int labelWidth = label.getVisibility() == GONE ? 0 : label.getMeasuredWidth() + spacing;

    // This first unconstrained pass only gives the title's natural width for the row decision
    // below.
    title.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    // Example: parent 300 px with padding 10 + 10 gives 280 px of content; minus 88 for the label,
    // the title has 192 px, so a 250 px title moves to two rows when allowMultiLine is set.
    int titleAvailableWidth = availableContentWidth - labelWidth;
    layoutUsingTwoRows = allowMultiLine && title.getMeasuredWidth() > titleAvailableWidth;
    if (layoutUsingTwoRows) {
      // Two rows, title above label: we're as wide as the wider of them.
      title.measure(MeasureSpec.makeMeasureSpec(availableContentWidth, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      // The title's height is read after it is measured at the content width, where it may wrap.
      height = label.getMeasuredHeight() + title.getMeasuredHeight();
      height += verticalSpacing;

      // The label's measured width here excludes spacing, since the two views don't share a row.
      width = Math.max(label.getMeasuredWidth(), title.getMeasuredWidth());
    } else {
      // One row, title beside label: we're as wide as both together.
      title.measure(MeasureSpec.makeMeasureSpec(titleAvailableWidth, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      // Our height is at least the height of the tallest child, the title as narrowed here.
      height = Math.max(label.getMeasuredHeight(), title.getMeasuredHeight());
      // labelWidth already includes the spacing, so this is the full row width.
      width = labelWidth + title.getMeasuredWidth();
    }

    // Only a WRAP_CONTENT width shrinks to the content; any other width takes the spec's size
    // unchanged. The height spec is never consulted.
    boolean wrapContent = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
    int measuredWidth = wrapContent ? width + paddingLeft + paddingRight : parentWidth;

    int measuredHeight = height + getPaddingTop() + getPaddingBottom();

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

    // A gone title counts as zero size, so on one row the label then starts at the left padding
    // plus spacing.
    int titleMeasuredHeight = title.getVisibility() != GONE ? title.getMeasuredHeight() : 0;
    int titleMeasuredWidth = title.getVisibility() != GONE ? title.getMeasuredWidth() : 0;

    // Centred vertically by default; the two-row branch replaces this with the top padding.
    int titleTop = getTop(availableHeight, titleMeasuredHeight) + getPaddingTop();

    if (label.getVisibility() != GONE) {
      int labelLeft;
      int labelTop;
      int labelBottom;

      if (layoutUsingTwoRows) {
        titleTop = getPaddingTop();

        // Two rows: the label goes below the title, separated by verticalSpacing, and flush with
        // the left padding.
        labelTop = getPaddingTop() + titleMeasuredHeight + verticalSpacing;
        labelBottom = labelTop + label.getMeasuredHeight() + getPaddingBottom();
        labelLeft = getPaddingLeft();
      } else {
        // One row: the label is centred on its own, so title and label of different heights share
        // a centre line.
        labelTop = getTop(availableHeight, label.getMeasuredHeight()) + getPaddingTop();
        // Placed just after the title's measured width plus spacing.
        labelLeft = titleMeasuredWidth + getPaddingLeft() + spacing;
        labelBottom = label.getMeasuredHeight() + labelTop;
      }

      label.layout(labelLeft, labelTop, labelLeft + label.getMeasuredWidth(), labelBottom);
    }

    if (title.getVisibility() != GONE) {
      title.layout(getPaddingLeft(), titleTop,
          getPaddingLeft() + titleMeasuredWidth, titleTop + titleMeasuredHeight);
    }
  }

  public CharSequence getTitle() {
    return title.getText();
  }

  public CharSequence getPreservedLabel() {
    return label.getText();
  }

  /**
   * The title's width decides between one row and two, so a text change needs a new measure.
   */
  public void setTitle(CharSequence text) {
    title.setText(text);
    requestLayout();
  }

  public void setTitle(CharSequence text, ColorStateList colors) {
    title.setTextColor(colors);
    title.setText(text);
    requestLayout();
  }

  /**
   * Setting label text also makes a hidden label visible.
   */
  public void setPreservedLabel(CharSequence text) {
    if (label.getVisibility() != VISIBLE) {
      label.setVisibility(VISIBLE);
    }
    label.setText(text);
    requestLayout();
  }

  public void setPreservedLabel(CharSequence text, ColorStateList colors) {
    label.setTextColor(colors);
    if (label.getVisibility() != VISIBLE) {
      label.setVisibility(VISIBLE);
    }
    label.setText(text);
    requestLayout();
  }

  /**
   * Colour doesn't affect size, so no new layout is requested.
   */
  public void setTextColor(int color) {
    title.setTextColor(color);
    label.setTextColor(color);
  }

  /**
   * @deprecated Use {@link #setTextSize(float)} instead.
   */
  @Deprecated public void setTextSize(int dimenResId) {
    // Converts the dimension resource to pixels; only the title's size changes, never the label's.
    title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimensionPixelSize(dimenResId));
  }

  public void setTextSize(float textSize) {
    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
  }

  public void showPreservedLabel() {
    label.setVisibility(VISIBLE);
    requestLayout();
  }

  public void hidePreservedLabel() {
    label.setVisibility(GONE);
    requestLayout();
  }

  public void showTitle() {
    title.setVisibility(VISIBLE);
    requestLayout();
  }

  public void hideTitle() {
    title.setVisibility(GONE);
    requestLayout();
  }

  public TextView getTitleView() {
    return title;
  }

  public TextView getPreservedLabelView() {
    return label;
  }

  /**
   * Weight is applied to both views.
   */
  public void setWeight(MarketFont.Weight weight) {
    title.setWeight(weight);
    label.setWeight(weight);
  }

  /**
   * Offset that centres a child, rounded half up: (40 - 15) / 2 = 12.5, plus 0.5 gives 13.
   */
  private static int getTop(int containerHeight, int childHeight) {
    return (int) ((containerHeight - childHeight) / 2d + 0.5);
  }
}
