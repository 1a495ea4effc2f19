/*
 * Runs a Google sign-in screen. onCreate inflates the layout, builds a sign-in client that asks
 * for the email, a Drive file scope and an ID token, wires the two buttons and observes the view
 * model's login result. Tapping the Google button starts the sign-in intent. Its result comes back
 * through onActivityResult to handleSignInResult, which reads the account, switches the screen to
 * a progress state and hands the email, token, name, photo URL and adId to the view model. The
 * advertising ID is fetched in the background at creation, so a login sent before that finishes
 * carries adId's initial value.
 */
package com.zenvono.views

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.api.services.drive.DriveScopes
import com.zenvono.R
import com.zenvono.databinding.ActivityLoginBinding
import com.zenvono.viewmodel.LoginViewModel
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Logger3
import unnamed.AppOpenAdApp
import unnamed.PreferenceStore
import unnamed.UserSettingsStore
import unnamed.ViewUtils

class LoginActivity : BaseActivity() {
    /**
     * Assigned in onCreate through data binding; onPause and onResume read it and rely on onCreate
     * having run first.
     */
    lateinit var binding: ActivityLoginBinding

    lateinit var mGoogleSignInClient: GoogleSignInClient
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Request code that onActivityResult matches to pick out the sign-in result from other
     * activity results.
     */
    private val RC_SIGN_IN = 123
    /**
     * Written by the background coroutine in onCreate; keeps its initial value if the lookup
     * throws or has not finished yet.
     */
    var adId =""

    companion object {
        const val LOGIN_TOKEN = "login_token"
        private const val TAG = "LoginActivity"
        private const val GOOGLE_SIGNIN_BACKUP_REQUEST_CODE = 1
        private const val GOOGLE_SIGNIN_RESTORE_REQUEST_CODE = 2

    }

    /**
     * getResult with ApiException rethrows a failed sign-in as that exception, which is caught
     * below to show a toast. On success, the view model's answer arrives later through
     * loginLiveData, which onCreate observes.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account =
                completedTask.getResult(ApiException::class.java)

            val personName = account.displayName
            val personGivenName = account.givenName
            val personFamilyName = account.familyName
            val personEmail = account.email
            val personId = account.id
            val personPhoto = account.photoUrl

            val isExpired = account.isExpired
            val token = account.idToken
            val account1 = account.account
            val mServerAuthCode = account.serverAuthCode

            Logger3.debugTagged(TAG, "handleSignInResult:personName $personName")
            Logger3.debugTagged(TAG, "handleSignInResult:personGivenName $personGivenName")
            Logger3.debugTagged(TAG, "handleSignInResult:personEmail $personEmail")
            Logger3.debugTagged(TAG, "handleSignInResult:personId $personId")
            Logger3.debugTagged(TAG, "handleSignInResult:personFamilyName $personFamilyName")
            Logger3.debugTagged(TAG, "handleSignInResult:personPhoto $personPhoto")
            // Only whether a token arrived is logged, not the token itself.
            Logger3.debugTagged(TAG, "handleSignInResult:token received=${token != null}")


            Logger3.infoTagged("TAG", "Granted scopes - " + account.grantedScopes)




            // The login request runs on the IO dispatcher, while the view changes are switched to
            // Main because views may only be touched on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                // Show the progress state on the main thread before the login request
                withContext(Dispatchers.Main) {
                    binding.progressContainer.visibility =View.VISIBLE
                    binding.txtLoginGoogle.visibility = View.GONE
                    binding.txtStatus.text = getString(R.string.login_progress)
                    binding.btnLoginLater.visibility = View.GONE
                }
                // A missing photo leaves the initial value here, so requestLogin never gets a null
                // photo argument.
                var photoUrl =""
                if(personPhoto!=null){
                    photoUrl = personPhoto.toString()
                }

                // Runs only after the progress-state block has returned, because withContext
                // suspends the coroutine until then.
                loginViewModel.requestLogin(personEmail, token,personName, photoUrl,adId)


            }


        } catch (e: ApiException) {
            // The status code tells which sign-in failure occurred.
            Log.e(
                TAG, "signInResult:failed code=" + e.statusCode
                        + e.message
            )
            ViewUtils.showToast(binding.root,getString(R.string.login_failed_msg),ViewUtils.ToastType.NEGATIVE,Gravity.TOP,0,0,false)

        }
    }

    private fun signIn() {
        // Launched for a result tagged with RC_SIGN_IN, so the outcome is delivered to
        // onActivityResult.
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        startActivityForResult(
            signInIntent,
            RC_SIGN_IN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from startActivityForResult(...);


        if (requestCode == RC_SIGN_IN) {
            // The returned Task carries the sign-in outcome; a failure surfaces as ApiException
            // inside handleSignInResult.
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)


            handleSignInResult(task)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger3.debug("onCreate")

        // The advertising ID lookup blocks, so it runs off the main thread; any exception leaves
        // adId unchanged.
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@LoginActivity)
                Logger3.warn( "Ad ID : " + adInfo.id)
                adId = adInfo.id.toString()
            } catch (e : Exception) {

            }
        }




        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_login) as ActivityLoginBinding

        // DEFAULT_SIGN_IN is extended with email, the Drive file scope and an ID token for the web
        // client ID; that token is what handleSignInResult forwards to the view model.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                .requestIdToken(AppOpenAdApp.getWebClientId())

                .build()


        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        binding.btnLoginGoogle.setOnClickListener {

            signIn()
        }
        // The analytics event is still logged after finish is requested, because finish does not
        // stop this listener from completing.
        binding.btnLoginLater.setOnClickListener {
            val activityIntent = this.intent.getIntExtra("LAST_ACTIVITY",0)
            if(activityIntent == 1){
                finish()
            }else{
                finish()
            }

            UserSettingsStore.logEventOptional(this, "tmtm_login_pass")
        }


        // Set on every creation, before any sign-in outcome is known.
        PreferenceStore.setBoolean("key_login_later",true)
        // The observer is bound to this activity's lifecycle. A code equal to RESULT_OK logs the
        // completion event; any other code shows response.message as a toast. Both paths then
        // close the activity.
        loginViewModel.loginLiveData.observe(this,
            { response ->

                Logger3.info("Login : Handle Data " + response.message)

                if (response.code == loginViewModel.RESULT_OK) {
                    UserSettingsStore.logEventOptional(this, "tmtm_login_complete")

                    finish()

                } else {
                    ViewUtils.showToast(binding.root,response.message,ViewUtils.ToastType.NEGATIVE,0,0,0,false)
                    finish()
                }

            }

        )



    }

    override fun onPause() {
        super.onPause()

        // The type check guards the cast, because the image's drawable may not be an animation;
        // stopping it here keeps it from running while the screen is paused.
        if (binding.introImg.drawable is AnimationDrawable) {
            (Objects.requireNonNull<Drawable>(binding.introImg.drawable) as AnimationDrawable).stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the animation on every resume, including the first one after onCreate.
        if (binding.introImg.drawable is AnimationDrawable) {
            (Objects.requireNonNull<Drawable>(binding.introImg.drawable) as AnimationDrawable).start()

        }
    }


}
