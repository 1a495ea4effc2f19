/*
 * Posts the keyword text currently shown in the given holder's row as a SearchEvent on the default
 * EventBus whenever that row's text is tapped.
 */
package com.zenvono.adapters;

import android.view.View;

import unnamed.SearchEvent;
import org.greenrobot.eventbus.EventBus;

public final class KeywordClickListener implements View.OnClickListener {

    public void onClick(View v) {
        EventBus.getDefault().post(new SearchEvent(this.holder.getBinding().keywordText.getText().toString()));
    }

    public KeywordClickListener(SearchHistoryAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    public final SearchHistoryAdapter.ItemViewHolder holder;
}
