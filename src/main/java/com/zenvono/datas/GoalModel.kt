/*
 * Holds a goal's content, name and image string, all three required and mutable.
 */
package com.zenvono.datas

data class GoalModel (
    var content : String,
    var name : String,
    var image : String
)
