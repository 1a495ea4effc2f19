/*
 * Holds a mutable integer code and message string, with no defaults.
 */
package com.zenvono.datas

data class NetworkResponse(
        var code: Int,
        var message: String
)
