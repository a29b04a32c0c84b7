package shadow.com.squareup.shared.serum.event;

import io.reactivex.Observable;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Represents the emission of events (output) by a corresponding {@link EventPipe} (input).
 * <p>Events pushed into the paired {@link EventSink} will be emitted by
 * this {@link EventEmitter}.</p>
 */
public class EventEmitter<E> {

  /**
   * Shared with the paired sink, so subscribers see only events pushed after they subscribe.
   */
  private final Observable<E> observable;


  /**
   * Creates an {@link EventEmitter}.
   *
   * @param observable Exposes the events from the {@link EventSink} as a {@link Observable}.
   */
  EventEmitter(Observable<E> observable) {
    this.observable = observable;
  }

  /**
   * Returns the events from the {@link EventSink} as a {@link Observable}.
   */
  public Observable<E> toObservable() {
    return observable;
  }

  /**
   * Returns an {@link Disposable} to manage the subscription, you can unsubscribe by calling
   * {@link Disposable#dispose()}.
   */
  @CheckReturnValue
  public Disposable subscribe(Consumer<? super E> consumer) {
    // Keep the returned Disposable and dispose it to stop receiving events.
    return observable.subscribe(consumer);
  }
}
