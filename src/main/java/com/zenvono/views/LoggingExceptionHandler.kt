/*
 * Coroutine exception handler that only logs a failure's message and cause through Logger3 at info
 * level; the exception is not rethrown or shown to the user.
 */
package com.zenvono.views

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.Logger3

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler  {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger3.info("DB 에러 : ${exception.message}, ${exception.cause}")
    }
}
