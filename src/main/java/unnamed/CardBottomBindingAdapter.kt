package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import com.zenvono.datas.CardDetail

/**
 * Card bottom button binding adapters: each button shows whether its card's item is in that list
 * (selected) from the repository, with the same lookups as the all-items list.
 */
object CardBottomBindingAdapter {

    @JvmStatic
    @BindingAdapter("dontknowState", "repo")
    fun bindDontknowState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.hasUnlockedItem(cardDetail.itemModel.id)
        }
    }

    @JvmStatic
    @BindingAdapter("favoriteState", "repo")
    fun bindFavoriteState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.isLearnedUnit(cardDetail.itemModel.id)
        }
    }

    @JvmStatic
    @BindingAdapter("learnedState", "repo")
    fun bindLearnedState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.isItemNoted(cardDetail.itemModel.id)
        }
    }

    @JvmStatic
    @BindingAdapter("noteState", "repo")
    fun bindNoteState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.isItemStudied(cardDetail.itemModel.id)
        }
    }
}
