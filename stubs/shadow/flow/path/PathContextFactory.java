// Stand-in for the unserved flow-path library (shadow.flow.path): makes and tears down the
// context of one path element.
package shadow.flow.path;

import android.content.Context;

public interface PathContextFactory {
  Context setUpContext(Path path, Context parentContext);

  void tearDownContext(Context context);
}
