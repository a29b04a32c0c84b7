package com.squareup.dagger

import android.content.Context
import android.view.View
import mortar.MortarScope

/**
 * The component look-ups and factories of Components.kt, called as `Components.x(...)` from Java and
 * Kotlin; each delegates to the function of the same name there.
 */
object Components {
  @JvmStatic fun <T : Any> component(scope: MortarScope, componentInterface: Class<T>): T =
    scope.component(componentInterface)

  @JvmStatic fun <T : Any> component(view: View, componentInterface: Class<T>): T =
    view.component(componentInterface)

  @JvmStatic fun <T : Any> component(context: Context, componentInterface: Class<T>): T =
    context.component(componentInterface)

  @JvmStatic fun <T : Any> componentInParent(scope: MortarScope, componentInterface: Class<T>): T =
    scope.componentInParent(componentInterface)

  @JvmStatic fun <T : Any> componentInParent(context: Context, componentInterface: Class<T>): T =
    context.componentInParent(componentInterface)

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

  @JvmStatic fun <T : Any> createGeneratedComponent(componentClass: Class<*>, dependencies: List<Any>): T =
    com.squareup.dagger.createGeneratedComponent(componentClass, dependencies)

  @JvmStatic fun loadGeneratedComponentClass(componentLookupTarget: DaggerComponentName<*>): Class<*> =
    com.squareup.dagger.loadGeneratedComponentClass(componentLookupTarget)
}
