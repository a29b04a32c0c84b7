// Stand-in: the opt-in marker ExperimentalComposeFoundationApi, which the served Compose foundation
// 1.7.6 does not declare; the Market ripple factory opts in to it.
package androidx.compose.foundation

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalComposeFoundationApi
