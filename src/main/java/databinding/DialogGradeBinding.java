/*
 * Holds the views of one inflated rate-app dialog as fields, so its code reads them directly. The
 * constructor stores each view once in a final field, and getRoot returns the top ScrollView, as
 * ViewBinding requires.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout dialog_grade, with the field names that the rate-app dialog reads. */
public final class DialogGradeBinding implements ViewBinding {
    /**
     * Private, so callers reach the top view only through getRoot; it is a different field from
     * scrollView below.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView buttonGrade;
    @NonNull
    public final TextInputLayout containerGradeText;
    @NonNull
    public final TextInputEditText grading;
    @NonNull
    public final ImageView imageViewClose;
    /**
     * The five stars are declared in name order, not rank order, so fifthStar comes first.
     */
    @NonNull
    public final ImageView fifthStar;
    @NonNull
    public final ImageView firstStar;
    @NonNull
    public final ImageView fourthStar;
    @NonNull
    public final ImageView secondStar;
    @NonNull
    public final ImageView thirdStar;
    @NonNull
    public final ScrollView scrollView;

    public DialogGradeBinding(@NonNull ScrollView rootView, @NonNull TextView buttonGrade,
            @NonNull TextInputLayout containerGradeText, @NonNull TextInputEditText grading,
            @NonNull ImageView imageViewClose, @NonNull ImageView fifthStar, @NonNull ImageView firstStar,
            @NonNull ImageView fourthStar, @NonNull ImageView secondStar, @NonNull ImageView thirdStar,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.buttonGrade = buttonGrade;
        this.containerGradeText = containerGradeText;
        this.grading = grading;
        this.imageViewClose = imageViewClose;
        this.fifthStar = fifthStar;
        this.firstStar = firstStar;
        this.fourthStar = fourthStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
