package app.di

import zalvoto.zalvoto.zalvoto.ui.channel.VideoWebView

/**
 * A view's component implements this to set a VideoWebView's injected fields: its base class
 * casts ViewComponentManager(view, false).generatedComponent() to it.
 */
interface VideoWebViewInjector {
    fun inject(view: VideoWebView)
}
