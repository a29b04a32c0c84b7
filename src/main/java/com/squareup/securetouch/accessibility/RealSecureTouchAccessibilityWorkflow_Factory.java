/*
 * Builds RealSecureTouchAccessibilityWorkflow for Dagger from six providers: the accessible PIN
 * tutorial workflow, the secure touch PIN entry workflow, Features, AccessibilitySettings, the
 * restore-settings lifecycle worker and the headset connection listener. The constructor only
 * stores the providers, and nothing is resolved until get(). get() asks each provider once and
 * forwards the six values to newInstance. The constructor, create, get and newInstance all use the
 * same parameter order as the workflow's own constructor, so a change to that constructor needs
 * the matching change in all four places here.
 */
package com.squareup.securetouch.accessibility;

import com.squareup.accessibility.AccessibilitySettings;
import com.squareup.accessibility.pin.AccessiblePinTutorialWorkflow;
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryWorkflow;
import com.squareup.settings.server.Features;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSecureTouchAccessibilityWorkflow_Factory
    implements Factory<RealSecureTouchAccessibilityWorkflow> {
  private final Provider<AccessiblePinTutorialWorkflow> tutorialWorkflowProvider;

  private final Provider<SecureTouchAccessibilityPinEntryWorkflow> pinEntryWorkflowProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AccessibilitySettings> settingsProvider;

  /**
   * The field is typed to RestoreAccessibilitySettingsLifecycleWorker rather than to a concrete
   * class, so the workflow receives whatever object this provider supplies for that type.
   */
  private final Provider<RestoreAccessibilitySettingsLifecycleWorker> lifecycleWorkerProvider;

  private final Provider<HeadsetConnectionListener> headsetConnectionListenerProvider;

  public RealSecureTouchAccessibilityWorkflow_Factory(
      Provider<AccessiblePinTutorialWorkflow> tutorialWorkflowProvider,
      Provider<SecureTouchAccessibilityPinEntryWorkflow> pinEntryWorkflowProvider,
      Provider<Features> featuresProvider, Provider<AccessibilitySettings> settingsProvider,
      Provider<RestoreAccessibilitySettingsLifecycleWorker> lifecycleWorkerProvider,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider) {
    this.tutorialWorkflowProvider = tutorialWorkflowProvider;
    this.pinEntryWorkflowProvider = pinEntryWorkflowProvider;
    this.featuresProvider = featuresProvider;
    this.settingsProvider = settingsProvider;
    this.lifecycleWorkerProvider = lifecycleWorkerProvider;
    this.headsetConnectionListenerProvider = headsetConnectionListenerProvider;
  }

  @Override
  public RealSecureTouchAccessibilityWorkflow get() {
    // The six providers are asked in the order listed, once per call, so two calls to get() build
    // two separate workflows. Whether those workflows share the same dependency objects depends on
    // the providers, not on this class.
    return newInstance(
        tutorialWorkflowProvider.get(),
        pinEntryWorkflowProvider.get(),
        featuresProvider.get(),
        settingsProvider.get(),
        lifecycleWorkerProvider.get(),
        headsetConnectionListenerProvider.get());
  }

  public static RealSecureTouchAccessibilityWorkflow_Factory create(
      Provider<AccessiblePinTutorialWorkflow> tutorialWorkflowProvider,
      Provider<SecureTouchAccessibilityPinEntryWorkflow> pinEntryWorkflowProvider,
      Provider<Features> featuresProvider, Provider<AccessibilitySettings> settingsProvider,
      Provider<RestoreAccessibilitySettingsLifecycleWorker> lifecycleWorkerProvider,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider) {
    return new RealSecureTouchAccessibilityWorkflow_Factory(
        tutorialWorkflowProvider,
        pinEntryWorkflowProvider,
        featuresProvider,
        settingsProvider,
        lifecycleWorkerProvider,
        headsetConnectionListenerProvider);
  }

  public static RealSecureTouchAccessibilityWorkflow newInstance(
      AccessiblePinTutorialWorkflow tutorialWorkflow,
      SecureTouchAccessibilityPinEntryWorkflow pinEntryWorkflow, Features features,
      AccessibilitySettings settings,
      RestoreAccessibilitySettingsLifecycleWorker lifecycleWorker,
      HeadsetConnectionListener headsetConnectionListener) {
    return new RealSecureTouchAccessibilityWorkflow(
        tutorialWorkflow,
        pinEntryWorkflow,
        features,
        settings,
        lifecycleWorker,
        headsetConnectionListener);
  }
}
