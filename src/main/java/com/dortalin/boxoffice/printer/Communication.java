/*
 * sendCommands starts a worker thread that runs send while holding the caller's lock, then posts
 * the outcome to the main looper for the callback. send opens the port, begins a checked block to
 * read status, writes the bytes, then ends the checked block to wait for printing and reads status
 * again. Each failure maps to one Result value, and once the port is open it is released on every
 * path.
 */
package com.dortalin.boxoffice.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.stario.StarPrinterStatus;

/**
 * Sends a print job to a Star printer through StarIO, off the main thread, and reports how it
 * went on the main thread.
 */
public class Communication {

    public enum Result {
        Success,
        ErrorUnknown,
        ErrorOpenPort,
        ErrorBeginCheckedBlock,
        ErrorEndCheckedBlock,
        ErrorReadPort,
        ErrorWritePort,
    }

    /**
     * The boolean result is true only when communicationResult is Success.
     */
    public interface SendCallback {
        void onStatus(boolean result, Result communicationResult);
    }

    /**
     * Opens portName, checks that the printer is online, writes commands and waits for the
     * printer to finish them. Jobs that share lock run one after another.
     */
    public static void sendCommands(final Object lock, final byte[] commands, final String portName,
                                    final String portSettings, final int timeout, final Context context,
                                    final SendCallback callback) {
        new Thread(() -> {
            Result result;
            // Jobs given the same lock object never write to a port at the same time, while jobs
            // with different locks can overlap.
            synchronized (lock) {
                result = send(commands, portName, portSettings, timeout, context);
            }
            final Result done = result;
            // Posting to the main looper lets the callback touch views, and a null callback is
            // allowed, in which case the outcome is dropped.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onStatus(done == Result.Success, done);
                }
            });
        }).start();
    }

    static Result send(byte[] commands, String portName, String portSettings, int timeout, Context context) {
        StarIOPort port;
        try {
            port = StarIOPort.getPort(portName, portSettings, timeout, context);
        } catch (StarIOPortException e) {
            return Result.ErrorOpenPort;
        }
        Result result = Result.Success;
        try {
            StarPrinterStatus status;
            try {
                status = port.beginCheckedBlock();
            } catch (StarIOPortException e) {
                return Result.ErrorReadPort;
            }
            if (status.offline) {
                return Result.ErrorBeginCheckedBlock;
            }
            try {
                port.writePort(commands, 0, commands.length);
            } catch (StarIOPortException e) {
                return Result.ErrorWritePort;
            }
            // The caller's timeout applies only to opening the port, while the wait for the
            // printer to finish is fixed at 30000 ms.
            port.setEndCheckedBlockTimeoutMillis(30000);
            try {
                status = port.endCheckedBlock();
            } catch (StarIOPortException e) {
                return Result.ErrorReadPort;
            }
            // For example, a printer that accepts the bytes but runs out of paper gives
            // ErrorEndCheckedBlock, and the callback then gets onStatus(false,
            // ErrorEndCheckedBlock).
            if (status.coverOpen || status.receiptPaperEmpty || status.offline) {
                result = Result.ErrorEndCheckedBlock;
            }
            return result;
        } finally {
            try {
                StarIOPort.releasePort(port);
            } catch (StarIOPortException ignored) {
                // the port closes with the process
            }
        }
    }
}
