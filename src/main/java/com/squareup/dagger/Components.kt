package com.squareup.dagger

import android.content.Context
import android.view.View
import com.squareup.mortar.android.getScope
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer
import java.lang.reflect.Method
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.children
import mortar.parents

internal const val SERVICE_NAME = "com.squareup.dagger.Components"

/**
 * - [componentImplementationByInterface] caches the class that implements the looked-up interface.
 * - [componentBuilderMap] and helpers allow for easily returning subcomponents.
 * - [builderMethodsByComponent] and helpers support reflectively building components.
 */

private val componentImplementationByInterface =
  mutableMapOf<DaggerComponentName<*>, Class<*>>()

private val componentBuilderMap = mutableMapOf<ComponentBuilderKey, ComponentFactory>()

private val builderMethodsByComponent = mutableMapOf<Class<*>, ComponentBuilderMethods>()

/** Returns the component interface associated with this Mortar scope component. */
fun <T : Any> MortarScope.component(componentInterface: Class<T>): T =
  findComponent(componentInterface, ancestors = false, descendants = false)

/** Returns the component interface associated with this Mortar scope component. */
inline fun <reified T : Any> MortarScope.component(): T = component(T::class.java)

/** Returns the component interface associated with the scope of this View's context. */
fun <T : Any> View.component(componentInterface: Class<T>) =
  context.component(componentInterface)

/** Returns the component interface associated with the scope of this View's context. */
inline fun <reified T : Any> View.component(): T = component(T::class.java)

/** Returns the component interface associated with this Context's scope. */
fun <T : Any> Context.component(componentInterface: Class<T>): T =
  getScope()!!.findComponent(componentInterface, ancestors = false, descendants = false)

/** Returns the component interface associated with this Context's scope. */
inline fun <reified T : Any> Context.component(): T = component(T::class.java)

/**
 * Returns the component interface of this Mortar scope or of the nearest ancestor scope that
 * implements it. If it doesn't exist, this throws.
 */
fun <T : Any> MortarScope.componentInParent(componentInterface: Class<T>): T =
  findComponent(componentInterface, ancestors = true, descendants = false)

/**
 * Returns the component interface of this Mortar scope, or else of the nearest ancestor scope, or
 * else of the first descendant scope that implements it.
 */
fun <T : Any> MortarScope.componentInTree(componentInterface: Class<T>): T =
  findComponent(componentInterface, ancestors = true, descendants = true)

/**
 * Returns the component interface of this Mortar scope, or else of the nearest ancestor scope, or
 * else of the first descendant scope that implements it.
 */
inline fun <reified T : Any> MortarScope.componentInTree(): T =
  componentInTree(T::class.java)

/** Returns the component interface of this Mortar scope or of the nearest ancestor scope. */
inline fun <reified T : Any> MortarScope.componentInParent(): T =
  componentInParent(T::class.java)

/** Returns the component interface of this Context's scope or of the nearest ancestor scope. */
inline fun <reified T : Any> Context.componentInParent(): T =
  componentInParent(T::class.java)

/** Returns the component interface of this Context's scope or of the nearest ancestor scope. */
fun <T : Any> Context.componentInParent(componentInterface: Class<T>): T =
  getScope()!!.findComponent(componentInterface, ancestors = true, descendants = false)

/**
 * Associates the Dagger component with this scope so it can be found using [MortarScope.component]
 * or [Context.component].
 */
fun MortarScope.Builder.addAsScopeService(component: Any): MortarScope.Builder {
  return this.withService(SERVICE_NAME, component)
}

fun <T : Any> createChildComponent(
  parentComponent: Any,
  childComponentClass: Class<T>
): T {
  // The reflection caches are plain maps with no locking, so every path that fills them is
  // confined to the main thread.
  AndroidMainThreadEnforcer.checkMainThread()
  val componentBuilderKey = ComponentBuilderKey(
    parentComponent.javaClass, childComponentClass
  )
  // Keyed by parent class and child class, so the factory method lookup runs once per pair and
  // later calls reuse the chosen factory.
  val componentFactory = componentBuilderMap.getOrPut(componentBuilderKey) {
    val method = findFactoryMethod(
      parentComponent.javaClass, childComponentClass
    )
    // When the parent declares no method returning the child, the child is treated as a component
    // that takes its dependencies from the parent instead of as a subcomponent.
    if (method == null) ComponentWithDependenciesFactory(childComponentClass)
    else SubcomponentFactory(method)
  }
  @Suppress("UNCHECKED_CAST")
  return componentFactory.create(parentComponent) as T
}

