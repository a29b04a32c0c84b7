/*
 * Dagger Factory for MoneyLocaleFormatterDelegate. It keeps the MoneyLocaleFormatter Provider, and
 * each get() takes a formatter from it and builds a new delegate; this class caches no delegate.
 */
package com.squareup.sdk.reader.internal;

import com.squareup.money.MoneyLocaleFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyLocaleFormatterDelegate_Factory
        implements Factory<MoneyLocaleFormatterDelegate> {
    private final Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider;

    public MoneyLocaleFormatterDelegate_Factory(Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider) {
        this.moneyLocaleFormatterProvider = moneyLocaleFormatterProvider;
    }

    @Override
    public MoneyLocaleFormatterDelegate get() {
        return newInstance(this.moneyLocaleFormatterProvider.get());
    }

    public static MoneyLocaleFormatterDelegate_Factory create(Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider) {
        return new MoneyLocaleFormatterDelegate_Factory(moneyLocaleFormatterProvider);
    }

    /**
     * This public static method lets callers outside the package reach the package-private
     * constructor when they already have a formatter.
     */
    public static MoneyLocaleFormatterDelegate newInstance(MoneyLocaleFormatter moneyLocaleFormatter) {
        return new MoneyLocaleFormatterDelegate(moneyLocaleFormatter);
    }
}
