/*
 * Assembles the CardreaderPayments binding from six inputs: another CardreaderPayments instance,
 * the Cardreaders, an InteractionWorkflow, a MagSwipeFailureFilter, a Scheduler and the
 * Environment. The factory holds one provider per input. On each get() it resolves all six and
 * passes them, in that order, to the module method. The result is returned only after a null
 * check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreader.MagSwipeFailureFilter;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.interactions.InteractionWorkflow;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory implements Factory<CardreaderPayments> {
  /**
   * Supplies the CardreaderPayments that the module receives as input, distinct from the
   * CardreaderPayments this factory produces.
   */
  private final Provider<CardreaderPayments> cdxCardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardReadersProvider;

  private final Provider<InteractionWorkflow> interactionWorkflowProvider;

  private final Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  /**
   * Any Scheduler fits this type, so the binding wired to this provider decides which scheduler
   * the module receives as computationScheduler.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Environment> environmentProvider;

  public MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory(
      Provider<CardreaderPayments> cdxCardreaderPaymentsProvider,
      Provider<Cardreaders> cardReadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Environment> environmentProvider) {
    this.cdxCardreaderPaymentsProvider = cdxCardreaderPaymentsProvider;
    this.cardReadersProvider = cardReadersProvider;
    this.interactionWorkflowProvider = interactionWorkflowProvider;
    this.magSwipeFailureFilterProvider = magSwipeFailureFilterProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CardreaderPayments get() {
    // Resolves all six providers on every call, in constructor order, with no caching; a provider
    // that throws ends the call before the module is reached.
    return provideCardreaderPayments(cdxCardreaderPaymentsProvider.get(), cardReadersProvider.get(), interactionWorkflowProvider.get(), magSwipeFailureFilterProvider.get(), computationSchedulerProvider.get(), environmentProvider.get());
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory create(
      Provider<CardreaderPayments> cdxCardreaderPaymentsProvider,
      Provider<Cardreaders> cardReadersProvider,
      Provider<InteractionWorkflow> interactionWorkflowProvider,
      Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Environment> environmentProvider) {
    // Returns a new factory on each call, unlike the dependency-free factories that share one
    // instance.
    return new MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory(cdxCardreaderPaymentsProvider, cardReadersProvider, interactionWorkflowProvider, magSwipeFailureFilterProvider, computationSchedulerProvider, environmentProvider);
  }

  /**
   * Static path for callers holding the six values directly; argument order must match the module
   * method, and a null return raises NullPointerException from checkNotNullFromProvides.
   */
  public static CardreaderPayments provideCardreaderPayments(CardreaderPayments cdxCardreaderPayments,
      Cardreaders cardReaders, InteractionWorkflow interactionWorkflow,
      MagSwipeFailureFilter magSwipeFailureFilter, Scheduler computationScheduler,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardreaderPayments(cdxCardreaderPayments, cardReaders, interactionWorkflow, magSwipeFailureFilter, computationScheduler, environment));
  }
}
