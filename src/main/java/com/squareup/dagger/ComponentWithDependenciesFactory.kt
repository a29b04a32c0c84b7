package com.squareup.dagger

/**
 * Creates, configures, and returns a Dagger component that has no builder method.
 *
 *  @param [componentInterface] - The interface of the Dagger component to build.
 */
internal class ComponentWithDependenciesFactory(
  componentInterface: Class<*>
) : ComponentFactory {
  /**
   * Loaded once at construction, so a missing generated component class fails here rather than on
   * each create.
   */
  private val componentGeneratedClass =
    Components.loadGeneratedComponentClass(DaggerComponentName.fromClass(componentInterface))

  /**
   * The parent component is passed as the only dependency of the generated component.
   */
  override fun create(parentComponent: Any): Any {
    return Components.createGeneratedComponent(
      componentClass = componentGeneratedClass,
      dependencies  = listOf(parentComponent)
    )
  }
}
