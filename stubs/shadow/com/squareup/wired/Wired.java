// Stand-in for the relocated Wire "wired" extension (not served): helpers over lists of messages
// that populate their defaults (see PopulatesDefaults).
package shadow.com.squareup.wired;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Wired {
  private Wired() {
  }

  /**
   * Populates the defaults of each element. Returns the same list when no element changed, else a
   * new unmodifiable list holding the populated elements in the same order.
   */
  public static <M extends PopulatesDefaults<M>> List<M> populateDefaults(List<M> messages) {
    List<M> result = null;
    for (int i = 0; i < messages.size(); i++) {
      M message = messages.get(i);
      M populated = message.populateDefaults();
      if (populated != message && result == null) {
        result = new ArrayList<>(messages.subList(0, i));
      }
      if (result != null) {
        result.add(populated);
      }
    }
    return result == null ? messages : Collections.unmodifiableList(result);
  }
}
