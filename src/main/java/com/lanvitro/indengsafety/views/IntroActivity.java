/*
 * Shows the activity_intro layout after the base class's onCreate, then passes the app name from
 * resources to UserSettingsStore's companion through initDefaults.
 */
package com.lanvitro.indengsafety.views;

import android.os.Bundle;

import com.lanvitro.indengsafety.R;
import com.zenvono.views.BaseIntroActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.UserSettingsStore;

public final class IntroActivity extends BaseIntroActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        UserSettingsStore.Companion companion = UserSettingsStore.Companion;
        String appName = getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(R.string.app_name)");
        companion.initDefaults(appName);

    }

}
