package com.squareup.dagger

/**
 * The name of the Dagger class generated for a component interface. For member classes, the
 * declaring class's simple name is joined to the member's simple name, like this:
 *
 * ```
 * pkg.DaggerOuter_Inner
 * ```
 */
data class DaggerComponentName<T> private constructor(
  val generatedDaggerClassName: String
) {

  companion object {

    /**
     * Accepts a fully qualified name (aka FQN) for a component interface and returns a
     * [DaggerComponentName] that represents the generated Dagger component class.
     */
    fun <T> fromFqName(fullyQualifiedName: String): DaggerComponentName<T> {
      // For "pkg.Outer" this gives "pkg.DaggerOuter". A nested interface given with dots is not
      // joined with an underscore, so its name differs from fromClass.
      return DaggerComponentName("${fullyQualifiedName.substringBeforeLast('.')}.Dagger${fullyQualifiedName.substringAfterLast('.')}")
    }

    fun <T> fromClass(componentInterface: Class<T>): DaggerComponentName<T> {
      // Classes in the default package have no package name to take, so this throws for them.
      val pkg = componentInterface.`package`!!.name
      return if (componentInterface.isMemberClass) {
        "$pkg.Dagger${componentInterface.declaringClass.simpleName}_${componentInterface.simpleName}"
      } else {
        "$pkg.Dagger${componentInterface.simpleName}"
      }.let(::DaggerComponentName)
    }
  }
}
