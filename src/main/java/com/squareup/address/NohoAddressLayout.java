/*
 * AddressLayout variant that only supplies noho_address_layout as its view resource; everything
 * else comes from AddressLayout.
 */
package com.squareup.address;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.sdk.reader.api.R;

public class NohoAddressLayout extends AddressLayout {
  public NohoAddressLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public int layoutResId() {
    return R.layout.noho_address_layout;
  }
}
