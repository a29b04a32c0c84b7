/*
 * Frames each outgoing message as an 8-byte header followed by the encoded Envelope. The header is
 * a fixed magic int and then the body length, both written big-endian by DataOutputStream.
 * Incoming bytes from arbitrary chunks collect in inputBuffer between readPos and writePos.
 * consume parses as many complete frames as are present, advances readPos past each, and leaves
 * any partial frame for the next call. reset discards all buffered bytes.
 */
package com.squareup.comms;

import com.squareup.comms.protos.wrapper.Envelope;
import com.squareup.util.Streams;
import com.squareup.wire.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProtobufSerializer implements Serializer {
  public static final int MAGIC_INT = 0xBB;
  /**
   * Two 4-byte ints: the magic value and the body length.
   */
  private static final int SIZE_HEADER = 8;

  public byte[] inputBuffer;
  private int writePos;
  private int readPos;

  public ProtobufSerializer(int socketBufferSize) {
    this.inputBuffer = new byte[socketBufferSize];
  }

  @Override public byte[] serialize(Message message) {
    Envelope envelope = MessageWrapper.wrap(message);
    byte[] body = Envelope.ADAPTER.encode(envelope);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);
    try {
      // header
      dos.writeInt(MAGIC_INT);
      // Example: a 10-byte body produces an 18-byte frame.
      dos.writeInt(body.length);
      // body
      dos.write(body, 0, body.length);
      dos.close();
      return baos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      Streams.closeQuietly(baos);
      Streams.closeQuietly(dos);
    }
  }

  @Override public List<Message> consume(byte[] bytes, int offset, int length) {
    appendToInputBuffer(bytes, offset, length);

    // The stream views only the unread region, so header parsing starts at readPos.
    ByteArrayInputStream bais = new ByteArrayInputStream(inputBuffer, readPos, writePos - readPos);
    DataInputStream dis = new DataInputStream(bais);

    List<Message> ret = new ArrayList<>();

    try {
      while (dis.available() >= SIZE_HEADER) {
        // header
        if (dis.readInt() != MAGIC_INT) {
          throw new RuntimeException("Invalid header.");
        }
        // A negative length is rejected here; a length greater than the bytes buffered so far is
        // treated as a body still on its way.
        int bodyLength = dis.readInt();
        if (bodyLength < 0) {
          throw new RuntimeException("Invalid body length.");
        }
        // Breaks without advancing readPos, so the same header is read again on the next call.
        // Example: length 20 with only 5 body bytes buffered consumes nothing.
        if (dis.available() < bodyLength) {
          // body not present
          break;
        }

        // body
        byte[] body = new byte[bodyLength];
        if (dis.read(body, 0, bodyLength) != bodyLength) {
          throw new IllegalStateException("Unexpected result");
        }

        // readPos moves before decoding, so a frame whose envelope fails to decode is still
        // skipped on later calls.
        readPos += SIZE_HEADER + bodyLength;
        ret.add(MessageWrapper.unwrap(Envelope.ADAPTER.decode(body)));
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      Streams.closeQuietly(bais);
      Streams.closeQuietly(dis);
    }

    return ret;
  }

  @Override public void reset() {
    // Drops any partial frame left in the buffer.
    readPos = 0;
    writePos = 0;
  }

  private void appendToInputBuffer(byte[] bytes, int offset, int length) {
    byte[] localInputBuffer = inputBuffer;

    // Example: buffer length 16, readPos 10, writePos 14 and an append of 6 leave 2 bytes free and
    // -4 after the append. The 4 unread bytes then move to the front of the same array, and
    // writePos ends at 10.
    int bytesFree = localInputBuffer.length - writePos;
    int bytesFreeAfterAppend = bytesFree - length;

    if (bytesFreeAfterAppend < 0) {
      // Move unread bytes to the front, growing the buffer if they still don't fit.
      int bytesUsed = writePos - readPos;
      // Grows only when the unread bytes plus the new bytes exceed the current capacity. Example:
      // 4 unread plus 20 new in a 16-byte buffer gives a new length of max(32, 24) = 32.
      byte[] destArray =
          localInputBuffer.length < bytesUsed + length ? new byte[Math.max(
              localInputBuffer.length * 2, (bytesUsed + length))] : localInputBuffer;
      // Copying within the same array is fine even when the ranges overlap, because
      // System.arraycopy behaves as if it went through a temporary copy.
      System.arraycopy(inputBuffer, readPos, destArray, 0, bytesUsed);
      writePos = bytesUsed;
      readPos = 0;
      inputBuffer = destArray;
    }

    System.arraycopy(bytes, offset, inputBuffer, writePos, length);
    writePos += length;
  }
}
