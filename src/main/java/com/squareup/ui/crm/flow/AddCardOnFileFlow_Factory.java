/*
 * Dagger factory that builds an AddCardOnFileFlow from seven providers. get() resolves every
 * provider on each call and passes the values to newInstance, which calls the flow's
 * package-visible constructor, so each get() returns a new flow with its own relays and state.
 * create() builds the factory, and newInstance serves callers that already hold the dependencies.
 */
package com.squareup.ui.crm.flow;

import com.squareup.giftcard.GiftCards;
import com.squareup.settings.server.Features;
import com.squareup.ui.crm.emv.CofDippedCardInfoProcessor;
import com.squareup.ui.main.PosContainer;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class AddCardOnFileFlow_Factory implements Factory<AddCardOnFileFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<SwipeBusWhenVisible> busProvider;

  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<CofDippedCardInfoProcessor> cofDippedCardInfoProcessorProvider;

  /**
   * The flow reads its feature flags from this value only in its constructor, so the flags are
   * fixed for each flow that get() builds.
   */
  private final Provider<Features> featuresProvider;

  public AddCardOnFileFlow_Factory(Provider<Flow> flowProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<PosContainer> mainContainerProvider, Provider<SwipeBusWhenVisible> busProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<CofDippedCardInfoProcessor> cofDippedCardInfoProcessorProvider,
      Provider<Features> featuresProvider) {
    this.flowProvider = flowProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.busProvider = busProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.cofDippedCardInfoProcessorProvider = cofDippedCardInfoProcessorProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public AddCardOnFileFlow get() {
    // Arguments follow the flow constructor's parameter order, and a dependency change has to be
    // made here and in create() and newInstance too.
    return newInstance(flowProvider.get(), x2SellerScreenRunnerProvider.get(), mainContainerProvider.get(), busProvider.get(), giftCardsProvider.get(), cofDippedCardInfoProcessorProvider.get(), featuresProvider.get());
  }

  public static AddCardOnFileFlow_Factory create(Provider<Flow> flowProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<PosContainer> mainContainerProvider, Provider<SwipeBusWhenVisible> busProvider,
      Provider<GiftCards> giftCardsProvider,
      Provider<CofDippedCardInfoProcessor> cofDippedCardInfoProcessorProvider,
      Provider<Features> featuresProvider) {
    return new AddCardOnFileFlow_Factory(flowProvider, x2SellerScreenRunnerProvider, mainContainerProvider, busProvider, giftCardsProvider, cofDippedCardInfoProcessorProvider, featuresProvider);
  }

  public static AddCardOnFileFlow newInstance(Flow flow,
      MaybeX2SellerScreenRunner x2SellerScreenRunner, PosContainer mainContainer,
      SwipeBusWhenVisible bus, GiftCards giftCards,
      CofDippedCardInfoProcessor cofDippedCardInfoProcessor, Features features) {
    return new AddCardOnFileFlow(flow, x2SellerScreenRunner, mainContainer, bus, giftCards, cofDippedCardInfoProcessor, features);
  }
}
