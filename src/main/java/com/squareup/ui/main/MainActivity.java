/*
 * Main logged-in activity that hosts the app's container. It gets its fields injected from its
 * Mortar scope, adds three workflow runners' services to that scope, and hands itself to the
 * presenters and helpers that need an activity. doCreate gives each of them this activity and ends
 * by letting posContainer set the content, while onDestroy releases the same set. The other
 * lifecycle callbacks pass pause, resume, start, stop, focus, back, permission and interaction
 * events to the matching collaborator. Each takeView or takeActivity in doCreate has a matching
 * drop call in onDestroy.
 */
package com.squareup.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.squareup.api.ApiRequestController;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.container.ContainerActivity;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.Components;
import com.squareup.dagger.ForScope;
import com.squareup.onboarding.OnboardingWorkflowRunner;
import com.squareup.pauses.PauseAndResumeActivity;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.secure.SecureScopeManager;
import com.squareup.settings.server.Features;
import com.squareup.ui.ActivityDelegate;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.SquareActivity;
import com.squareup.ui.StatusBarHelper;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.url.InvoiceShareUrlLauncher;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.ToastFactory;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import com.squareup.visibilitypresenter.VisibleActivity;
import com.squareup.x2.X2MonitorWorkflowRunner;

import java.util.Set;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

public class MainActivity extends SquareActivity implements PauseAndResumeActivity, CameraHelper.View, ContainerActivity, VisibleActivity {

  @Inject LocationPresenter locationPresenter;
  @Inject AndroidNfcState nfcState;
  @Inject CameraHelper cameraHelper;
  @Inject PauseAndResumePresenter pauseNarcPresenter;
  @Inject PosContainer posContainer;
  @Inject ApiRequestController apiRequestController;
  @Inject BrowserLauncher browserLauncher;
  @Inject InvoiceShareUrlLauncher invoiceShareUrlLauncher;
  @Inject StatusBarHelper statusBarHelper;
  @Inject Features features;
  @Inject OfflineModeMonitor offlineModeMonitor;
  @Inject UsbDiscoverer usbDiscoverer;
  @Inject ActivityVisibilityPresenter activityVisibilityPresenter;
  @Inject UserInteraction userInteraction;
  @Inject SystemPermissionsPresenter permissionsPresenter;
  @Inject SecureScopeManager secureScopeManager;
  @Inject ToastFactory toastFactory;
  /**
   * Extra per-activity hooks bound in the activity scope; each gets onCreate after the takeView
   * sequence and onDestroy after posContainer is released.
   */
  @ForScope(ActivityScope.class) @Inject Set<ActivityDelegate> additionalActivityDelegates;

  interface Component {
    void inject(MainActivity mainActivity);
  }

  /**
   * Uses the same flags as createMainActivityIntent, plus ACTION_VIEW and the given URI as data,
   * so the deep link reaches MainActivity as a view request.
   */
  public static Intent createDeepLinkIntent(Context context, Uri deepLinkUri) {
    Intent intent = createMainActivityIntent(context);
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(deepLinkUri);
    return intent;
  }

