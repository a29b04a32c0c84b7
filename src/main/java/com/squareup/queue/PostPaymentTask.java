package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.PaymentType;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.util.Strings;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/**
 * Some tasks occur after payment has been completed.
 * This class retrieves the payment token and, if it finds one, adds a task to the Retrofit queue
 * using {@link #taskFor(String)}.
 * <p/>
 * If no payment token is found the task is skipped.
 */
public abstract class PostPaymentTask implements LoggedInTransactionTask {
  private static final long serialVersionUID = 0L;

  @Inject transient RetrofitQueue taskQueue;

  @Deprecated
  @Inject transient Preference<String> lastCapturePaymentId;
  /** @see LastLocalPaymentServerId */
  @Inject transient @LastLocalPaymentServerId Preference<String> lastLocalPaymentServerId;

  @Override
  public void execute(SquareCallback<SimpleResponse> callback) {
    // An explicit billOrPaymentId wins; otherwise card payments use the last capture id and all
    // others the last local payment server id.
    String paymentToken = null == billOrPaymentId
        ? (getPaymentType() == PaymentType.CARD ? lastCapturePaymentId.get() : lastLocalPaymentServerId.get())
        : billOrPaymentId;

    boolean success;
    // A null or blank token means no payment id was recorded, so nothing is queued and the
    // callback reports failure.
    if (Strings.isBlank(paymentToken)) {
      Timber.d("Missing payment ID! Skipping %s.", this);
      success = false;
    } else {
      taskQueue.add(taskFor(paymentToken));
      success = true;
    }
    callback.call(new SimpleResponse(success));
  }

  /** @see #getPaymentType() */
  @Deprecated protected final PaymentType paymentType = PaymentType.BILL2;
  /**
   * Always null here, so execute always takes the id from the preferences.
   */
  @Deprecated protected final String billOrPaymentId = null;
  @Deprecated protected final String customerId = null;

  @Deprecated
  protected PaymentType getPaymentType() {
    // With paymentType initialised to BILL2 the CASH fallback applies only if the field ends up
    // null, as after deserializing old data.
    return paymentType == null ? PaymentType.CASH : paymentType;
  }

  /**
   * @param paymentToken the last capture id for card payments, otherwise the last local
   * payment server id.
   */
  protected abstract RetrofitTask taskFor(String paymentToken);
}
