/*
 * Shows web pages in a WebView that is built in code and placed into the inflated layout. loadData
 * requests runtime permissions, and a grant replays pendingUrl through loadUrl, which configures
 * the view each time it loads. UrlOverrideClient drives the loading indicator, moves
 * SignContractActivity to step 3 on a completion URL, keeps http(s) in the view and passes other
 * schemes to the system. ChromeClient routes file choosers through ActivityResultDispatcher, and
 * onDestroyView tears the view down.
 */
package app.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.LoadingFragment
import app.util2.ActivityResultDispatcher
import app.util2.PermissionHelper
import vip.zhikujiaoyu.edu.App
import vip.zhikujiaoyu.edu.R
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity

class WebViewFragment : LoadingFragment() {
    /**
     * This is created in onCreateView. loadUrl and onDestroyView use it without a check, so they
     * must not run before the view exists.
     */
    lateinit var webView: WebView

    /**
     * This is assigned only after the request is issued. Until then, results reaching
     * onRequestPermissionsResult are dropped.
     */
    var permissionHelper: PermissionHelper? = null
    /**
     * Holds the last URL passed to loadUrl. While it is null, a permission grant loads nothing.
     */
    var pendingUrl: String? = null

    override fun loadData() {
        // Each permission maps to its label string. Requesting them loads no page by itself.
        val permissionMap = mapOf(
            Manifest.permission.CAMERA to getString(R.string.permission_camera),
            Manifest.permission.RECORD_AUDIO to getString(R.string.permission_audio),
            Manifest.permission.READ_EXTERNAL_STORAGE to getString(R.string.permission_file_read),
            Manifest.permission.WRITE_EXTERNAL_STORAGE to getString(R.string.permission_file_write),
            Manifest.permission.READ_PHONE_STATE to getString(R.string.permission_phone),
            Manifest.permission.ACCESS_COARSE_LOCATION to getString(R.string.permission_location),
            Manifest.permission.ACCESS_FINE_LOCATION to getString(R.string.permission_fine_location)
        )
        val helper = PermissionHelper(this, PermissionCallback())
        helper.requestFragmentPermissions(permissionMap)
        permissionHelper = helper
    }

    /**
     * A denial is ignored. A grant for any request code reruns loadUrl with pendingUrl, including
     * the full view setup.
     */
    inner class PermissionCallback : PermissionHelper.PermissionCallback {
        override fun onPermissionDenied(requestCode: Int) {
        }

        override fun onPermissionGranted(requestCode: Int) {
            if (pendingUrl != null) {
                loadUrl(pendingUrl!!)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: String) {
        // The URL is recorded first so that a later grant can replay it. Each call also replaces
        // both clients and rebinds the dispatcher.
        pendingUrl = url
        // 初始化 WebView
        webView.webViewClient = UrlOverrideClient()
        // The safeBrowsingEnabled setting exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled =
                false
        }
        val activity = requireActivity()
        webView.webChromeClient = ChromeClient(activity)
        ActivityResultDispatcher.getInstance()
            .bindWebView(webView, App.getInstance())
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        webView.loadUrl(url)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The helper was built with PermissionCallback. With no helper yet, the result is ignored.
        permissionHelper?.handleFragmentResult(requestCode, permissions, grantResults)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_video_web, container, false)
        // 创建 WebView
        webView = WebView(requireContext())
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorTransparent
            )
        )
        webView.isVerticalFadingEdgeEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        val parentView = rootView.findViewById<LinearLayout>(R.id.ll_root)
        parentView.addView(webView, params)
        return rootView
    }

    inner class UrlOverrideClient : WebViewClient() {
        /**
         * Page start shows the loading state and page finish dismisses it, so the indicator
         * follows each load.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissLoading()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            setLoadingState(true, true)
        }

        override fun onReceivedSslError(view: WebView, hander: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, hander, error)
        }

        /**
         * The request-based overload is used from API 24 and the string overload on older
         * versions. Both share handleUrl.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return this.handleUrl(view, request.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {
            return this.handleUrl(view, Uri.parse(urlString))
        }

        private fun handleUrl(view: WebView?, uri: Uri?): Boolean {
            // Returning false lets the WebView handle the navigation itself.
            if (view == null || uri == null) return false

            val urlString = uri.toString()
            val codeStr = "code="
            val index = urlString.indexOf(codeStr)
            val endAuth =
                urlString.startsWith("http://wap.portal.example") && index != -1 && urlString.startsWith(
                    "1",
                    index + codeStr.length
                )
            // Returning true stops this URL from loading. The activity reaches step 3 only if it
            // is a SignContractActivity.
            if (endAuth) {
                dismissLoading();
                val activity = activity as? SignContractActivity
                activity?.showStep(3)
                // 加载完成返回，认证已经完成
                return true;
            }
            when (uri.scheme) {
                "http", "https" -> {
                    // http(s) links load in this same view, and true keeps them out of any
                    // external app.
                    view.loadUrl(urlString)
                    return true
                }

                "js" -> {
                    // js: URLs are always consumed. Only the tsignRealBack authority shows a
                    // toast, and a missing status reads as false.
                    if (uri.authority == "tsignRealBack") {
                        val serviceId = uri.getQueryParameter("serviceId")
                        val status = uri.getBooleanQueryParameter("status", false)
                        Toast.makeText(
                            context,
                            "实名认证结束 serviceId = $serviceId status = $status",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    return true
                }
            }
            // Any other scheme goes out as ACTION_VIEW. If starting it throws, false lets the
            // WebView try the URL.
            return try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Keeps the activity from loadUrl for the file chooser. The console and JS dialog overrides
     * only call the base class.
     */
    class ChromeClient(private val activity: Activity) : WebChromeClient() {
        @TargetApi(Build.VERSION_CODES.FROYO)
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView?,
            fileChooserCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            ActivityResultDispatcher
                .getInstance()
                .showFileChooser(webView, fileChooserCallback, activity, fileChooserParams)
            // Returning true tells the WebView that the chooser is handled, so the dispatcher is
            // the one that must answer fileChooserCallback.
            return true
        }
    }

    companion object {
        const val NO_FLAG = 0
    }

    override fun onDestroyView() {
        // The view is detached from its parent and its loading stopped before destroy. super runs
        // last, after the view is gone.
        val parent = webView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(webView)
        }
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        super.onDestroyView()
    }
}
