/*
 * Builder holds the view passed to view() until build() pairs it with AppComponent in a ViewGraph,
 * whose inject gives a VideoWebView the logger from AppComponent's logProvider.
 */
package app.di

import android.view.View
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.internal.GeneratedComponent
import zalvoto.zalvoto.zalvoto.ui.channel.VideoWebView

/**
 * A view's component: it sets the injected fields of the app's views.
 */
class ViewGraph(val app: AppComponent, val view: View) : ViewComponent, GeneratedComponent, VideoWebViewInjector {

    override fun inject(view: VideoWebView) {
        view.log = app.logProvider.get()
    }

    class Builder(private val app: AppComponent) : ViewComponentBuilder {
        private var view: View? = null

        override fun view(view: View): ViewComponentBuilder {
            this.view = view
            // Returning this lets view() and build() chain on the same builder.
            return this
        }

        /**
         * view() must come before build(), since checkNotNull throws IllegalStateException while
         * view is still null.
         */
        override fun build(): ViewComponent = ViewGraph(app, checkNotNull(view))
    }
}
