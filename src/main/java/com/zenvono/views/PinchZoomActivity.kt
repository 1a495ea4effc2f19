/*
 * Displays an image, whose URL arrives as an intent extra, in a window that fills the screen over
 * a dimmed background. A hint view is hidden after three seconds, and the back button closes the
 * activity.
 */
package com.zenvono.views

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenvono.R
import com.zenvono.databinding.ActivityPinchZoomBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinchZoomActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key under which the caller passes the image URL.
         */
        val IMG_URL= "img_url"
    }
    lateinit var binding : ActivityPinchZoomBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_pinch_zoom)
        window.setLayout((WindowManager.LayoutParams.MATCH_PARENT),(WindowManager.LayoutParams.MATCH_PARENT))
        window.setDimAmount(0.8f)

        // Because this runs in lifecycleScope, destroying the activity within three seconds
        // cancels it before the hint is touched.
        lifecycleScope.launch {
            delay(3000)
            withContext(Dispatchers.Main) { // Changes to Main dispatcher
                binding.imgZoomHint.visibility=View.GONE
            }
        }
        //let us load up that image
        val imgUrl = intent.getStringExtra(IMG_URL)
        // A null or empty extra yields length 0, so nothing is loaded and the photo view stays
        // blank.
        if(imgUrl?.length?:0 > 0)
            Glide.with(this)
                .load(imgUrl)
                .into(binding.photoView)

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

}
