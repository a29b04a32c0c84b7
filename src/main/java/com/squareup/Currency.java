package com.squareup;

import com.squareup.protos.common.CurrencyCode;

/**
 * The currency of the deprecated {@link Money}, which old queued tasks carry; each constant
 * stands for the proto currency code of the same name.
 *
 * @deprecated Please use com.squareup.protos.common.CurrencyCode
 */
@Deprecated
public enum Currency {
  USD;

  public CurrencyCode toProto() {
    return CurrencyCode.valueOf(name());
  }
}
