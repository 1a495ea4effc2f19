/*
 * Handles a completion result: on true it dismisses and drops the fragment's complete dialog. It
 * then posts, in order, a RepeatEvent with repeating off and an OpenMenuEvent on the default
 * EventBus. False does nothing.
 */
package com.zenvono.views

import org.greenrobot.eventbus.EventBus
import unnamed.OpenMenuEvent
import unnamed.RepeatEvent

class CompleteCallback(private val fragment: CardFragment) : (Boolean) -> Unit {

    override fun invoke(ret: Boolean) {
        handleCompleteResult(ret)
    }
    private fun handleCompleteResult(ret: Boolean) {
        if (ret) {
            fragment.completeDialog?.dismiss()
            fragment.completeDialog = null
            RepeatEvent().apply { isRepeatOn = false }.run {
                EventBus.getDefault().post(this)
            }
            EventBus.getDefault().post(OpenMenuEvent(true))
        }
    }
}