/** Allows for easily returning a child-component. */
fun <T : Any> createChildComponent(
  parentScope: MortarScope,
  subcomponentClass: Class<T>
): T {
  // The parent component is the service stored under SERVICE_NAME, so the parent scope must have
  // been built with addAsScopeService.
  val parentComponent = parentScope.getService<Any>(SERVICE_NAME)
  return createChildComponent(parentComponent, subcomponentClass)
}

/** Reflectively builds a Dagger component by finding the matching generated class.  */
fun <T : Any> createComponent(
  componentClass: Class<T>,
  dependencies: List<Any>
): T {
  AndroidMainThreadEnforcer.checkMainThread()
  val generatedClass = loadGeneratedComponentClass(
    DaggerComponentName.fromClass(componentClass)
  )
  return createGeneratedComponent(generatedClass, dependencies)
}

/** Reflectively builds a Dagger component by distributing known dependencies to the builder.  */
fun <T : Any> createComponent(
  componentClass: DaggerComponentName<T>,
  dependencies: List<Any>,
  checkOnMainThread: Boolean = true
): T {
  if (checkOnMainThread) {
    AndroidMainThreadEnforcer.checkMainThread()
  }
  val generatedClass = loadGeneratedComponentClass(componentClass)
  return createGeneratedComponent(generatedClass, dependencies)
}

/** Reflectively builds a Dagger component by distributing known dependencies to the builder.  */
inline fun <reified T : Any> createComponent(
  dependencies: List<Any>
): T = createComponent(T::class.java, dependencies)

private fun <T : Any> MortarScope.findComponent(
  componentInterface: Class<T>,
  ancestors: Boolean,
  descendants: Boolean
): T {
  AndroidMainThreadEnforcer.checkMainThread()
  val service = getService<Any>(SERVICE_NAME)
  val result: T? = when {
    // A scope's own service wins even when ancestors or descendants are allowed, so nearer scopes
    // shadow farther ones.
    componentInterface.isInstance(service) ->
      // Fast path for when Dagger components are services.
      componentInterface.cast(service)
    ancestors && descendants -> {
      // Look first in the parents, then in the children.
      findComponentInAncestors<T>(componentInterface) ?: findComponentInDescendants(
        componentInterface
      )
    }
    ancestors -> findComponentInAncestors(componentInterface)
    descendants -> findComponentInDescendants(componentInterface)
    else -> null
  }
  checkNotNull(result) {
    buildString {
      // The message dereferences the service, so a scope with no component registered throws a
      // null pointer error here instead of the state error.
      append("In scope $name, ${service!!::class.java.name}")
      if (ancestors) append(" or one of its parent components")
      append(" should implement ${componentInterface.name}")
    }
  }
  return result
}

/** Finds the nearest parent scope with a matching component. */
private fun <T : Any> MortarScope.findComponentInAncestors(componentInterface: Class<T>): T? =
  parents().findComponent(componentInterface)

/** Finds the nearest child scope with a matching component. */
private fun <T : Any> MortarScope.findComponentInDescendants(componentInterface: Class<T>): T? =
  children().findComponent(componentInterface)

private fun <T : Any> Sequence<MortarScope>.findComponent(componentInterface: Class<T>): T? =
  this.asSequence()
    .map { scope -> scope.getService<Any>(SERVICE_NAME)!! }
    .firstOrNull { component -> componentInterface.isInstance(component) }
    ?.let { componentInterface.cast(it) }

