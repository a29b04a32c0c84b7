// Stand-in for the relocated Wire "wired" extension (not served): the interface that the SDK's
// messages implement to lay the set fields of another message of the same type over their own.
package shadow.com.squareup.wired;

public interface OverlaysMessage<M> {
  /** Returns this message with every field that {@code overlaid} sets taken from it; this same instance if it sets none. */
  M overlay(M overlaid);
}
