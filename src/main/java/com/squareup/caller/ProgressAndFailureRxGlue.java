package com.squareup.caller;

import com.squareup.receiving.FailureMessage;
import com.squareup.receiving.ReceivedMapper;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SessionExpiredHandler;
import com.squareup.server.SimpleResponse;

import io.reactivex.SingleTransformer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Connects {@link ReceivedResponse} singles to a {@link ProgressAndFailurePresenter}.
 *
 * <pre>
 * {@code
 *
 *   private final ProgressAndFailureRxGlue<MyStuff.Response> rxGlue;
 *
 *   public Single<ReceivedResponse<MyStuff.Response>> myStuffRequest() {...}
 *
 *   myStuffRequest().compose(rxGlue.showRetrofitProgress()).subscribe(rxGlue.handler(
 *       response -> {
 *         // Do stuff
 *       }
 *   ));
 * }
 * </pre>
 */
@Deprecated
public class ProgressAndFailureRxGlue<T> {

  public interface RejectedMessageParser<T> {
    FailureMessage.Parts parse(T rejected);
  }

  public static class Factory {

    private final SessionExpiredHandler sessionExpiredHandler;

    @Inject public Factory(SessionExpiredHandler sessionExpiredHandler) {
      this.sessionExpiredHandler = sessionExpiredHandler;
    }

    /**
     * Constructs a new ProgressAndFailureRxGlue for a given ProgressAndFailurePresenter whose
     * rejected responses are {@link SimpleResponse}s; their title and message are used as the
     * failure title and body.
     */
    public <T extends SimpleResponse> ProgressAndFailureRxGlue<T> forSimpleResponse(
        ProgressAndFailurePresenter<T> presenter) {
      return new ProgressAndFailureRxGlue<>(sessionExpiredHandler, presenter,
          simpleResponse -> new FailureMessage.Parts(simpleResponse.getTitle(),
              simpleResponse.getMessage()));
    }
  }

  private final ProgressAndFailurePresenter<T> presenter;

  private final RejectedMessageParser<T> rejectedMessageParser;

  private final SessionExpiredHandler sessionExpiredHandler;

  private ProgressAndFailureRxGlue(SessionExpiredHandler sessionExpiredHandler,
      ProgressAndFailurePresenter<T> presenter,
      RejectedMessageParser<T> rejectedMessageParser) {
    this.sessionExpiredHandler = sessionExpiredHandler;
    this.rejectedMessageParser = rejectedMessageParser;
    this.presenter = presenter;
  }

  /**
   * Progress starts when the single is subscribed, not when it is built.
   */
  public SingleTransformer<ReceivedResponse<T>, ReceivedResponse<T>> showRetrofitProgress() {
    return single -> single.doOnSubscribe(disposable -> presenter.beginProgress());
  }

  /**
   * Produces a simple handler that responds to all {@link ReceivedResponse}s.
   *
   * Failures are shown by the presenter.
   */
  public Consumer<ReceivedResponse<T>> handler(Consumer<T> onSuccess) {
    return handler(onSuccess, ignoreFailure());
  }

  /**
   * Produces a simple handler that responds to all {@link ReceivedResponse}s.
   *
   * The provided failure handler is executed for rejected responses, <em>after</em> the
   * presenter has been told about the failure.
   */
  public Consumer<ReceivedResponse<T>> handler(Consumer<T> onSuccess,
      Function3<T, String, String, Unit> onFailure) {
    // Each outcome maps to the matching presenter call; session expiry goes to the handler and
    // does not touch the presenter.
    return (response) -> response.map(new ReceivedMapper<T, Void>() {
      @Override public Void isAccepted(T value) {
        // The presenter is updated before the callback, so the UI advances even if the callback
        // fails.
        presenter.onSuccess(value);
        try {
          onSuccess.accept(value);
        } catch (Exception e) {
          // Exceptions from the success callback are passed on to the caller.
          throw Exceptions.propagate(e);
        }
        return null;
      }

      @Override public Void isRejected(T value) {
        FailureMessage.Parts parts = rejectedMessageParser.parse(value);
        presenter.onFailure(parts.getTitle(), parts.getBody());
        // Runs only after the presenter has been told about the failure.
        onFailure.invoke(value, parts.getTitle(), parts.getBody());
        return null;
      }

      @Override public Void isNetworkError() {
        presenter.onNetworkError();
        return null;
      }

      @Override public Void isClientError(T value, int code) {
        presenter.onClientError(value);
        return null;
      }

      @Override public Void isServerError(int code) {
        presenter.onServerError();
        return null;
      }

      @Override public Void isSessionExpired() {
        sessionExpiredHandler.postSessionExpired();
        return null;
      }
    });
  }

  private static <R> Function3<R, String, String, Unit> ignoreFailure() {
    return (value, title, body) -> Unit.INSTANCE;
  }
}
