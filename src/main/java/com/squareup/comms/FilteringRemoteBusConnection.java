package com.squareup.comms;

import com.squareup.comms.protos.buyer.MessageReceived;
import com.squareup.util.Optional;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import com.squareup.wire.Message;
import shadow.timber.log.Timber;

/**
 * Wraps normal remote bus connection to ignore any messages received while various post operations
 * are running, as specified by each post.
 */
public class FilteringRemoteBusConnection implements RemoteBusConnection {
  private final MessagePoster poster;
  private final Observable<Message> observable;

  public FilteringRemoteBusConnection(RemoteBusConnection bus) {
    this.poster = bus;

    observable = bus.observable()
        .map(message -> {
          if (message instanceof MessageReceived) {
            // Every MessageReceived is matched against the oldest pending post, so acks must
            // arrive in post order. An ack with nothing pending makes remove() throw
            // NoSuchElementException.
            final PendingAck pendingAck = pending.remove();
            MessageReceived received = (MessageReceived) message;
            // A mismatched ack fails the stream with IllegalStateException instead of dropping the
            // message.
            Preconditions.checkState(pendingAck.getMessageString().equals(received.received_message_string),
                "Unexpected message: %s vs %s. Remaining: %s",
                received.received_message_string, pendingAck.getMessageString(),
                pending);
            // Acks are used up here and never passed downstream.
            return Optional.<Message>empty();
          } else {
            // A message is dropped if any still-pending post blacklists its class, not just the
            // oldest one.
            for (PendingAck pendingAck : pending) {
              if (pendingAck.ignore(message)) {
                Timber.d("Ignoring: %s", message);
                return Optional.<Message>empty();
              }
            }
            return Optional.of(message);
          }
        })
        .compose(OptionalExtensionsKt.mapIfPresentObservable());
  }

  /**
   * Holds one entry per post in post order. It is shared between the posting thread and the map
   * above with no locking.
   */
  private final Queue<PendingAck> pending = new ArrayDeque<>();

  /**
   * Posts the message and records a pending ack that ignores no incoming messages.
   */
  @Override public void post(Message impl) {
    // The entry is queued before posting so that an ack arriving during post() finds it.
    pending.add(PendingAck.allowAll(messageString(impl)));
    poster.post(impl);
  }

  /**
   * Posts the given message, ignoring any incoming messages of exactly the given classes until its
   * ack arrives. Also records a String describing the posted message itself, which is checked
   * against the incoming {@link MessageReceived}.
   */
  @SafeVarargs public final void postAndBlacklist(Message ack,
      Class<? extends Message> blacklistedClass,
      Class<? extends Message>... ignoredClasses) {
    // The ignored classes stay in effect until this post's ack is taken off the queue.
    pending.add(PendingAck.blacklist(
        asList(blacklistedClass, ignoredClasses),
        messageString(ack)));
    poster.post(ack);
  }

  @Override public Observable<Message> observable() {
    return observable;
  }

  /**
   * A posted message awaiting its ack, with the incoming message classes to ignore meanwhile.
   */
  private static class PendingAck {
    PendingAck(List<Class<? extends Message>> blacklist, String messageString) {
      // A blank string is rejected, so a message whose toString() is blank cannot be posted.
      this.messageString = Preconditions.nonBlank(messageString, "messageString");
      this.blacklist = Preconditions.nonNull(blacklist, "blacklist");
    }

    static PendingAck blacklist(List<Class<? extends Message>> blacklist, String s) {
      return new PendingAck(blacklist, s);
    }

    static PendingAck allowAll(String s) {
      return new PendingAck(Collections.<Class<? extends Message>>emptyList(), s);
    }

    private final List<Class<? extends Message>> blacklist;
    private final String messageString;

    // Whether the given message's class is blacklisted.
    boolean ignore(Message message) {
      // Matching is by exact class, so subclasses of a blacklisted class still pass.
      return blacklist.contains(message.getClass());
    }

    public String getMessageString() {
      return messageString;
    }

    @Override public String toString() {
      return "PendingAck{"
          + "blacklist=" + blacklist
          + ", messageString='" + messageString + '\''
          + '}';
    }
  }

  public static String messageString(Message m) {
    // Both sides compare this string exactly, so they must render a message with the same
    // toString().
    return m.toString();
  }

  private static <E> List<E> asList(E first, E[] others) {
    // Sized for the first element plus the varargs, e.g. 1 + 2 = 3 for two extra classes.
    List<E> list = new ArrayList<>(1 + others.length);
    list.add(first);
    list.addAll(Arrays.asList(others));
    return list;
  }

}
