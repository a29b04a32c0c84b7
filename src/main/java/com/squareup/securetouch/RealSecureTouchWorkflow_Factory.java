/*
 * Builds RealSecureTouchWorkflow from eight inputs: the SecureTouchFeature, a
 * SecureTouchAccessibilityWorkflow, Features, the Transaction, a Formatter for Money,
 * AccessibilitySettings, a RestoreAccessibilitySettingsLifecycleWorker and a
 * HeadsetConnectionListener. As with the other factories here, it stores one Provider per input
 * and resolves them all only when get() runs, producing a new workflow on each call.
 * RealSecureTouchWorkflowRunner_Factory takes this workflow as an input, so building that runner
 * passes through here when the graph routes its provider to this factory.
 */
package com.squareup.securetouch;

import com.squareup.accessibility.AccessibilitySettings;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.securetouch.accessibility.RestoreAccessibilitySettingsLifecycleWorker;
import com.squareup.securetouch.accessibility.SecureTouchAccessibilityWorkflow;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSecureTouchWorkflow_Factory implements Factory<RealSecureTouchWorkflow> {
  private final Provider<SecureTouchFeature> featureProvider;

  private final Provider<SecureTouchAccessibilityWorkflow> accessibilityWorkflowProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * Dagger matches this binding on the full parameterized type Formatter<Money>, so a binding for
   * a raw Formatter or for another type argument would not satisfy it.
   */
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<AccessibilitySettings> settingsProvider;

  /**
   * Holds a provider of the worker itself; newInstance names that parameter workerFactory, and the
   * value is passed through unchanged.
   */
  private final Provider<RestoreAccessibilitySettingsLifecycleWorker> workerProvider;

  private final Provider<HeadsetConnectionListener> listenerProvider;

  public RealSecureTouchWorkflow_Factory(Provider<SecureTouchFeature> featureProvider,
      Provider<SecureTouchAccessibilityWorkflow> accessibilityWorkflowProvider,
      Provider<Features> featuresProvider, Provider<Transaction> transactionProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<AccessibilitySettings> settingsProvider,
      Provider<RestoreAccessibilitySettingsLifecycleWorker> workerProvider,
      Provider<HeadsetConnectionListener> listenerProvider) {
    this.featureProvider = featureProvider;
    this.accessibilityWorkflowProvider = accessibilityWorkflowProvider;
    this.featuresProvider = featuresProvider;
    this.transactionProvider = transactionProvider;
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
    this.workerProvider = workerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RealSecureTouchWorkflow get() {
    // Resolves all eight in declared order, feature first and listener last, and hands them by
    // position to newInstance.
    return newInstance(featureProvider.get(), accessibilityWorkflowProvider.get(), featuresProvider.get(), transactionProvider.get(), formatterProvider.get(), settingsProvider.get(), workerProvider.get(), listenerProvider.get());
  }

  public static RealSecureTouchWorkflow_Factory create(
      Provider<SecureTouchFeature> featureProvider,
      Provider<SecureTouchAccessibilityWorkflow> accessibilityWorkflowProvider,
      Provider<Features> featuresProvider, Provider<Transaction> transactionProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<AccessibilitySettings> settingsProvider,
      Provider<RestoreAccessibilitySettingsLifecycleWorker> workerProvider,
      Provider<HeadsetConnectionListener> listenerProvider) {
    return new RealSecureTouchWorkflow_Factory(featureProvider, accessibilityWorkflowProvider, featuresProvider, transactionProvider, formatterProvider, settingsProvider, workerProvider, listenerProvider);
  }

  /**
   * Parameter order matches the fields and create(); every parameter type is distinct, so
   * misordered arguments fail to compile.
   */
  public static RealSecureTouchWorkflow newInstance(SecureTouchFeature feature,
      SecureTouchAccessibilityWorkflow accessibilityWorkflow, Features features,
      Transaction transaction, Formatter<Money> moneyFormatter, AccessibilitySettings settings,
      RestoreAccessibilitySettingsLifecycleWorker workerFactory,
      HeadsetConnectionListener listener) {
    return new RealSecureTouchWorkflow(feature, accessibilityWorkflow, features, transaction, moneyFormatter, settings, workerFactory, listener);
  }
}
