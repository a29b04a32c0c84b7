/*
 * Sets up process-wide state at startup and manages one Bluetooth printer connection through
 * static fields. onCreate turns on StrictMode detection, initializes ReaderSdk, records whether
 * the device is a tablet, creates the boca SDK and a SessionManager, and stores the application
 * context. If the saved settings enable the printer, it then starts a connection.
 * connectBocaPrinter starts a BocaConnect task only when no session is open, no earlier task is
 * pending and a device is selected. That task's onPostExecute opens the session, stores the result
 * in connected and reports it to the registered BocaConnectStatus listener.
 */
package com.dortalin.boxoffice;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.dortalin.boxoffice.interfaces.BarcodeScannerStatus;
import com.dortalin.boxoffice.interfaces.BocaConnectStatus;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Utility;
import com.dortalin.boxoffice.utils.boca.BocaSystemsSDK;
import com.squareup.sdk.reader.ReaderSdk;
import com.stripe.stripeterminal.TerminalLifecycleObserver;
import com.symbol.emdk.EMDKManager;
import com.symbol.emdk.EMDKResults;
import com.symbol.emdk.barcode.BarcodeManager;
import com.symbol.emdk.barcode.Scanner;
import com.symbol.emdk.barcode.ScannerInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class BoxOfficeApp extends Application {
    public static BocaSystemsSDK boca;
    SessionManager sessionManager;
    /**
     * Device passed to OpenSessionBT; while it is empty, connectBocaPrinter starts nothing, so
     * with this initial value the call from onCreate starts no task.
     */
    public static String selectedDevice = "";
    public static BarcodeManager barcodeManager = null;
    public static List<ScannerInfo> deviceList = null;
    public static Scanner scanner = null;
    public static int scannerIndex = 0;
    public static int defaultIndex = 0;
    public static int dataLength = 0;
    public static String statusString = "";
    public static boolean bSoftTriggerSelected = false;
    public static boolean bExtScannerDisconnected = false;
    public static EMDKResults results = null;
    public static boolean bDecoderSettingsChanged = false;
    public static boolean isTablet;
    /**
     * Most recent connection task; a new one is created only when this is null or FINISHED, so at
     * most one task is pending at a time.
     */
    public static BocaConnect bocaConnect;
    /**
     * Set in onCreate to the application context, so connectBocaPrinter must not run before
     * onCreate has assigned it.
     */
    public static Context context;
    /**
     * Stays false until a Bluetooth session opens; while true, connectBocaPrinter does nothing.
     */
    public static boolean connected;

    public static BarcodeScannerStatus barcodeScannerStatus;
    public static BocaConnectStatus bocaConnectStatus;
    public static EMDKManager emdkManager = null;

    public static final Object lock = new Object();
    /**
     * Fetched once per instance; registered for activity callbacks in onCreate and given every
     * onTrimMemory level.
     */
    private final TerminalLifecycleObserver observer = TerminalLifecycleObserver.Companion.getInstance();


    public void onCreate() {
        // detectAll already includes the disk read and write checks; both policies are set before
        // super.onCreate, so they cover everything that runs after it in this method.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectAll()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .build());
        super.onCreate();
        ReaderSdk.initialize(this);

        isTablet = Utility.isTablet(getApplicationContext());
        boca = new BocaSystemsSDK();
        sessionManager = new SessionManager(getApplicationContext());

        // Must be set before initializeBoca below, because connectBocaPrinter hands this context
        // to the new BocaConnect task.
        context = getApplicationContext();

        // getBocaPrinter returns a Boolean, so the null checks must pass before unboxing; a null
        // settings model or a null flag leaves the printer unconnected.
        if (sessionManager.getSettingModel() != null && sessionManager.getSettingModel().getBocaPrinter() != null && sessionManager.getSettingModel().getBocaPrinter()) {
            initializeBoca();
        }
        registerActivityLifecycleCallbacks(observer);

    }


    public static void setBarcodeStatus(BarcodeScannerStatus barcodeScannerStatusCheck) {
        barcodeScannerStatus = barcodeScannerStatusCheck;
    }

    public static void setBocaConnect(BocaConnectStatus bocaConnectStatusCheck) {
        bocaConnectStatus = bocaConnectStatusCheck;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes from secondary dex files can load once onCreate starts.
        MultiDex.install(this);
    }

    public static Boolean getTablet() {
        return isTablet;
    }

    public static void initializeBoca(){
        connectBocaPrinter();
    }

    public static void connectBocaPrinter() {
        if (!connected && (bocaConnect == null || bocaConnect.getStatus() == AsyncTask.Status.FINISHED)) {
            if (BoxOfficeApp.selectedDevice.length() > 0) {
                BoxOfficeApp.boca.ChangeConfiguration("<P1>", 200, false, true, 1, "<LM>");
                bocaConnect = new BocaConnect(context);
                String[] params = {"", null, ""};
                bocaConnect.execute(params);
            }

        }
    }

    /**
     * doInBackground does no work and returns null, so the session is actually opened in
     * onPostExecute on the main thread.
     */
    public static class BocaConnect extends AsyncTask<String, Void, String> {
        /**
         * Weak reference so a pending task does not keep the context alive; if it has been
         * cleared, onPostExecute changes nothing.
         */
        private final WeakReference<Context> contextReference;

        BocaConnect(Context context) {
            contextReference = new WeakReference<Context>(context);
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Context context = contextReference.get();
            if (context != null) {
                // A false result lets a later connectBocaPrinter call start a new attempt.
                connected = BoxOfficeApp.boca.OpenSessionBT(BoxOfficeApp.selectedDevice, context);
                if (bocaConnectStatus != null) {
                    bocaConnectStatus.bocaconnect(connected);
                }
                Log.i("Boca Connect", "onPostExecute: " + connected);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            return null;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        observer.onTrimMemory(level, this);
    }
}
