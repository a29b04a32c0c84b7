/*
 * Shows a title above a value and makes the whole row tappable when the value's type yields a URI.
 * setInfo fills both texts, asks ViewData.Type for a URI, then either clears the click handling or
 * installs a listener that starts an activity with an intent picked by type.
 */
package com.squareup.ui.crm.rows;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.marketfont.MarketTextView;

import java.util.Objects;

/**
 * A line of a customer profile section: a title over its value. Phone, email and address values
 * open the dialer, the mail app or the map when tapped.
 */
public class ProfileLineRow extends LinearLayout {
  private final MarketTextView titleView;
  private final MarketTextView valueView;

  public ProfileLineRow(Context context) {
    this(context, null);
  }

  public ProfileLineRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Vertical orientation plus the add order below put the title above the value.
    setOrientation(VERTICAL);
    titleView = new MarketTextView(context);
    valueView = new MarketTextView(context);
    addView(titleView);
    addView(valueView);
  }

  public void setInfo(final ViewData data) {
    titleView.setText(data.title);
    valueView.setText(data.value);
    // TEXT, and a null value of any type, give no URI, so the row is not tappable.
    final Uri uri = data.type.uriFor(data.value);
    if (uri == null) {
      setOnClickListener(null);
      // setOnClickListener marks a view clickable even when given null, so clickable is reset
      // after it; this matters when a row that was tappable is reused for plain text.
      setClickable(false);
      return;
    }
    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // PHONE opens the dialer with the number filled in, EMAIL a compose screen, and MAP (the
        // only other type reaching here) a viewer for the geo URI.
        Intent intent = new Intent(data.type == ViewData.Type.PHONE ? Intent.ACTION_DIAL
            : data.type == ViewData.Type.EMAIL ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW, uri);
        // The context need not be an Activity, which requires this flag to start one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
          getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
          // No app takes it: the row stays as plain text.
        }
      }
    });
  }

  /** What a {@link ProfileLineRow} shows. */
  public static class ViewData {
    public final String title;
    public final String value;
    public final Type type;

    public ViewData(String title, String value, Type type) {
      this.title = title;
      this.value = value;
      this.type = type;
    }

    /** How a tap on the value is handled. */
    public enum Type {
      TEXT, PHONE, EMAIL, MAP;

      Uri uriFor(String value) {
        if (value == null) return null;
        switch (this) {
          case PHONE:
            // The number is percent-encoded, so "+1 555" becomes "tel:%2B1%20555"; the email value
            // is not encoded.
            return Uri.parse("tel:" + Uri.encode(value));
          case EMAIL:
            return Uri.parse("mailto:" + value);
          case MAP:
            return Uri.parse("geo:0,0?q=" + Uri.encode(value));
          default:
            return null;
        }
      }
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ViewData)) return false;
      ViewData that = (ViewData) o;
      // Equal when all three fields match; hashCode below uses the same fields to stay consistent.
      return Objects.equals(title, that.title) && Objects.equals(value, that.value)
          && type == that.type;
    }

    @Override public int hashCode() {
      return Objects.hash(title, value, type);
    }
  }
}
