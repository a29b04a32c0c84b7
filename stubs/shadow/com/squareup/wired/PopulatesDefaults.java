// Stand-in for the relocated Wire "wired" extension (not served): the interface that the SDK's
// messages implement to fill the fields that the sender left unset with their declared defaults.
package shadow.com.squareup.wired;

public interface PopulatesDefaults<M> {
  /** Returns this message with each unset field set to its default; this same instance if none was unset. */
  M populateDefaults();
}
