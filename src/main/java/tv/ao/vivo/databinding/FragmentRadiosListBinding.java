/*
 * Wraps an already-inflated radios list layout and resolves its retry button, retry container,
 * progress bar and recycler view by id. bind is the only entry point, as the constructor is
 * private and there is no inflate, so the caller inflates the layout and passes its root; the
 * lookups run in a fixed order and the first absent view ends them with an exception.
 */
package tv.ao.vivo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.ao.vivo.R;

/** View binding of layout fragment_radios_list, the radios tab. */
public final class FragmentRadiosListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView buttonTryAgain;
    @NonNull
    public final LinearLayout containerTryAgain;
    @NonNull
    public final ProgressBar loadBarRadioList;
    @NonNull
    public final RecyclerView radioRecyclerView;

    /**
     * The arguments follow the order of bind's lookups, and every one is non-null by the time bind
     * gets here.
     */
    private FragmentRadiosListBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonTryAgain,
            @NonNull LinearLayout containerTryAgain, @NonNull ProgressBar loadBarRadioList,
            @NonNull RecyclerView radioRecyclerView) {
        this.rootView = rootView;
        this.buttonTryAgain = buttonTryAgain;
        this.containerTryAgain = containerTryAgain;
        this.loadBarRadioList = loadBarRadioList;
        this.radioRecyclerView = radioRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRadiosListBinding bind(@NonNull View rootView) {
        // id follows the lookup under way; if, say, only radioRecyclerView is missing, id holds
        // R.id.radioRecyclerView when the throw below runs.
        int id = R.id.buttonTryAgain;
        TextView buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (buttonTryAgain != null) {
            id = R.id.containerTryAgain;
            LinearLayout containerTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (containerTryAgain != null) {
                id = R.id.loadBarRadioList;
                ProgressBar loadBarRadioList = ViewBindings.findChildViewById(rootView, id);
                if (loadBarRadioList != null) {
                    id = R.id.radioRecyclerView;
                    RecyclerView radioRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (radioRecyclerView != null) {
                        // The root is cast to LinearLayout; any other root type throws a
                        // ClassCastException.
                        return new FragmentRadiosListBinding((LinearLayout) rootView, buttonTryAgain,
                                containerTryAgain, loadBarRadioList, radioRecyclerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
