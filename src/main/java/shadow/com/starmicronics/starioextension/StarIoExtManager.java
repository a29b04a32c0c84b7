/*
 * Keeps one printer port open in the background and turns its polled state into listener
 * callbacks. connect registers a USB detach receiver, marks the manager connected and opens the
 * port on a worker thread. A successful open starts a printer status poller, a barcode poller, or
 * both, according to Type. The pollers hold the manager's lock while using the shared port, record
 * each state, and post EventTask objects to a Handler, which calls the listener only while still
 * connected. Polling failures on tcp or bt ports, or a matching USB detach, close the port without
 * clearing connected; the disconnect callback then starts ConnectThread, which keeps reopening the
 * port until disconnect is called.
 */
package shadow.com.starmicronics.starioextension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;

import java.util.Locale;

import shadow.com.starmicronics.stario.StarConnectionRejectedException;
import shadow.com.starmicronics.stario.StarIOPort;
import shadow.com.starmicronics.stario.StarIOPortException;
import shadow.com.starmicronics.stario.StarPrinterStatus;

public class StarIoExtManager {
    /**
     * Selects which pollers openPort starts. Standard starts only the printer status thread and
     * OnlyBarcodeReader starts only the barcode thread. WithBarcodeReader starts both, and the two
     * barcode types also get an extra command written right after the port opens.
     */
    public enum Type {
        Standard,
        WithBarcodeReader,
        OnlyBarcodeReader
    }

    /**
     * In each status enum, Invalid is the value before the first poll and after closeConnection
     * resets it. Impossible means the last attempt to talk to the device failed.
     */
    public enum CashDrawerStatus {
        Invalid,
        Impossible,
        Open,
        Close
    }

    public enum PrinterStatus {
        Invalid,
        Impossible,
        Online,
        Offline
    }

    public enum PrinterPaperStatus {
        Invalid,
        Impossible,
        Ready,
        NearEmpty,
        Empty
    }

    public enum PrinterCoverStatus {
        Invalid,
        Impossible,
        Open,
        Close
    }

    public enum BarcodeReaderStatus {
        Invalid,
        Impossible,
        Connect,
        Disconnect
    }

    /**
     * Each value except Updated maps to one listener callback in EventTask.run. Updated carries
     * the hex status text built by notifyStatusUpdate.
     */
    private enum Event {
        PrinterImpossible,

        AccessoryConnectSuccess,
        AccessoryConnectFailure,
        AccessoryDisconnect,

        PrinterOnline,
        PrinterOffline,

        PrinterPaperReady,
        PrinterPaperNearEmpty,
        PrinterPaperEmpty,

        PrinterCoverOpen,
        PrinterCoverClose,

        CashDrawerOpen,
        CashDrawerClose,

        BarcodeReaderImpossible,
        BarcodeReaderConnect,
        BarcodeReaderDisconnect,
        BarcodeDataReceive,

        Updated
    }

    /**
     * The prefixes are always compared against the lower-cased port name. The usb:sn: prefix also
     * starts with usb:, so code that needs to tell the two apart checks the serial form first.
     */
    private static final String BT_PREFIX = "bt:";
    private static final String TCP_PREFIX = "tcp:";
    private static final String USB_PREFIX = "usb:";
    private static final String USB_SERIAL_PREFIX = "usb:sn:";
    /**
     * USB detach broadcasts for devices with any other vendor ID are ignored by the receiver.
     */
    private static final int VENDOR_ID = 0x519;
    /**
     * Matches "usb:" followed by text that contains a hyphen. For example, "usb:1-4" matches,
     * while "usb:printer" does not.
     */
    private static final String USB_NAME_PATTERN = "^usb:.+\\-.+";

    /**
     * Set through setListener. While it is null, EventTask.run drops every event.
     */
    private ai listener = null;

    private Type type;
    private String portName;
    private String portSettings;
    private int portTimeout;
    private Context context;
    /**
     * Rebuilt from portName after each successful open and set to null on close. The receiver
     * reads it only on API levels below 24.
     */
    private bs portInfo;

    /**
     * Null whenever no port is open. It is created, polled and released only inside blocks
     * synchronized on the manager, so the pollers and the close path never use it at the same
     * time.
     */
    private StarIOPort port = null;

    /**
     * True from startConnect until a failed first open or an explicit disconnect. Internal closes
     * for reconnecting leave it true. Every worker's isRunning and every EventTask depends on it,
     * so clearing it stops all of them.
     */
    private boolean connected = false;

    /**
     * These fields hold the last reported state. The pollers post an event only when a newly
     * polled value differs from the stored one.
     */
    private PrinterStatus printerOnlineStatus = PrinterStatus.Invalid;
    private PrinterPaperStatus printerPaperStatus = PrinterPaperStatus.Invalid;
    private PrinterCoverStatus printerCoverStatus = PrinterCoverStatus.Invalid;
    private CashDrawerStatus cashDrawerStatus = CashDrawerStatus.Invalid;
    private BarcodeReaderStatus barcodeReaderStatus = BarcodeReaderStatus.Invalid;

    /**
     * Built during construction, so the constructing thread must have a Looper. Every listener
     * callback and every connection callback runs on that Looper's thread.
     */
    private Handler handler = new Handler();

    /**
     * Compared against the status's compulsionSwitch to decide whether the drawer is open; see the
     * drawer step in PrinterStatusThread.
     */
    private boolean cashDrawerOpenActiveHigh = true;

    /**
     * Each of these threads is replaced with a new instance when it needs restarting; finished
     * threads are never reused.
     */
    private ConnectThread connectThread = null;
    private PrinterStatusThread printerStatusThread = null;
    private BarcodeReaderThread barcodeReaderThread = null;
    private ReconnectThread reconnectThread = null;

    /**
     * On a matching USB detach, closes the port with sendEvent false and reconnectCallback.
     * connected stays true, so the Disconnect callback then starts ConnectThread to reopen the
     * port once the device returns.
     */
    private BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        private void closeIfConnected() {
            if (connected) {
                closeConnection(false, reconnectCallback);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored unless the managed port is a USB port.
            if (!portName.toLowerCase(Locale.ENGLISH).startsWith(USB_PREFIX)) {
                return;
            }

            String action = intent.getAction();

            if (!UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                return;
            }

            UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            // Detaches of devices from other vendors never affect the connection.
            if (device.getVendorId() != VENDOR_ID) {
                return;
            }

            // From API 21, a usb:sn: port is matched by the detached device's serial number. For
            // example, port name "usb:sn:AB12" is compared with "AB12", taken from the
            // original-case port name.
            if (Build.VERSION.SDK_INT >= 21) {
                if (portName.toLowerCase(Locale.ENGLISH).startsWith(USB_SERIAL_PREFIX)) {
                    String serialNumber = portName.substring(USB_SERIAL_PREFIX.length());

                    if (serialNumber.equals(device.getSerialNumber())) {
                        closeIfConnected();
                    }

                    // Returns even when the serial differs, so a serial-named port never reaches
                    // the broader checks below.
                    return;
                }
            }

            // From API 24, a port name such as "usb:1-4" is matched by comparing "1-4" against
            // bs.a applied to the device's name.
            if (Build.VERSION.SDK_INT >= 24) {
                if (portName.toLowerCase(Locale.ENGLISH).matches(USB_NAME_PATTERN)) {
                    String deviceName = portName.substring(USB_PREFIX.length());

                    if (deviceName.equals(bs.a(device.getDeviceName()))) {
                        closeIfConnected();
                    }

                    return;
                }
            }

            // Below API 24, the expected name is rebuilt from portInfo's bus and device numbers,
            // with leading zeros stripped. For example, "001" and "004" become "1-4".
            if (Build.VERSION.SDK_INT < 24) {
                if ((portName.toLowerCase(Locale.ENGLISH).startsWith(USB_SERIAL_PREFIX)) ||
                    (portName.toLowerCase(Locale.ENGLISH).matches(USB_NAME_PATTERN))
                ) {
                    // A null portInfo means no open has succeeded yet, so there is nothing to
                    // close.
                    if (portInfo == null) {
                        return;
                    }

                    String busNumber = portInfo.b("busnum");
                    String deviceNumber = portInfo.b("devnum");

                    busNumber = busNumber != null ? busNumber.replaceFirst("^0+", "") : null;
                    deviceNumber = deviceNumber != null ? deviceNumber.replaceFirst("^0+", "") : null;

                    String deviceName = busNumber != null && deviceNumber != null ? busNumber + "-" + deviceNumber : "";

                    if (deviceName.equals(bs.a(device.getDeviceName()))) {
                        closeIfConnected();
                    }

                    return;
                }
            }

            // Reached only for USB names that neither start with usb:sn: nor match the hyphen
            // pattern. Any detach from the vendor then closes the port.
            closeIfConnected();
        }
    };

    /**
     * Used as the callback for internal closes, that is, from the receiver and from
     * ReconnectThread. When the Disconnect event is delivered, it starts a ConnectThread to reopen
     * the port.
     */
    private u reconnectCallback = new u(new ConnectionCallback() {
        @Override
        public void onDisconnected() {
            // A new thread is created only if none is looping. After a user disconnect, connected
            // is false, so a new thread's loop exits at once.
            if ((connectThread == null) || !connectThread.isRunning()) {
                connectThread = new ConnectThread();
                connectThread.start();
            }
        }
    });

    /**
     * Retries openPort, with accessory events, until it succeeds or the manager stops being
     * connected.
     */
    private class ConnectThread extends Thread {
        /**
         * Attempts are about 50 × 100 ms = 5 s apart. Checking isRunning after each 100 ms slice
         * lets a disconnect end the wait within about 100 ms.
         */
        private final int retryDelayMillis = 100;
        private final int retryCount = 50;

        private boolean running;

        private ConnectThread() {
            this.running = true;
        }

        synchronized void setRunning(boolean value) {
            this.running = value;
        }

        /**
         * Also false once the manager's connected flag is cleared, so a user disconnect stops the
         * loop even without setRunning.
         */
        synchronized boolean isRunning() {
            return this.running && connected;
        }

        @Override
        public void run() {
            while (isRunning()) {
                int errorCode;

                // Holding the manager lock keeps the pollers and closeConnection off the port
                // while it is being opened. openPort takes the same lock again, which Java allows.
                synchronized (StarIoExtManager.this) {
                    errorCode = openPort(true);
                }

                // openPort returns 0 on success, and also when a port is already open.
                if (errorCode == 0) {
                    setRunning(false);
                    break;
                }

                for (int i = 0; (i < retryCount) && isRunning(); i++) {
                    try {
                        sleep(retryDelayMillis, 0);
                    } catch (InterruptedException exception) {
                    }
                }
            }
        }
    }

