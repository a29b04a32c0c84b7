/*
 * Supplies SelectMethodCoordinator.Factory to dagger by holding a Provider for each of the four
 * dependencies. Every get() call asks each provider for a value and builds a new factory from
 * them. The static create and newInstance methods offer the same construction without an instance,
 * either from providers or from ready values.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMethodCoordinator_Factory_Factory
		implements Factory<SelectMethodCoordinator.Factory> {
	private final Provider<Formatter<Money>> moneyFormatterProvider;

	private final Provider<Formatter<Money>> shortMoneyFormatterProvider;

	private final Provider<Res> resProvider;

	private final Provider<TutorialCore> tutorialCoreProvider;

	public SelectMethodCoordinator_Factory_Factory(
			Provider<Formatter<Money>> moneyFormatterProvider,
			Provider<Formatter<Money>> shortMoneyFormatterProvider,
			Provider<Res> resProvider,
			Provider<TutorialCore> tutorialCoreProvider) {
		this.moneyFormatterProvider = moneyFormatterProvider;
		this.shortMoneyFormatterProvider = shortMoneyFormatterProvider;
		this.resProvider = resProvider;
		this.tutorialCoreProvider = tutorialCoreProvider;
	}

	/**
	 * A new factory is built on each call, using whatever the providers return at that moment.
	 */
	@Override
	public SelectMethodCoordinator.Factory get() {
		return newInstance(moneyFormatterProvider.get(),
				shortMoneyFormatterProvider.get(),
				resProvider.get(),
				tutorialCoreProvider.get());
	}

	public static SelectMethodCoordinator_Factory_Factory create(
			Provider<Formatter<Money>> moneyFormatterProvider,
			Provider<Formatter<Money>> shortMoneyFormatterProvider,
			Provider<Res> resProvider,
			Provider<TutorialCore> tutorialCoreProvider) {
		return new SelectMethodCoordinator_Factory_Factory(moneyFormatterProvider,
				shortMoneyFormatterProvider,
				resProvider,
				tutorialCoreProvider);
	}

	/**
	 * Takes the dependencies directly, skipping the providers; the argument order must match the
	 * Factory constructor, since both formatters share one type.
	 */
	public static SelectMethodCoordinator.Factory newInstance(
			Formatter<Money> money, Formatter<Money> shortMoney, Res res,
			TutorialCore tutorialCore) {
		return new SelectMethodCoordinator.Factory(money, shortMoney, res, tutorialCore);
	}
}
