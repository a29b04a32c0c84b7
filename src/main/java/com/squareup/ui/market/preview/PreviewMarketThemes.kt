/*
 * Wraps preview content in Market themes, either directly as composables or through
 * ComposableToolingDecorator objects whose Decorate forwards to the matching composable. The
 * Preview variants apply the given themes unconditionally. The Showkase variants skip theming when
 * the current context already resolves a Market stylesheet.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.theme.MarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable fun PreviewMarketThemes(
  traits: MarketTraits = MarketTraits(),
  themes: List<MarketTheme<*, *, *, *>> = listOf(standardMarketTheme),
  content: @Composable () -> Unit
) {
  // The list is spread into MarketThemes' vararg in its own order, so the default applies
  // standardMarketTheme alone.
  MarketThemes(traits, *themes.toTypedArray(), content = content)
}

/**
 * Each call returns a new anonymous decorator that captures traits and themes and passes them
 * unchanged to PreviewMarketThemes.
 */
fun previewMarketThemes(
  traits: MarketTraits = MarketTraits(),
  themes: List<MarketTheme<*, *, *, *>> = listOf(standardMarketTheme)
) = object : ComposableToolingDecorator {
  @Composable override fun Decorate(content: @Composable () -> Unit) {
    PreviewMarketThemes(traits, themes, content)
  }
}

// Applies the themes only when the context doesn't already carry a Market stylesheet.
@Composable fun ShowkaseMarketThemes(
  traits: MarketTraits = MarketTraits(),
  themes: ImmutableList<MarketTheme<*, *, *, *>> = persistentListOf(standardMarketTheme),
  content: @Composable () -> Unit
) {
  val context = LocalContext.current
  if (context.stylesheetOrNull<MarketStylesheet>() == null) {
    MarketThemes(traits, *themes.toTypedArray(), content = content)
  } else {
    content()
  }
}

fun showkaseMarketThemes(
  traits: MarketTraits = MarketTraits(),
  themes: ImmutableList<MarketTheme<*, *, *, *>> = persistentListOf(standardMarketTheme)
) = object : ComposableToolingDecorator {
  @Composable
  override fun Decorate(content: @Composable () -> Unit) {
    // The stylesheet check runs on every Decorate call, against whatever context is current then.
    ShowkaseMarketThemes(traits, themes, content)
  }
}

/**
 * Provides the standard theme followed by [additionalThemes].
 */
@Composable fun PreviewMarketThemes(
  vararg additionalThemes: MarketTheme<*, *, *, *>,
  traits: MarketTraits = MarketTraits(),
  content: @Composable () -> Unit
) {
  // standardMarketTheme always comes first, so passing it again in additionalThemes lists it
  // twice. With no extras, the list matches the default.
  PreviewMarketThemes(traits, listOf(standardMarketTheme, *additionalThemes), content)
}