    /**
     * Reads the printer status about once a second, converts it into per-category state changes
     * and events, and sends a combined status text via notifyStatusUpdate.
     */
    private class PrinterStatusThread extends Thread {
        private final int pollIntervalMillis = 1000;
        /**
         * 1000 × 60 × 5 = 300000 ms, so an unchanged status is still re-sent every five minutes.
         */
        private final int statusRefreshMillis = 1000 * 60 * 5;
        private boolean running;

        private PrinterStatusThread() {
            this.running = true;
        }

        synchronized void setRunning(boolean value) {
            this.running = value;
        }

        synchronized boolean isRunning() {
            return this.running && connected;
        }

        @Override
        public void run() {
            long lastNotification = System.currentTimeMillis();

            while (isRunning()) {
                // Holding the manager lock during a whole poll keeps closeConnection from
                // releasing the port mid-read.
                synchronized (StarIoExtManager.this) {
                    boolean needUpdate = false;

                    try {
                        if (port != null) {
                            StarPrinterStatus printerStatus = new StarPrinterStatus();
                            printerStatus.offline = true;

                            printerStatus = port.retreiveStatus();

                            // An empty reply is handled like a port error and falls into the
                            // Impossible branch below.
                            if (printerStatus.rawLength == 0) {
                                throw new StarIOPortException("Status Length is 0.");
                            }

                            EventTask task;

                            // For each category, an event is posted and needUpdate is set only on
                            // a transition. A steady printer therefore produces no callbacks
                            // between the five-minute refreshes.
                            if (printerStatus.offline == false) {
                                if (printerOnlineStatus != PrinterStatus.Online) {
                                    printerOnlineStatus = PrinterStatus.Online;
                                    task = new EventTask(Event.PrinterOnline);
                                    handler.post(task);
                                    needUpdate = true;
                                }
                            } else {
                                if (printerOnlineStatus != PrinterStatus.Offline) {
                                    printerOnlineStatus = PrinterStatus.Offline;
                                    task = new EventTask(Event.PrinterOffline);
                                    handler.post(task);
                                    needUpdate = true;
                                }
                            }

                            if (printerStatus.rawLength != 0) {
                                // Empty takes precedence over NearEmpty, which takes precedence
                                // over Ready. Either near-empty sensor alone is enough for
                                // NearEmpty.
                                if (printerStatus.receiptPaperEmpty == true)	{
                                    if (printerPaperStatus != PrinterPaperStatus.Empty) {
                                        printerPaperStatus = PrinterPaperStatus.Empty;
                                        task = new EventTask(Event.PrinterPaperEmpty);
                                        handler.post(task);
                                        needUpdate = true;
                                    }
                                } else if ((printerStatus.receiptPaperNearEmptyInner == true) || (printerStatus.receiptPaperNearEmptyOuter == true)) {
                                    if (printerPaperStatus != PrinterPaperStatus.NearEmpty) {
                                        printerPaperStatus = PrinterPaperStatus.NearEmpty;
                                        task = new EventTask(Event.PrinterPaperNearEmpty);
                                        handler.post(task);
                                        needUpdate = true;
                                    }
                                } else {
                                    if (printerPaperStatus != PrinterPaperStatus.Ready) {
                                        printerPaperStatus = PrinterPaperStatus.Ready;
                                        task = new EventTask(Event.PrinterPaperReady);
                                        handler.post(task);
                                        needUpdate = true;
                                    }
                                }

                                if (printerStatus.coverOpen == true) {
                                    if (printerCoverStatus != PrinterCoverStatus.Open) {
                                        printerCoverStatus = PrinterCoverStatus.Open;
                                        task = new EventTask(Event.PrinterCoverOpen);
                                        handler.post(task);
                                        needUpdate = true;
                                    }
                                } else {
                                    if (printerCoverStatus != PrinterCoverStatus.Close) {
                                        printerCoverStatus = PrinterCoverStatus.Close;
                                        task = new EventTask(Event.PrinterCoverClose);
                                        handler.post(task);
                                        needUpdate = true;
                                    }
                                }

                                // With the default true, a true switch means Open. After
                                // setCashDrawerOpenActiveHigh(false), a false switch means Open
                                // instead.
                                if (printerStatus.compulsionSwitch == cashDrawerOpenActiveHigh) {
                                    if (cashDrawerStatus != CashDrawerStatus.Open) {
                                        cashDrawerStatus = CashDrawerStatus.Open;
                                        task = new EventTask(Event.CashDrawerOpen);
                                        handler.post(task);
                                        needUpdate = true;
                                    }
                                } else {
                                    if (cashDrawerStatus != CashDrawerStatus.Close) {
                                        cashDrawerStatus = CashDrawerStatus.Close;
                                        task = new EventTask(Event.CashDrawerClose);
                                        handler.post(task);
                                        needUpdate = true;
                                    }
                                }
                            }
                        }
                    } catch (StarIOPortException exception) {
                        // Skips reporting when the thread has been told to stop, so errors caused
                        // by a close in progress stay silent.
                        if (isRunning()) {
                            // Only the first failure in a row is reported. All four categories
                            // become Impossible, so the next successful poll differs in each one
                            // and reports every category afresh.
                            if (printerOnlineStatus != PrinterStatus.Impossible) {
                                printerOnlineStatus = PrinterStatus.Impossible;
                                printerPaperStatus = PrinterPaperStatus.Impossible;
                                printerCoverStatus = PrinterCoverStatus.Impossible;
                                cashDrawerStatus = CashDrawerStatus.Impossible;
                                EventTask task = new EventTask(Event.PrinterImpossible);
                                handler.post(task);
                                needUpdate = true;

                                // Only tcp and bt ports are closed for reconnecting here; USB
                                // ports are left to the detach receiver.
                                if ((port.getPortName().toLowerCase(Locale.ENGLISH).startsWith(TCP_PREFIX)) ||
                                    (port.getPortName().toLowerCase(Locale.ENGLISH).startsWith(BT_PREFIX))) {
                                    // An isAlive check keeps a second ReconnectThread from
                                    // starting while one is still closing the port.
                                    if ((reconnectThread == null) || !reconnectThread.isAlive()) {
                                        reconnectThread = new ReconnectThread();
                                        reconnectThread.start();
                                    }
                                }
                            }
                        }
                    }

                    if (System.currentTimeMillis() - lastNotification >= statusRefreshMillis) {
                        needUpdate = true;
                    }

                    // The refresh timer restarts only when a status text is actually sent.
                    if (needUpdate) {
                        notifyStatusUpdate();
                        lastNotification = System.currentTimeMillis();
                    }
                }

                // Sleeping outside the lock lets other threads and closeConnection use the port
                // between polls.
                try {
                    sleep(pollIntervalMillis);
                } catch (InterruptedException exception) {
                }
            }
        }
    }

