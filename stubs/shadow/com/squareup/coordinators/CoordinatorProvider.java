// Stand-in for the unserved coordinators library (shadow.com.squareup.coordinators): gives the
// coordinator of a view, or null for none.
package shadow.com.squareup.coordinators;

import android.view.View;

public interface CoordinatorProvider {
  Coordinator provideCoordinator(View view);
}
