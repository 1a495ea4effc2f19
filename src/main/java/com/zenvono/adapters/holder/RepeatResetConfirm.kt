/*
 * Handles the result of the repeat confirmation dialog that BaseCardViewHolder shows, sharing one
 * instance across every dialog. The repeat-off event is posted first, so subscribers see repeat
 * turned off before the menu opens; false posts nothing.
 */
package com.zenvono.adapters.holder

import org.greenrobot.eventbus.EventBus
import unnamed.OpenMenuEvent
import unnamed.RepeatEvent

/**
 * Dialog result handler. true turns repeat off, then posts OpenMenuEvent.
 */
class RepeatResetConfirm : (Boolean) -> Unit {
    companion object {
        val instance = RepeatResetConfirm()
    }

    override fun invoke(rslt: Boolean) {
        if (rslt == true) {
            val ro = RepeatEvent()
            ro.isRepeatOn = false
            EventBus.getDefault().post(ro)
            EventBus.getDefault().post(OpenMenuEvent(true))
        }
    }
}
