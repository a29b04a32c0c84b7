// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
// No reader hardware is attached here: discovery finds the simulated reader only when asked
// for simulated readers, and that reader accepts any payment it is asked to collect. A
// connection first fetches a connection token through the app's ConnectionTokenProvider.
package com.stripe.stripeterminal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.stripeterminal.callable.Callback;
import com.stripe.stripeterminal.callable.Cancelable;
import com.stripe.stripeterminal.callable.ConnectionTokenCallback;
import com.stripe.stripeterminal.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.callable.DiscoveryListener;
import com.stripe.stripeterminal.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.callable.PaymentMethodCallback;
import com.stripe.stripeterminal.callable.ReaderCallback;
import com.stripe.stripeterminal.callable.ReaderSoftwareUpdateCallback;
import com.stripe.stripeterminal.callable.TerminalListener;
import com.stripe.stripeterminal.log.LogLevel;
import com.stripe.stripeterminal.model.external.ConnectionStatus;
import com.stripe.stripeterminal.model.external.ConnectionTokenException;
import com.stripe.stripeterminal.model.external.DiscoveryConfiguration;
import com.stripe.stripeterminal.model.external.PaymentIntent;
import com.stripe.stripeterminal.model.external.PaymentIntentParameters;
import com.stripe.stripeterminal.model.external.PaymentIntentStatus;
import com.stripe.stripeterminal.model.external.PaymentMethod;
import com.stripe.stripeterminal.model.external.Reader;
import com.stripe.stripeterminal.model.external.ReaderSoftwareUpdate;
import com.stripe.stripeterminal.model.external.TerminalException;

import java.util.Collections;
import java.util.UUID;

public final class Terminal {
  private static Terminal instance;

  private final ConnectionTokenProvider tokenProvider;
  private final TerminalListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private Reader connectedReader;
  private ConnectionStatus status = ConnectionStatus.NOT_CONNECTED;

  private Terminal(ConnectionTokenProvider tokenProvider, TerminalListener listener) {
    this.tokenProvider = tokenProvider;
    this.listener = listener;
  }

  public static void initTerminal(Context context, LogLevel logLevel, ConnectionTokenProvider tokenProvider,
      TerminalListener listener) throws TerminalException {
    if (tokenProvider == null || listener == null) throw new TerminalException("A token provider and a listener are required");
    instance = new Terminal(tokenProvider, listener);
  }

  public static boolean isInitialized() {
    return instance != null;
  }

  public static Terminal getInstance() {
    if (instance == null) throw new IllegalStateException("initTerminal must be called first");
    return instance;
  }

  public Reader getConnectedReader() {
    return connectedReader;
  }

  public ConnectionStatus getConnectionStatus() {
    return status;
  }

  /** Reports the readers found; the discovery ends when it is canceled. */
  public Cancelable discoverReaders(DiscoveryConfiguration config, DiscoveryListener discoveryListener, final Callback callback) {
    // Without simulation the list is always empty, whereas the SDK scans for nearby physical
    // readers.
    discoveryListener.onUpdateDiscoveredReaders(config.isSimulated
        ? Collections.singletonList(new Reader(config.deviceType, "SIMULATOR-" + config.deviceType, "1.0.0", true))
        : Collections.<Reader>emptyList());
    return new Task() {
      @Override void onCancel() {
        callback.onFailure(new TerminalException("Discovery canceled"));
      }
    };
  }

  public void connectReader(final Reader reader, final ReaderCallback callback) {
    setStatus(ConnectionStatus.CONNECTING);
    // The provider may block on the network, so it runs off the main thread.
    new Thread(() -> tokenProvider.fetchConnectionToken(new ConnectionTokenCallback() {
      @Override public void onSuccess(String token) {
        main.post(() -> {
          connectedReader = reader;
          setStatus(ConnectionStatus.CONNECTED);
          callback.onSuccess(reader);
        });
      }

      @Override public void onFailure(ConnectionTokenException e) {
        main.post(() -> {
          setStatus(ConnectionStatus.NOT_CONNECTED);
          callback.onFailure(new TerminalException("Connection token: " + e.getMessage()));
        });
      }
    })).start();
  }