    /**
     * Every 200 ms, asks the device for the barcode reader state, posts connect and disconnect
     * transitions, and fetches pending scan data when the state reports some.
     */
    private class BarcodeReaderThread extends Thread {
        private final int pollIntervalMillis = 200;
        private final int replyTimeoutMillis = 1000;
        /**
         * The buffer is maxBufferSize + 8 = 65544 bytes. Scan data announcing more than 65536
         * bytes is not read.
         */
        private final int maxBufferSize = 64 * 1024;

        private boolean running;

        private BarcodeReaderThread() {
            this.running = true;
        }

        synchronized void setRunning(boolean value) {
            this.running = value;
        }

        synchronized boolean isRunning() {
            return this.running && connected;
        }

        @Override
        public void run() {
            // The outer loop restarts polling with a fresh buffer after a port error or after the
            // port turns out to be null.
            while (isRunning()) {
                byte[] buffer = new byte[maxBufferSize + 8];

                try {
                    while (isRunning()) {
                        sleep(pollIntervalMillis);

                        synchronized (StarIoExtManager.this) {
                            EventTask task;

                            // A null port means the connection is closed or being reopened.
                            // Breaking returns to the outer loop, which waits and checks again.
                            if (port == null) {
                                break;
                            }

                            long start = System.currentTimeMillis();

                            // USB ports first get a four-byte command, followed by a drain of
                            // whatever input the device sends back.
                            if (port.getPortName().toLowerCase(Locale.ENGLISH).startsWith(USB_PREFIX)) {
                                byte[] data = new byte[] { 0x1b, 0x1e, 0x61, 0x00 };
                                port.writePort(data, 0, data.length);

                                long lastReceived = System.currentTimeMillis();

                                // Drain pending input until the port stays quiet, giving up after 5 seconds
                                while (true) {
                                    // Drains until no data has arrived for over 100 ms, pausing 10
                                    // ms after each non-empty read. It throws if draining takes
                                    // more than 5 s in total.
                                    int size = port.readPort(buffer, 0, buffer.length);

                                    if (size != 0) {
                                        try {
                                            sleep(10);
                                        } catch (InterruptedException exception) {
                                        }

                                        lastReceived = System.currentTimeMillis();
                                    }

                                    if (100 < (System.currentTimeMillis() - lastReceived)) {
                                        break;
                                    }

                                    if (5000 < (System.currentTimeMillis() - start)) {
                                        throw new StarIOPortException("Error");
                                    }
                                }
                            }

                            // One more read discards leftover input on every port type, so the
                            // reply search below starts from fresh data.
                            port.readPort(buffer, 0, buffer.length);

                            // The reply is recognised by these same four bytes followed by one
                            // status byte, so at least five buffered bytes are needed.
                            byte[] data = new byte[]{0x1b, 0x1d, 0x42, 0x31};
                            port.writePort(data, 0, data.length);

                            start = System.currentTimeMillis();

                            byte status = 0;
                            boolean ready = false;
                            int buffered = 0;

                            while (isRunning()) {
                                int size = port.readPort(buffer, buffered, buffer.length - buffered);

                                buffered += size;

                                if (5 <= buffered) {
                                    int index = 0;

                                    // Tries every start position that leaves room for the status
                                    // byte. For example, with 7 bytes buffered, positions 0, 1 and
                                    // 2 are checked.
                                    while (index <= (buffered - 5)) {
                                        if ((buffer[index] == 0x1b) &&
                                                (buffer[index + 1] == 0x1d) &&
                                                (buffer[index + 2] == 0x42) &&
                                                (buffer[index + 3] == 0x31)) {
                                            status = buffer[index + 4];
                                            ready = true;

                                            break;
                                        }

                                        index++;
                                    }
                                }
                                // Gives up about 1 s after the request if no reply header was
                                // seen.
                                if (ready || ((System.currentTimeMillis() - start) > replyTimeoutMillis)) {
                                    break;
                                }
                            }

                            if (ready) {
                                // Bit 0x02 of the status byte is reader presence and bit 0x01 is
                                // pending data. For example, 0x03 reports Connect and then fetches
                                // data.
                                if ((status & 0x02) != 0) {
                                    if (barcodeReaderStatus != BarcodeReaderStatus.Connect) {
                                        barcodeReaderStatus = BarcodeReaderStatus.Connect;
                                        task = new EventTask(Event.BarcodeReaderConnect);
                                        handler.post(task);
                                    }
                                } else {
                                    if (barcodeReaderStatus != BarcodeReaderStatus.Disconnect) {
                                        barcodeReaderStatus = BarcodeReaderStatus.Disconnect;
                                        task = new EventTask(Event.BarcodeReaderDisconnect);
                                        handler.post(task);
                                    }
                                }

                                if ((status & 0x01) != 0) {
                                    // Stale input is discarded before the data request, so the
                                    // header search starts clean.
                                    port.readPort(buffer, 0, buffer.length);

                                    data = new byte[]{0x1b, 0x1d, 0x42, 0x32};
                                    port.writePort(data, 0, data.length);

                                    ready = false;
                                    buffered = 0;
                                    int lengthToRead = 0;
                                    start = System.currentTimeMillis();

                                    while (isRunning()) {
                                        int size = port.readPort(buffer, buffered, buffer.length - buffered);

                                        buffered += size;

                                        // This reply header is followed by two length bytes, low
                                        // byte first. For example, ak.a results of 16 and 1 give
                                        // lengthToRead = 16 + 1 × 256 = 272.
                                        if (6 <= buffered) {
                                            int index = 0;

                                            while (index <= (buffered - 6)) {
                                                if ((buffer[index] == 0x1b) &&
                                                        (buffer[index + 1] == 0x1d) &&
                                                        (buffer[index + 2] == 0x42) &&
                                                        (buffer[index + 3] == 0x32)) {
                                                    lengthToRead =
                                                            ak.a(buffer[index + 4]) +
                                                                    (ak.a(buffer[index + 5]) * 256);
                                                    ready = true;
                                                    // Drops everything up to the end of the header and
                                                    // moves the payload to the start of the buffer. For
                                                    // example, with a header at index 2 and 20 bytes
                                                    // buffered, index becomes 8, buffered becomes 12,
                                                    // and bytes 8–19 move to 0–11.
                                                    index += 6;
                                                    buffered -= index;

                                                    System.arraycopy(buffer, index, buffer, 0, buffered);

                                                    break;
                                                }

                                                index++;
                                            }

                                            if (ready) {
                                                break;
                                            }
                                        }

                                        // If no header arrives within 1 s, ready stays false and
                                        // nothing is delivered for this poll.
                                        if ((System.currentTimeMillis() - start) > replyTimeoutMillis) {
                                            break;
                                        }
                                    }

                                    if (ready && (lengthToRead <= maxBufferSize)) {
                                        start = System.currentTimeMillis();

                                        // Reads until the announced length is buffered or 1 s
                                        // passes. This loop stops on interruption rather than on
                                        // isRunning.
                                        while (!isInterrupted() && (lengthToRead > buffered)) {
                                            int size = port.readPort(buffer, buffered, buffer.length - buffered);

                                            buffered += size;

                                            if ((System.currentTimeMillis() - start) > 1000) {
                                                break;
                                            }
                                        }

                                        // Posts the bytes received, which are fewer than announced
                                        // when the 1 s wait ran out. If more arrived than
                                        // announced, nothing is posted.
                                        if (buffered <= lengthToRead) {
                                            byte[] barcodeData = new byte[buffered];
                                            System.arraycopy(buffer, 0, barcodeData, 0, barcodeData.length);

                                            task = new EventTask(Event.BarcodeDataReceive);
                                            // setBarcodeData stores a copy of the array.
                                            task.setBarcodeData(barcodeData);
                                            handler.post(task);
                                        }
                                    }
                                }
                            } else {
                                // No status reply within the timeout counts as a reader failure.
                                handleBarcodeReaderImpossible(this);
                            }
                        }
                    }
                } catch (StarIOPortException exception) {
                    // Port errors, including the 5 s drain timeout, are reported the same way, and
                    // the outer loop then starts over.
                    handleBarcodeReaderImpossible(this);
                } catch (InterruptedException exception) {
                }
            }
        }
    }

