/*
 * Carries correctness, answer text and a time-over flag, false by default.
 */
package com.zenvono.datas

data class QuizResponse(
        val isCorrect: Boolean,
        val answer: String,
        val isTimeOver: Boolean = false)
