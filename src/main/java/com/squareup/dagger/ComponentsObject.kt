/*
 * Calls on relocated shadow.mortar scopes are answered here from the component each scope keeps
 * under SERVICE_NAME. Context look-ups try the context's plain scope first and fall back to its
 * relocated one. findComponent checks that it is on the main thread before it searches.
 */
package com.squareup.dagger

import android.content.Context
import android.view.View
import com.squareup.mortar.android.getScope
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import mortar.MortarScope
import shadow.mortar.parentScope
import shadow.mortar.MortarScope as ShadowMortarScope

/**
 * The component look-ups and factories of Components.kt, called as `Components.x(...)` from Java and
 * Kotlin; each delegates to the function of the same name there.
 */
object Components {
  @JvmStatic fun <T : Any> component(scope: MortarScope, componentInterface: Class<T>): T =
    scope.component(componentInterface)

  @JvmStatic fun <T : Any> component(view: View, componentInterface: Class<T>): T =
    view.component(componentInterface)

  // A context of the relocated mortar world (the app delegate's scopes) has no plain scope: its
  // component is looked up in its relocated scope.
  @JvmStatic fun <T : Any> component(context: Context, componentInterface: Class<T>): T =
    if (context.getScope() != null) context.component(componentInterface)
    else component(ShadowMortarScope.getScope(context), componentInterface)

  @JvmStatic fun <T : Any> componentInParent(scope: MortarScope, componentInterface: Class<T>): T =
    scope.componentInParent(componentInterface)

  /**
   * Works like component(Context). A context with a plain scope uses that scope. Otherwise the
   * search starts at the context's relocated scope and climbs through its parents.
   */
  @JvmStatic fun <T : Any> componentInParent(context: Context, componentInterface: Class<T>): T =
    if (context.getScope() != null) context.componentInParent(componentInterface)
    else componentInParent(ShadowMortarScope.getScope(context), componentInterface)

  /**
   * Returns the builder so the call can be chained.
   */
  @JvmStatic fun addAsScopeService(builder: MortarScope.Builder, component: Any): MortarScope.Builder =
    builder.addAsScopeService(component)

  @JvmStatic fun <T : Any> createChildComponent(parentComponent: Any, childComponentClass: Class<T>): T =
    com.squareup.dagger.createChildComponent(parentComponent, childComponentClass)

  @JvmStatic fun <T : Any> createChildComponent(parentScope: MortarScope, subcomponentClass: Class<T>): T =
    com.squareup.dagger.createChildComponent(parentScope, subcomponentClass)

  @JvmStatic fun <T : Any> createComponent(componentClass: Class<T>, dependencies: List<Any>): T =
    com.squareup.dagger.createComponent(componentClass, dependencies)

  @JvmStatic @JvmOverloads fun <T : Any> createComponent(
    componentClass: DaggerComponentName<T>,
    dependencies: List<Any>,
    checkOnMainThread: Boolean = true
  ): T = com.squareup.dagger.createComponent(componentClass, dependencies, checkOnMainThread)

  /**
   * T comes from the call site, not from componentClass, so nothing here ties the result type to
   * that class.
   */
  @JvmStatic fun <T : Any> createGeneratedComponent(componentClass: Class<*>, dependencies: List<Any>): T =
    com.squareup.dagger.createGeneratedComponent(componentClass, dependencies)

  // Screen keys (ContainerTreeKey) build scopes of the relocated mortar, shadow.mortar; their
  // components stand under the same service name as in plain mortar scopes.

  @JvmStatic fun <T : Any> component(scope: ShadowMortarScope, componentInterface: Class<T>): T =
    scope.findComponent(componentInterface, ancestors = false)

  @JvmStatic fun <T : Any> componentInParent(scope: ShadowMortarScope, componentInterface: Class<T>): T =
    scope.findComponent(componentInterface, ancestors = true)

  /**
   * Putting the component under SERVICE_NAME is what lets findComponent and
   * createChildComponent(ShadowMortarScope) see it.
   */
  @JvmStatic fun addAsScopeService(builder: ShadowMortarScope.Builder, component: Any): ShadowMortarScope.Builder =
    builder.withService(SERVICE_NAME, component)

  /**
   * The parent component is the scope's own SERVICE_NAME service, and the scope's parents are not
   * searched.
   */
  @JvmStatic fun <T : Any> createChildComponent(parentScope: ShadowMortarScope, subcomponentClass: Class<T>): T =
    com.squareup.dagger.createChildComponent(parentScope.getService<Any>(SERVICE_NAME), subcomponentClass)

  private fun <T : Any> ShadowMortarScope.findComponent(componentInterface: Class<T>, ancestors: Boolean): T {
    AndroidMainThreadEnforcer.checkMainThread()
    // Without ancestors the sequence holds just this scope. With them it goes on through
    // parentScope until that is null. The first scope whose SERVICE_NAME service implements the
    // interface wins, so a nearer scope's component hides a farther one's.
    val found = generateSequence(this) { if (ancestors) it.parentScope else null }
      .map { it.getService<Any>(SERVICE_NAME) }
      .firstOrNull { componentInterface.isInstance(it) }
    // When nothing matches, this throws IllegalStateException naming the scope.
    checkNotNull(found) {
      "In scope $name${if (ancestors) " or its parents" else ""}, no component implements ${componentInterface.name}"
    }
    // The cast cannot fail, because the sequence only yields values that isInstance accepted.
    return componentInterface.cast(found)
  }

  @JvmStatic fun loadGeneratedComponentClass(componentLookupTarget: DaggerComponentName<*>): Class<*> =
    com.squareup.dagger.loadGeneratedComponentClass(componentLookupTarget)
}
