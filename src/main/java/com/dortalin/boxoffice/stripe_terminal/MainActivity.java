/*
 * Hosts the Stripe Terminal screens. onCreate takes the order total from the "data" extra and the
 * currency name from SessionManager into static fields, turns Bluetooth on and warns when GPS is
 * off. Once fine location is granted, onResume initializes Terminal, or requests payment when a
 * reader is already connected, or else opens discovery. Each NavigationListener callback swaps one
 * fragment into R.id.container through navigateTo, tagged with its class name.
 */
package com.dortalin.boxoffice.stripe_terminal;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.stripe_terminal.fragment.ConnectedReaderFragment;
import com.dortalin.boxoffice.stripe_terminal.fragment.PaymentFragment;
import com.dortalin.boxoffice.stripe_terminal.fragment.TerminalFragment;
import com.dortalin.boxoffice.stripe_terminal.fragment.UpdateReaderFragment;
import com.dortalin.boxoffice.stripe_terminal.fragment.discovery.DiscoveryFragment;
import com.dortalin.boxoffice.stripe_terminal.fragment.event.EventFragment;
import com.dortalin.boxoffice.stripe_terminal.network.TokenProvider;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.log.LogLevel;
import com.stripe.stripeterminal.model.external.ConnectionStatus;

import javax.annotation.Nullable;

public class MainActivity extends AppCompatActivity implements NavigationListener {

  private static final int REQUEST_CODE_LOCATION = 1;
  /**
   * Static, so the values outlive this instance and are reused by later onResume calls until a new
   * "data" extra replaces them.
   */
  public static  String currencySymbol="";
  public  static  String orderTotal="";
  SessionManager sessionManager;
  private LocationManager locationManager;
  boolean gps_enabled = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    sessionManager=new SessionManager(this);
    // Without the extra, the total and currency from an earlier launch stay in place.
    if (getIntent().getStringExtra("data")!=null)
    {
      orderTotal=getIntent().getStringExtra("data");
      currencySymbol=sessionManager.getCurrencyName();
    }

    // Devices without Bluetooth return a null adapter and skip this step.
    if (BluetoothAdapter.getDefaultAdapter() != null) {
      if (! BluetoothAdapter.getDefaultAdapter().isEnabled()) {
        BluetoothAdapter.getDefaultAdapter().enable();
      }
    }
    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

    // If the check throws, gps_enabled stays false and the dialog below is shown.
    try {
      gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch(Exception ex) {
      ex.printStackTrace();
    }

    // The dialog only offers the settings screen; the Terminal flow in onResume goes on either
    // way.
    if(!gps_enabled) {
      // notify user
      AlertDialog.Builder dialog = new AlertDialog.Builder(this);
      dialog.setMessage("GPS not enabled");
      dialog.setPositiveButton("Open GPS setting", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
          Intent settingsIntent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS);
          startActivity(settingsIntent);
        }
      });
      dialog.setNegativeButton("cancel", null);
      dialog.show();
    }



  }

  @Override
  public void onResume() {
    super.onResume();
    // The permission is checked on every resume, because the user can revoke it while the app is
    // in the background.
    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      // Chooses one route: first start initializes Terminal, a connected reader goes straight to
      // payment, and otherwise discovery starts with real readers (false).
      if (!Terminal.isInitialized()) {
        initialize();
      } else if (Terminal.getInstance().getConnectedReader() != null) {

        // The total is converted to the smallest currency unit and rounded: "12.50" gives 1250.
        int total = (int) Math.round(Double.parseDouble(orderTotal) * 100);
        onRequestPayment(total,currencySymbol);
      } else {
        onRequestDiscovery(false);
      }
    } else {
      // The answer arrives in onRequestPermissionsResult with REQUEST_CODE_LOCATION.
      ActivityCompat.requestPermissions(this,
              new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
              REQUEST_CODE_LOCATION);
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(
          int requestCode,
          String[] permissions,
          int[] grantResults)
  {
    // Only the first result is checked, since only one permission is requested.
    if (  (requestCode == REQUEST_CODE_LOCATION) && (!Terminal.isInitialized())
            && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
      initialize();
    }
  }

  @Override
  public void onCancelDiscovery() {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.TerminalFragment", new TerminalFragment());
  }

  @Override
  public void onRequestDiscovery(boolean isSimulated) {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.discovery.DiscoveryFragment",
            DiscoveryFragment.newInstance(isSimulated));
  }

  @Override
  public void onRequestExitWorkflow() {
  // A connected reader returns the user to the reader screen; any other status returns them to the
  // start screen.
  ConnectionStatus status=Terminal.getInstance().getConnectionStatus();
    if (status == ConnectionStatus.CONNECTED) {
      navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.ConnectedReaderFragment",
              new ConnectedReaderFragment());
    } else {
      navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.TerminalFragment", new TerminalFragment());
    }
  }

  @Override
  public void onRequestPayment(int total, String currencyCode) {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.event.EventFragment",
            EventFragment.requestPayment(total, currencyCode));
  }

  @Override
  public void onSelectPaymentWorkflow() {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.PaymentFragment", new PaymentFragment());
  }

  @Override
  public void onSelectReadReusableCardWorkflow() {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.event.EventFragment",
            EventFragment.readReusableCard());
  }

  @Override
  public void onSelectUpdateWorkflow() {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.UpdateReaderFragment", new UpdateReaderFragment());
  }

  @Override
  public void onCancelCollectPaymentMethod() {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.ConnectedReaderFragment",
            new ConnectedReaderFragment());
  }

  @Override
  public void onConnectReader() {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.ConnectedReaderFragment",
            new ConnectedReaderFragment());
  }

  @Override
  public void onDisconnectReader() {
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.TerminalFragment", new TerminalFragment());
  }

  private void initialize() {
    try {
      // TokenProvider supplies connection tokens and TerminalEventListener receives reader events
      // for the SDK.
      Terminal.initTerminal(
              getApplicationContext(),
              LogLevel.VERBOSE,
              new TokenProvider(this),
              new TerminalEventListener()
      );
    } catch (Exception e) {
      // Any failure here ends the app with this RuntimeException instead of showing an error.
      throw new RuntimeException(
              "Location services are required in order to " +
                      "initialize the Terminal.",
              e
      );
    }

    // Shows the start screen right after setup, both from onResume and from the permission result.
    navigateTo("com.dortalin.boxoffice.stripe_terminal.fragment.TerminalFragment", new TerminalFragment());
  }

  // Reuses an already added fragment with the same tag, if any.
  private void navigateTo(String tag, Fragment fragment) {
    Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
    // commitAllowingStateLoss lets this run after the state was saved, for example from a
    // permission callback, at the cost of the change being lost if the activity is restored.
    getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.container, existing != null ? existing : fragment, tag)
            .commitAllowingStateLoss();
  }
}
