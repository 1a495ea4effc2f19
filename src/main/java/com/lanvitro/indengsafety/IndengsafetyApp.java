/*
 * Sets up process-wide services when the application is created, before any activity runs.
 * onCreate calls the parent first, then initializes Realm and starts Koin with the app's
 * view-model and network modules. It stores two values on AppOpenAdApp's companion, enables
 * Crashlytics collection and forces the light theme. It then subscribes to two Firebase Messaging
 * topics and ends by initializing AdStateStore with a key from Constants, while WorkManager reads
 * its settings from getWorkManagerConfiguration on first use.
 */
package com.lanvitro.indengsafety;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvono.datas.Constants;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

import unnamed.AdStateStore;
import unnamed.AppModules;
import unnamed.AppOpenAdApp;
import unnamed.Logger3;

public final class IndengsafetyApp extends AppOpenAdApp implements Configuration.Provider {

	/**
	 * WorkManager starts on its first use with this configuration: no library start-up initializer runs it, as the
	 * libraries' manifests are not merged into this app's.
	 */
	@Override
	public Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder().build();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Realm must be initialized with a context before any Realm instance is opened, so this
		// runs ahead of building the dependency graph.
		Realm.init(getApplicationContext());

		DefaultContextExtKt.startKoin(new Function1() {
			@Override
			public Object invoke(Object o) {
				// The lambda receives the KoinApplication being started; androidContext registers
				// this Application so that modules can resolve a Context.
				KoinApplication koinApp = (KoinApplication) o;
				Intrinsics.checkNotNullParameter(koinApp, "$this$startKoin");
				KoinExtKt.androidContext(koinApp, IndengsafetyApp.this);
				koinApp.modules(AppModules.getViewModelModule(), AppModules.getNetworkModule());
				return Unit.INSTANCE;
			}
		});

		AppOpenAdApp.Companion companion = AppOpenAdApp.Companion;
		companion.setAdUnitIdCache(Constants.Companion.getAPI_NAME());
		String clientId = getString(R.string.default_web_client_id);
		Intrinsics.checkNotNullExpressionValue(clientId, "getString(R.string.default_web_client_id)");
		companion.setPlacementCache(clientId);
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

		// This applies to the whole app, so every activity uses the day resources whatever the
		// system setting is.
		AppCompatDelegate.setDefaultNightMode( AppCompatDelegate.MODE_NIGHT_NO );

		// topic subscribe
		try{
			// Any exception thrown while starting either subscription is caught below, so ad
			// initialization at the end still runs; completion is reported later to the listeners.
			FirebaseMessaging.getInstance().subscribeToTopic("CNRS_ALL")
					.addOnCompleteListener(task -> onAllTopicSubscribed(task));

			// The second topic is named after the package name, so the topic differs for each
			// application id built from this code.
			Task<Void> task= FirebaseMessaging.getInstance().subscribeToTopic(this.getPackageName())
					.addOnCompleteListener(result -> logTaskResult(result));
			Intrinsics.checkNotNullExpressionValue(task, "getInstance().subscribeT\u2026          }\n            }");
			Logger3.INSTANCE.warnTagged("JDI", "task : " + task);

		}catch ( Exception e) {

		}

		// initialize ads
		AdStateStore.getInstance().initialize(Constants.Companion.getAD_KEY());

		}

	public static final void onAllTopicSubscribed(Task<Void>  task){

	}


	public static final void logTaskResult(Task<Void> task) {

		if( task.isSuccessful() )
			Logger3.INSTANCE.debugTagged("JDI", "taskSuccess");
		else
			Logger3.INSTANCE.debugTagged("JDI", "taskSuccess");
	}
}
