/*
 * Holds the root of the channels list screen together with its retry container and button,
 * progress bar and recycler view, all passed in by whoever builds it; it does no lookup itself,
 * and getRoot returns the root it was given.
 */
package tv.ao.vivo.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_channels_list (its views are found by ChannelsListFragment). */
public final class ChannelsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout containerTryAgain;
    @NonNull
    public final ProgressBar loadBarChannelList;
    @NonNull
    public final TextView buttonTryAgain;
    @NonNull
    public final RecyclerView channelRecyclerView;

    public ChannelsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerTryAgain,
            @NonNull ProgressBar loadBarChannelList, @NonNull TextView buttonTryAgain,
            @NonNull RecyclerView channelRecyclerView) {
        this.rootView = rootView;
        this.containerTryAgain = containerTryAgain;
        this.loadBarChannelList = loadBarChannelList;
        this.buttonTryAgain = buttonTryAgain;
        this.channelRecyclerView = channelRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
