/*
 * Creates and tears down contexts for container tree keys. setUpContext reuses the child Mortar
 * scope named after the key if the parent scope already has one. Otherwise it builds that scope
 * from the key and drops a breadcrumb. With a flow provider present and no flow service on the
 * parent scope, the new scope also gets the provider's flow. tearDownContext drops a breadcrumb
 * and destroys the context's scope.
 */
package com.squareup.container;

import android.content.Context;

import com.squareup.crash.Breadcrumb;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.util.LinkedHashMap;

import shadow.flow.Flow;
import shadow.flow.path.Path;
import shadow.flow.path.PathContextFactory;
import shadow.mortar.MortarScope;

/**
 * A {@link PathContextFactory} for {@link Path} instances that implement
 * {@link ContainerTreeKey}, giving each one its own Mortar scope.
 */
public class ContainerTreeKeyContextFactory implements PathContextFactory {
  private final FlowProvider flowProvider;

  @Deprecated
  public static ContainerTreeKeyContextFactory forLegacyFlows() {
    // With a null provider, scopes built by this factory never get a flow service from it.
    return new ContainerTreeKeyContextFactory(null);
  }

  static ContainerTreeKeyContextFactory forContainerPresenter(FlowProvider provider) {
    return new ContainerTreeKeyContextFactory(
        Preconditions.nonNull(provider, "shadow.flowProvider")
    );
  }

  private ContainerTreeKeyContextFactory(FlowProvider flowProvider) {
    this.flowProvider = flowProvider;
  }

  @Override public Context setUpContext(Path path, Context parentContext) {
    // The cast fails for any path that is not a ContainerTreeKey.
    return getScreenScope(parentContext, (ContainerTreeKey) path)
        .createContext(parentContext);
  }

  @Override public void tearDownContext(Context context) {
    final MortarScope scope = MortarScope.getScope(context);
    Breadcrumb.drop("DESTROYED SCOPE: " + Strings.stripSquarePackage(scope.getName()),
        new LinkedHashMap<String, String>() {
          {
            put("name", scope.getName());
          }
        });
    scope.destroy();
  }

  private <T extends ContainerTreeKey> MortarScope getScreenScope(Context parentContext, final T path) {
    final MortarScope parentScope = MortarScope.getScope(parentContext);

    String childScopeName = path.getName();
    // Scopes are keyed by the key's name, so two keys with the same name under one parent share a
    // scope.
    MortarScope childScope = parentScope.findChild(childScopeName);

    if (childScope == null) {
      Breadcrumb.drop("NEW SCOPE: " + path, new LinkedHashMap<String, String>() {
        {
          put("name", path.getName());
          put("parent", Strings.stripSquarePackage(parentScope.getPath()));
        }
      });

      MortarScope.Builder childScopeBuilder = path.buildScope(parentScope);

      // The flow is added only when the parent scope does not report the service, and only when a
      // scope is first built. A reused scope keeps what it already had.
      if (flowProvider != null && !parentScope.hasService("shadow.flow.Flow.FLOW_SERVICE")) {
        // Throws if the provider has no flow yet when such a scope is built.
        Flow flow = Preconditions.nonNull(flowProvider.getFlow(), "shadow.flow");
        childScopeBuilder.withService("shadow.flow.Flow.FLOW_SERVICE", flow);
      }

      childScope = childScopeBuilder.build(childScopeName);
    }
    return childScope;
  }

  interface FlowProvider {
    Flow getFlow();
  }
}
