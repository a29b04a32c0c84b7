/*
 * Builds the activity-level container setup. The constructor merges the given view factories into
 * one compound factory and creates an orientation lock. takeActivity and dropActivity attach and
 * detach an activity on that lock. inflateRootScreen sets up a context for the master path through
 * a factory that finds or builds a named Mortar child scope. That scope holds the orientation
 * lock, backgrounds provider, device and view factory. The root layout is then inflated with an
 * inflater bound to that context.
 */
package com.squareup.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.util.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shadow.flow.path.Path;
import shadow.flow.path.PathContext;
import shadow.flow.path.PathContextFactory;
import shadow.mortar.MortarScope;

/**
 * Sets up the container services for an activity and inflates its root screen.
 */
public class ContainerActivityDelegate {

  /**
   * A fixed name for the container child scope, so a repeated setup finds and reuses the existing
   * scope instead of building a second one.
   */
  private static final String SCOPE_NAME =
      "com.squareup.container.ContainerActivityDelegate";

  private final Device device;
  private final ContainerBackgroundsProvider containerBackgrounds;
  private final RealOrientationLock orientationLock;
  private final ContainerViewFactory viewFactory;

  public ContainerActivityDelegate(Device device,
                                   ContainerBackgroundsProvider containerBackgrounds,
                                   ContainerViewFactory viewFactory,
                                   ContainerViewFactory... viewFactories) {
    this.device = device;
    this.containerBackgrounds = containerBackgrounds;
    this.orientationLock = new RealOrientationLock(device);
    // The required factory goes first, then the varargs in order. Because the compound factory
    // picks the first match, earlier arguments win when several can render a screen.
    List<ContainerViewFactory> factories = new ArrayList<>();
    factories.add(viewFactory);
    factories.addAll(Arrays.asList(viewFactories));
    this.viewFactory = new CompoundContainerViewFactory(factories);
  }

  /**
   * Hands the given activity to the orientation lock.
   */
  public void takeActivity(ContainerActivity activityProvider) {
    orientationLock.takeView(activityProvider);
  }

  /**
   * Releases the given activity from the orientation lock.
   */
  public void dropActivity(ContainerActivity activityProvider) {
    orientationLock.dropView(activityProvider);
  }

  /**
   * Installs all the essential services and inflates the root view.
   *
   * @param masterPath the path to set up the root context for
   * @param rootActivity the activity, for inflation
   * @param rootLayout the layout of the overall root UI
   */
  public View inflateRootScreen(Path masterPath,
                                Context rootActivity,
                                int rootLayout) {
    PathContextFactory bootstrapContextFactory = makeBootstrapContextFactory();

    // The bootstrap factory attaches the container scope to the activity's context for the master
    // path. PathContext.root then wraps that context.
    Context flowPathContext =
        Path.contextFactory(bootstrapContextFactory)
            .setUpContext(masterPath, rootActivity);

    PathContext containerPathContext =
        PathContext.root(flowPathContext);

    LayoutInflater inflater = LayoutInflater.from(containerPathContext);

    // Cloning binds the inflater to the path context, so views inflated from the root layout
    // receive that context and can reach the container services.
    inflater = inflater.cloneInContext(containerPathContext);

    // Inflated with no parent and not attached, so the caller must add the returned view.
    return inflater.inflate(rootLayout, null, false);
  }

  private PathContextFactory makeBootstrapContextFactory() {
    return new PathContextFactory() {
      @Override
      public Context setUpContext(Path path, Context parentContext) {
        // The parent context must already carry a Mortar scope for this lookup to succeed.
        MortarScope parentScope = MortarScope.getScope(parentContext);

        MortarScope containerScope =
            parentScope.findChild(SCOPE_NAME);

        if (containerScope == null) {
          MortarScope.Builder childBuilder =
              parentScope.buildChild();

          OrientationLock.addToScope(childBuilder, orientationLock);
          ContainerBackgroundsService.addToScope(childBuilder, containerBackgrounds);
          ContainerKt.addDeviceToScope(childBuilder, device);
          ContainerKt.addViewFactoryToScope(childBuilder, viewFactory);

          containerScope = childBuilder.build(SCOPE_NAME);
        }

        return containerScope.createContext(parentContext);
      }

      @Override
      public void tearDownContext(Context childContext) {
        MortarScope scope = MortarScope.getScope(childContext);
        // Destroys the scope carried by the child context. For contexts made by setUpContext that
        // is the container scope, so a later setup builds a fresh one.
        scope.destroy();
      }
    };
  }
}
