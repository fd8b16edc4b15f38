/*
 * Holds the views of one inflated update dialog as fields, so its code reads them directly. The
 * constructor stores each view once in a final field, and getRoot returns the top
 * ConstraintLayout, as ViewBinding requires.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

/** View binding of layout dialog_update_version. */
public final class DialogUpdateVersionBinding implements ViewBinding {
    /**
     * Private, so callers reach the top view only through getRoot; unlike the rate-app binding,
     * the root here is a ConstraintLayout, with scrollView as a separate field.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonUpdateVersion;
    @NonNull
    public final MaterialCheckBox checkBoxNotShow;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final ImageView imageViewUpdate;
    @NonNull
    public final ProgressBar progressBarUpdateVersion;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textViewUpdateVersion;
    @NonNull
    public final TextView textViewUpdateVersionTitle;

    public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonUpdateVersion,
            @NonNull MaterialCheckBox checkBoxNotShow, @NonNull ImageView imageViewClose,
            @NonNull ImageView imageViewUpdate, @NonNull ProgressBar progressBarUpdateVersion,
            @NonNull ScrollView scrollView, @NonNull TextView textViewUpdateVersion,
            @NonNull TextView textViewUpdateVersionTitle) {
        this.rootView = rootView;
        this.buttonUpdateVersion = buttonUpdateVersion;
        this.checkBoxNotShow = checkBoxNotShow;
        this.imageViewClose = imageViewClose;
        this.imageViewUpdate = imageViewUpdate;
        this.progressBarUpdateVersion = progressBarUpdateVersion;
        this.scrollView = scrollView;
        this.textViewUpdateVersion = textViewUpdateVersion;
        this.textViewUpdateVersionTitle = textViewUpdateVersionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
