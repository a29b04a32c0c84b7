/*
 * Implements Localizer so it can be injected wherever that interface is required, but every method
 * throws UnsupportedOperationException. Any attempt to localise through it therefore fails at the
 * call instead of returning text.
 */
package com.squareup.crossplatform.i18n;

import com.squareup.protos.common.Money;
import com.squareup.shared.i18n.Key;
import com.squareup.shared.i18n.LocalizedStringBuilder;
import com.squareup.shared.i18n.Localizer;

import javax.inject.Inject;

public class NoLocalizer implements Localizer {
  @Inject NoLocalizer() {}

  @Override public String dateTime(String date, DateTimeType format) {
    throw new UnsupportedOperationException();
  }

  @Override public LocalizedStringBuilder string(Key key) {
    throw new UnsupportedOperationException();
  }

  @Override public String simpleString(Key key) {
    throw new UnsupportedOperationException();
  }

  @Override public String percentage(String percentage, PercentageType type) {
    throw new UnsupportedOperationException();
  }

  @Override public String money(Money money, MoneyType moneyType) {
    throw new UnsupportedOperationException();
  }
}
