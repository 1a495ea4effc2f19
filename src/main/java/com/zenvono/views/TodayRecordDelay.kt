/*
 * A private suspend helper that pauses the calling coroutine 250 milliseconds.
 */
package com.zenvono.views

import kotlinx.coroutines.delay

private suspend fun awaitTodayRecord() {
    delay(250)
}
