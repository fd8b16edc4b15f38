/*
 * Inflates or wraps the channel screen layout and resolves its next-channel button, progress bar
 * and error text by id. inflate builds the view tree and passes its root to bind, which runs the
 * lookups in a fixed order and throws if a view is absent; both paths end in the private
 * constructor, and getRoot returns the FrameLayout root.
 */
package tv.ao.vivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.ao.vivo.R;

/**
 * View binding of layout fragment_channel, the player screen. ChannelFragment adds the player
 * view (web or media3) to the root for the channel's player type.
 */
public final class FragmentChannelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView buttonNextChannel;
    @NonNull
    public final ProgressBar loadBarChannel;
    @NonNull
    public final TextView textViewError;

    private FragmentChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonNextChannel,
            @NonNull ProgressBar loadBarChannel, @NonNull TextView textViewError) {
        this.rootView = rootView;
        this.buttonNextChannel = buttonNextChannel;
        this.loadBarChannel = loadBarChannel;
        this.textViewError = textViewError;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to the check below, so bind
        // always receives the layout's own root. A true attachToParent needs a non-null parent, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way: with the button and progress bar found but no error
        // text, it ends as R.id.textViewError and the message names that id.
        int id = R.id.buttonNextChannel;
        ImageView buttonNextChannel = ViewBindings.findChildViewById(rootView, id);
        if (buttonNextChannel != null) {
            id = R.id.loadBarChannel;
            ProgressBar loadBarChannel = ViewBindings.findChildViewById(rootView, id);
            if (loadBarChannel != null) {
                id = R.id.textViewError;
                TextView textViewError = ViewBindings.findChildViewById(rootView, id);
                if (textViewError != null) {
                    // A view passed to bind that is not a FrameLayout fails this cast with a
                    // ClassCastException.
                    return new FragmentChannelBinding((FrameLayout) rootView, buttonNextChannel, loadBarChannel,
                            textViewError);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
