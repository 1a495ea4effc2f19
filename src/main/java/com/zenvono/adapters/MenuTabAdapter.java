/*
 * Shows a fixed pair of tab pages: position 0 inflates category_tab_layout into a CategoryHolder,
 * and position 1 inflates mymenu_tab_layout into a MyMenuHolder. Both holders get the same
 * repository and Realm that were passed to the constructor. Each holder also gets a callback that
 * redraws both pages. setMySubject stores a subject list and refreshes only page 1.
 */
package com.zenvono.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.datas.TypeSubject;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PSRepository;
import kotlin.Unit;

public class MenuTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final PSRepository repo;
    private final Realm realm;
    private boolean isCloseable;

    private List<TypeSubject> mList;

    @Override
    public int getItemCount() {
        // The count is fixed at two pages, whatever mList holds or whether it is null.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, so onCreateViewHolder and onBindViewHolder pick the
        // holder class with the same 0-or-not test.
        return position;
    }

    public MenuTabAdapter(PSRepository repo,Realm realm){
        this.repo = repo;
        this.realm = realm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 gets the category page; every other value, in practice 1, falls to the menu
        // branch.
        if(viewType ==0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_tab_layout, parent, false);
            PSRepository repo = this.repo;
            Realm realm = this.realm;
            // On invoke, the callback reaches the adapter's notifyDataSetChanged, so both pages
            // are bound again. It returns Unit.INSTANCE because the holder expects a Kotlin
            // Function0<Unit>.
            Function0<Unit> categoryCallback = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    notifyAdapter();
                    return Unit.INSTANCE;
                }
                private void notifyAdapter(){
                    notifyDataSetChanged();
                }
            };
            holder  = new CategoryHolder(view,repo,realm,categoryCallback);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mymenu_tab_layout, parent, false);
            PSRepository repo = this.repo;
            Realm realm = this.realm;
            Function0<Unit> myMenuCallback = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    notifyAdapter();
                    return Unit.INSTANCE;
                }
                private void notifyAdapter(){
                    notifyDataSetChanged();
                }
            };
            holder = new MyMenuHolder(view, repo,realm,myMenuCallback);
        }
        return holder;
    }

    /**
     * This and setCloseable both only store the flag, which isCloseable() returns.
     */
    public final void applyCloseable(boolean isCloseable){
        this.isCloseable = isCloseable;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts match onCreateViewHolder: position 0 was built as a CategoryHolder, and any
        // other position as a MyMenuHolder.
        if(position ==0) ((CategoryHolder)holder).bind();
        else ((MyMenuHolder)holder).bind();
    }

    public final boolean isCloseable() {
        return this.isCloseable;
    }

    public final void setCloseable(boolean isCloseable) {
        this.isCloseable = isCloseable;
    }

    public final List<TypeSubject> getMList() {
        return this.mList;
    }

    public final void setMList(List<TypeSubject> mList) {
        this.mList = mList;
    }

    public final PSRepository getRepo() {
        return this.repo;
    }

    public final Realm getRealm() {
        return this.realm;
    }

    /**
     * A null list is rejected by checkNotNullParameter before mList changes.
     */
    public final void setMySubject(List<TypeSubject> list) {
        Intrinsics.checkNotNullParameter(list,"list");
        this.mList = list;
        // Only position 1, the menu page, is rebound; the category page keeps its current view.
        notifyItemChanged(1);
    }
}
