package app.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.di.VideoWebViewInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import zalvoto.zalvoto.zalvoto.ui.channel.VideoWebView

/**
 * Base of the web player: it gets its injected fields from the component of the activity that it
 * is shown in, once, when it is constructed.
 */
abstract class BaseWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs),
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { ViewComponentManager(this, false) }

    init {
        (generatedComponent() as VideoWebViewInjector).inject(this as VideoWebView)
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
