/*
 * Supplies LongDurationFormatter instances to Dagger. Each get() call pulls a fresh Res from the
 * stored provider and passes it to newInstance, so every request builds a new formatter.
 */
package com.squareup.text.durationformatter;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongDurationFormatter_Factory implements Factory<LongDurationFormatter> {
  private final Provider<Res> resProvider;

  public LongDurationFormatter_Factory(Provider<Res> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public LongDurationFormatter get() {
    return newInstance(resProvider.get());
  }

  public static LongDurationFormatter_Factory create(Provider<Res> resProvider) {
    return new LongDurationFormatter_Factory(resProvider);
  }

  public static LongDurationFormatter newInstance(Res res) {
    return new LongDurationFormatter(res);
  }
}
