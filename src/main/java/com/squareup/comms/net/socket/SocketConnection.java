package com.squareup.comms.net.socket;

import com.squareup.comms.common.IoCompletion;
import com.squareup.comms.common.IoThread;
import com.squareup.comms.net.Connection;
import com.squareup.comms.net.ConnectionCallback;
import com.squareup.util.Preconditions;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.ArrayDeque;
import java.util.Queue;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Represents bidirectional connection
 */
final class SocketConnection implements Connection {
  /**
   * Two-megabyte read buffer allocated per connection; each read delivers at most this many bytes.
   */
  private static final int BUFFER_SIZE = 2000000;

  private final IoThread ioThread;
  private final SocketChannel socket;
  private final Queue<ByteBuffer> sendQueue;

  private ConnectionCallback callback;

  /** The buffer into which we'll read data when it's available. */
  private final ByteBuffer readBuffer;

  SocketConnection(IoThread ioThread, SocketChannel socket) {
    this.ioThread = ioThread;
    this.socket = socket;
    this.sendQueue = new ArrayDeque<>();
    this.callback = new ConnectionCallback.Null();
    readBuffer = ByteBuffer.allocate(BUFFER_SIZE);
  }

  @Override public void setCallback(ConnectionCallback callback) {
    this.callback = callback;
  }

  @Override public void start() {
    LogcatKt.logcat(this, LogPriority.DEBUG, "SocketConnection", () -> "Starting read loop");
    postReadAndWrite();
  }

  /**
   * Sends the given buffer on the {@code IoThread}.  The buffer is not copied, so it must not be
   * modified until it has been written.
   */
  @Override public void send(byte[] buffer, int offset, int count) {
    ioThread.post(new Runnable() {
      @Override public void run() {
        ByteBuffer buf = ByteBuffer.wrap(buffer, offset, count);

        // Writes directly only when nothing is queued, keeping byte order with earlier partial
        // writes.
        if (sendQueue.isEmpty()) {
          try {
            socket.write(buf);
          } catch (IOException e) {
            // On failure nothing is queued and the error goes to the connection callback.
            callback.onError(e);
            return;
          }
        }

        if (buf.remaining() > 0) {
          // Couldn't write it all.  Queue remaining data for later.
          sendQueue.offer(buf);
          // Re-registers with OP_WRITE so the queue drains when the socket becomes writable.
          postReadAndWrite();
        }
      }
    });
  }

  @Override public void close() {
    // Runs on the IO thread so it cannot race pending send or register work, and blocks the caller
    // until done.
    ioThread.postAndWait(() -> {
      try {
        // Shutting down both directions first lets the peer see end-of-stream before the channel
        // closes.
        socket.socket().shutdownInput();
        socket.socket().shutdownOutput();
      } catch (IOException e) {
        // ignore
      } finally {
        try {
          socket.close();
        } catch (IOException e) {
          // ignore
        }
      }
      LogcatKt.logcat(this, LogPriority.DEBUG, "SocketConnection",
          () -> String.format("SocketConnection closed: %s", this));
    });
  }

  @Override public String toString() {
    return socket.socket().toString();
  }

  /**
   * Posts and then processes a registration for OP_READ and possibly (if there's data still to be
   * written) OP_WRITE.
   */
  private void postReadAndWrite() {
    // OP_WRITE is requested only while data is queued, to avoid spinning on an always-writable
    // socket.
    ioThread.register(socket,
        sendQueue.isEmpty() ? SelectionKey.OP_READ : (SelectionKey.OP_WRITE | SelectionKey.OP_READ),
        new IoCompletion() {
      @Override public void onReady(SelectionKey key) throws IOException {
        Preconditions.checkState(key.isReadable() || key.isWritable(),
            "Unexpected interest ops: %d", key.interestOps());

        if (key.isValid() && key.isWritable()) {
          // This tries to process its send buffer until it fills up the socket buffer
          while (!sendQueue.isEmpty()) {
              ByteBuffer buffer = sendQueue.peek();

              socket.write(buffer);

              // If this write didn't write all the data, break and re-register.
              if (buffer.remaining() > 0) {
                LogcatKt.logcat(this, LogPriority.DEBUG, "SocketConnection",
                    () -> "Buffer is full, stopping processing and re-registering.");
                  break;
              }

              // Else we go on to process the next element
              sendQueue.poll();
          }
        }

        // Key may have been invalidated above, must check each time
        if (key.isValid() && key.isReadable()) {
          int read = socket.read(readBuffer);
          // A negative count means the peer closed; returning here skips re-registering, ending
          // the read loop.
          if (read < 0) {
            LogcatKt.logcat(this, LogPriority.DEBUG, "SocketConnection",
                () -> "read on SocketChannel indicates end-of-stream ("+read+"). Disconnecting.");
            callback.onDisconnect();
            return;
          }
          // The callback receives the shared backing array and must copy what it keeps, since it
          // is cleared and reused.
          callback.onReceive(readBuffer.array(), 0, readBuffer.position());
          ((Buffer) readBuffer).clear();
        }

        // Registration is one-shot, so each event re-arms with the interest set matching the
        // current queue.
        postReadAndWrite();
      }

      @Override public void onError(IOException e) {
        callback.onError(e);
      }
    });
  }
}
