/*
 * Base activity that, before the framework's onCreate runs, either finishes or builds or
 * reattaches a Mortar child scope, then calls the subclass's inject and doCreate. It finishes when
 * the saved bundle says it was finishing, or when auth is required and the user is logged out. The
 * scope holds a Dagger component made from the per-activity component map. Its name passes to the
 * next instance through the non-configuration instance, so onDestroy keeps the scope when
 * onRetainCustomNonConfigurationInstance has run and destroys it otherwise. getSystemService
 * serves scope services first, clicks are blocked from pause until resume, and lifecycle steps
 * drop Breadcrumb entries.
 */
package com.squareup.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.CoreIds;
import com.squareup.account.LoggedInStatusProvider;
import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.core.location.monitors.LocationInterval;
import com.squareup.crash.Breadcrumb;
import com.squareup.dagger.Components;
import com.squareup.debounce.Debouncers;
import com.squareup.development.drawer.ContentViewInitializer;
import com.squareup.dialog.CanDisableClicks;
import com.squareup.dialog.GlassDialogUtil;
import com.squareup.intents.Intents;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.leakcanary.ScopedObjectWatcher;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.util.Activities;
import com.squareup.util.AndroidConfigurationChangeMonitor;
import com.squareup.util.Device;
import com.squareup.util.Views;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Pair;

import shadow.com.squareup.mortar.AppContextWrapper;
import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.flow.path.PathContext;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleServiceRunner;

