/*
 * Keeps app for an activity across configuration changes and hands out builders that turn it plus
 * an activity into an ActivityGraph. The builder needs activity() before build(), and the retained
 * lifecycle belongs to this instance.
 */
package app.di

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The component an activity keeps across configuration changes. It builds the activity's own
 * component, and its lifecycle ends when the activity finishes for good.
 */
class RetainedGraph(val app: AppComponent) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Created once with this instance, so every getActivityRetainedLifecycle call returns the same
     * object.
     */
    private val lifecycle = RetainedLifecycleImpl()

    /**
     * A new builder per call, starting with no activity.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = Builder(app)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    class Builder(private val app: AppComponent) : ActivityComponentBuilder {
        /**
         * Stays null until activity() is called.
         */
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            // Returns itself so the calls chain, as in activity(a).build().
            return this
        }

        /**
         * checkNotNull throws IllegalStateException when activity() was never called.
         */
        override fun build(): ActivityComponent = ActivityGraph(app, checkNotNull(activity))
    }
}
