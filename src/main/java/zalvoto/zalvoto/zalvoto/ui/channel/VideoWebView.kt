/*
 * WebView for the channel screen that keeps only originalUrl inside the view, hands other
 * navigations to AppUtils.openUrl and answers block-listed requests with an empty response. A load
 * runs in this order: loadUrl clears hasError, recordError then marks main-page failures, and
 * onPageFinished posts !hasError to stateLiveData. Every call to shouldBlockUrl draws a fresh
 * random number, so one URL can be blocked by one callback and let through by another.
 */
package zalvoto.zalvoto.zalvoto.ui.channel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.BlockDbModel
import model.BlockUrl
import app.defaults.DefaultValues
import app.logging.Logger
import app.runnables.IndexedActionRunnable
import app.ui.AppUtils
import app.web.BaseWebView
import kotlin.random.Random

@SuppressLint("SetJavaScriptEnabled")
class VideoWebView(context: Context, attrs: AttributeSet?) : BaseWebView(context, attrs) {

    lateinit var log: Logger
    /**
     * destroy sets this to null, so later onPageFinished calls post nothing, while stateLiveData
     * still points to the original object.
     */
    private var mutableStateLiveData: MutableLiveData<Boolean>? = MutableLiveData()
    val stateLiveData: LiveData<Boolean>? = mutableStateLiveData
    val errorMessage: String?
        get() = _errorMessage
    /**
     * loadUrl clears this and recordError sets it; onPageFinished reads it to report whether the
     * main page loaded.
     */
    var hasError: Boolean = false
    private var _errorMessage: String? = null

    var blockingRule: BlockDbModel? = null
    var blockList: List<BlockUrl> = emptyList()

    companion object {
        const val DEFAULT_ERROR_CODE: Int = 0

        // A URL matching the block list is blocked for a random share of requests given by the rule's rollout percent
        fun VideoWebView.shouldBlockUrl(url: String?): Boolean {
            var shouldBlock = false

            val rule = blockingRule
            // A URL is blocked only when a rule is present with block == true; an empty blockList
            // or a null url never matches.
            if (rule!=null && rule.block == true) {
                // The match is a case-sensitive substring test, so an entry "ads" matches a URL
                // containing "ads" but not one containing "ADS".
                if (blockList.any { url != null && url.contains(it.url, ignoreCase = false) }) {
                    // nextInt(100) yields 0..99. With rolloutPercent 30, 30 of 100 values block;
                    // 100 always blocks, and 0 never does.
                    val random = Random.Default.nextInt(100)
                    // A rule whose random is null counts as 100 percent, so every matching URL is
                    // blocked.
                    val rolloutPercent = blockingRule?.random ?: 100
                    shouldBlock = random<rolloutPercent
                }
            }
            if (shouldBlock) {
                log.d(DefaultValues.decodeString(-277187538441896L), DefaultValues.decodeString(-277084459226792L) + url)
            }
            return shouldBlock
        }
    }

    init {

        webChromeClient = BlankPosterChromeClient()

        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Any URL other than originalUrl is kept out of the WebView and, unless its
                // shouldBlockUrl draw blocks it, handed to AppUtils.openUrl; originalUrl is kept out
                // only when blocked.
                val blocked = shouldBlockUrl(url)
                // A null url opens nothing, yet it still differs from a non-null originalUrl, so
                // that load is overridden.
                if (url != originalUrl && !blocked) {
                    url?.let {
                        AppUtils.openUrl(context, it)
                    }
                }
                return url != originalUrl || blocked
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {

                // When request is null, request?.url.toString() gives the text "null", so the call
                // is overridden and nothing is opened.
                val urlRequest = request?.url.toString()
                val blocked = shouldBlockUrl(request?.url?.toString())
                if (urlRequest != originalUrl && !blocked) {
                    request?.url?.let {
                        AppUtils.openUrl(context, it.toString())
                    }
                }
                return urlRequest != originalUrl || blocked
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Reports true when a load finishes with no main-page error; loads started without
                // loadUrl keep whatever hasError value was left from before.
                mutableStateLiveData?.value = !hasError
                super.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                // Returning here only skips the base callback; whether the fetch itself is blocked
                // is decided in shouldInterceptRequest, with its own random draw.
                if (shouldBlockUrl(url)) {
                    return
                }
                super.onLoadResource(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                if (shouldBlockUrl(url)) {
                    return WebResourceResponse(
                        DefaultValues.decodeString(-279231942874792L),
                        DefaultValues.decodeString(-279163223398056L),
                        null
                    )
                }
                return super.shouldInterceptRequest(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {

                val urlRequest = request?.url?.toString()
                if (shouldBlockUrl(urlRequest)) {
                    return WebResourceResponse(
                        DefaultValues.decodeString(-279137453594280L),
                        DefaultValues.decodeString(-279068734117544L),
                        null
                    )
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // WebResourceError.getDescription needs API 23, so on older devices this callback
                // records nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    recordError(error?.description, request?.url?.toString())

                }

                super.onReceivedError(view, request, error)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                recordError(description, failingUrl)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                // A null errorResponse gives the message "null null"; status 404 with the phrase
                // Not Found gives "404 Not Found".
                val message = "${errorResponse?.statusCode} ${errorResponse?.reasonPhrase}"
                recordError(message, request?.url?.toString())
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // The recorded description is the primary SSL error code as text; super then
                // applies WebViewClient's default handling, which cancels the load.
                recordError(error?.primaryError?.toString(), error?.url)
                super.onReceivedSslError(view, handler, error)
            }

        }


        setBackgroundColor(Color.TRANSPARENT)

        post(IndexedActionRunnable(this@VideoWebView, 22))

        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            mediaPlaybackRequiresUserGesture = false
            loadWithOverviewMode = true
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = true
            // The second assignment replaces the first, so ON_DEMAND is the setting in effect.
            pluginState = android.webkit.WebSettings.PluginState.ON
            pluginState = android.webkit.WebSettings.PluginState.ON_DEMAND
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(this@VideoWebView, true)
    }

    override fun destroy() {


        stopLoading()

        // Shrinks the view and stops the parent from saving its state before teardown; nulling
        // mutableStateLiveData means callbacks after destroy post no state.
        layoutParams.width = 0
        layoutParams.height = 0
        setSaveFromParentEnabled(false)

        mutableStateLiveData = null
        removeAllViews()


        super.destroy()
    }

    // Only errors of the main page mark the load as failed
    fun recordError(description: CharSequence?, url: String?) {
        // Errors for subresources or other frames are ignored, so a failing image does not mark
        // the page as failed.
        if (originalUrl != url) {
            return
        }
        hasError = true
        _errorMessage = description?.toString()
    }

    override fun loadUrl(url: String) {
        // Each loadUrl starts with a clean result, but the previous errorMessage stays until a new
        // main-page error replaces it.
        hasError = false
        super.loadUrl(url)
    }

    class BlankPosterChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap {
            // A new ARGB_8888 bitmap starts fully transparent, so the WebView shows no visible
            // default poster before a video plays.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }
    }
}
