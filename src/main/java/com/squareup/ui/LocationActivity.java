/*
 * Holds the user on a waiting screen until location is usable, then finishes with RESULT_OK. Every
 * location from the monitor's best-last-known flow, plus the provider's current location on each
 * resume, goes through onLocationChanged. That method either finishes or redraws the title,
 * message, settings button and spinner through updateMessage. Window focus starts and pauses the
 * location monitor, and back presses go to the injected back handler, which decides the result.
 */
package com.squareup.ui;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.intents.Intents;
import com.squareup.location.LocationProvider;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.text.Spannables;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.MessageView;

import dagger.Subcomponent;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.mortar.MortarScope;

/** Waits until location services are enabled and, if enforced, a location fix is available. */
public class LocationActivity extends SquareActivity {
  private static final int DURATION_MS = 2000;

  @Inject Features features;
  @Inject LocationActivityBackHandler locationCanceledHandler;
  @Inject ContinuousLocationMonitor locationMonitor;
  @Inject LocationProvider locationProvider;

  /**
   * Built once in doCreate and restarted on the image each time updateMessage picks an animated
   * message type.
   */
  private Animation anim;
  private View image;
  private View locationSettings;
  private TextView titleView;
  private MessageView messageView;

  @Subcomponent
  public interface Component {
    void inject(LocationActivity activity);
  }

  public LocationActivity() {
    super(Preconditions.LOGGED_IN);
  }

  @Override protected void inject(MortarScope scope) {
    // Looks up this activity's Dagger subcomponent in the Mortar scope and fills the @Inject
    // fields; the callbacks below read those fields, which stay null until this runs.
    Components.component(scope, Component.class).inject(this);
  }

  private void loadBackground() {
    // The display width and height are passed as the target size for decoding the background
    // bitmap, which is set on the window rather than on a view.
    Point displaySize = Views.getDisplaySize(this);
    BitmapDrawable background =
        new BitmapDrawable(getResources(),
            Bitmaps.decodeSampledBitmapFromResource(getResources(),
                R.drawable.location_background, displaySize.x, displaySize.y));
    Window window = getWindow();
    window.setBackgroundDrawable(background);
  }

  @Override protected void doCreate(Bundle bundle) {
    super.doCreate(bundle);

    setContentView(R.layout.location_activity);
    image = findViewById(R.id.image);
    loadBackground();

    locationSettings = findViewById(R.id.location_settings_button);
    locationSettings.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        Intents.showLocationSettings(LocationActivity.this);
      }
    });

    titleView = (TextView) findById(R.id.title);
    messageView = (MessageView) findById(R.id.message);

    // Pivots at half the view's own width and height, so the image spins about its centre; with
    // the linear interpolator and infinite repeat it turns once every 2000 ms.
    anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f);
    anim.setInterpolator(new LinearInterpolator());
    anim.setRepeatCount(Animation.INFINITE);
    anim.setDuration(DURATION_MS);

    // Null locations are dropped before the flow becomes an Rx Observable, so every emission
    // reaching onLocationChanged is non-null; the subscription is handed to disposeOnDetach with
    // the image view, so its lifetime is tied to that view.
    Rx2Views.disposeOnDetach(image, () -> RxConvertKt.asObservable(
        FlowKt.filterNotNull(locationMonitor.getBestLastKnownLocation()), EmptyCoroutineContext.INSTANCE)
        .subscribe(this::onLocationChanged));
  }

  @Override protected void onResume() {
    super.onResume();
    // Rechecks each time the screen returns, for example after the settings button, using the
    // provider's current location, which may be null and is then judged like any missing fix.
    onLocationChanged(locationProvider.getLocation());
  }

  /**
   * With the monitor enabled and ENFORCE_LOCATION_FIX off, the location is ignored and even a null
   * one finishes with RESULT_OK; with the feature on and a null location, the screen stays and
   * only the message is refreshed.
   */
  private void onLocationChanged(Location location) {
    boolean enabled = locationMonitor.isEnabled();
    boolean permissionRequired = features.isEnabled(Features.Feature.ENFORCE_LOCATION_FIX);
    boolean hasPermission = !permissionRequired || location != null;

    if (enabled && hasPermission) {
      setResult(Activity.RESULT_OK);
      finish();
    } else {
      updateMessage();
    }
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      requestFrequentLocationUpdates();
      locationMonitor.start();
    } else {
      stopFrequentLocationUpdates();
      locationMonitor.pause();
    }
  }

  @Override protected void doBackPressed() {
    locationCanceledHandler.onLocationActivityBackPressed(this);
  }

  @Override protected boolean requiresLocation() {
    return false;
  }

  /**
   * GPS and network both enabled gives SERVICES_ENABLED_BOTH, which hides the settings button;
   * otherwise an enabled monitor gives SERVICES_ENABLED_ONE, and anything else SERVICES_DISABLED,
   * the only type without a spinner.
   */
  private void updateMessage() {
    MessageType type = MessageType.SERVICES_DISABLED;
    if (isProviderEnabled(LocationManager.GPS_PROVIDER)
        && isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
      type = MessageType.SERVICES_ENABLED_BOTH;
    } else if (locationMonitor.isEnabled()) {
      type = MessageType.SERVICES_ENABLED_ONE;
    }

    titleView.setText(type.title);
    SpannableString text = new SpannableString(getText(type.message));
    // Each phrase is set in medium weight only where it appears in the chosen message.
    Spannables.spanFirstIfPresent(text, getText(R.string.location_use_gps_satellites),
        MarketSpanKt.marketSpanFor(this, MarketFont.Weight.MEDIUM));
    Spannables.spanFirstIfPresent(text, getText(R.string.location_use_wireless_networks),
        MarketSpanKt.marketSpanFor(this, MarketFont.Weight.MEDIUM));
    messageView.setText(text);

    locationSettings.setVisibility(type.locationVisibility);

    // Under instrumentation the spinner is cleared even for animated types.
    if (Views.noAnimationsForInstrumentation() || !type.animate) {
      image.clearAnimation();
    } else {
      image.startAnimation(anim);
    }
  }

  private boolean isProviderEnabled(String provider) {
    LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    // A missing LocationManager counts as a disabled provider, which steers updateMessage away
    // from SERVICES_ENABLED_BOTH.
    return locationManager != null && locationManager.isProviderEnabled(provider);
  }

  /**
   * Bundles, for each screen state, the title and message string resources, the settings button
   * visibility and whether the spinner turns.
   */
  private enum MessageType {
    SERVICES_DISABLED(R.string.location_off_title, R.string.location_off_message, View.VISIBLE, false),
    SERVICES_ENABLED_ONE(R.string.location_waiting_title, R.string.location_waiting_speed_up_message,
        View.VISIBLE, true),
    SERVICES_ENABLED_BOTH(R.string.location_waiting_title, R.string.location_waiting_message,
        View.GONE, true),
    ;

    private final int title;
    private final int message;
    private final int locationVisibility;
    private final boolean animate;

    MessageType(int title, int message, int locationVisibility, boolean animate) {
      this.title = title;
      this.message = message;
      this.locationVisibility = locationVisibility;
      this.animate = animate;
    }
  }
}
