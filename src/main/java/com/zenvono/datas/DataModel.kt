package com.zenvono.datas

/**
 * Marks an id, code, type or position that is not set.
 */
val INVALID_POSITIION = -1
