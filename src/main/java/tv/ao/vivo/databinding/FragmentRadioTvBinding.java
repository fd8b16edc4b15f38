/*
 * Inflates or wraps the TV-mode radio layout and resolves nine child views by id. Unlike
 * FragmentRadioBinding it has no banner container, previous button or track name text, so code
 * that serves both screens cannot rely on those. inflate builds the tree and hands its root to
 * bind; bind looks the views up one after another and either passes them all to the private
 * constructor or throws, naming the first absent view. getRoot returns the LinearLayout root.
 */
package tv.ao.vivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.ao.vivo.R;
import zalvoto.zalvoto.zalvoto.ui.visualizer.BarVisualizer;

/** View binding of layout fragment_radio_tv, the radio screen in TV mode. */
public final class FragmentRadioTvBinding implements ViewBinding {
    /**
     * The same object as the view given to bind, kept under its concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BarVisualizer barVisualizer;
    @NonNull
    public final ImageView buttonBack;
    @NonNull
    public final ImageView buttonNextRadio;
    @NonNull
    public final ImageView buttonPausePlayRadio;
    @NonNull
    public final ImageView buttonTryAgain;
    @NonNull
    public final RecyclerView carouselRecyclerView;
    @NonNull
    public final ImageView imageViewLogo;
    @NonNull
    public final ProgressBar loadBar;
    @NonNull
    public final TextView textViewRadioName;

    /**
     * Private, so inflate and bind are the only ways to get a binding, and each argument is
     * non-null because bind calls this only after every lookup has succeeded.
     */
    private FragmentRadioTvBinding(@NonNull LinearLayout rootView, @NonNull BarVisualizer barVisualizer,
            @NonNull ImageView buttonBack, @NonNull ImageView buttonNextRadio,
            @NonNull ImageView buttonPausePlayRadio, @NonNull ImageView buttonTryAgain,
            @NonNull RecyclerView carouselRecyclerView, @NonNull ImageView imageViewLogo,
            @NonNull ProgressBar loadBar, @NonNull TextView textViewRadioName) {
        this.rootView = rootView;
        this.barVisualizer = barVisualizer;
        this.buttonBack = buttonBack;
        this.buttonNextRadio = buttonNextRadio;
        this.buttonPausePlayRadio = buttonPausePlayRadio;
        this.buttonTryAgain = buttonTryAgain;
        this.carouselRecyclerView = carouselRecyclerView;
        this.imageViewLogo = imageViewLogo;
        this.loadBar = loadBar;
        this.textViewRadioName = textViewRadioName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRadioTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false keeps the returned view as the layout's own LinearLayout
        // root, which bind's cast needs; a true attachToParent with a null parent makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_radio_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRadioTvBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before it runs, so id always names the view being sought; the
        // nesting stops at the first null and skips every later lookup.
        int id = R.id.barVisualizer;
        BarVisualizer barVisualizer = ViewBindings.findChildViewById(rootView, id);
        if (barVisualizer != null) {
            id = R.id.buttonBack;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack != null) {
                id = R.id.buttonNextRadio;
                ImageView buttonNextRadio = ViewBindings.findChildViewById(rootView, id);
                if (buttonNextRadio != null) {
                    id = R.id.buttonPausePlayRadio;
                    ImageView buttonPausePlayRadio = ViewBindings.findChildViewById(rootView, id);
                    if (buttonPausePlayRadio != null) {
                        id = R.id.buttonTryAgain;
                        ImageView buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
                        if (buttonTryAgain != null) {
                            id = R.id.carouselRecyclerView;
                            RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (carouselRecyclerView != null) {
                                id = R.id.imageViewLogo;
                                ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
                                if (imageViewLogo != null) {
                                    id = R.id.loadBar;
                                    ProgressBar loadBar = ViewBindings.findChildViewById(rootView, id);
                                    if (loadBar != null) {
                                        id = R.id.textViewRadioName;
                                        TextView textViewRadioName = ViewBindings.findChildViewById(rootView, id);
                                        if (textViewRadioName != null) {
                                            // Reached only when all nine lookups succeeded; a root
                                            // that is not a LinearLayout fails here with a
                                            // ClassCastException.
                                            return new FragmentRadioTvBinding((LinearLayout) rootView,
                                                    barVisualizer, buttonBack, buttonNextRadio, buttonPausePlayRadio,
                                                    buttonTryAgain, carouselRecyclerView, imageViewLogo, loadBar,
                                                    textViewRadioName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: barVisualizer, buttonBack and buttonNextRadio are found but
        // buttonPausePlayRadio is missing; id is still R.id.buttonPausePlayRadio, so the message
        // is the fixed prefix followed by that id's full resource name, and the six later lookups
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
