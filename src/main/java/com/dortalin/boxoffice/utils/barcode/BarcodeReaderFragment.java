/*
 * Reads barcodes from a camera preview: onCreateView builds the SurfaceView, a detector for all
 * formats and a CameraSource feeding it. The camera starts when the surface is created, stops when
 * it is destroyed, and is released with the view. Detections arrive on the detector's own thread.
 * The processor filters them by the paused flag and posts them to the main thread, where one code
 * goes to onScanned and several go to onScannedMultiple. The host must call setListener after
 * creating or finding the fragment, because reads are dropped while no listener is set.
 */
package com.dortalin.boxoffice.utils.barcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.models.SettingModel;
import com.dortalin.boxoffice.session.SessionManager;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera preview that reads barcodes with Play services' vision detector and hands each read to
 * its listener on the main thread. Reading can be paused while a result is handled.
 */
public class BarcodeReaderFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * Argument keys written by newInstance and read in onCreateView.
     */
    private static final String AUTO_FOCUS = "autoFocus";
    private static final String USE_FLASH = "useFlash";

    /**
     * The listener callbacks reached from this class run on the main thread: detections and the
     * detector-unavailable error through the handler, and the rest from surface callbacks.
     */
    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;
    private CameraSource cameraSource;
    private SurfaceView preview;
    /**
     * Written on the main thread and read on the detector thread, so volatile makes a pause
     * visible to the next frame.
     */
    private volatile boolean paused;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static BarcodeReaderFragment newInstance(boolean autoFocus, boolean useFlash) {
        Bundle args = new Bundle();
        args.putBoolean(AUTO_FOCUS, autoFocus);
        args.putBoolean(USE_FLASH, useFlash);
        BarcodeReaderFragment fragment = new BarcodeReaderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    /**
     * Pausing only drops detections; the camera and preview keep running.
     */
    public void pauseScanning() {
        paused = true;
    }

    public void resumeScanning() {
        paused = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preview = new SurfaceView(requireContext());
        preview.getHolder().addCallback(this);
        BarcodeDetector detector = new BarcodeDetector.Builder(requireContext()).setBarcodeFormats(Barcode.ALL_FORMATS).build();
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(@NonNull Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> found = detections.getDetectedItems();
                // The filter runs on the detector thread, before any copy, so frames with no code
                // cost nothing more.
                if (paused || found.size() == 0 || listener == null) {
                    return;
                }
                // The posted task gets its own list rather than the detector's array.
                List<Barcode> barcodes = new ArrayList<>();
                for (int i = 0; i < found.size(); i++) {
                    barcodes.add(found.valueAt(i));
                }
                main.post(() -> {
                    // This check runs again on the main thread. Two frames can both be queued
                    // before the first onScanned pauses the reader; the second task then sees
                    // paused and returns, so one code yields one scan.
                    if (paused) {
                        return;
                    }
                    // Empty frames were dropped earlier, so this branch sees one code, or two or
                    // more.
                    if (barcodes.size() == 1) {
                        listener.onScanned(barcodes.get(0));
                    } else {
                        listener.onScannedMultiple(barcodes);
                    }
                });
            }
        });
        if (!detector.isOperational()) {
            // Posting delays the report past the current view creation, and the listener is
            // checked only when the task runs.
            main.post(() -> {
                if (listener != null) {
                    listener.onScanError("The barcode detector is not available on this device");
                }
            });
        }
        // Missing arguments fall back to an empty bundle, which gives autofocus on.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The camera chosen in the settings (kept in the session); the back camera by default.
        SettingModel setting = new SessionManager(requireContext()).getSettingModel();
        // The front camera is used only when the setting is non-null and explicitly true; a null
        // value keeps the back camera.
        cameraSource = new CameraSource.Builder(requireContext(), detector)
                .setFacing(setting != null && Boolean.TRUE.equals(setting.getFrontCamera()) ? CameraSource.CAMERA_FACING_FRONT : CameraSource.CAMERA_FACING_BACK)
                .setAutoFocusEnabled(args.getBoolean(AUTO_FOCUS, true))
                .setRequestedPreviewSize(1280, 720)
                .build();
        return preview;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The permission is only checked here, not requested. The check runs on each surface
        // creation, so a denial reaches the listener every time.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (listener != null) {
                listener.onCameraPermissionDenied();
            }
            return;
        }
        try {
            cameraSource.start(holder);
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onScanError(String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The camera stops whenever the surface goes away, and surfaceCreated starts it again when
        // the surface returns.
        cameraSource.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release ends this CameraSource for good, and the next view builds a new one in
        // onCreateView.
        cameraSource.release();
    }
}
