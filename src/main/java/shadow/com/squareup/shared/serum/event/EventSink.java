package shadow.com.squareup.shared.serum.event;

import io.reactivex.Observer;

/**
 * Represents the consumption of an event (input) by corresponding {@link EventPipe} (output).
 * <p>Events consumed by this EventSink will be emitted from the paired
 * {@link EventPipe}.</p>
 */
public class EventSink<E> {

  private final Observer<E> observer;

  /**
   * Creates an EventSink.
   *
   * @param observer When events are pushed into this {@link Observer} these events will be emitted
   *     from the paired {@link EventPipe}.
   */
  EventSink(Observer<E> observer) {
    this.observer = observer;
  }

  /**
   * Push an event into this {@link EventPipe}.
   */
  public void onNext(E t) {
    // With the observer from EventPipe, delivery reaches current subscribers synchronously on the
    // calling thread.
    observer.onNext(t);
  }

  /**
   * Exposes the pipe's input as a {@link Observer}.
   */
  public Observer<E> toObserver() {
    return observer;
  }
}
