/*
 * Entry screen that chooses the next destination: tutorial, login, main screen, or settings,
 * possibly after an app-open ad. On create it test-opens the Realm file and deletes the database
 * on a RealmFileException, drops any stale load event, and starts the screen service. Each start
 * registers with EventBus and runs the routing. A sticky LoadEvent then shows a blocking network
 * error dialog that finishes the screen, or runs the routing again. Once the tutorial has been
 * launched, goNextPage goes straight to the main screen.
 */
package com.zenvono.views;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenvono.R;
import com.zenvono.datas.OpenAdConfig;
import com.zenvono.model.db.DBUtils;
import com.zenvono.monitoring.ScreenService;

import io.realm.Realm;
import io.realm.exceptions.RealmFileException;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppOpenAdApp;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadEvent;
import unnamed.Logger3;
import unnamed.PreferenceStore;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserSettingsStore;

public abstract class BaseIntroActivity extends AppCompatActivity {
   /**
    * Recomputed on each routing pass; a sign-in account without an id counts as signed out.
    */
   private boolean isLogin;
   /**
    * Set when the tutorial is launched and not cleared by the routing, so a later goNextPage opens
    * the main screen instead of the ad-and-settings path.
    */
   private boolean isWatchTutorial;
   private AlertDialog dialog;

   private final void doNextProcess() {
      GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
      this.isLogin = account != null && account.getId() != null;
      PreferenceStore.Companion prefs = PreferenceStore.Companion;
      // Tutorial not done goes to the tutorial. After the tutorial, if key_login_later exists
      // (whatever its value), the next page opens only once the sample database flag is set.
      // Without that key, a signed-out user goes to login and a signed-in user goes to the next
      // page.
      if (prefs.getBoolean("key_tutorial_complete", false)) {
         if (prefs.contains("key_login_later")) {
            Logger3.INSTANCE.info("222222");
            if (prefs.getBoolean("key_sample_db_complete", false)) {
               Logger3 logger = Logger3.INSTANCE;
               StringBuilder message = new StringBuilder();
               message.append("33333333 : ");
               message.append(prefs.getBoolean("key_sample_db_complete", false));
               logger.info(message.toString());
               this.goNextPage();
            } else {
               // Nothing navigates here; the screen stays until a later start or a successful
               // LoadEvent routes again.
               Logger3.INSTANCE.info("4444444");
            }
         } else if (!this.isLogin) {
            this.goLoginPage();
         } else {
            this.goNextPage();
         }
      } else {
         this.goTutorialPage();
         this.isWatchTutorial = true;
      }

   }

   public final AlertDialog getDialog() {
      return this.dialog;
   }

   public final void goLoginPage() {
      this.startActivity(new Intent(this, LoginActivity.class));
      this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
   }

   public final void goNextPage() {
      // Once this screen has finished itself, a second call from onStart or a LoadEvent does
      // nothing.
      if (!this.isFinishing()) {
         if (this.isWatchTutorial) {
            Intent intent = new Intent(this, MainActivity.class);
            // Passes LOCK_MODE false to the main screen, and this screen finishes after starting
            // it.
            intent.putExtra("LOCK_MODE", false);
            this.startActivity(intent);
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            this.finish();
         } else {
            Application application = this.getApplication();
            AppOpenAdApp adApp;
            if (application instanceof AppOpenAdApp) {
               adApp = (AppOpenAdApp)application;
            } else {
               adApp = null;
            }

            String openAdConfigJson = PreferenceStore.Companion.getString("key_openad_config");
            if (openAdConfigJson != null) {
               try {
                  OpenAdConfig config = new Gson().fromJson(openAdConfigJson, OpenAdConfig.class);
                  // When the ad is shown, settings opens only from the completion callback, not
                  // straight after this call.
                  if (config.is_show()) {
                     Logger3.INSTANCE.debug("show openAppAd");
                     if (adApp != null) {
                        adApp.showAdIfAvailable(this, new AppOpenAdApp.OnShowAdCompleteListener() {
                           @Override
                           public void onShowAdComplete() {
                              BaseIntroActivity.this.goSettingPage();
                           }
                        }, config.getAd_unit_id());
                     }
                  } else {
                     Logger3.INSTANCE.debug("start Launch");
                     this.goSettingPage();
                  }
               } catch (JsonSyntaxException e) {
                  e.printStackTrace();
                  this.goSettingPage();
               }
            } else {
               // No open-ad config is stored until the card screen's remote config fetch: no ad.
               this.goSettingPage();
            }
         }
      }

   }

