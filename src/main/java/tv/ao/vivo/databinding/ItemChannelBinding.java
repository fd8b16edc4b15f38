/*
 * Resolves the logo image and the channel name text inside one already-inflated channel grid cell;
 * bind is the only way to build one, since the constructor is private, and getRoot returns the
 * cell's LinearLayout root.
 */
package tv.ao.vivo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.ao.vivo.R;

/** View binding of layout item_channel: one cell of the channels grid. */
public final class ItemChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final TextView textViewChannelName;

    private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLogo,
            @NonNull TextView textViewChannelName) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.textViewChannelName = textViewChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelBinding bind(@NonNull View rootView) {
        // The logo is looked up first, so when both views are missing the exception names
        // imageViewLogo; id is reassigned before each lookup so the message names the view that
        // failed.
        int id = R.id.imageViewLogo;
        ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewLogo != null) {
            id = R.id.textViewChannelName;
            TextView textViewChannelName = ViewBindings.findChildViewById(rootView, id);
            if (textViewChannelName != null) {
                // A cell whose root is not a LinearLayout fails this cast with a
                // ClassCastException.
                return new ItemChannelBinding((LinearLayout) rootView, imageViewLogo, textViewChannelName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
