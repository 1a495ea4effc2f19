package com.zenvono.datas

/**
 * One check box of the unit, year or subject filter. type is 1 for a unit, 2 for a year and 3 for
 * a subject; parentCode is the big unit or big year code, or -1 for a subject.
 */
data class UnitYearModel(var parentCode: Int, var id: Int, var type: Int, var isChecked: Boolean)