public abstract class SquareActivity extends AppCompatActivity
    implements CoreIds, CanDisableClicks {

  /**
   * Set this boolean extra value to true on an intent in order to use the default
   * exit animation instead of the custom slide animation.
   */
  protected static final String EXTRA_EXIT_APP = "com.squareup.EXIT_APP";

  /**
   * Bundle key under which onSaveInstanceState stores isFinishing(); onCreate finishes at once
   * when a restored bundle holds true, so an activity recreated while finishing builds no scope.
   */
  private static final String KEY_FINISHING = SquareActivity.class.getName() + ".finishing";
  /**
   * Returned from getSystemService for the names DialogDestroyer.isSystemService accepts, and told
   * onDestroy before the framework's onDestroy runs.
   */
  private final DialogDestroyer dialogDestroyer = new DialogDestroyer();
  /**
   * Fixed per subclass through the constructor; its requiresAuth flag picks the logged-in parent
   * scope in startMortarScope and drives finishIfNotAuthorized.
   */
  private final Preconditions preconditions;

  /**
   * These fields are set by inject(activityScope) inside startMortarScope, which onCreate skips
   * when finishing, so on that path they stay null; onResume checks for finishing before touching
   * them.
   */
  @Inject ContentViewInitializer contentViewInitializer;
  @Inject InternetStatusMonitor internetStatusMonitor;
  @Inject ActivityResultHandler activityResultHandler;
  @Inject AnalyticsEnvironment analyticsUpdater;
  @Inject ContinuousLocationMonitor locationMonitor;
  @Inject MediaButtonDisabler mediaButtonDisabler;
  @Inject Features features;
  @Inject PersistentBundleManager persistentBundleManager;
  @Inject Device device;
  /**
   * Child Mortar scope of this activity; null before startMortarScope runs and after
   * endMortarScope.
   */
  private MortarScope activityScope;
  /**
   * Registered on the scope at the end of startMortarScope and told to forget in onDestroy.
   */
  private ActivityScopeCleaner scopeCleaner;

  /**
   * Set at the end of onDestroy; from then on getSystemService throws instead of serving scope
   * services.
   */
  private boolean activityDestroyed;
  /**
   * When true, finish() keeps the platform's default animation instead of the slide-to-right
   * transition.
   */
  private boolean useDefaultAnim = false;
  /**
   * False makes dispatchTouchEvent drop every touch; starts false and only becomes true in
   * enableClicks, which onResume calls.
   */
  private boolean inputEnabled;
  @Inject AndroidConfigurationChangeMonitor configurationChangeMonitor;
  /**
   * Set by onRetainCustomNonConfigurationInstance, which the framework calls when this instance is
   * destroyed for a configuration change; onDestroy then keeps the scope for the next instance.
   */
  private boolean configurationChangeIncoming;

  /**
   * Class name plus a random UUID, carried to the next instance across a configuration change
   * through the non-configuration instance.
   */
  private String scopeName;

  protected SquareActivity(Preconditions preconditions) {
    this.preconditions = preconditions;
  }

  /**
   * Lookup order: the activity scope's services, then the dialog destroyer, then the application's
   * audio service, then the platform.
   */
  @Override public Object getSystemService(String name) {
    if (activityScope != null && activityScope.hasService(name)) {
      if (activityDestroyed) {
        throw new UnsupportedOperationException(
            "Should not ask for " + name + " after activity has been destroyed.");
      }
      return activityScope.getService(name);
    }

    if (DialogDestroyer.isSystemService(name)) {
      return dialogDestroyer;
    }

    if (Context.AUDIO_SERVICE.equals(name) && getApplication() != null) {
      // Serve the audio service from the Application.
      return getApplication().getSystemService(name);
    }

    return super.getSystemService(name);
  }

  /**
   * Resources come from the application-context wrapper in every case, not from this activity's
   * own context.
   */
  @Override public Resources getResources() {
    Resources r = getApplicationContext().getResources();
    return r;
  }

  /**
   * Returns AppContextWrapper.appContext() instead of the platform's application; startMortarScope
   * uses this to find the app scope.
   */
  @Override public Context getApplicationContext() {
    Context ctx = AppContextWrapper.appContext();
    return ctx;
  }

  /**
   * Generic wrapper so the caller gets the view typed as whatever it assigns it to.
   */
  public <T extends View> T findById(int id) {
    T foundView = findViewById(id);
    return foundView;
  }

  /**
   * The scope is built and members injected before super.onCreate, so scope services are reachable
   * through getSystemService during it; subclass setup in doCreate runs afterwards.
   */
  @Override protected final void onCreate(Bundle savedInstanceState) {
    replacePreviewWindowBackground();

    if (savedInstanceState != null) {
      // Runs before startMortarScope hands the same bundle to BundleServiceRunner, so restored
      // entries are already in it.
      maybeRestoreFromPersistentBundle(savedInstanceState);
    }
    scopeCleaner = new ActivityScopeCleaner(this);
    if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_FINISHING, false)) {
      logMethodCall("onCreate()", new Pair<>("finish reason", "found \"finishing\" in bundle"));
      finish();
    }

    // finishIfNotAuthorized is evaluated only when not already finishing, and calls finish()
    // itself; when finishing, no scope is built and doCreate is skipped, but super.onCreate still
    // runs.
    boolean finishing = isFinishing() || finishIfNotAuthorized();
    if (!finishing) {
      startMortarScope(savedInstanceState);
      logMethodCall("onCreate()");
    }

    super.onCreate(savedInstanceState);

    if (!finishing) {
      doCreate(savedInstanceState);

      if (device.isAndroidOWithBadAspectRatio()) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      // Fired once after creation so listeners see the starting configuration, not only later
      // changes.
      configurationChangeMonitor.fireOnConfigurationMaybeChanged();
    }
  }

  /**
   * Used only for breadcrumb data; any value other than landscape or portrait is reported as
   * UNKNOWN.
   */
  private String getOrientationString() {
    switch (getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        return "LANDSCAPE";
      case Configuration.ORIENTATION_PORTRAIT:
        return "PORTRAIT";
      default:
        return "UNKNOWN";
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    configurationChangeMonitor.fireOnConfigurationMaybeChanged();
  }

  // Replace the window background with the marinWindowBackground from the theme, overriding
  // whatever is currently in place.
  private void replacePreviewWindowBackground() {
    TypedArray a = obtainStyledAttributes(R.styleable.WindowBackground);
    Drawable windowBackground = a.getDrawable(R.styleable.WindowBackground_marinWindowBackground);
    // Recycled right after reading, which TypedArray requires; the drawable already taken from it
    // stays usable.
    a.recycle();

    getWindow().setBackgroundDrawable(windowBackground);
  }

  /**
   * Chooses parent scope and component by requiresAuth: the logged-in Mortar scope with
   * ParentLoggedInComponent, or the app scope with ParentAppComponent. The child is then found by
   * name and built only when absent, so a configuration change reattaches the same component.
   */
  private void startMortarScope(Bundle savedInstanceState) {
    MortarScope appScope = MortarScope.getScope(getApplicationContext());
    MortarScope currentScope;
    Object parentComponent;

    if (preconditions.requiresAuth) {
      ParentAppComponent parentAppComponent = Components.component(AppContextWrapper.appContext(),
          ParentAppComponent.class);
      currentScope = parentAppComponent.loggedInMortarContext().getLoggedInMortarScope();
      parentComponent = Components.component(currentScope, ParentLoggedInComponent.class);
    } else {
      parentComponent = Components.component(appScope, ParentAppComponent.class);
      currentScope = appScope;
    }

    // Non-null here when this instance already had a name or the previous instance handed one
    // over.
    scopeName = getSavedScopeName();

    // A known name with no bundle means a fresh start, so any scope still under that name is stale
    // and is destroyed before a new name is made.
    if (savedInstanceState == null && scopeName != null) {
      // No saved state, drop the old scope.
      activityScope = currentScope.findChild(scopeName);
      if (activityScope != null) {
        Breadcrumb.drop(
            "API - found 'old' MortarScope " + scopeName + " when starting a new activity with a "
                + "null bundle.  Destroying it.");
        activityScope.destroy();
        activityScope = null;
      }

      scopeName = null;
    }

    if (scopeName == null) {
      // Example: a FooActivity gets "FooActivity's full class name-" plus a random UUID, so two
      // instances of the same class never share a scope.
      scopeName = getClass().getName() + '-' + UUID.randomUUID().toString();
    }

    activityScope = currentScope.findChild(scopeName);
    if (activityScope == null) {
      ParentAppComponent parentAppComponent = Components.component(appScope, ParentAppComponent.class);

      Map<Class<? extends Activity>, Class<?>> componentsByActivity =
          parentAppComponent.componentByActivity();

      // Looked up by exact runtime class, so a subclass of a mapped activity needs its own entry
      // in the map.
      Class<?> componentClass = componentsByActivity.get(getClass());
      if (componentClass == null) {
        throw new AssertionError("Could not find " + getClass().getName()
            + " in the component map multibinding. Make sure to add it to "
            + "ActivityComponentModule or DevActivityComponentModule.");
      }

      // The new component is a child of the chosen parent component; buildActivityScope adds it to
      // the scope as a service.
      Object newComponent = Components.createChildComponent(parentComponent, componentClass);
      MortarScope.Builder scopeBuilder = buildActivityScope(newComponent, currentScope.buildChild());
      activityScope = scopeBuilder.build(scopeName);
      ScopedObjectWatcher.watchForLeaks(activityScope, newComponent);
    }
    // Runs for both a new and a reattached scope, so every activity instance gets its fields set.
    inject(activityScope);
    // Passes the saved bundle to the scope's bundle service so registered bundlers can restore;
    // buildActivityScope must have added this service.
    BundleServiceRunner.getBundleServiceRunner(activityScope).onCreate(savedInstanceState);
    activityScope.register(scopeCleaner);
  }

  /**
   * Overrides must keep the BundleServiceRunner service, since startMortarScope and
   * onSaveInstanceState fetch it from the scope.
   */
  protected MortarScope.Builder buildActivityScope(Object newComponent,
      MortarScope.Builder scopeBuilder) {
    Components.addAsScopeService(scopeBuilder, newComponent);
    return scopeBuilder.withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner());
  }

  /**
   * Injects this activity with the Dagger component.
   */
  protected abstract void inject(MortarScope scope);

  /**
   * Analogous to {@link #onCreate(Bundle)}, but called after the mortar scope
   * has been set up.
   */
  protected void doCreate(Bundle savedInstanceState) {
    // Sets a 32-bit RGBA window format; an override that skips super loses it.
    getWindow().setFormat(PixelFormat.RGBA_8888);
  }

  /**
   * Returns the activity scope's name, or null when there is no scope.
   */
  private String getScopeNameOrNull() {
    return activityScope == null ? null : activityScope.getName();
  }

  /**
   * Retrieve the scope name following a configuration change.
   */
  private String getSavedScopeName() {
    // Prefers the in-memory name, otherwise the previous instance's
    // onRetainCustomNonConfigurationInstance result, which is null after a plain start.
    return scopeName == null ? (String) getLastCustomNonConfigurationInstance() : scopeName;
  }

  /**
   * Hook for subclasses, called after the bundle service has saved and before the persistent
   * bundle copy is made.
   */
  protected void doSaveInstanceState(Bundle outState) {
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    logMethodCall("onSaveInstanceState()");
    // Read back in onCreate so a recreated activity that was finishing finishes again.
    outState.putBoolean(KEY_FINISHING, isFinishing());
    if (!isFinishing() && !activityScope.isDestroyed()) {
      BundleServiceRunner.getBundleServiceRunner(activityScope).onSaveInstanceState(outState);
    }
    doSaveInstanceState(outState);
    // Last, so the persistent copy includes whatever subclasses wrote in doSaveInstanceState.
    maybeSaveToPersistentBundle(outState);
  }

  /**
   * Finishes and returns true if this Activity requires auth but the user is
   * not logged in.
   */
  private boolean finishIfNotAuthorized() {
    // Reads the last known login status from the app component, so it works before this activity
    // has a scope.
    if (preconditions.requiresAuth) {
      ParentAppComponent parentAppComponent =
          Components.component(AppContextWrapper.appContext(), ParentAppComponent.class);
      if (!parentAppComponent.loggedInStatusProvider().lastLoggedInStatus().isLoggedIn()) {
        logMethodCall("finishIfNotAuthorized()");
        // User not logged in - finish.
        finish();
        return true;
      } else {
        return false;
      }
    } else {
      // Auth not required - return false.
      return false;
    }
  }

  /**
   * Prevents clicks from reaching views on this activity until {@link #enableClicks()} is called.
   * A cancel event is only dispatched while the activity is running.
   */
  @Override public void disableClicks() {
    inputEnabled = false;

    if (Activities.isRunning(this)) {
      // Cancel any touch gesture underway.
      MotionEvent cancel = GlassDialogUtil.createCancelEvent();
      // Sent through super so it bypasses this class's dispatchTouchEvent, which would otherwise
      // drop it since inputEnabled is already false.
      super.dispatchTouchEvent(cancel);
      cancel.recycle();
    }
  }

  @Override public void enableClicks() {
    inputEnabled = true;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // While disabled the event is reported as handled and dropped; otherwise it goes through
    // normal dispatch.
    return !inputEnabled || super.dispatchTouchEvent(ev);
  }

  @Override protected void onResume() {
    super.onResume();

    logMethodCall("onResume()");

    // Login may have lapsed while paused; in that case the activity finishes here and clicks stay
    // disabled.
    boolean finishi = isFinishing() || finishIfNotAuthorized() ;

    if (!finishi) {
      enableClicks();
      mediaButtonDisabler.onResume();
      internetStatusMonitor.logNetworkConnectionStatus();
    }
  }

  @Override protected void onPause() {
    if (Activities.isRunning(this)) {
      mediaButtonDisabler.onPause();
    }
    // Disable clicks immediately. They are enabled again when we resume.
    disableClicks();
    logMethodCall("onPause()");
    super.onPause();
  }

  /**
   * Details keep their given order, then scope, instance hash, task id and orientation are
   * appended; a detail with one of those keys is overwritten.
   */
  private void logMethodCall(String name, Pair<String, String>... details) {
    Map<String, String> data = new LinkedHashMap<>();
    for (Pair<String, String> detail : details) {
      data.put(detail.getFirst(), detail.getSecond());
    }
    // Null before the scope exists or after endMortarScope.
    data.put("scope", getScopeNameOrNull());
    data.put("instance hash", Integer.toString(System.identityHashCode(this)));
    data.put("task id", Integer.toString(getTaskId()));
    data.put("orientation", getOrientationString());
    Breadcrumb.drop(getClass().getSimpleName() + "#" + name, data);
  }

  /**
   * Acts only when requiresLocation returns true. Gaining focus with permission starts the monitor
   * and opens LocationActivity if location is off; without permission nothing happens. Losing
   * focus drops to the standard interval and pauses the monitor.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    if (requiresLocation()) {
      if (hasFocus) {
        if (locationMonitor.hasPermission()) {
          locationMonitor.start();

          if (!locationMonitor.isEnabled()) {
            Intent locationActivityIntent = new Intent(this, LocationActivity.class);
            // The result arrives in onActivityResult and is forwarded to activityResultHandler.
            startActivityForResult(locationActivityIntent, 3);
          }
        }
      } else {
        stopFrequentLocationUpdates();
        locationMonitor.pause();
      }
    }

    super.onWindowFocusChanged(hasFocus);
  }

  /**
   * Returns true if the in-scope activity requires location updates via
   * {@link ContinuousLocationMonitor}.
   */
  protected boolean requiresLocation() {
    return false;
  }

  protected void requestFrequentLocationUpdates() {
    locationMonitor.setInterval(LocationInterval.FREQUENT);
  }

  protected void stopFrequentLocationUpdates() {
    locationMonitor.setInterval(LocationInterval.STANDARD);
  }

  /**
   * Disables clicks before starting the next Activity.
   */
  @Override public void startActivity(Intent intent) {
    // Clicks stay off until the next onResume re-enables them.
    disableClicks();

    logMethodCall("startActivity()", new Pair<>("intent", intent.toString()));
    super.startActivity(intent);
  }

  @Override protected void onStart() {
    super.onStart();
    analyticsUpdater.onActivityStart(getResources().getDisplayMetrics());
  }

  public void useDefaultExitAnimation() {
    useDefaultAnim = true;
  }

  /**
   * Also called from onCreate, possibly before any scope exists; the breadcrumb then records a
   * null scope name.
   */
  @Override public void finish() {
    logMethodCall("finish()");
    super.finish();

    if (!useDefaultAnim) {
      // Slides in from the left and out to the right, the reverse of the forward transition in
      // setStartActivityTransition.
      overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
  }

  @Override public void startActivityForResult(Intent intent, int requestCode) {
    // The transition is set right after the launch call, which overridePendingTransition requires
    // to affect this launch.
    super.startActivityForResult(intent, requestCode);
    setStartActivityTransition(intent);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    activityResultHandler.onActivityResult(requestCode, resultCode, data);
  }

  private void setStartActivityTransition(Intent intent) {
    // A com.squareup package gets the forward slide, or, with EXTRA_EXIT_APP set, no override now
    // and the default animation on the later finish(); any other or null package gets no animation
    // at all.
    String packageName = Intents.getPackageName(intent);
    if (packageName != null && packageName.startsWith("com.squareup")) {
      // Only apply a custom animation when starting an activity in a com.squareup package.
      if (intent.getBooleanExtra(EXTRA_EXIT_APP, false)) {
        useDefaultExitAnimation();
      } else {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
      }
    } else {
      overridePendingTransition(0, 0);
    }
  }

  /**
   * Consumes media and camera keys, and doesn't pass other events along while the
   * activity is not running.
   *
   * @param keyCode {@link KeyEvent}'s keyCode
   * @param event {@link KeyEvent}
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // interceptKey consumes the key even when not running; other keys reach the framework only
    // while running and are reported unhandled otherwise.
    return interceptKey(keyCode) || (Activities.isRunning(this) && super.onKeyDown(keyCode, event));
  }

  @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
    return interceptKey(keyCode) || (Activities.isRunning(this) && super.onKeyUp(keyCode, event));
  }

  @Override public final void onBackPressed() {
    // doBackPressed runs only when the debouncer allows an action for the decor view, so a rapid
    // repeat press is dropped.
    if (Debouncers.attemptPerform(getWindow().getDecorView())) {
      doBackPressed();
    }
  }

  /**
   * Analogous to {@link #onBackPressed()} but has debouncing to prevent
   * double calls.
   */
  protected void doBackPressed() {
    super.onBackPressed();
  }

  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    logMethodCall("onRetainCustomNonConfigurationInstance()");
    // Tells onDestroy() to keep the scope; its name is picked up by getSavedScopeName().
    configurationChangeIncoming = true;

    // The name returned here is what getSavedScopeName reads in the next instance; null when no
    // scope was built.
    return getScopeNameOrNull();
  }

  @Override protected void onDestroy() {
    dialogDestroyer.onDestroy();
    super.onDestroy();

    // Release drawables held by the content views.
    Views.nullViewDrawablesRecursive(getWindow().findViewById(android.R.id.content));
    logMethodCall("onDestroy()", new Pair<>("end scope", Boolean.toString(!configurationChangeIncoming)));
    scopeCleaner.forget();

    // Don't end the scope if it's a configuration change.
    if (!configurationChangeIncoming) {
      endMortarScope();
    }
    // Set last so scope services stay reachable during the teardown above.
    activityDestroyed = true;
  }

  private void endMortarScope() {
    if (activityScope != null) {
      // The scope may already have been destroyed.
      if (!activityScope.isDestroyed()) {
        activityScope.destroy();
      }

      activityScope = null;
    }
  }

  @Override public void setContentView(int layoutResId) {
    // Inflate within the PathContext wrapper so subsequent operations have easy access.
    PathContext context = PathContext.root(this);
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);

    // Don't attach to any parent, we want the content view to be handled by the
    // contentViewInitializer.
    View contentView = inflater.inflate(layoutResId, null, false);

    setContentView(contentView);
  }

  @Override public void setContentView(View view) {
    // Each setContentView form goes through the injected contentViewInitializer, so a scope must
    // have been built first.
    contentViewInitializer.setActivityContentView(this, view);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
    contentViewInitializer.setActivityContentView(this, view, params);
  }

  public void maybeRestoreFromPersistentBundle(Bundle savedInstanceState) {
    // Uses the app component found from this context rather than the injected manager, because
    // onCreate calls this before injection.
    if (PersistentBundleManager.canRestoreFromPersistentBundle(savedInstanceState)) {
      Components.component(this, ParentAppComponent.class).persistentBundleManager()
          .restoreFromPersistentBundle(savedInstanceState);
    }
  }

  public void maybeSaveToPersistentBundle(Bundle savedInstanceState) {
    // Saving depends on the PERSISTENT_BUNDLE feature; restoring depends only on what the bundle
    // itself holds.
    if (features.isEnabled(Features.Feature.PERSISTENT_BUNDLE)) {
      persistentBundleManager.saveToPersistentBundle(savedInstanceState);
    }
  }

  /**
   * Returns true for camera, media transport and headset-hook keys, which onKeyDown and onKeyUp
   * then report as handled without passing them on.
   */
  private static boolean interceptKey(int keyCode) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_CAMERA:
      case KeyEvent.KEYCODE_MEDIA_NEXT:
      case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
      case KeyEvent.KEYCODE_MEDIA_STOP:
      case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:

      case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
      case KeyEvent.KEYCODE_MEDIA_REWIND:

      case KeyEvent.KEYCODE_HEADSETHOOK:

      case KeyEvent.KEYCODE_MEDIA_PLAY:
      case KeyEvent.KEYCODE_MEDIA_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_CLOSE:
      case KeyEvent.KEYCODE_MEDIA_EJECT:
      case KeyEvent.KEYCODE_MEDIA_RECORD:
        return true;

      default:
        return false;
    }
  }

  /**
   * Chosen by each subclass through the protected constructor.
   */
  public enum Preconditions {

    /** Requires a logged-in user. */
    LOGGED_IN(true),

    /** Does not require an authenticated user. */
    NO_AUTH_NEEDED(false);

    final boolean requiresAuth;

    Preconditions(boolean requiresAuth) {
      this.requiresAuth = requiresAuth;
    }
  }

  /**
   * Dagger component for the logged-in user.
   */
  public interface ParentLoggedInComponent {
  }

  /**
   * Dagger component for the singleton app-wide.
   */
  public interface ParentAppComponent {
    /**
     * Maps each activity class to the child component class startMortarScope creates for it; a
     * missing entry throws AssertionError there.
     */
    Map<Class<? extends Activity>, Class<?>> componentByActivity();

    LoggedInStatusProvider loggedInStatusProvider();

    LoggedInMortarContext loggedInMortarContext();

    PersistentBundleManager persistentBundleManager();
  }
}
