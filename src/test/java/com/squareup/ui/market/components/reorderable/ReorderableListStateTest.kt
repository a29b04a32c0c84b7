package com.squareup.ui.market.components.reorderable

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.dortalin.boxoffice.NewProcess
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReorderableListStateTest {
  @Before fun resumeComposeFrames() = NewProcess.resumeComposeFrames()

  @Test fun reorderReachesTheCallbacksOfTheLatestComposition() {
    var items by mutableStateOf("first")
    val calls = mutableListOf<String>()
    lateinit var state: ReorderableListState
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      val current = items
      val listState = rememberLazyListState()
      state = rememberReorderableListState(
        listState,
        MarketReorderableConfig(),
        onMove = { _, _, _ -> calls += "move $current" },
        onReorder = { _, _, _ -> calls += "reorder $current" },
      )
      LazyColumn(state = listState) {
        items(3, key = { it }) { Box(Modifier.fillMaxWidth().height(50.dp)) }
      }
    }
    idle()
    items = "second"
    idle()

    state.updateListInfo(listOf(0, 1, 2), emptySet())
    state.onDragStart(0)
    state.onDrag(Offset(0f, 1000f))
    state.onDragEnd()

    assertEquals(listOf("reorder second", "move second"), calls)
  }

  private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
}
