package shadow.com.squareup.shared.serum.event;

import io.reactivex.subjects.PublishSubject;

/**
 * An {@link EventPipe} is a pipe through which events can travel from one place in an application
 * to other places. In functional reactive programming (FRP) this is called a {@code Subject}.
 */
public class EventPipe<E> {

  private final EventEmitter<E> emitter;
  private final EventSink<E> sink;

    /**
     * Creates an {@link EventEmitter} and a paired {@link EventSink} that 'publishes' events
     * received by said {@link EventSink} onto the emitter.
     * <p>{@link EventSink}s can be used to publish events to this {@link EventPipe}. Calls to
     * {@link EventSink#onNext(Object)} will publish the passed in value to this {@link EventPipe}.
     * These values are directly handed to the {@link EventEmitter}s.</p>
     */
  public EventPipe() {
    // One PublishSubject backs both ends; an event pushed with no subscribers is dropped and
    // nothing is replayed later.
    final PublishSubject<E> subject = PublishSubject.create();
    // The emitter and the sink hold the same subject, which is what pairs them.
    this.emitter = new EventEmitter<>(subject);
    this.sink = new EventSink<>(subject);
  }

  /**
   * Returns the {@link EventEmitter} component of this {@link EventPipe}.
   * <p>{@link EventEmitter}s can be used to subscribe to via {@code Observable}s.
   */
  public EventEmitter<E> getEmitter() {
    return emitter;
  }

  /**
   * Returns the {@link EventSink} component of this {@link EventPipe}.
   */
  public EventSink<E> getSink() {
    return sink;
  }
}
