/*
 * Loads a page bundled in the app's assets into the layout's web view. The path, relative to the
 * assets folder, comes from the "asset_path" intent extra.
 */
package com.zenvono.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvono.R;
import com.zenvono.databinding.ActivityCnrsWebviewBinding;
import com.zenvono.views.BaseActivity;

/**
 * Local WebResource Activity
 */
public final class CNRSLocalWebActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityCnrsWebviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cnrs_webview);
        final Intent intent = getIntent();

        boolean valid = false;

        final String assetPath = intent.getStringExtra("asset_path");
        if(assetPath != null) {
            binding.webView.loadUrl("file:///android_asset/" + assetPath);
            valid = true;
        }

        // Without that extra nothing is loaded, so the activity closes at once instead of showing
        // an empty web view.
        if(valid == false) {
            finish();
        }
    }
}
