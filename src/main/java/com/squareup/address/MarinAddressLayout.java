/*
 * AddressLayout variant that only supplies marin_address_layout as its view resource; everything
 * else comes from AddressLayout.
 */
package com.squareup.address;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.sdk.reader.api.R;

public class MarinAddressLayout extends AddressLayout {
  public MarinAddressLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public int layoutResId() {
    return R.layout.marin_address_layout;
  }
}
