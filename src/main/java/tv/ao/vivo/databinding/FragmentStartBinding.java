/*
 * Holds the start screen's ConstraintLayout root with its banner container, search and menu
 * images, search field and its text input, tab layout and view pager. The caller supplies them all
 * through the public constructor; it looks nothing up itself, and getRoot returns the root.
 */
package tv.ao.vivo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout fragment_start. */
public final class FragmentStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A LinearLayout, the type that BannerAdView's addToLayout takes, unlike the FrameLayout
     * banner container of FragmentRadioBinding.
     */
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final ImageView buttonSearch;
    @NonNull
    public final ImageView imageViewMenu;
    @NonNull
    public final TextInputLayout searchContainer;
    @NonNull
    public final TextInputEditText searchView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewpager;

    public FragmentStartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bannerContainer,
            @NonNull ImageView buttonSearch, @NonNull ImageView imageViewMenu,
            @NonNull TextInputLayout searchContainer, @NonNull TextInputEditText searchView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.buttonSearch = buttonSearch;
        this.imageViewMenu = imageViewMenu;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
