/*
 * Wraps another connection listener so that each message crossing a connection reaches one of two
 * abstract logging hooks. On connect it subscribes to the incoming stream to log received
 * messages. It then gives the delegate a substitute connection whose post logs the message first
 * and then forwards it. Stop notifications pass straight through to the delegate. Messages that
 * carry an embedded reader payload are decoded first, so subclasses log the inner reader message
 * instead of the wrapper.
 */
package com.squareup.comms;

import com.squareup.comms.net.Device;
import com.squareup.comms.protos.buyer.ProcessMessageFromReader;
import com.squareup.comms.protos.seller.SendMessageToReader;
import com.squareup.wire.Message;

import io.reactivex.Observable;

/**
 * A class which decorates a {@link ConnectionListener} and uses its
 * {@link #logRpcMessageReceived} and {@link #logRpcMessageSent} methods as a
 * convenient place to log all incoming and outgoing X2 messages.
 */
public abstract class LoggingConnectionListener implements ConnectionListener {
  private final ConnectionListener delegate;

  public LoggingConnectionListener(ConnectionListener delegate) {
    this.delegate = delegate;
  }

  @Override public final void onConnected(final RemoteBusConnection remoteBusConnection, Device device) {
    // This logging subscription is separate from whatever subscriptions the delegate makes on the
    // same stream.
    remoteBusConnection.observable().subscribe(message -> logRpcMessageReceived(unpack(message)));

    // The delegate only ever sees this substitute connection, so every post it makes goes through
    // the sent-message hook.
    delegate.onConnected(new RemoteBusConnection() {
      @Override public void post(Message message) {
        logRpcMessageSent(unpack(message));
        remoteBusConnection.post(message);
      }

      @Override public Observable<Message> observable() {
        return remoteBusConnection.observable();
      }
    }, device);
  }

  @Override public final void onStopped(boolean reconnecting) {
    delegate.onStopped(reconnecting);
  }

  /**
   * The conversion is only for logging: post forwards the original wrapper message, not this
   * unpacked result.
   */
  private Message unpack(Message message) {
    if (message instanceof SendMessageToReader) {
      message = ProtoConverter.toReaderProto((SendMessageToReader) message);
    }
    if (message instanceof ProcessMessageFromReader) {
      message = ProtoConverter.toReaderProto((ProcessMessageFromReader) message);
    }

    return message;
  }

  protected abstract void logRpcMessageReceived(Message message);

  protected abstract void logRpcMessageSent(Message message);
}
