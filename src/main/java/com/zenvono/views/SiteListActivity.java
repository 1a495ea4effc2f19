/*
 * Lists the saved sites from the screen's Realm in a RecyclerView, ties a Scrollview helper to the
 * list through a handle image, and finishes on the back button. onCreate does all setup in a fixed
 * order. The content view and binding come first, since every later step reads binding. Then come
 * the adapter, the helper and finally the click listener.
 */
package com.zenvono.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvono.R;
import com.zenvono.adapters.SiteAdapter;
import com.zenvono.databinding.ActivitySiteListBinding;
import com.zenvono.datas.SiteModel;
import com.zenvono.model.db.DBUtils;
import com.zenvono.widgets.Scrollview;

import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public final class SiteListActivity extends BaseActivity {
   private ActivitySiteListBinding binding;
   private SiteAdapter adapter;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_site_list);
      Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_site_list)");
      this.binding = (ActivitySiteListBinding)contentBinding;
      DBUtils dbUtils = DBUtils.INSTANCE;
      // The query reads the screen's Realm, which BaseActivity opened (and closes in onDestroy). The
      // results stay tied to that Realm instance.
      RealmResults<SiteModel> sites = dbUtils.findAllSites(this.getMRealm());
      // The adapter gets the query's RealmResults directly rather than a copied list.
      this.adapter = new SiteAdapter(sites, this);
      ActivitySiteListBinding currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      RecyclerView recyclerView = currentBinding.recyclerview;
      SiteAdapter currentAdapter = this.adapter;
      if(currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      recyclerView.setAdapter(currentAdapter);
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ImageView handleView = currentBinding.handleView;
      Intrinsics.checkNotNullExpressionValue(handleView, "binding.handleView");
      // handleView is the helper's first argument; attach below connects the helper to the list.
      Scrollview scrollview = new Scrollview(handleView, null, 300L, 1000L);
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // The same recyclerview field was read as a RecyclerView above, so this view type is a
      // RecyclerView subclass.
      BottomFadingEdgeScrollView scrollTarget = currentBinding.recyclerview;
      Intrinsics.checkNotNullExpressionValue(scrollTarget, "binding.recyclerview");
      scrollview.attach(scrollTarget, null);
      currentBinding = this.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.btnBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Finishing closes the screen and runs the normal teardown, including BaseActivity's
            // onDestroy.
            SiteListActivity.this.finish();
         }
      });
   }
}
