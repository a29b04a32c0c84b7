// Stand-in for the unserved coordinators library (shadow.com.squareup.coordinators): the
// controller of one view, attached while the view is attached to a window.
package shadow.com.squareup.coordinators;

import android.view.View;

public abstract class Coordinator {
  private boolean attached;

  /** Called when the view is attached to a window. */
  public void attach(View view) {
  }

  /** Called when the view is detached from its window. */
  public void detach(View view) {
  }

  public final boolean isAttached() {
    return attached;
  }

  final void setAttached(boolean attached) {
    this.attached = attached;
  }
}
