/*
 * Data binding calls each adapter when a card layout sets its state attribute together with repo.
 * It marks the view selected from a repository lookup on the item id and installs a click
 * listener; three buttons pass a repository setter that gets the item id and category code and
 * then post RefreshEvent.
 */
package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import com.zenvono.datas.CardDetail
import org.greenrobot.eventbus.EventBus

/**
 * Card bottom button binding adapters: each button shows whether its card's item is in that list
 * (selected) from the repository, with the same lookups as the all-items list, and a tap puts the
 * item in or out of that list (the note button opens the note).
 */
object CardBottomBindingAdapter {

    /** The card screen rebinds its cards on the RefreshEvent, so every button shows the new marks. */
    private fun View.toggles(cardDetail: CardDetail, toggle: (Int, Int) -> Unit) = setOnClickListener {
        toggle(cardDetail.itemModel.id, cardDetail.itemModel.category_code)
        EventBus.getDefault().post(RefreshEvent())
    }

    @JvmStatic
    @BindingAdapter("dontknowState", "repo")
    fun bindDontknowState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        // While either variable is unbound the view keeps its earlier selected state and listener.
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.hasUnlockedItem(cardDetail.itemModel.id)
            view.toggles(cardDetail, repo::setDontKnow)
        }
    }

    @JvmStatic
    @BindingAdapter("favoriteState", "repo")
    fun bindFavoriteState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.isLearnedUnit(cardDetail.itemModel.id)
            view.toggles(cardDetail, repo::setFavorite)
        }
    }

    @JvmStatic
    @BindingAdapter("learnedState", "repo")
    fun bindLearnedState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.isItemNoted(cardDetail.itemModel.id)
            view.toggles(cardDetail, repo::setLearned)
        }
    }

    @JvmStatic
    @BindingAdapter("noteState", "repo")
    fun bindNoteState(view: View, cardDetail: CardDetail?, repo: PSRepository?) {
        if (cardDetail != null && repo != null) {
            view.isSelected = repo.isItemStudied(cardDetail.itemModel.id)
            // Unlike the others this changes no repository list and posts no RefreshEvent;
            // startNoteEdit receives the note, the view, the item and the clicked view.
            view.setOnClickListener { CardBindingAdapter.startNoteEdit(cardDetail.note, view, cardDetail.itemModel, it) }
        }
    }
}
