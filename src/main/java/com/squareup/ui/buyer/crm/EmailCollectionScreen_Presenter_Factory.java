/*
 * Builds EmailCollectionScreen.Presenter instances for Dagger. The factory holds one provider for
 * each presenter constructor parameter. On each get() it pulls a value from every provider and
 * passes them on through newInstance. The order of arguments matches the order of the presenter's
 * constructor parameters, so the providers must be supplied to create in that same order.
 */
package com.squareup.ui.buyer.crm;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.payment.Transaction;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.TopScreenChecker;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EmailCollectionScreen_Presenter_Factory implements Factory<EmailCollectionScreen.Presenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<Res> resProvider;

  private final Provider<RetrofitQueue> retrofitQueueProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * Source of the scheduler that the presenter uses to build its autoClose watchdog; which
   * scheduler it gives depends on the binding passed to create.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies the thread enforcer that goes into the presenter's watchdog along with the scheduler
   * above.
   */
  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<TopScreenChecker> topScreenCheckerProvider;

  public EmailCollectionScreen_Presenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<Res> resProvider, Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<Transaction> transactionProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<TopScreenChecker> topScreenCheckerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.resProvider = resProvider;
    this.retrofitQueueProvider = retrofitQueueProvider;
    this.transactionProvider = transactionProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.topScreenCheckerProvider = topScreenCheckerProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter, so whether instances are
   * shared depends on the providers and their scoping.
   */
  @Override
  public EmailCollectionScreen.Presenter get() {
    return newInstance(analyticsProvider.get(), buyerScopeRunnerProvider.get(), checkoutInformationEventLoggerProvider.get(), resProvider.get(), retrofitQueueProvider.get(), transactionProvider.get(), mainSchedulerProvider.get(), threadEnforcerProvider.get(), topScreenCheckerProvider.get());
  }

  /**
   * Static entry point that only wraps the nine providers; the parameter order is the same as the
   * constructor's.
   */
  public static EmailCollectionScreen_Presenter_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<Res> resProvider, Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<Transaction> transactionProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<TopScreenChecker> topScreenCheckerProvider) {
    return new EmailCollectionScreen_Presenter_Factory(analyticsProvider, buyerScopeRunnerProvider, checkoutInformationEventLoggerProvider, resProvider, retrofitQueueProvider, transactionProvider, mainSchedulerProvider, threadEnforcerProvider, topScreenCheckerProvider);
  }

  /**
   * Creates a presenter directly from values already resolved, skipping the providers; get() uses
   * this, and callers holding the dependencies can call it too.
   */
  public static EmailCollectionScreen.Presenter newInstance(Analytics analytics,
      BuyerScopeRunner buyerScopeRunner,
      CheckoutInformationEventLogger checkoutInformationEventLogger, Res res,
      RetrofitQueue retrofitQueue, Transaction transaction, Scheduler mainScheduler,
      ThreadEnforcer mainThreadEnforcer, TopScreenChecker topScreenChecker) {
    return new EmailCollectionScreen.Presenter(analytics, buyerScopeRunner, checkoutInformationEventLogger, res, retrofitQueue, transaction, mainScheduler, mainThreadEnforcer, topScreenChecker);
  }
}
