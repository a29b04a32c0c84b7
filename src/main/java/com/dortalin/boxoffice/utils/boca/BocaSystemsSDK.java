package com.dortalin.boxoffice.utils.boca;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Talks to a Boca ticket printer over Bluetooth (serial port profile): opens a session with the
 * paired printer, sends it FGL text (the printer's ticket language, such as "<RC20,100>" to place
 * text and "<p>" to print), and checks that the link is still up.
 */
public class BocaSystemsSDK {
    private static final String TAG = "BocaSystemsSDK";
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;
    private OutputStream out;
    private String configuration = "";

    /**
     * The setup sent at the start of each session: the printer path command (such as "<P1>") and
     * the orientation command (such as "<LM>"). The resolution, cut, stack and copy settings are
     * those of the printer model that the tickets' FGL text is laid out for, so they add no
     * command.
     */
    public void ChangeConfiguration(String path, int dpi, boolean cut, boolean stack, int copies, String orientation) {
        configuration = path + orientation;
    }

    /**
     * Opens a session with the printer named by device, a Bluetooth address or a chooser row whose
     * last line is the address. Returns whether the session is open.
     */
    @SuppressLint("MissingPermission")
    public boolean OpenSessionBT(String device, Context context) {
        String[] lines = device.trim().split("\n");
        String address = lines[lines.length - 1].trim();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        CloseSessionBT();
        try {
            BluetoothDevice printer = adapter.getRemoteDevice(address);
            adapter.cancelDiscovery();
            socket = printer.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            out = socket.getOutputStream();
            return configuration.isEmpty() || SendString(configuration);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "OpenSessionBT " + address, e);
            CloseSessionBT();
            return false;
        }
    }

    /** Sends FGL text to the printer; returns false when no session is open or the link broke. */
    public boolean SendString(String text) {
        if (out == null) {
            return false;
        }
        try {
            out.write(text.getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "SendString", e);
            CloseSessionBT();
            return false;
        }
    }

    /** True while the session's link is connected. */
    public boolean VerifyConnectionBT() {
        return socket != null && socket.isConnected();
    }

    public void CloseSessionBT() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "CloseSessionBT", e);
        }
        socket = null;
        out = null;
    }
}
