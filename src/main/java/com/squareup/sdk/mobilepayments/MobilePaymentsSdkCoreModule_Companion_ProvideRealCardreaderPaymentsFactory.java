/*
 * Builds a CardreaderPayments from five dependencies by passing them to the companion method of
 * MobilePaymentsSdkCoreModule. The constructor and create() only store the providers, so nothing
 * is resolved until get() runs. get() then pulls each dependency from its Provider in argument
 * order and hands them to the static provideRealCardreaderPayments. That method rejects a null
 * result before returning it.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreader.MagSwipeFailureFilter;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.interactions.InteractionWorkflow;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.wavpool.swipe.SwipeBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory implements Factory<CardreaderPayments> {
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<InteractionWorkflow> interactionWorkflowProvider;

  private final Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<SwipeBus> swipeBusProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory(
      Provider<Cardreaders> cardreadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<SwipeBus> swipeBusProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.interactionWorkflowProvider = interactionWorkflowProvider;
    this.magSwipeFailureFilterProvider = magSwipeFailureFilterProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.swipeBusProvider = swipeBusProvider;
  }

  @Override
  public CardreaderPayments get() {
    // Nothing is cached, so every get() reads all five providers again and calls the module again.
    // Whether callers share instances depends on how those providers are scoped.
    return provideRealCardreaderPayments(cardreadersProvider.get(), interactionWorkflowProvider.get(), magSwipeFailureFilterProvider.get(), computationSchedulerProvider.get(), swipeBusProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<SwipeBus> swipeBusProvider) {
    // Each call returns a new factory because this one holds providers. The no-argument factories
    // in this document return a single shared instance instead.
    return new MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory(cardreadersProvider, interactionWorkflowProvider, magSwipeFailureFilterProvider, computationSchedulerProvider, swipeBusProvider);
  }

  public static CardreaderPayments provideRealCardreaderPayments(Cardreaders cardreaders,
      InteractionWorkflow interactionWorkflow, MagSwipeFailureFilter magSwipeFailureFilter,
      Scheduler computationScheduler, SwipeBus swipeBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null CardreaderPayments.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideRealCardreaderPayments(cardreaders, interactionWorkflow, magSwipeFailureFilter, computationScheduler, swipeBus));
  }
}
