/*
 * Keeps a video WebView on its own page and sends other navigation elsewhere: an http link reloads
 * homeUrl, and any other URL is opened as a browsable VIEW intent tagged with the app's package
 * name. Both overloads apply the same rule.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

class ContainerWebViewClient(val homeUrl:String, val container: FrameLayout) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Logger3.warn("Loading $url")

        // Returning true tells the WebView the load is handled here.
        return if(url.startsWith("http://")) {
            view.loadUrl(homeUrl)
            true
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, container.context.packageName)

            try {
                container.context.startActivity(intent)
                true
            } catch (e : ActivityNotFoundException) {
                // When no activity can open the URL, returning false lets the WebView load it
                // itself.
                false
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger3.info("Loading ${request?.url?.path}")
         // A null request or URL fails the http check and reaches the intent branch.
         return if(request?.url?.toString()?.startsWith("http://") == true) {
            view?.loadUrl(homeUrl)
            true
        } else {
            val intent = Intent(Intent.ACTION_VIEW, request?.url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, container.context.packageName)

            try {
                container.context.startActivity(intent)
                true
            } catch (e : ActivityNotFoundException) {
                false
            }
        }
    }

}
