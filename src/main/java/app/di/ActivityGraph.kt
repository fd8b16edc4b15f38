/*
 * Links an activity to the process's AppComponent, handing out builders that pass app on to the
 * view model, fragment and view components. Each getter returns a new object on every call, and
 * the activity itself is passed on to none of them.
 */
package app.di

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * An activity's component: the view model factory of the activity, and the builders of the
 * components of its fragments and views.
 */
class ActivityGraph(val app: AppComponent, val activity: Activity) : ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint {

    /**
     * Each call builds a new factory over ViewModelGraph.keys, so the activity's view models are
     * built from app alone.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelGraph.keys, ViewModelGraph.Builder(app)
        )

    /**
     * The fragment is set on this builder later; build throws if it never was.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentGraph.Builder(app)

    /**
     * Gets app only.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder = ViewGraph.Builder(app)
}