/** Finds the first declared method on a Dagger component that returns [returnType]. */
private fun findFactoryMethod(
  sourceClass: Class<*>,
  returnType: Class<*>
): Method? {
  val factoryMethod = sourceClass.declaredMethods
    .firstOrNull { returnType.isAssignableFrom(it.returnType) }
  if (factoryMethod != null) {
    val parameterTypes = factoryMethod.parameterTypes
    if (parameterTypes.isNotEmpty()) {
      // A subcomponent factory is invoked with no arguments, so one that needs parameters is
      // rejected when first looked up rather than failing later at invoke.
      throw IllegalStateException(
        "Factory method $factoryMethod for $returnType " +
            "should have 0 parameters, not ${parameterTypes.size}"
      )
    }
    factoryMethod.isAccessible = true
    return factoryMethod
  }
  return null
}

internal fun <T : Any> createGeneratedComponent(
  generatedClass: Class<*>,
  dependencies: List<Any>
): T {
  val methods = builderMethodsByComponent.getOrPut(generatedClass) {
    findAndCacheBuilderMethods(generatedClass)
  }

  val builder = methods.builder.invoke(null)

  // Pass each builder config method the first dependency it accepts.
  val found = BooleanArray(dependencies.size)
  methods.config.forEach { config ->
    val acceptedType = config.parameterTypes[0]
    dependencies.forEachIndexed { i, dependency ->
      if (acceptedType.isAssignableFrom(dependency.javaClass)) {
        config.invoke(builder, dependency)
        found[i] = true
        // Leaves only the inner loop, so each config method takes at most one dependency; one
        // dependency may still feed several config methods.
        return@forEach
      }
    }
  }

  // Check for any dependencies we could not find a method for.
  found.forEachIndexed { i, methodFound ->
    if (!methodFound) {
      val name = dependencies[i].javaClass.name
      throw IllegalArgumentException(
        "Could not find a method that takes a $name on $generatedClass builder."
      )
    }
  }

  // Dagger's build() checks that required modules and dependencies were set, so a missing one
  // fails here.
  val component = methods.build.invoke(builder)
  // The message is built only when debug logging is on.
  logcat("Components", LogPriority.DEBUG) { "Created component instance $component" }
  @Suppress("UNCHECKED_CAST")
  return component as T
}

private fun findAndCacheBuilderMethods(generatedClass: Class<*>): ComponentBuilderMethods {
  val builderMethod = try {
    // getMethod finds only public methods, so a generated class without a public static builder()
    // is reported as an illegal argument.
    generatedClass.getMethod("builder")
  } catch (e: NoSuchMethodException) {
    throw IllegalArgumentException(e)
  }
  builderMethod.isAccessible = true
  val componentBuilderClass = builderMethod.returnType
  val componentBuilderMethods = componentBuilderClass.methods
  // Config methods are recognized by shape: exactly one parameter and the builder's own type
  // returned, as Dagger's chained setters are.
  val configMethods = componentBuilderMethods
    .mapNotNull { method ->
      val hasBuilderReturnType = method.returnType == componentBuilderClass
      val hasSingleParam = method.parameterTypes.size == 1
      if (hasBuilderReturnType && hasSingleParam) {
        method
      } else {
        null
      }
    }
    .onEach { method -> method.isAccessible = true }

  val buildMethod = componentBuilderClass.getMethod("build").apply {
    isAccessible = true
  }

  val methods = ComponentBuilderMethods(
    builder = builderMethod,
    config = configMethods,
    build = buildMethod
  )
  builderMethodsByComponent[generatedClass] = methods
  return methods
}

internal fun loadGeneratedComponentClass(componentLookupTarget: DaggerComponentName<*>): Class<*> {
  return componentImplementationByInterface
    .getOrPut(componentLookupTarget) {
      findGeneratedComponentClass(componentLookupTarget)
        ?: Void::class.java
    }
    .also { type ->
      if (type == Void::class.java) {
        throw IllegalArgumentException(
          "Could not find generated Dagger component class for $componentLookupTarget"
        )
      }
    }
}

private fun findGeneratedComponentClass(componentLookupTarget: DaggerComponentName<*>): Class<*>? =
  try {
    // Uses the caller's class loader; a class not visible to it is reported as not found.
    Class.forName(componentLookupTarget.generatedDaggerClassName)
  } catch (ignored: ClassNotFoundException) {
    null
  }
