/*
 * Carries a response code, a message and a list of typed results, and compares responses by all
 * three.
 */
package com.zenvono.datas

data class TmtmObjectResponse<T>(
        var code: Int,
        var message: String,
        var result: List<T>
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                // The star check ignores T, which is erased at runtime, so responses with
                // different element types but equal lists are equal.
                if (other !is TmtmObjectResponse<*>) return false

                // properties
                if (code != other.code) return false
                if (message != other.message) return false
                if (result != other.result) return false

                return true
        }

        override fun hashCode(): Int {
                // Named result1 so it does not shadow the result property read two lines below.
                var result1 = code
                result1 = 31 * result1 + message.hashCode()
                result1 = 31 * result1 + result.hashCode()
                return result1
        }
}