    /**
     * Reports the barcode reader as Impossible once per run of failures, and only while the thread
     * is meant to be running. For OnlyBarcodeReader on tcp or bt, it also starts a reconnect,
     * because that type has no printer status thread to do so.
     */
    private void handleBarcodeReaderImpossible(BarcodeReaderThread thread) {
        if (thread.isRunning()) {
            if (barcodeReaderStatus != BarcodeReaderStatus.Impossible) {
                barcodeReaderStatus = BarcodeReaderStatus.Impossible;
                EventTask task = new EventTask(Event.BarcodeReaderImpossible);
                handler.post(task);

                if (type == Type.OnlyBarcodeReader) {
                    if ((port.getPortName().toLowerCase(Locale.ENGLISH).startsWith(TCP_PREFIX)) ||
                        (port.getPortName().toLowerCase(Locale.ENGLISH).startsWith(BT_PREFIX))) {
                        if ((reconnectThread == null) || !reconnectThread.isAlive()) {
                            reconnectThread = new ReconnectThread();
                            reconnectThread.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the port without clearing connected. The Disconnect event then reaches
     * reconnectCallback, which starts ConnectThread.
     */
    private class ReconnectThread extends Thread {
        @Override
        public void run() {
            // Does nothing if the user has already disconnected.
            if (!connected) {
                return;
            }

            closeConnection(false, reconnectCallback);
        }
    }

    /**
     * Carries one event to the Handler's thread. Whether to call the listener is decided there, at
     * run time, not when the task is posted.
     */
    private class EventTask implements Runnable {
        private Event event;
        private String statusText;
        private byte[] barcodeData = null;

        EventTask(Event event) {
            this.event = event;
        }

        synchronized void setStatusText(String value) {
            this.statusText = value;
        }

        synchronized void setBarcodeData(byte[] value) {
            this.barcodeData = value.clone();
        }

        synchronized byte[] getBarcodeData() {
            return this.barcodeData;
        }

        synchronized String getStatusText() {
            return this.statusText;
        }

        @Override
        public void run() {
            // Events still queued when a user disconnect clears connected are discarded.
            if (!connected) {
                return;
            }

            if (listener == null) {
                return;
            }

            switch (event) {
                case PrinterImpossible:
                    listener.onPrinterImpossible();
                    break;
                case AccessoryConnectSuccess:
                    listener.onAccessoryConnectSuccess();
                    break;
                case AccessoryConnectFailure:
                    listener.onAccessoryConnectFailure();
                    break;
                case AccessoryDisconnect:
                    listener.onAccessoryDisconnect();
                    break;
                case PrinterOnline:
                    listener.onPrinterOnline();
                    break;
                case PrinterOffline:
                    listener.onPrinterOffline();
                    break;
                case PrinterPaperReady:
                    listener.onPrinterPaperReady();
                    break;
                case PrinterPaperNearEmpty:
                    listener.onPrinterPaperNearEmpty();
                    break;
                case PrinterPaperEmpty:
                    listener.onPrinterPaperEmpty();
                    break;
                case PrinterCoverOpen:
                    listener.onPrinterCoverOpen();
                    break;
                case PrinterCoverClose:
                    listener.onPrinterCoverClose();
                    break;
                case CashDrawerOpen:
                    listener.onCashDrawerOpen();
                    break;
                case CashDrawerClose:
                    listener.onCashDrawerClose();
                    break;
                case BarcodeReaderImpossible:
                    listener.onBarcodeReaderImpossible();
                    break;
                case BarcodeReaderConnect:
                    listener.onBarcodeReaderConnect();
                    break;
                case BarcodeReaderDisconnect:
                    listener.onBarcodeReaderDisconnect();
                    break;
                case BarcodeDataReceive:
                    // Only BarcodeDataReceive tasks carry data, and only Updated tasks carry
                    // status text. A missing payload suppresses the callback.
                    if (barcodeData != null) {
                        listener.onBarcodeDataReceive(getBarcodeData());
                    }
                    break;
                case Updated:
                    if (statusText != null) {
                        listener.onStatusUpdate(getStatusText());
                    }
                    break;
            }
        }
    }

    /**
     * Only stores the settings; no port is opened until connect. The Handler field is created here
     * too, so this must run on a thread with a Looper.
     */
    public StarIoExtManager(Type type, String portName, String portSettings, int portTimeout, Context context) {
        this.type = type;
        this.portName = portName;
        this.portSettings = portSettings;
        this.portTimeout = portTimeout;
        this.context = context;
    }

    /**
     * Returns 0 when a port is open afterwards, -100 when the open was rejected, and -1 for other
     * port errors. On success, it starts whichever pollers Type needs and are not already running.
     * sendEvent is true only on reconnect attempts.
     */
    private int openPort(boolean sendEvent) {
        synchronized (this) {
            // Returns early if a port is already open, without posting events or checking the
            // pollers.
            if (this.port != null) {
                return 0;
            }

            try {
                this.port = StarIOPort.getPort(this.portName, this.portSettings, this.portTimeout, this.context);
                // A status read right after opening confirms that the device answers; an empty
                // reply is treated as a failed open.
                StarPrinterStatus status = this.port.retreiveStatus();

                if (status.rawLength == 0) {
                    throw new StarIOPortException("Status Length is 0.");
                }

                if ((this.type == Type.WithBarcodeReader) || (this.type == Type.OnlyBarcodeReader)) {
                    byte[] data = new byte[] { 0x1b, 0x1d, 0x42, 0x33 };

                    this.port.writePort(data, 0, data.length);
                }
            } catch (StarIOPortException exception) {
                // A port that opened but then failed is released and cleared, so the next attempt
                // starts from null.
                if (this.port != null) {
                    try {
                        StarIOPort.releasePort(this.port);
                    } catch (StarIOPortException exception2) {
                    }

                    this.port = null;
                }

                // Accessory events are posted only for reconnect attempts on bt or usb ports. The
                // first connect reports through its callback instead.
                if (sendEvent && ((this.portName.toLowerCase(Locale.ENGLISH).startsWith(BT_PREFIX)) ||
                    (this.portName.toLowerCase(Locale.ENGLISH).startsWith(USB_PREFIX)))
                ) {
                    EventTask task = new EventTask(Event.AccessoryConnectFailure);
                    handler.post(task);
                }

                // -100 becomes ConnectFailureInUse in startConnect. ConnectThread retries on any
                // nonzero code.
                if (exception instanceof StarConnectionRejectedException) {
                    return -100;
                }

                return -1;
            }
        }

        if (sendEvent && ((this.portName.toLowerCase(Locale.ENGLISH).startsWith(BT_PREFIX)) ||
            (this.portName.toLowerCase(Locale.ENGLISH).startsWith(USB_PREFIX)))
        ) {
            EventTask task = new EventTask(Event.AccessoryConnectSuccess);
            handler.post(task);
        }

        if ((this.type == Type.Standard) || (this.type == Type.WithBarcodeReader)) {
            // A poller whose flag was cleared, or that stopped with connected, is replaced with a
            // new instance.
            if ((this.printerStatusThread == null) || !this.printerStatusThread.isRunning()) {
                this.printerStatusThread = new PrinterStatusThread();
                this.printerStatusThread.start();
            }
        }

        if ((this.type == Type.WithBarcodeReader) || (this.type == Type.OnlyBarcodeReader)) {
            if ((this.barcodeReaderThread == null) || !this.barcodeReaderThread.isRunning()) {
                this.barcodeReaderThread = new BarcodeReaderThread();
                this.barcodeReaderThread.start();
            }
        }

        this.portInfo = new bs(this.portName);

        return 0;
    }

    /**
     * Builds a bit mask and posts it as an Updated event. An online printer with near-empty paper
     * and an open cover gives 0 | 1<<2 | 1<<29 = 0x20000004.
     */
    private void notifyStatusUpdate() {
        // An impossible printer reports only the offline bit
        int statusCode = 1 << 27;

        // When the printer is Impossible, only the bit set above is sent, as "08000000". Any
        // status other than Offline clears that bit before the other bits are added.
        if (this.printerOnlineStatus != PrinterStatus.Impossible) {
            if (this.printerOnlineStatus != PrinterStatus.Offline) {
                statusCode = 0;
            }

            if (this.printerPaperStatus == PrinterPaperStatus.Empty) {
                statusCode |= 1 << 2;
                statusCode |= 1 << 3;
            } else if (this.printerPaperStatus == PrinterPaperStatus.NearEmpty) {
                statusCode |= 1 << 2;
            }

            if (this.printerCoverStatus == PrinterCoverStatus.Open) {
                statusCode |= 1 << 29;
            }

            if (this.cashDrawerStatus == CashDrawerStatus.Open) {
                statusCode |= 1 << 26;
            }
        }

        // Formats the mask as eight lowercase hex digits, zero-padded.
        String statusCodeHexString = String.format("%08x", statusCode);

        EventTask task = new EventTask(Event.Updated);
        task.setStatusText(statusCodeHexString);
        handler.post(task);
    }

    /**
     * Refuses a second connect while connected, posting ConnectFailureInProcess. Otherwise it
     * registers the USB receiver and opens the port on a new thread, reporting the outcome through
     * the callback on the Handler's thread.
     */
    private void startConnect(u callback) {
        if (this.connected) {
            t event = new t(t.a.ConnectFailureInProcess, callback);
            handler.post(event);

            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        this.context.registerReceiver(this.usbReceiver, filter);

        // Set before the open, because the pollers openPort starts stop at once unless connected
        // is true.
        this.connected = true;

        new Thread() {
            @Override
            public void run() {
                // false suppresses accessory events, since this first result goes to the callback.
                int errorCode = openPort(false);

                if (errorCode == 0) {
                    t event = new t(t.a.ConnectSuccess, callback);
                    handler.post(event);
                } else {
                    t event;

                    if (errorCode == -100) {
                        event = new t(t.a.ConnectFailureInUse, callback);
                    } else {
                        event = new t(t.a.ConnectFailure, callback);
                    }

                    handler.post(event);

                    // A failed first open undoes the receiver registration and clears connected.
                    // The IllegalArgumentException that unregisterReceiver throws for an
                    // unregistered receiver is ignored.
                    try {
                        context.unregisterReceiver(usbReceiver);
                    } catch (IllegalArgumentException exception) {
                    }

                    connected = false;
                }
            }
        }.start();
    }

    /**
     * With sendEvent true (user disconnect), connected is cleared and the receiver is removed at
     * once, ConnectThread is stopped too, and only the Disconnect callback is posted. With false
     * (internal close), connected stays true and Impossible and accessory events are posted before
     * the callback.
     */
    private void closeConnection(final boolean sendEvent, final u callback) {
        if (sendEvent) {
            this.connected = false;

            try {
                this.context.unregisterReceiver(this.usbReceiver);
            } catch (IllegalArgumentException exception) {
            }
        }

        new Thread() {
            @Override
            public void run() {
                boolean stopConnectThread;
                boolean stopBarcodeReaderThread;
                boolean stopPrinterStatusThread;

                // ConnectThread is left running on internal closes, since it is the thread that
                // reopens the port.
                stopConnectThread = (sendEvent && (connectThread != null));
                stopBarcodeReaderThread = (barcodeReaderThread != null);
                stopPrinterStatusThread = (printerStatusThread != null);

                // All flags are cleared before any join, so the threads wind down in parallel
                // rather than one after another.
                if (stopConnectThread) {
                    connectThread.setRunning(false);
                }

                if (stopBarcodeReaderThread) {
                    barcodeReaderThread.setRunning(false);
                }

                if (stopPrinterStatusThread) {
                    printerStatusThread.setRunning(false);
                }

                // Each join can take up to a poll interval plus any reply wait in progress.
                if (stopConnectThread) {
                    try {
                        connectThread.join();
                    } catch (InterruptedException exception) {
                    }

                    connectThread = null;
                }
                if (stopBarcodeReaderThread) {
                    try {
                        barcodeReaderThread.join();
                    } catch (InterruptedException exception) {
                    }

                    barcodeReaderThread = null;
                }

                if (stopPrinterStatusThread) {
                    printerStatusThread.setRunning(false);

                    try {
                        printerStatusThread.join();
                    } catch (InterruptedException exception) {
                    }

                    printerStatusThread = null;
                }

                // The release takes the same lock that openPort and the pollers use.
                synchronized (StarIoExtManager.this) {
                    if (port != null) {
                        try {
                            StarIOPort.releasePort(port);
                        } catch (StarIOPortException exception) {
                        }

                        port = null;
                    }
                }

                EventTask task;

                // Impossible events are posted only on internal closes. Skipping them when the
                // printer is already Impossible avoids repeating what the status poller reported.
                if ((type == Type.Standard) || (type == Type.WithBarcodeReader)) {
                    if (!sendEvent && (printerOnlineStatus != PrinterStatus.Impossible)) {
                        printerOnlineStatus = PrinterStatus.Impossible;
                        printerPaperStatus = PrinterPaperStatus.Impossible;
                        printerCoverStatus = PrinterCoverStatus.Impossible;
                        cashDrawerStatus = CashDrawerStatus.Impossible;
                        task = new EventTask(Event.PrinterImpossible);
                        handler.post(task);
                        notifyStatusUpdate();
                    }
                }

                if ((type == Type.WithBarcodeReader) || (type == Type.OnlyBarcodeReader)) {
                    if (!sendEvent && (barcodeReaderStatus != BarcodeReaderStatus.Impossible)) {
                        barcodeReaderStatus = BarcodeReaderStatus.Impossible;
                        task = new EventTask(Event.BarcodeReaderImpossible);
                        handler.post(task);
                    }
                }

                // Reset only after the events above are posted. Those events run later on the
                // Handler's thread, and the getters return Invalid from here on.
                printerOnlineStatus = PrinterStatus.Invalid;
                printerPaperStatus = PrinterPaperStatus.Invalid;
                printerCoverStatus = PrinterCoverStatus.Invalid;
                cashDrawerStatus = CashDrawerStatus.Invalid;
                barcodeReaderStatus = BarcodeReaderStatus.Invalid;

                if ((portName.toLowerCase(Locale.ENGLISH).startsWith(BT_PREFIX)) ||
                    (portName.toLowerCase(Locale.ENGLISH).startsWith(USB_PREFIX))
                ) {
                    // AccessoryDisconnect is posted only on internal closes of bt or usb ports;
                    // after a user disconnect it would be dropped anyway.
                    if (!sendEvent) {
                        task = new EventTask(Event.AccessoryDisconnect);
                        handler.post(task);
                    }
                }

                portInfo = null;

                // Posted last, so the caller's onDisconnected, or reconnectCallback's reopen, runs
                // after all the events above.
                t event = new t(t.a.Disconnect, callback);
                handler.post(event);
            }
        }.start();
    }

    /**
     * Both connect overloads wrap the callback in u and share startConnect.
     */
    public void connect(ConnectionCallback callback) {
        startConnect(new u(callback));
    }

    public void connect(IConnectionCallback callback) {
        startConnect(new u(callback));
    }

    /**
     * Both disconnect overloads wrap the callback in u and perform a full user disconnect.
     */
    public void disconnect(ConnectionCallback callback) {
        closeConnection(true, new u(callback));
    }

    public void disconnect(IConnectionCallback callback) {
        closeConnection(true, new u(callback));
    }

    /**
     * The status getters read the fields without locking, so each result is the value last written
     * by a poller or by a close.
     */
    public BarcodeReaderStatus getBarcodeReaderConnectStatus() {
        return this.barcodeReaderStatus;
    }

    public boolean getCashDrawerOpenActiveHigh() {
        return this.cashDrawerOpenActiveHigh;
    }

    public CashDrawerStatus getCashDrawerOpenStatus() {
        return this.cashDrawerStatus;
    }

    /**
     * Returns null while no port is open. A returned port can be released by a later close.
     */
    public StarIOPort getPort() {
        return this.port;
    }

    public PrinterCoverStatus getPrinterCoverOpenStatus() {
        return this.printerCoverStatus;
    }

    public PrinterStatus getPrinterOnlineStatus() {
        return this.printerOnlineStatus;
    }

    public PrinterPaperStatus getPrinterPaperReadyStatus() {
        return this.printerPaperStatus;
    }

    /**
     * Takes effect on the next printer status poll.
     */
    public void setCashDrawerOpenActiveHigh(boolean value) {
        this.cashDrawerOpenActiveHigh = value;
    }

    /**
     * Synchronized on the manager, so it waits for any poll that is holding the lock.
     */
    synchronized public void setListener(StarIoExtManagerListener listener) {
        this.listener = listener;
    }
}
