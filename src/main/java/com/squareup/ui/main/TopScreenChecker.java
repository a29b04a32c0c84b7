package com.squareup.ui.main;

import com.squareup.container.ContainerTreeKey;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Tracks the screen shown at the top of the main container while its Mortar scope is alive.
 */
public class TopScreenChecker implements Scoped {
  private final PosContainer mainContainer;
  private ContainerTreeKey latestScreen;
  /**
   * Set only in onEnterScope; onExitScope assumes entry already happened and would throw if the
   * subscription was never made.
   */
  private Disposable nextScreenSub;

  @Inject TopScreenChecker(PosContainer mainContainer) {
    this.mainContainer = mainContainer;
  }

  @Override public void onEnterScope(MortarScope scope) {
    nextScreenSub = PosContainers.nextScreen(mainContainer).subscribe((latestScreen) -> {
      this.latestScreen = latestScreen;
    });
  }

  @Override public void onExitScope() {
    nextScreenSub.dispose();
  }

  /** @deprecated Use {@link #unobscured} */
  @Deprecated public boolean isUnobscured(ContainerTreeKey screen) {
    // Uses equals against the last cached screen, so it returns false before the first emission,
    // whereas the Observable variants check each newly emitted screen.
    return screen.equals(latestScreen);
  }

  /** Emits true if {@code screen} is now at the top of the container's screen stack. */
  public Observable<Boolean> unobscured(ContainerTreeKey screen) {
    // Equality comparison: an equal but distinct key instance yields true.
    return PosContainers.nextScreen(mainContainer) //
        .map(next -> screen.equals(next));
  }

  /** Emits true if an instance of any of the {@code screenTypes} list is now at the top of the
   * container's screen stack. */
  public Observable<Boolean> unobscured(List<Class> screenTypes) {
    return PosContainers.nextScreen(mainContainer) //
        .map(next -> {
          for (Class screenClass : screenTypes) {
            // Instance-of match; subclasses of a listed type also count as unobscured.
            if (screenClass.isInstance(next)) return true;
          }
          return false;
        });
  }
}
