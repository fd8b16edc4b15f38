package tv.ao.vivo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_carousel_radio: one station logo of the radio screen's carousel.
 * RadioAdapter looks the logo up itself and hands it to the constructor.
 */
public final class ItemCarouselRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageViewLogo;

    public ItemCarouselRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLogo) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