  static Intent createMainActivityIntent(Context context) {
    // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity Context; FLAG_ACTIVITY_CLEAR_TOP
    // removes any activities above an existing MainActivity in its task.
    return new Intent(context, MainActivity.class) //
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  public MainActivity() {
    super(SquareActivity.Preconditions.LOGGED_IN);
  }

  @Override
  protected void inject(MortarScope scope) {
    // Fills every @Inject field from the scope's Component; until this runs those fields are null,
    // which is why onDestroy and finish check for null.
    Components.component(scope, MainActivity.Component.class).inject(this);
  }

  @Override
  public BundleService getBundleService() {
    return BundleService.getBundleService(this);
  }

  @Override
  protected MortarScope.Builder buildActivityScope(Object component, MortarScope.Builder builder) {
    // Services are added to the builder returned by the superclass so they land in the same
    // activity scope; the casts require the component to implement all three ParentComponent
    // interfaces, or a ClassCastException is thrown.
    MortarScope.Builder activityBuilder = super.buildActivityScope(component, builder);

    ((CheckoutWorkflowRunner.ParentComponent) component) //
        .checkoutWorkflowRunner() //
        .registerServices(activityBuilder);

    ((OnboardingWorkflowRunner.ParentComponent) component) //
        .onboardingWorkflowRunner() //
        .registerServices(activityBuilder);

    ((X2MonitorWorkflowRunner.ParentComponent) component) //
        .x2MonitorWorkflowRunner() //
        .registerServices(activityBuilder);

    return activityBuilder;
  }

  @Override
  protected void doCreate(Bundle savedInstanceState) {
    super.doCreate(savedInstanceState);

    cameraHelper.takeView(this);
    locationPresenter.takeView(this);
    pauseNarcPresenter.takeView(this);
    permissionsPresenter.takeView(this);
    activityVisibilityPresenter.takeView(this);
    statusBarHelper.takeView(this);
    apiRequestController.onActivityCreated(this);
    browserLauncher.takeActivity(this);
    invoiceShareUrlLauncher.takeActivity(this);
    nfcState.takeView(this);
    secureScopeManager.takeView(this);

    for (ActivityDelegate delegate : additionalActivityDelegates) {
      delegate.onCreate(this);
    }

    // Content is set only after every presenter, helper and delegate above holds this activity.
    posContainer.setContent(this, savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent newIntent) {
    // Neither super.onNewIntent nor setIntent is called, so getIntent still returns the intent
    // that first started the activity; the new one goes only to posContainer.
    posContainer.onActivityNewIntent(newIntent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    pauseNarcPresenter.activityResumed();
    offlineModeMonitor.activityResumed();
    // USB discovery runs while resumed; onPause calls stopDelayed rather than stopping it at once.
    usbDiscoverer.start();
  }

  @Override
  protected void onPause() {
    // This is called when there is some partial obscuring of the activity.  For example, a dialog is
    // displayed.
    super.onPause();
    pauseNarcPresenter.activityPaused();
    usbDiscoverer.stopDelayed();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Each focus change, gained or lost, reruns the location check with the new focus state.
    locationPresenter.check(hasFocus);
  }

  @Override
  protected void onDestroy() {
    // cameraHelper alone stands for all injected fields here: if it is null, no drop call is made
    // for any collaborator, but super.onDestroy still runs.
    if (cameraHelper != null) {
      cameraHelper.dropView(this);
      locationPresenter.dropView(this);
      pauseNarcPresenter.dropView(this);
      permissionsPresenter.dropView(this);
      activityVisibilityPresenter.dropView(this);
      statusBarHelper.dropView(this);
      apiRequestController.onActivityDestroyed(this);
      browserLauncher.dropActivity(this);
      invoiceShareUrlLauncher.dropActivity(this);
      nfcState.dropView(this);
      secureScopeManager.dropView(this);

      posContainer.onActivityDestroyed(this);

      for (ActivityDelegate delegate : additionalActivityDelegates) {
        delegate.onDestroy(this);
      }
    }
    super.onDestroy();
  }

  @Override
  protected void doBackPressed() {
    // Back handling is left entirely to posContainer.
    posContainer.onActivityBackPressed();
  }

  @Override
  public void toast(int messageId) {
    toastFactory.showText(messageId, Toast.LENGTH_SHORT);
  }

  @Override
  protected boolean requiresLocation() {
    // Location is required when either feature flag is on, so enabling just one is enough.
    return features.isEnabled(Features.Feature.ENFORCE_LOCATION_FIX)
        || features.isEnabled(Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING);
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Visibility follows onStart/onStop, unlike pauseNarcPresenter, which follows onResume/onPause
    // and so also sees partial obscuring such as a dialog.
    activityVisibilityPresenter.activityStart();
  }

  @Override
  protected void onStop() {
    super.onStop();

    activityVisibilityPresenter.activityStop();
  }

  @Override
  public void onUserInteraction() {
    super.onUserInteraction();
    userInteraction.onUserInteraction();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Every permission result goes to permissionsPresenter unchanged; super is not called.
    permissionsPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override public void finish() {
    // posContainer is null if finish runs before injection; when present it is told before the
    // superclass finishes the activity.
    if (posContainer != null) posContainer.onActivityFinish();
    super.finish();
  }
}
