/*
 * Shows one category's child items in a RecyclerView through AllItemListUserAdapter, scrolled so
 * that the row of the item given by itemId sits near the top. A draggable handle, a bubble and an
 * up button are attached to the list. The constructor stores its arguments, and onViewCreated
 * reads them once to build the adapter, so setters called later do not reach an existing adapter.
 * Between onStart and onStop the fragment is registered on the default EventBus, and its
 * main-thread subscribers redraw the list or pass a hide-learned flag to the adapter. Row clicks
 * are forwarded to the listener as (position, group).
 */
package com.zenvono.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvono.adapters.AllItemListUserAdapter;
import com.zenvono.databinding.FragmentAllItemListBinding;
import com.zenvono.datas.AllItemListModel;
import com.zenvono.datas.CardModel;
import com.zenvono.views.BottomFadingEdgeScrollView;
import com.zenvono.widgets.Scrollview;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AllListTabRefreshEvent;
import unnamed.BubbleView;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LearnVisibleChangedEvent;
import unnamed.ListRefreshEvent;
import unnamed.ListShowLearnedEvent;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

public final class AllItemTabListUserFragment extends Fragment {
    private int itemId;
    private AllItemListModel list;
    private int categoryPosition;
    private int titleCnt;
    private int typeId;
    private int preCategoryPosition;
    private AllItemListUserAdapter allItemAdapter;
    private Function2<? super Integer, ? super Integer, Unit> listener;
    /**
     * Assigned in onCreateView; getBinding throws until then.
     */
    public FragmentAllItemListBinding binding;

    /**
     * Each subscriber runs on the main thread and only while the fragment is registered between
     * onStart and onStop; by then onViewCreated has already created the adapter.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onAllListTabRefreshEvent(AllListTabRefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AllItemListUserAdapter adapter = this.allItemAdapter;
        if (this.allItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allItemAdapter");
            adapter = null;
        }

        // A full data-set change re-binds every visible row.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onLearnVisibleChanged(LearnVisibleChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AllItemListUserAdapter adapter = this.allItemAdapter;
        if (this.allItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allItemAdapter");
            adapter = null;
        }

        adapter.notifyDataSetChanged();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onListRefresh(ListRefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.allItemAdapter.notifyDataSetChanged();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onListShowLearned(ListShowLearnedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AllItemListUserAdapter adapter = this.allItemAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allItemAdapter");
            adapter = null;
        }

        // Passes the event's flag to the adapter, which decides which rows to show.
        adapter.isHideLearned(event.getHideLearned());
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final AllItemListModel getList() {
        return this.list;
    }

    public final void setList(AllItemListModel list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final int getCategoryPosition() {
        return this.categoryPosition;
    }

    public final void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    public final int getTitleCnt() {
        return this.titleCnt;
    }

    public final void setTitleCnt(int titleCnt) {
        this.titleCnt = titleCnt;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public final int getPreCategoryPosition() {
        return this.preCategoryPosition;
    }

    public final void setPreCategoryPosition(int preCategoryPosition) {
        this.preCategoryPosition = preCategoryPosition;
    }

    /**
     * Narrows the stored wildcard function type for callers that invoke it with Integers.
     */
    @SuppressWarnings("unchecked")
    public final Function2<Integer, Integer, Unit> getListener() {
        return (Function2<Integer, Integer, Unit>) this.listener;
    }

