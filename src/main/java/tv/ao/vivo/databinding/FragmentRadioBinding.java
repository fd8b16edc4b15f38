/*
 * Holds the radio screen's ConstraintLayout root and its twelve child views, from the banner
 * container and visualizer through the buttons, carousel and logo to the two text views. It has no
 * inflate or bind, so the caller finds each view and passes it to the public constructor; getRoot
 * returns the root it was given.
 */
package tv.ao.vivo.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import zalvoto.zalvoto.zalvoto.ui.visualizer.BarVisualizer;

/**
 * View binding of layout fragment_radio, the radio screen. RadioFragment looks its views up itself
 * and hands them to the constructor.
 */
public final class FragmentRadioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A FrameLayout here, unlike the LinearLayout banner container of FragmentStartBinding, so of
     * BannerAdView's methods only the ViewGroup-based attach fits both, while addToLayout takes a
     * LinearLayout.
     */
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final BarVisualizer barVisualizer;
    @NonNull
    public final ImageView buttonBack;
    @NonNull
    public final ImageView buttonNextRadio;
    @NonNull
    public final ImageView buttonPausePlayRadio;
    @NonNull
    public final ImageView buttonPrevRadio;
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
    @NonNull
    public final TextView textViewTrackName;

    public FragmentRadioBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer,
            @NonNull BarVisualizer barVisualizer, @NonNull ImageView buttonBack, @NonNull ImageView buttonNextRadio,
            @NonNull ImageView buttonPausePlayRadio, @NonNull ImageView buttonPrevRadio,
            @NonNull ImageView buttonTryAgain, @NonNull RecyclerView carouselRecyclerView,
            @NonNull ImageView imageViewLogo, @NonNull ProgressBar loadBar, @NonNull TextView textViewRadioName,
            @NonNull TextView textViewTrackName) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.barVisualizer = barVisualizer;
        this.buttonBack = buttonBack;
        this.buttonNextRadio = buttonNextRadio;
        this.buttonPausePlayRadio = buttonPausePlayRadio;
        this.buttonPrevRadio = buttonPrevRadio;
        this.buttonTryAgain = buttonTryAgain;
        this.carouselRecyclerView = carouselRecyclerView;
        this.imageViewLogo = imageViewLogo;
        this.loadBar = loadBar;
        this.textViewRadioName = textViewRadioName;
        this.textViewTrackName = textViewTrackName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
