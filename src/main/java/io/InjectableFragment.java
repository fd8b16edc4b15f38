/*
 * Hilt base fragment that builds its dependency component lazily, wraps its context so lookups go
 * through that component, and injects itself once on attach. generatedComponent creates the
 * FragmentComponentManager under a lock. The context wrapper is made on the first attach or the
 * first getContext call. The layout inflater is cloned onto a wrapper so inflated views see the
 * same component. Both onAttach overloads share the injected flag, so whichever runs first
 * performs the injection and the other skips it. Instances must be ChannelsListFragment, since
 * onAttach casts this to that type.
 */
package io;

import app.defaults.DefaultValues;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext returns the wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContext;
    /**
     * Guards injection so it happens at most once per instance, though two attach callbacks can
     * run.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public InjectableFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only once, and both the wrapper and the flag are taken from the base context
            // at that moment.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, null is returned rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models of this fragment go through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before inject runs, so a later attach does not inject again.
            this.injected = true;
            ((ChannelsListInjector) generatedComponent()).inject((ChannelsListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper lets views inflated by this fragment reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity while a wrapper built for the old one is still
        // held; the check runs before ensureContextWrapper, which would otherwise keep the old
        // wrapper.
        dagger.hilt.internal.Preconditions.checkState((fragmentContextWrapper == null) || (FragmentComponentManager.findActivity(fragmentContextWrapper) == activity), DefaultValues.decodeString(-177166340052648L));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChannelsListInjector) generatedComponent()).inject((ChannelsListFragment) this);
        }
    }
}
