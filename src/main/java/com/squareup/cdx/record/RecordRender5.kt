package com.squareup.cdx.record

// Worker body that completes immediately without doing anything.
internal suspend fun recordRender5() {
}