  public void disconnectReader(Callback callback) {
    if (connectedReader == null) {
      callback.onFailure(new TerminalException("No reader is connected"));
      return;
    }
    connectedReader = null;
    setStatus(ConnectionStatus.NOT_CONNECTED);
    callback.onSuccess();
  }

  public void createPaymentIntent(PaymentIntentParameters params, PaymentIntentCallback callback) {
    if (params.amount <= 0) {
      callback.onFailure(new TerminalException("Amount must be positive"));
      return;
    }
    // The intent is made locally with a random id and never reaches Stripe's API, whereas the SDK
    // creates it on the account through that API.
    callback.onSuccess(new PaymentIntent("pi_" + UUID.randomUUID().toString().replace("-", ""), params.amount, params.currency));
  }

  /** The connected (simulated) reader takes the card at once. */
  public Cancelable collectPaymentMethod(final PaymentIntent intent, final PaymentIntentCallback callback) {
    Task task = new Task() {
      @Override void onCancel() {
        callback.onFailure(new TerminalException("Collecting the payment method was canceled"));
      }
    };
    main.post(() -> {
      if (task.done) return;
      task.done = true;
      advance(intent, PaymentIntentStatus.REQUIRES_PAYMENT_METHOD, PaymentIntentStatus.REQUIRES_CONFIRMATION, callback);
    });
    return task;
  }

  public void processPayment(PaymentIntent intent, PaymentIntentCallback callback) {
    // Only the local status moves to REQUIRES_CAPTURE. The SDK confirms the intent with Stripe's
    // API, but here no charge is made.
    advance(intent, PaymentIntentStatus.REQUIRES_CONFIRMATION, PaymentIntentStatus.REQUIRES_CAPTURE, callback);
  }

  public Cancelable readReusableCard(final PaymentMethodCallback callback) {
    Task task = new Task() {
      @Override void onCancel() {
        callback.onFailure(new TerminalException("Reading the card was canceled"));
      }
    };
    main.post(() -> {
      if (task.done) return;
      task.done = true;
      // The payment method id is minted locally instead of being created by Stripe's API from a
      // card the reader has read.
      if (connectedReader == null) callback.onFailure(new TerminalException("No reader is connected"));
      else callback.onSuccess(new PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "")));
    });
    return task;
  }

  /** The simulated reader runs its latest software, so no update is offered. */
  public void checkForUpdate(ReaderSoftwareUpdateCallback callback) {
    if (connectedReader == null) callback.onFailure(new TerminalException("No reader is connected"));
    else callback.onSuccess(null);
  }

  public void installUpdate(ReaderSoftwareUpdate update, Callback callback) {
    if (connectedReader == null) {
      callback.onFailure(new TerminalException("No reader is connected"));
      return;
    }
    // Only the recorded version changes, whereas the SDK installs the update on the reader itself.
    connectedReader = new Reader(connectedReader.getDeviceType(), connectedReader.getSerialNumber(), update.getVersion(),
        connectedReader.isSimulated());
    callback.onSuccess();
  }

  private void advance(PaymentIntent intent, PaymentIntentStatus from, PaymentIntentStatus to, PaymentIntentCallback callback) {
    try {
      if (connectedReader == null) throw new TerminalException("No reader is connected");
      intent.advance(from, to);
      callback.onSuccess(intent);
    } catch (TerminalException e) {
      callback.onFailure(e);
    }
  }

  private void setStatus(ConnectionStatus status) {
    this.status = status;
    listener.onConnectionStatusChange(status);
  }

  private abstract static class Task implements Cancelable {
    boolean done;

    abstract void onCancel();

    @Override public void cancel(Callback callback) {
      if (done) {
        callback.onFailure(new TerminalException("Already completed"));
        return;
      }
      done = true;
      onCancel();
      callback.onSuccess();
    }

    @Override public boolean isCompleted() {
      return done;
    }
  }
}
