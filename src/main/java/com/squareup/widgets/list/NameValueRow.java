package com.squareup.widgets.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.phrase.Phrase;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;
import com.squareup.widgets.ShorteningTextView;

/**
 * A list row with a shortenable name on the left and a text value on the right, optionally shown
 * as a percentage.
 */
public class NameValueRow extends LinearLayout {
  protected final ShorteningTextView nameView;
  protected final TextView valueView;

  /**
   * This is read only when setValue runs. Changing it does not reformat a value that is already
   * shown.
   */
  protected boolean showPercent;

  public NameValueRow(Context context) {
    this(context, null);
  }

  public NameValueRow(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.nameValueRowStyle);
  }

  public NameValueRow(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.name_value_row, this);

    nameView = Views.findById(this, R.id.name);
    valueView = Views.findById(this, R.id.value);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.NameValueRow, defStyle, 0);

    // Read here only to pass to update, which stores it again before the value is set.
    showPercent = a.getBoolean(R.styleable.NameValueRow_showPercent, false);

    CharSequence value = a.getText(R.styleable.NameValueRow_value);
    CharSequence name = a.getText(R.styleable.NameValueRow_android_text);
    CharSequence nameShort = a.getText(R.styleable.NameValueRow_shortText);

    int nameStyle = a.getResourceId(R.styleable.NameValueRow_nameValueRowNameStyle, -1);
    if (nameStyle != -1) nameView.setTextAppearance(context, nameStyle);

    // -1 means the attribute is absent, so the layout's value appearance is kept.
    int valueStyle = a.getResourceId(R.styleable.NameValueRow_nameValueRowValueStyle, -1);
    if (valueStyle != -1) valueView.setTextAppearance(context, valueStyle);

    // Name, short name and value are applied together; absent text attributes arrive as null.
    update(name, nameShort, value, showPercent);

    a.recycle();
  }

  /** Sets the value in the right column. */
  public void setValue(CharSequence value) {
    // A null value skips formatting and clears the text. Otherwise the value is substituted for
    // the "value" key of percent_character_pattern, so "15" is shown inside that pattern.
    if (showPercent && value != null) {
      value = Phrase.from(getResources(), R.string.percent_character_pattern)
          .put("value", value)
          .format();
    }
    valueView.setText(value);
  }

  /** Sets the contents and color of the right column. */
  public void setValue(CharSequence value, ColorStateList color) {
    setValue(value);
    // The color is set after the text, so setValue never overrides it.
    valueView.setTextColor(color);
  }

  /** Sets the contents of the left column. */
  public void setName(CharSequence name) {
    nameView.setText(name);
    // Clears any short text from an earlier two-argument call, so a stale shortened form cannot be
    // shown.
    nameView.setShortText(null);
  }

  /**
   * Sets the contents of the left column, with {@code nameShort} as the shortened
   * alternative of {@code name}.
   */
  public void setName(CharSequence name, CharSequence nameShort) {
    nameView.setText(name);
    nameView.setShortText(nameShort);
  }

  /** Sets the contents and color of the left column. */
  public void setName(CharSequence name, ColorStateList color) {
    setName(name);
    nameView.setTextColor(color);
  }

  /**
   * Sets the contents and color of the left column, with {@code nameShort} as the
   * shortened alternative of {@code name}.
   */
  public void setName(CharSequence name, CharSequence nameShort, ColorStateList color) {
    setName(name, nameShort);
    nameView.setTextColor(color);
  }

  /**
   * If this row is a part of a selectable list, you may want to disable the name
   * column alone, for a row with selectable value and non-selectable name.
   */
  public void enableName(boolean enabled) {
    nameView.setEnabled(enabled);
  }

  @Override public void setEnabled(boolean enabled) {
    // Enabled state is pushed to both children explicitly, since the LinearLayout does not pass it
    // down.
    super.setEnabled(enabled);
    nameView.setEnabled(enabled);
    valueView.setEnabled(enabled);
  }

  public CharSequence getValue() {
    return valueView.getText();
  }

  public CharSequence getName() {
    return nameView.getText();
  }

  public void update(CharSequence name, CharSequence value, boolean showPercent) {
    // Must be assigned before setValue, which reads it to decide on percent formatting.
    this.showPercent = showPercent;
    setName(name);
    setValue(value);
  }

  public void update(CharSequence name, CharSequence nameShort, CharSequence value,
      boolean showPercent) {
    // Must be assigned before setValue, which reads it to decide on percent formatting.
    this.showPercent = showPercent;
    setName(name, nameShort);
    setValue(value);
  }

  public static class Builder {
    private final Context context;
    private CharSequence name;
    private CharSequence value;
    private boolean showPercent;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder name(CharSequence name) {
      this.name = name;
      return this;
    }

    public Builder name(int nameResourceId) {
      return name(context.getResources().getText(nameResourceId));
    }

    public Builder value(CharSequence value) {
      this.value = value;
      return this;
    }

    /**
     * This is the only way to turn percent display on; it defaults to false.
     */
    public Builder percent() {
      this.showPercent = true;
      return this;
    }

    public NameValueRow build() {
      NameValueRow nameValueRow = new NameValueRow(context);
      nameValueRow.update(name, value, showPercent);
      return nameValueRow;
    }
  }
}
