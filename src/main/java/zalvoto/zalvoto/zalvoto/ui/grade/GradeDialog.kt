/*
 * Shows a grade dialog with five star buttons, a feedback field, a grade button and a close
 * button, built from a layout whose required child views are checked one by one. Star taps turn
 * into a zero-based rating that is stored in the fragment and passed to GradeViewModel. The grade
 * button, the close button and the back key all go through the view model before calling
 * gradeCallback. The host activity must implement DialogHost and is told when the view is
 * destroyed. gradeCallback must be assigned before any of these controls is used.
 */
package zalvoto.zalvoto.zalvoto.ui.grade

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.clicks.MixedClickListener
import app.ui.AppUtils
import base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dao.DialogHost
import databinding.DialogGradeBinding
import model.GradeInfo
import qn.GradeDialogListener
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.viewModels.GradeViewModel
import app.defaults.DefaultValues

class GradeDialog : BaseDialogFragment() {
    var binding: DialogGradeBinding? = null
    var gradeInfo: GradeInfo? = null
    private var listener: DialogHost? = null
    /**
     * Must be set by the creator before the grade button, close button or back key is handled;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var gradeCallback: GradeDialogListener
    private var starViews: ArrayList<ImageView> = arrayListOf()
    /**
     * Zero-based star index, so the initial 4 matches the fifth star, which gets focus at the end
     * of onCreateView.
     */
    var rating = 4

    val viewModel: GradeViewModel by viewModels()

    override fun onAttach(context: Context) {
        // The host context must implement DialogHost, or attaching throws
        // ClassCastException.
        listener = context as DialogHost
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_grade, container, false)

        // Fails with the resource name of a required view missing from the layout
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            // The message joins a decoded prefix with the full resource name of the missing id.
            throw NullPointerException(DefaultValues.decodeString(-183930913543848L) + resourceName)
        }

        val buttonGrade = ViewBindings.findChildViewById<TextView>(view, R.id.buttonGrade)
            ?: missingView(R.id.buttonGrade)
        // The result is discarded: this lookup and the linearLayout one only confirm that the
        // views exist, and they are not passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.buttonUpdateVersion) as TextView?
            ?: missingView(R.id.buttonUpdateVersion)
        val containerGradeText = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.containerGradeText)
            ?: missingView(R.id.containerGradeText)
        val editTextGrade = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.editTextGrade)
            ?: missingView(R.id.editTextGrade)
        val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewClose)
            ?: missingView(R.id.imageViewClose)
        val imageViewFifthStar = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewFifthStar)
            ?: missingView(R.id.imageViewFifthStar)
        val imageViewFirstStar = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewFirstStar)
            ?: missingView(R.id.imageViewFirstStar)
        val imageViewFourthStar = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewFourthStar)
            ?: missingView(R.id.imageViewFourthStar)
        val imageViewSecondStar = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewSecondStar)
            ?: missingView(R.id.imageViewSecondStar)
        val imageViewThirdStar = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewThirdStar)
            ?: missingView(R.id.imageViewThirdStar)
        ViewBindings.findChildViewById<View>(view, R.id.linearLayout) as LinearLayout?
            ?: missingView(R.id.linearLayout)
        // Assumes the layout root is a ScrollView; any other root throws ClassCastException. It is
        // passed twice below, as the binding root and as its scroll view.
        val scrollView = view as ScrollView
        binding = DialogGradeBinding(
            scrollView, buttonGrade, containerGradeText, editTextGrade, imageViewClose,
            imageViewFifthStar, imageViewFirstStar, imageViewFourthStar, imageViewSecondStar,
            imageViewThirdStar, scrollView
        )
        scrollView.isFocusable = false
        // Skipped when no dialog exists, for example when the fragment is shown embedded rather
        // than as a dialog.
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // Looks in the arguments or the saved state under a decoded key. An absent value gives
        // null, while a value of another type fails the cast.
        gradeInfo = AppUtils.getSerializableArgument(
            this,
            savedInstanceState,
            DefaultValues.decodeString(-262752153360040L)
        ) as GradeInfo?
        binding?.apply {
            // The list order matches the index mapping below, from first star to fifth.
            starViews = ArrayList(
                listOf(
                    firstStar, secondStar, thirdStar, fourthStar,
                    fifthStar
                )
            )
            for (star in starViews) {
                star.setOnClickListener {
                    // Maps the tapped view to its position, so the third star gives 2. Any view
                    // outside the five falls back to DEFAULT_RATING.
                    rating = when (star) {
                        firstStar -> 0
                        secondStar -> 1
                        thirdStar -> 2
                        fourthStar -> 3
                        fifthStar -> 4
                        else -> DEFAULT_RATING
                    }
                    viewModel.setRating(rating)
                }
            }
            buttonGrade.setOnClickListener {
                // The click effect and the host callback run only when createFeedback reports
                // success; otherwise the tap does nothing visible here.
                if (viewModel.createFeedback(requireContext())) {
                    MixedClickListener(this@GradeDialog, 10).onClick(it)
                    gradeCallback.gradeCallback()
                }
            }
            imageViewClose.setOnClickListener {
                // Closing is ignored until the view model reports feedback as ready.
                if (viewModel.isFeedbackReady) {
                    viewModel.resetFeedback()
                    gradeCallback.gradeCallback()
                }
            }
            fifthStar.requestFocus()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        starViews.clear()
        // The host is told before the references are dropped. It is notified on every view
        // teardown, including configuration changes.
        listener?.onGradeDialogClosed()
        listener = null
        binding = null
    }

    override fun onResume() {
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // The frame only exists when the dialog is a Material bottom sheet; otherwise the
            // lookup returns null and nothing is expanded.
            val bottomSheet: FrameLayout? =
                dialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Makes the window fill the screen with a transparent background so only the layout's own
        // drawing shows.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Both the fragment and the dialog are made non-cancelable, so touching outside or
        // pressing back does not dismiss the dialog by itself.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                if (viewModel.isFeedbackReady) {
                    viewModel.resetFeedback()
                    gradeCallback.gradeCallback()
                }
                // The event is consumed even when feedback is not ready, so back then does
                // nothing.
                return@setOnKeyListener true
            }
            false
        }
    }

    companion object {

        /**
         * Same value as a tap on the first star.
         */
        const val DEFAULT_RATING = 0
    }
}
