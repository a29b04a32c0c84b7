package com.squareup.widgets.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;
import com.squareup.widgets.ShorteningTextView;

/**
 * A list row with a shortenable name on the left and an image on the right, inflated from
 * name_value_image_row.
 */
public class NameValueImageRow extends LinearLayout {
  protected final ShorteningTextView nameView;
  protected final ImageView valueView;

  public NameValueImageRow(Context context) {
    this(context, null);
  }

  public NameValueImageRow(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.nameValueRowStyle);
  }

  @SuppressWarnings("ResourceType")
  public NameValueImageRow(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The layout must be inflated before the lookups below, which find the name and value children
    // by id.
    inflate(context, R.layout.name_value_image_row, this);

    nameView = Views.findById(this, R.id.name);
    valueView = Views.findById(this, R.id.value);

    // Attributes resolve against the defStyle theme attribute only; no fallback style resource is
    // given (0).
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NameValueImageRow, defStyle, 0);

    int valueResId = a.getResourceId(R.styleable.NameValueImageRow_android_src, -1);
    CharSequence name = a.getText(R.styleable.NameValueImageRow_android_text);
    CharSequence shortName = a.getText(R.styleable.NameValueImageRow_shortText);

    int nameStyle = a.getResourceId(R.styleable.NameValueImageRow_nameValueRowNameStyle, -1);
    // -1 means the style attribute is absent, so the layout's own text appearance stays in place.
    if (nameStyle != -1) nameView.setTextAppearance(context, nameStyle);

    // Name, short name and image are applied together; any text attribute that is absent arrives
    // as null.
    update(name, shortName, valueResId);

    // Every attribute is read above, because the TypedArray must not be touched after recycling.
    a.recycle();
  }

  /** Sets the value in the right column. */
  public void setValue(int image) {
    valueView.setImageResource(image);
  }

  /** Sets the contents of the left column. */
  public void setName(CharSequence name) {
    nameView.setText(name);
    // Clears any short text from an earlier two-argument call, so a stale shortened form cannot be
    // shown for the new name.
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
    // This delegates first, so the short text is reset before the color is applied.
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

  /**
   * Enabled state is pushed to both children explicitly, since the LinearLayout does not pass it
   * down.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    nameView.setEnabled(enabled);
    valueView.setEnabled(enabled);
  }

  public Drawable getValue() {
    return valueView.getDrawable();
  }

  public CharSequence getName() {
    return nameView.getText();
  }

  public void update(CharSequence name, int value) {
    setName(name);
    setValue(value);
  }

  public void update(CharSequence name, CharSequence nameShort, int value) {
    setName(name, nameShort);
    setValue(value);
  }

  public static class Builder {
    private final Context context;
    private CharSequence name;
    private int valueResourceId;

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

    public Builder value(int valueResourceId) {
      this.valueResourceId = valueResourceId;
      return this;
    }

    /**
     * The row is built without attributes, so only the nameValueRowStyle theme style applies. An
     * unset name is null and an unset value is resource id 0.
     */
    public NameValueImageRow build() {
      NameValueImageRow nameValueRow = new NameValueImageRow(context);
      nameValueRow.update(name, valueResourceId);
      return nameValueRow;
    }
  }
}
