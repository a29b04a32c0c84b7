/*
 * Hosts BarcodeReaderFragment in a frame built in code and checks in each code it reads for the
 * show and event time of the ticket passed in the launch intent. Each read arrives on the main
 * thread through the listener callbacks. onScanned pauses the reader, posts the scan and shows the
 * answer in a dialog whose dismissal resumes reading. So at most one scan call is open at a time.
 * The reader and ticket fields are set in onCreate and used by every later callback.
 */
package com.dortalin.boxoffice.utils.barcode;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.models.BarcodeResponseModel;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.utils.Utility;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Full-screen check-in by camera for one show time: each barcode read is sent to the ticket scan
 * call, the answer is shown, and reading goes on once it is dismissed. Back returns to the
 * attendees, which reload.
 */
public class BarcodeReaderActivity extends AppCompatActivity implements BarcodeReaderFragment.BarcodeReaderListener {
    private static final String AUTO_FOCUS = "autoFocus";
    private static final String USE_FLASH = "useFlash";
    private static final String TICKET = "ticket";

    private BarcodeReaderFragment reader;
    private GetAllTicketsResponseModel ticket;

    /**
     * The ticket is read back with getSerializableExtra, so it travels as a Serializable. The
     * extra keys must match the ones onCreate reads.
     */
    public static Intent getLaunchIntent(FragmentActivity context, boolean autoFocus, boolean useFlash,
                                         GetAllTicketsResponseModel ticket) {
        return new Intent(context, BarcodeReaderActivity.class)
                .putExtra(AUTO_FOCUS, autoFocus).putExtra(USE_FLASH, useFlash).putExtra(TICKET, ticket);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        // The fixed id lets the first transaction place the fragment and lets findFragmentById
        // find the restored fragment after recreation.
        frame.setId(R.id.frameContainerQrCode);
        setContentView(frame);
        ticket = (GetAllTicketsResponseModel) getIntent().getSerializableExtra(TICKET);
        // On recreation the fragment manager restores the reader fragment itself, so a new one is
        // added only on first creation. Adding it again would stack a second camera preview.
        if (savedInstanceState == null) {
            // Missing extras give autofocus on and flash off.
            reader = BarcodeReaderFragment.newInstance(getIntent().getBooleanExtra(AUTO_FOCUS, true),
                    getIntent().getBooleanExtra(USE_FLASH, false));
            getSupportFragmentManager().beginTransaction().replace(R.id.frameContainerQrCode, reader).commit();
        } else {
            reader = (BarcodeReaderFragment) getSupportFragmentManager().findFragmentById(R.id.frameContainerQrCode);
        }
        // The listener is a plain field, so a restored fragment starts without one and it must be
        // set on every creation.
        reader.setListener(this);
    }

    @Override
    public void onScanned(Barcode barcode) {
        // The detector keeps delivering the same code frame after frame. Pausing drops those reads
        // until the result dialog is dismissed.
        reader.pauseScanning();
        JsonObject scan = new JsonObject();
        scan.addProperty("Barcode", barcode.rawValue);
        scan.addProperty("DeviceName", Build.MODEL);
        scan.addProperty("ShowId", ticket.getShowId());
        scan.addProperty("EventTimeId", ticket.getInstanceId());
        new RestClient(this);
        RestClient.getApiInterface().scanTicket(scan, "application/json")
                .enqueue(new RetrofitCallback<BarcodeResponseModel>(this, Utility.showProgressDialog(this)) {
                    @Override
                    public void onSuccess(BarcodeResponseModel response) {
                        String code = response.getCode();
                        // Codes are compared ignoring case, and both spellings of not found count.
                        // Any other code, such as "Expired", gives success false and notFound
                        // false, so the dialog's error flag is true.
                        boolean success = "success".equalsIgnoreCase(code);
                        boolean notFound = "NotFound".equalsIgnoreCase(code) || "Not Found".equalsIgnoreCase(code);
                        BarcodeResponseModel.Result result = response.getResult();
                        // On failure the name slots are empty and the code itself fills the
                        // section slot. The message is shown only on success. Every dialog resumes
                        // reading when dismissed.
                        Utility.showBarcodeScanDialog(BarcodeReaderActivity.this, code, success, !success && !notFound, notFound,
                                success ? result.getParticipantFirstName() : "", success ? result.getParticipantLastName() : "",
                                success ? result.getSectionTitle() : code, success && response.getMessage() != null ? response.getMessage() : "",
                                ok -> reader.resumeScanning());
                        Utility.playClickSound(BarcodeReaderActivity.this, success ? R.raw.ding : R.raw.error);
                        if (!success) {
                            Utility.vibrate(BarcodeReaderActivity.this);
                        }
                    }

                    @Override
                    public void onError(ResponseBody errorBody, int statusCode) {
                        // A failed call is shown as an error, with the server's message in the
                        // section slot and no vibration.
                        Utility.showBarcodeScanDialog(BarcodeReaderActivity.this, "", false, true, false, "", "",
                                Utility.getErrorMessageFromResponse(errorBody), "", ok -> reader.resumeScanning());
                        Utility.playClickSound(BarcodeReaderActivity.this, R.raw.error);
                    }
                });
    }

    @Override
    public void onScannedMultiple(List<Barcode> barcodes) {
        // Only the first code of a multi-code frame is checked in; the others are dropped.
        onScanned(barcodes.get(0));
    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {
    }

    @Override
    public void onScanError(String errorMessage) {
        // The reader is not paused and the screen stays open.
        Utility.showCenterToastMessage(this, errorMessage);
    }

    @Override
    public void onCameraPermissionDenied() {
        Utility.showCenterToastMessage(this, getString(R.string.str_camera_permission));
        // The screen closes, since no preview can start without the permission.
        finish();
    }
}
