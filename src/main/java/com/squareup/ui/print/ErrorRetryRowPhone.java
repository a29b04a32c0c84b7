/*
 * Builds a vertical row on phones by inflating the error retry row layout into itself as its
 * children.
 */
package com.squareup.ui.print;

import android.content.Context;
import android.widget.LinearLayout;

import com.squareup.sdk.reader.api.R;

/** Error retry row on phones. */
public class ErrorRetryRowPhone extends LinearLayout {

  public ErrorRetryRowPhone(Context context) {
    super(context);
    setOrientation(VERTICAL);
    inflate(context, R.layout.error_retry_row_phone, this);
  }
}
