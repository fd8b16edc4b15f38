/*
 * Inflates the activity_main layout and resolves its drawer menu and two link text views by id,
 * throwing if any of them is absent. The static inflate is the only way to build one, as the
 * constructor is private; getRoot then returns the DrawerLayout root that MainActivity hands to
 * setContentView.
 */
package tv.ao.vivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.ao.vivo.R;

/** View binding of layout activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout drawerMenu;
    @NonNull
    public final TextView textViewPrivacyPolicy;
    @NonNull
    public final TextView textViewTermsOfUse;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout drawerMenu,
            @NonNull TextView textViewPrivacyPolicy, @NonNull TextView textViewTermsOfUse) {
        this.rootView = rootView;
        // Both fields refer to the one DrawerLayout root.
        this.drawerLayout = rootView;
        this.drawerMenu = drawerMenu;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewTermsOfUse = textViewTermsOfUse;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes produce no layout params;
        // setContentView gives the root its params when it becomes the content view.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        int id = R.id.drawerMenu;
        LinearLayout drawerMenu = ViewBindings.findChildViewById(root, id);
        if (drawerMenu != null) {
            id = R.id.textViewPrivacyPolicy;
            TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(root, id);
            if (textViewPrivacyPolicy != null) {
                id = R.id.textViewTermsOfUse;
                TextView textViewTermsOfUse = ViewBindings.findChildViewById(root, id);
                if (textViewTermsOfUse != null) {
                    return new ActivityMainBinding((DrawerLayout) root, drawerMenu, textViewPrivacyPolicy,
                            textViewTermsOfUse);
                }
            }
        }
        // Reached at the first lookup that returns null; id still holds that lookup's id, so if,
        // say, textViewTermsOfUse is missing, the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
