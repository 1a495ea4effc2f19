/*
 * Acts on the first entry of a result list by changing the held RepeatEvent, refreshing its date
 * text and reposting it on the default EventBus.
 */
package com.zenvono.views

import unnamed.DateFormatter
import org.greenrobot.eventbus.EventBus
import unnamed.Logger3
import unnamed.RepeatEvent
import kotlin.collections.IndexedValue

class RecordResultCallback(private val repeatEvent: RepeatEvent) : (List<IndexedValue<*>>) -> Unit {

    override fun invoke(result: List<IndexedValue<*>>) {
        handleRecordResult(result)
    }

    private fun handleRecordResult(result: List<IndexedValue<*>>) {
        Logger3.info("result index : ${result[0].index}")
        // Index 0 resets the repeat count. Index 1 moves the start forward by the progress, so
        // start 10 with progress 4 becomes start 14 with progress 0. Other indexes post nothing,
        // and an empty list throws at result[0].
        if (result[0].index == 0) {
            repeatEvent.apply {
                setRepeatCount(0)
                setDateText(DateFormatter.format(getDate()))
            }.run { EventBus.getDefault().post(this) }
        } else if (result[0].index == 1) {
            repeatEvent.apply {
                setStartIndex(getStartIndex() + getProgress())
                setProgress(0)
                setDateText(DateFormatter.format(getDate()))
            }.run { EventBus.getDefault().post(this) }
        }
    }
}
