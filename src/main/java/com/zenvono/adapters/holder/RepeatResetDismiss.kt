/*
 * A stateless (Boolean) -> Unit callback whose shared instance can be handed to any dialog. A
 * false result posts nothing, and on true subscribers receive the repeat-off RepeatEvent before
 * OpenMenuEvent.
 */
package com.zenvono.adapters.holder

import org.greenrobot.eventbus.EventBus
import unnamed.OpenMenuEvent
import unnamed.RepeatEvent

/**
 * Same as RepeatResetConfirm: true turns repeat off, then posts OpenMenuEvent.
 */
class RepeatResetDismiss : (Boolean) -> Unit {
    companion object {
        val instance = RepeatResetDismiss()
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
