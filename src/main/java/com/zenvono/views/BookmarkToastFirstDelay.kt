/*
 * A private suspend helper that pauses the calling coroutine 1500 milliseconds.
 */
package com.zenvono.views

import kotlinx.coroutines.delay

private suspend fun awaitBookmarkToastFirst() = delay(1500)
