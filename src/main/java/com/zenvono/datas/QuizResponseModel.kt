/*
 * Pairs an ItemModel with a correctness flag and answer.
 */
package com.zenvono.datas

data class QuizResponseModel(
        val itemModel: ItemModel,
        val isCorrect: Boolean,
        val answer: String
) {
    /**
     * Prints the flag and item only, leaving out answer.
     */
    override fun toString(): String {
        return "isCorrect : $isCorrect\nitemModel : $itemModel"
    }
}
