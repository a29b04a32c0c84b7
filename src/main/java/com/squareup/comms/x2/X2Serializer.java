/*
 * A ProtobufSerializer whose default buffer size is 2,000,000 bytes; the second constructor takes
 * any other size.
 */
package com.squareup.comms.x2;

import com.squareup.comms.ProtobufSerializer;

/**
 * Provides a reasonably {@linkplain #BUFFER_SIZE large buffer}.
 */
public final class X2Serializer extends ProtobufSerializer {
  private static final int BUFFER_SIZE = 2 * 1000 * 1000;

  public X2Serializer() {
    super(BUFFER_SIZE);
  }

  public X2Serializer(int bufferSize) {
    super(bufferSize);
  }
}
