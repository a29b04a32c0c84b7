/*
 * Immutable value pairing a message origin with a Wire message class, with one factory for each of
 * the two origins. Equality and hashing use both fields, so the same class described under
 * different origins stays distinct as a map key or set member. toString renders the origin name, a
 * colon and the class's simple name.
 */
package com.squareup.comms;

import com.squareup.wire.Message;

/**
 * Describes a message by its origin and type.
 */
public class MessageDescription {
  public static MessageDescription bran(Class<? extends Message> type) {
    return new MessageDescription(MessageOrigin.BRAN, type);
  }

  public static MessageDescription hodor(Class<? extends Message> type) {
    return new MessageDescription(MessageOrigin.HODOR, type);
  }

  private final MessageOrigin origin;
  private final Class<? extends Message> messageClass;

  /**
   * @param messageClass The class of the message being described.
   */
  public MessageDescription(MessageOrigin origin, Class<? extends Message> messageClass) {
    this.origin = origin;
    this.messageClass = messageClass;
  }

  /**
   * Both fields must be non-null, because equals and hashCode dereference them and the constructor
   * does not check.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact runtime classes, so an instance of a subclass never equals a base instance.
    if (o == null || getClass() != o.getClass()) return false;

    MessageDescription that = (MessageDescription) o;

    if (!messageClass.equals(that.messageClass)) return false;
    return origin == that.origin;
  }

  @Override public int hashCode() {
    int result = messageClass.hashCode();
    result = 31 * result + origin.hashCode();
    return result;
  }

  @Override public String toString() {
    return origin.name() + ": " + messageClass.getSimpleName();
  }
}
