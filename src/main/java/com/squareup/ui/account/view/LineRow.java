package com.squareup.ui.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.ChevronVisibility;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.PreservedLabelView;

/**
 * A one-line row: an optional glyph, a title with an optional note under it, a value at the end and
 * an optional chevron. Built in code with {@link Builder}, or inflated and filled by its setters.
 */
public class LineRow extends LinearLayout {
  private final SquareGlyphView glyphView;
  private final MarketTextView titleView;
  private final MarketTextView noteView;
  private final MarketTextView valueView;
  private final SquareGlyphView chevronView;
  private ChevronVisibility chevronVisibility = ChevronVisibility.GONE;

  public LineRow(Context context) {
    this(context, null);
  }

  public LineRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);

    glyphView = new SquareGlyphView(context, (AttributeSet) null);
    glyphView.setVisibility(GONE);
    addView(glyphView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    PreservedLabelView titleLabel =
        (PreservedLabelView) LayoutInflater.from(context).inflate(R.layout.line_row_title, texts, false);
    titleView = (MarketTextView) titleLabel.getTitleView();
    noteView = new MarketTextView(context);
    noteView.setVisibility(GONE);
    texts.addView(titleLabel);
    texts.addView(noteView);
    addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

    valueView = new MarketTextView(context);
    addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    chevronView = new SquareGlyphView(context, GlyphTypeface.Glyph.RIGHT_CARET);
    addView(chevronView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    refreshChevron();
  }

  public void setGlyph(GlyphTypeface.Glyph glyph) {
    glyphView.setVisibility(glyph == null ? GONE : VISIBLE);
    if (glyph != null) glyphView.setGlyph(glyph);
  }

  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  public void setNote(CharSequence note) {
    noteView.setText(note);
    noteView.setVisibility(note == null || note.length() == 0 ? GONE : VISIBLE);
  }

  public void setValue(CharSequence value) {
    valueView.setText(value);
  }

  /** The weight of the title and note. */
  public void setWeight(MarketFont.Weight weight) {
    titleView.setWeight(weight);
    noteView.setWeight(weight);
  }

  public void setValueWeight(MarketFont.Weight weight) {
    valueView.setWeight(weight);
  }

  public void setValueColor(int color) {
    valueView.setTextColor(color);
  }

  /** The title's text. */
  public CharSequence getPreservedTitle() {
    return titleView.getText();
  }

  /** @param dimenId a dimension resource for the title's text size */
  public void setTitleTextSize(int dimenId) {
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenId));
  }

  /** Sets the title's and note's color; it stays as set whatever the row's enabled state. */
  public void setPreservedLabelTextColor(int color) {
    titleView.setTextColor(color);
    noteView.setTextColor(color);
  }

  /** @param dimenId a dimension resource for the value's text size */
  public void setValueTextSize(int dimenId) {
    valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimenId));
  }

  public void setChevronVisibility(ChevronVisibility visibility) {
    chevronVisibility = visibility;
    refreshChevron();
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    refreshChevron();
  }

  private void refreshChevron() {
    boolean visible = chevronVisibility == ChevronVisibility.VISIBLE
        || (chevronVisibility == ChevronVisibility.IF_ENABLED && isEnabled());
    chevronView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Builds a {@link LineRow} in code. */
  public static class Builder {
    private final LineRow row;

    public Builder(Context context) {
      row = new LineRow(context);
    }

    public Builder setGlyph(GlyphTypeface.Glyph glyph) {
      row.setGlyph(glyph);
      return this;
    }

    public Builder setTitle(CharSequence title) {
      row.setTitle(title);
      return this;
    }

    /** @param titleId a string resource for the title */
    public Builder setTitle(int titleId) {
      row.setTitle(row.getContext().getText(titleId));
      return this;
    }

    /** @param dimenId a dimension resource for the title's text size */
    public Builder setTitleTextSize(int dimenId) {
      row.setTitleTextSize(dimenId);
      return this;
    }

    public Builder setNote(CharSequence note) {
      row.setNote(note);
      return this;
    }

    public Builder setValue(CharSequence value) {
      row.setValue(value);
      return this;
    }

    public Builder setWeight(MarketFont.Weight weight) {
      row.setWeight(weight);
      return this;
    }

    public Builder setValueWeight(MarketFont.Weight weight) {
      row.setValueWeight(weight);
      return this;
    }

    /** @param drawableId a drawable resource for the row's background */
    public Builder setBackground(int drawableId) {
      row.setBackgroundResource(drawableId);
      return this;
    }

    public Builder setChevronVisibility(ChevronVisibility visibility) {
      row.setChevronVisibility(visibility);
      return this;
    }

    public LineRow build() {
      return row;
    }
  }
}
