/*
 * Builds DippedCardSpinnerScreen.Presenter instances for injection. It holds one Provider per
 * constructor argument. get() draws a value from each and passes them through newInstance to the
 * constructor, so each get() returns a new presenter. create and newInstance are static shortcuts;
 * newInstance takes finished arguments instead of Providers. The presenter class and its
 * constructor are package-visible, so this factory must stay in the same package.
 */
package com.squareup.ui.crm.cards;

import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.ui.crm.emv.CofDippedCardInfoProcessor;
import com.squareup.util.Res;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DippedCardSpinnerScreen_Presenter_Factory implements Factory<DippedCardSpinnerScreen.Presenter> {
  private final Provider<DippedCardSpinnerScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<CofDippedCardInfoProcessor> cofDippedCardInfoProcessorProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider;

  public DippedCardSpinnerScreen_Presenter_Factory(
      Provider<DippedCardSpinnerScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<CofDippedCardInfoProcessor> cofDippedCardInfoProcessorProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.cofDippedCardInfoProcessorProvider = cofDippedCardInfoProcessorProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.badMaybeSquareDeviceCheckProvider = badMaybeSquareDeviceCheckProvider;
  }

  @Override
  public DippedCardSpinnerScreen.Presenter get() {
    // Calls every provider once per get(), in the constructor's order: runner, res, card info
    // processor, active card reader, device check.
    return newInstance(runnerProvider.get(), resProvider.get(), cofDippedCardInfoProcessorProvider.get(), activeCardReaderProvider.get(), badMaybeSquareDeviceCheckProvider.get());
  }

  public static DippedCardSpinnerScreen_Presenter_Factory create(
      Provider<DippedCardSpinnerScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<CofDippedCardInfoProcessor> cofDippedCardInfoProcessorProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider) {
    return new DippedCardSpinnerScreen_Presenter_Factory(runnerProvider, resProvider, cofDippedCardInfoProcessorProvider, activeCardReaderProvider, badMaybeSquareDeviceCheckProvider);
  }

  /**
   * Builds a presenter from plain values, bypassing the Providers.
   */
  public static DippedCardSpinnerScreen.Presenter newInstance(
      DippedCardSpinnerScreen.Runner runner,
      Res res,
      CofDippedCardInfoProcessor cofDippedCardInfoProcessor,
      ActiveCardReader activeCardReader,
      BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck) {
    return new DippedCardSpinnerScreen.Presenter(runner, res, cofDippedCardInfoProcessor, activeCardReader, badMaybeSquareDeviceCheck);
  }
}
