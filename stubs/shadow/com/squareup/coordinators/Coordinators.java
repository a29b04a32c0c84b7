// Stand-in for the unserved coordinators library (shadow.com.squareup.coordinators): binds a
// coordinator to a view's window attachment.
package shadow.com.squareup.coordinators;

import android.view.View;

public final class Coordinators {
  private Coordinators() {
  }

  /**
   * Attaches the coordinator that {@code provider} gives for {@code view} whenever the view is
   * attached to a window, and detaches it when the view leaves it.
   */
  public static void bind(View view, CoordinatorProvider provider) {
    final Coordinator coordinator = provider.provideCoordinator(view);
    if (coordinator == null) return;

    View.OnAttachStateChangeListener binding = new View.OnAttachStateChangeListener() {
      @Override public void onViewAttachedToWindow(View v) {
        if (coordinator.isAttached()) throw new IllegalStateException(coordinator + " is already attached");
        coordinator.setAttached(true);
        coordinator.attach(v);
      }

      @Override public void onViewDetachedFromWindow(View v) {
        if (!coordinator.isAttached()) return;
        coordinator.detach(v);
        coordinator.setAttached(false);
      }
    };
    view.addOnAttachStateChangeListener(binding);
    if (view.isAttachedToWindow()) binding.onViewAttachedToWindow(view);
  }
}
