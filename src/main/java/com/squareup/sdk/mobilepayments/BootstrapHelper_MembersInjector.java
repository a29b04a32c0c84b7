/*
 * Field injector for BootstrapHelper. The constructor keeps nine providers, and injectMembers asks
 * each one for a value and writes it straight into the matching field of the given instance, in a
 * fixed order. Each static inject method performs one of those writes and can also be called on
 * its own, for example in tests. Because the writes are plain field assignments, BootstrapHelper's
 * fields must be non-private and reachable from this package. The instance must already exist
 * before injection.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.btscan.BtPermissionHolder;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.ForScope;
import com.squareup.logging.RemoteLogger;
import com.squareup.mortar.MortarCoroutineGlue;
import com.squareup.playintegritywrapper.PlayIntegrityRunner;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.shared.ScopedManager;
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import mortar.Scoped;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapHelper_MembersInjector implements MembersInjector<BootstrapHelper> {
  // Supplies the set qualified by @ScopedManager. It has the same type, Set<Scoped>, as the next
  // field, so only the qualifier on its inject method tells the two bindings apart.
  private final Provider<Set<Scoped>> scopedDependenciesProvider;

  // Supplies the set qualified by @ForScope(AppScope.class). Swapping it with
  // scopedDependenciesProvider would still compile, because both have the same type.
  private final Provider<Set<Scoped>> appScopedDebugDependenciesProvider;

  private final Provider<MortarCoroutineGlue> mortarCoroutineGlueProvider;

  private final Provider<PlayIntegrityRunner> playIntegrityRunnerProvider;

  private final Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<BtPermissionHolder> btPermissionHolderProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider;

  // Stores the providers without calling them, so no dependency is built until injectMembers runs.
  public BootstrapHelper_MembersInjector(
      Provider<Set<Scoped>> scopedDependenciesProvider,
      Provider<Set<Scoped>> appScopedDebugDependenciesProvider,
      Provider<MortarCoroutineGlue> mortarCoroutineGlueProvider,
      Provider<PlayIntegrityRunner> playIntegrityRunnerProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider,
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<BtPermissionHolder> btPermissionHolderProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider) {
    this.scopedDependenciesProvider = scopedDependenciesProvider;
    this.appScopedDebugDependenciesProvider = appScopedDebugDependenciesProvider;
    this.mortarCoroutineGlueProvider = mortarCoroutineGlueProvider;
    this.playIntegrityRunnerProvider = playIntegrityRunnerProvider;
    this.mobilePaymentsSdkAuthenticationHolderProvider = mobilePaymentsSdkAuthenticationHolderProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.btPermissionHolderProvider = btPermissionHolderProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.cameraAvailabilityCallbackProvider = cameraAvailabilityCallbackProvider;
  }

  // Static entry point that takes the providers in the same nine-provider order as the
  // constructor. The two Set<Scoped> arguments come first and are told apart only by their
  // position.
  public static MembersInjector<BootstrapHelper> create(
      Provider<Set<Scoped>> scopedDependenciesProvider,
      Provider<Set<Scoped>> appScopedDebugDependenciesProvider,
      Provider<MortarCoroutineGlue> mortarCoroutineGlueProvider,
      Provider<PlayIntegrityRunner> playIntegrityRunnerProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider,
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<BtPermissionHolder> btPermissionHolderProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider) {
    return new BootstrapHelper_MembersInjector(scopedDependenciesProvider, appScopedDebugDependenciesProvider, mortarCoroutineGlueProvider, playIntegrityRunnerProvider, mobilePaymentsSdkAuthenticationHolderProvider, remoteLoggerProvider, btPermissionHolderProvider, permissionCheckerProvider, cameraAvailabilityCallbackProvider);
  }

  // Calls get() on each provider every time it runs, so injecting twice fetches nine values again.
  // Whether those are the same objects depends on how each binding is scoped.
  @Override
  public void injectMembers(BootstrapHelper instance) {
    // Each line resolves its value before assigning it, so if any provider throws, the fields
    // after it stay unset.
    injectScopedDependencies(instance, scopedDependenciesProvider.get());
    injectAppScopedDebugDependencies(instance, appScopedDebugDependenciesProvider.get());
    injectMortarCoroutineGlue(instance, mortarCoroutineGlueProvider.get());
    injectPlayIntegrityRunner(instance, playIntegrityRunnerProvider.get());
    injectMobilePaymentsSdkAuthenticationHolder(instance, mobilePaymentsSdkAuthenticationHolderProvider.get());
    injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectBtPermissionHolder(instance, btPermissionHolderProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectCameraAvailabilityCallback(instance, cameraAvailabilityCallbackProvider.get());
  }

  // The qualifier records which Set<Scoped> binding feeds scopedDependencies. The method
  // overwrites any value already in the field.
  @ScopedManager
  public static void injectScopedDependencies(BootstrapHelper instance,
      Set<Scoped> scopedDependencies) {
    instance.scopedDependencies = scopedDependencies;
  }

  // Same shape as injectScopedDependencies, but it takes the app-scope qualified set and writes it
  // to appScopedDebugDependencies.
  @ForScope(AppScope.class)
  public static void injectAppScopedDebugDependencies(BootstrapHelper instance,
      Set<Scoped> appScopedDebugDependencies) {
    instance.appScopedDebugDependencies = appScopedDebugDependencies;
  }

  // Like the other single-field methods, it assigns without a null check, so a null argument is
  // stored as is.
  public static void injectMortarCoroutineGlue(BootstrapHelper instance,
      MortarCoroutineGlue mortarCoroutineGlue) {
    instance.mortarCoroutineGlue = mortarCoroutineGlue;
  }

  public static void injectPlayIntegrityRunner(BootstrapHelper instance,
      PlayIntegrityRunner playIntegrityRunner) {
    instance.playIntegrityRunner = playIntegrityRunner;
  }

  public static void injectMobilePaymentsSdkAuthenticationHolder(BootstrapHelper instance,
      MobilePaymentsSdkAuthenticationHolder mobilePaymentsSdkAuthenticationHolder) {
    instance.mobilePaymentsSdkAuthenticationHolder = mobilePaymentsSdkAuthenticationHolder;
  }

  public static void injectRemoteLogger(BootstrapHelper instance, RemoteLogger remoteLogger) {
    instance.remoteLogger = remoteLogger;
  }

  public static void injectBtPermissionHolder(BootstrapHelper instance,
      BtPermissionHolder btPermissionHolder) {
    instance.btPermissionHolder = btPermissionHolder;
  }

  public static void injectPermissionChecker(BootstrapHelper instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  // This is the last write in injectMembers, so it runs only after the eight earlier providers
  // have returned.
  public static void injectCameraAvailabilityCallback(BootstrapHelper instance,
      CameraAvailabilityCallback cameraAvailabilityCallback) {
    instance.cameraAvailabilityCallback = cameraAvailabilityCallback;
  }
}
