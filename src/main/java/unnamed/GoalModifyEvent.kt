package unnamed

import com.zenvono.datas.UserCustom

/** A goal was tapped in MyGoalAdapter; MyGoalFragment opens it for editing. */
data class GoalModifyEvent(val userCustom: UserCustom, val isModify: Boolean)
