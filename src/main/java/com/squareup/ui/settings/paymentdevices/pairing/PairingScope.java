package com.squareup.ui.settings.paymentdevices.pairing;

import android.os.Parcelable;

import com.squareup.cdx.blepairing.BlePairingModule;
import com.squareup.container.ContainerTreeKey;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;

import dagger.Provides;
import dagger.Subcomponent;

/**
 * Holds state that applies to all pairing-related screens.
 *
 * Add subcomponents for all pairing screens.
 */
@WithComponent(PairingScope.Component.class)
public class PairingScope extends InMainActivityScope {

  /**
   * Supplies a new Runner per component that installs this module, so each pairing scope, or any
   * other screen installing the module, holds its own flag.
   */
  @dagger.Module
  public static class Module {
    @Provides static Runner provideScopeRunner() {
      return new Runner();
    }
  }

  /**
   * Per-scope state shared by pairing screens. The flag starts false and only ever moves to true;
   * nothing resets it within the same Runner.
   */
  public static class Runner {
    private boolean shouldManuallySelectReader;

    /**
     * Private so that instances come only from the module's provider method.
     */
    private Runner() {
    }

    /**
     * Sets a flag that can be consumed by later screens in the pairing flow,
     * to prompt for manual reader selection.
     */
    public void onAutomaticPairingAttemptComplete() {
      shouldManuallySelectReader = true;
    }

    /** @see #onAutomaticPairingAttemptComplete */
    public boolean shouldManuallySelectReader() {
      return shouldManuallySelectReader;
    }
  }

  public interface ParentComponent {
    Component pairingScope();
  }

  /**
   * Child screens reach the Runner through this subcomponent, so they all share the one instance
   * made for this scope.
   */
  @Subcomponent(
    modules = {
        PairingScope.Module.class,
        BlePairingModule.class
    }
  )
  public interface Component {
    R12PairingScreen.Component r12PairingScreen();

    PairingHelpScreen.Component pairingHelp();

    PairingWorkflowRunner.ParentComponent pairingWorkflowRunner();
  }

  /**
   * Singleton key; the private constructor and CREATOR keep restored instances identical to
   * INSTANCE.
   */
  public static final PairingScope INSTANCE = new PairingScope();

  private PairingScope() {
  }

  public static final Parcelable.Creator<PairingScope> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);
}