   /**
    * finish after startActivity removes this screen, so back from settings does not return here.
    */
   public final void goSettingPage() {
      Intent intent = new Intent(this, SettingActivity.class);
      // FROM_INTRO tells the settings screen who opened it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.putExtra("FROM_INTRO", true);
      this.startActivity(intent);
      this.finish();
   }

   public final void goTutorialPage() {
      this.startActivity(new Intent(this, TutorialActivity.class));
      this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
   }

   public final boolean isLogin() {
      return this.isLogin;
   }

   public final boolean isWatchTutorial() {
      return this.isWatchTutorial;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Turned off each time this screen is created, before any routing runs.
      UserSettingsStore.companion.setFlagEnabled(false);

      try {
         // Opening and closing an instance tests the Realm file; a RealmFileException deletes the
         // database before any screen opens it.
         Realm.getInstance(DBUtils.getConfiguration()).close();
      } catch (RealmFileException e) {
         e.printStackTrace();
         Logger3 logger = Logger3.INSTANCE;
         StringBuilder message = new StringBuilder();
         message.append("DB ERROR : ");
         message.append(e.getMessage());
         logger.info(message.toString());
         DBUtils.deleteDb();
      }

      // A failure left sticky for an earlier intro is not this start's.
      EventBus.getDefault().removeStickyEvent(LoadEvent.class);
      Intent serviceIntent = new Intent(AppOpenAdApp.Companion.getAppContext(), ScreenService.class);
      // From API 26 startForegroundService is used, which obliges the service to call
      // startForeground soon after it starts.
      if (Build.VERSION.SDK_INT >= 26) {
         this.startForegroundService(serviceIntent);
      } else {
         this.startService(serviceIntent);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      // Dismissing the error dialog here keeps it from outliving its window; exceptions from
      // dismiss are ignored.
      try {
         AppCompatDialog currentDialog = this.dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      } catch (Exception e) {
      }
   }

   /**
    * Events arrive on the main thread, so the dialog can be shown, and only between onStart and
    * onStop; a failure posted while this intro was stopped (under the tutorial) is sticky and
    * arrives when it starts again, once.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN, sticky = true
   )
   public final void onLoadComplete(LoadEvent event) {
      EventBus.getDefault().removeStickyEvent(LoadEvent.class);
      if (!event.isSuccess()) {
         try {
            // The only button finishes the screen; back and outside taps do not close the dialog.
            this.dialog = new AlertDialog.Builder(this).setTitle(R.string.network_error_title)
                    .setMessage(R.string.network_error_msg)
                    .setPositiveButton(this.getString(R.string.confirm),
                            (dialogInterface, which) -> this.finish())
                    .create();
            if (this.dialog != null) {
               this.dialog.setCanceledOnTouchOutside(false);
            }

            if (this.dialog != null) {
               this.dialog.setCancelable(false);
            }

            if (this.dialog != null) {
               this.dialog.show();
            }
         } catch (Exception e) {
         }
      } else {
         // A successful load reruns the same routing as onStart.
         this.doNextProcess();
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // Registering here and unregistering in onStop limits delivery to the started period. A
      // pending sticky LoadEvent is delivered during register, before the routing call below.
      EventBus.getDefault().register(this);
      this.doNextProcess();
   }

   @Override
   public void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }

   public final void setDialog(AlertDialog dialog) {
      this.dialog = dialog;
   }

   public final void setLogin(boolean isLogin) {
      this.isLogin = isLogin;
   }

   public final void setWatchTutorial(boolean isWatchTutorial) {
      this.isWatchTutorial = isWatchTutorial;
   }
}
