/*
 * Resolves the logo image and radio name text inside one already-inflated radio grid cell, with
 * the same shape as ItemChannelBinding but reading textViewRadioName; only bind builds one, as the
 * constructor is private, and getRoot returns the LinearLayout root.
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

/** View binding of layout item_radio: one cell of the radios grid. */
public final class ItemRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final TextView textViewRadioName;

    private ItemRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLogo,
            @NonNull TextView textViewRadioName) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.textViewRadioName = textViewRadioName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioBinding bind(@NonNull View rootView) {
        // If the logo is found but the name text is not, id has moved on to R.id.textViewRadioName
        // and the message names that view.
        int id = R.id.imageViewLogo;
        ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewLogo != null) {
            id = R.id.textViewRadioName;
            TextView textViewRadioName = ViewBindings.findChildViewById(rootView, id);
            if (textViewRadioName != null) {
                // bind must receive the cell root itself, since it is cast to LinearLayout and a
                // view of any other type throws a ClassCastException.
                return new ItemRadioBinding((LinearLayout) rootView, imageViewLogo, textViewRadioName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
