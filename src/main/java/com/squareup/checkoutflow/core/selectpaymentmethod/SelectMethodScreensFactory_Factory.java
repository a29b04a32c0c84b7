/*
 * Supplies SelectMethodScreensFactory to dagger from two providers, for analytics and the money
 * formatter. Each get() call builds a new instance from the values the providers return at that
 * time, and the static methods allow the same construction from providers or from ready values.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import com.squareup.analytics.Analytics;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMethodScreensFactory_Factory implements Factory<SelectMethodScreensFactory> {

	private final Provider<Analytics> analyticsProvider;

	private final Provider<Formatter<Money>> moneyFormatterProvider;

	public SelectMethodScreensFactory_Factory(Provider<Analytics> analyticsProvider,
			Provider<Formatter<Money>> moneyFormatterProvider) {
		this.analyticsProvider = analyticsProvider;
		this.moneyFormatterProvider = moneyFormatterProvider;
	}

	@Override
	public SelectMethodScreensFactory get() {
		// Nothing is cached, so every call produces a separate SelectMethodScreensFactory.
		return newInstance(analyticsProvider.get(), moneyFormatterProvider.get());
	}

	public static SelectMethodScreensFactory_Factory create(Provider<Analytics> analyticsProvider,
			Provider<Formatter<Money>> moneyFormatterProvider) {
		return new SelectMethodScreensFactory_Factory(analyticsProvider, moneyFormatterProvider);
	}

	public static SelectMethodScreensFactory newInstance(Analytics analytics,
			Formatter<Money> moneyFormatter) {
		return new SelectMethodScreensFactory(analytics, moneyFormatter);
	}
}
