// Stand-in for the unserved flow-path library (shadow.flow.path): a context that carries the key
// it was made for, read back with Path.get.
package shadow.flow.path;

import android.content.Context;
import android.content.ContextWrapper;

public class FlowPathContextWrapper extends ContextWrapper {
  static final String KEY_SERVICE = "shadow.flow.path.FlowPathContextWrapper.KEY";

  private final Object key;

  public FlowPathContextWrapper(Context base, Object key) {
    super(base);
    this.key = key;
  }

  @Override public Object getSystemService(String name) {
    if (KEY_SERVICE.equals(name)) return key;
    return super.getSystemService(name);
  }
}