    public final void setListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    public final FragmentAllItemListBinding getBinding() {
        FragmentAllItemListBinding value = this.binding;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    public final void setBinding(FragmentAllItemListBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAllItemListBinding inflated = FragmentAllItemListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.setBinding(inflated);
        return this.getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events are delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The fields are copied into locals and passed to the adapter once; the adapter receives
        // the child list itself.
        int itemId = this.itemId;
        ArrayList<AllItemListModel> child = this.list.getChild();
        int categoryPosition = this.categoryPosition;
        int typeId = this.typeId;
        int preCategoryPosition = this.preCategoryPosition;
        this.allItemAdapter = new AllItemListUserAdapter(itemId, child, categoryPosition, typeId, preCategoryPosition);
        // An IntRef lets the delayed lambda below read the index found by the loop.
        IntRef scrollIndex = new IntRef();
        // Find the row of the currently selected item
        int position = 0;
        // The loop has no break, so when several children match, the last match wins. Children
        // without a CardModel never match, and if nothing matches the index stays 0.
        Iterator<AllItemListModel> iterator = this.list.getChild().iterator(); while (iterator.hasNext()) {
            AllItemListModel item = iterator.next();
            int index = position++;
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            CardModel cardModel = item.getCardModel();
            boolean matches;
            if (cardModel != null) {
                matches = cardModel.getItemId() == this.itemId;
            } else {
                matches = false;
            }

            if (matches) {
                scrollIndex.element = index;
            }
        }

        // Coming from a different category starts the list at the top instead of at the matched
        // item.
        if (this.categoryPosition != this.preCategoryPosition) {
            scrollIndex.element = 0;
        }

        AllItemListUserAdapter adapter = this.allItemAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allItemAdapter");
            adapter = null;
        }
        this.getBinding().itemList.setAdapter(adapter);
        Context context = this.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        this.getBinding().itemList.setLayoutManager(linearLayoutManager);
        Handler handler = new Handler(Looper.getMainLooper());
        // After 500 ms, scrolls to one row above the match so that the row before it is also in
        // view; e.g. a match at index 4 puts row 3 at the top.
        handler.postDelayed(() -> linearLayoutManager.scrollToPositionWithOffset(scrollIndex.element - 1, 0), 500L);

        // The bubble shows, hides and moves, but showItem hides its text and ignores the string
        // passed in, so no item text is displayed.
        BubbleView bubble = new BubbleView() {
            @Override
            public void setVisible(boolean visible) {
                getBinding().bubble.setVisibility(visible ? 0 : 8);
            }

            @Override
            public void moveTo(float y) {
                getBinding().bubble.setY(y);
            }

            @Override
            public void showItem(String text) {
                Intrinsics.checkNotNullParameter(text, "str");
                getBinding().bubbleText.setVisibility(View.GONE);
            }
        };

        ImageView handleView = this.getBinding().handleView;
        Intrinsics.checkNotNullExpressionValue(handleView, "binding.handleView");
        // Connects the handle and bubble to the list; the up button is passed in as well.
        Scrollview scrollview = new Scrollview(handleView, bubble, 300L, 1000L);
        BottomFadingEdgeScrollView itemList = this.getBinding().itemList;
        Intrinsics.checkNotNullExpressionValue(itemList, "binding.itemList");
        scrollview.attach(itemList, this.getBinding().btnUp);
        AllItemListUserAdapter clickAdapter = this.allItemAdapter;
        if (this.allItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allItemAdapter");
            clickAdapter = null;
        }

        // Forwards clicks to the listener supplied at construction, passing the adapter's position
        // and group unchanged.
        clickAdapter.setItemClickListener(new AllItemListUserAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int group) {
                Intrinsics.checkNotNullParameter(view, "view");
                AllItemTabListUserFragment.this.getListener().invoke(position, group);
            }
        });
        this.getBinding().btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AllItemTabListUserFragment.this.getBinding().itemList.scrollToPosition(0);
            }
        });
    }

    /**
     * The caller supplies the selected item, the child list, the current and previous category
     * positions, and the click listener.
     */
    public AllItemTabListUserFragment(int itemId, AllItemListModel list, int categoryPosition, int typeId, int preCategoryPosition, Function2<? super Integer, ? super Integer, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.itemId = itemId;
        this.list = list;
        this.categoryPosition = categoryPosition;
        this.typeId = typeId;
        this.preCategoryPosition = preCategoryPosition;
        this.listener = listener;
    }
}
