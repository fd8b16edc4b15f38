/*
 * Shows a full-screen update prompt built from an UpdateInfo read from the fragment arguments or
 * saved state. onAttach captures the host as a DialogHost, and onCreateView binds the views, fills
 * them from the info and, when skipping is allowed and a duration is set, starts a progress
 * countdown that dismisses the dialog when it ends. The lifecycle methods pause and resume that
 * countdown. onDismiss stops it and may store a timestamp, and onDestroyView tells the host the
 * dialog closed before dropping its references. onStart sizes the window and makes the dialog
 * non-cancelable when skipping is not allowed.
 */
package zalvoto.zalvoto.zalvoto.ui.update

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import base.BaseDialogFragment

import app.clicks.ClickDispatcher
import app.clicks.SwitchClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.checkbox.MaterialCheckBox

import databinding.DialogUpdateVersionBinding

import app.defaults.DefaultValues

import dao.DialogHost

import model.UpdateInfo

import tv.ao.vivo.R

import zalvoto.zalvoto.zalvoto.ui.viewModels.UpdateVersionViewModel

import app.ui.AppUtils

class UpdateVersionDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; onDismiss and the image loading read it
     * with !!.
     */
    private var binding: DialogUpdateVersionBinding? = null
    private val viewModel: UpdateVersionViewModel by viewModels()

    /**
     * Replaced in onCreateView; when it is null, texts are set to null, the close icon stays
     * hidden and no countdown starts.
     */
    var updateInfo: UpdateInfo? = null
    /**
     * Exists only while a countdown runs: it is created when skip is true and duration is
     * non-null, and onDismiss ends and clears it.
     */
    private var animator: ObjectAnimator? = null
    private var listener: DialogHost? = null

    override fun onAttach(context: Context) {
        // The host context must implement DialogHost; the cast throws
        // ClassCastException on any other host.
        listener = context as DialogHost
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_update_version, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    DefaultValues.decodeString(-184618108311208L) + view.resources.getResourceName(id)
                )

        val buttonUpdateVersion = requireChild<TextView>(R.id.buttonUpdateVersion)
        val checkBoxNotShow = requireChild<MaterialCheckBox>(R.id.checkBoxNotShow)
        val imageViewClose = requireChild<ImageView>(R.id.imageViewClose)
        // This view must exist in the layout but is not passed to the binding.
        requireChild<ImageView>(R.id.imageViewLogo)
        val imageViewUpdate = requireChild<ImageView>(R.id.imageViewUpdate)
        val progressBarUpdateVersion = requireChild<ProgressBar>(R.id.progressBarUpdateVersion)
        val scrollView = requireChild<ScrollView>(R.id.scrollView)
        val textViewUpdateVersion = requireChild<TextView>(R.id.textViewUpdateVersion)
        val textViewUpdateVersionTitle = requireChild<TextView>(R.id.textViewUpdateVersionTitle)

        // The layout root must be a ConstraintLayout, or this cast throws.
        DialogUpdateVersionBinding(
            view as ConstraintLayout,
            buttonUpdateVersion,
            checkBoxNotShow,
            imageViewClose,
            imageViewUpdate,
            progressBarUpdateVersion,
            scrollView,
            textViewUpdateVersion,
            textViewUpdateVersionTitle
        ).apply {
            binding = this
            // The update button requests focus below, and this keeps the scroll view from taking
            // it.
            scrollView.isFocusable = false

            updateInfo = AppUtils.getSerializableArgument(
                this@UpdateVersionDialog,
                savedInstanceState,
                DefaultValues.decodeString(-269851734300328L)
            ) as UpdateInfo?

            val notShowCount = updateInfo?.timeout ?: ZERO

            if (notShowCount != ZERO) {
                checkBoxNotShow.visibility = View.VISIBLE
                val textPattern = getString(R.string.not_show_update_version)
                // For example, a timeout of 3 is formatted into the string pattern as "3".
                checkBoxNotShow.text = String.format(textPattern, notShowCount.toString())
            }

            dialog?.run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }

            buttonUpdateVersion.apply {
                text = updateInfo?.textButton
                requestFocus()
                // This uses the same argument 13 as the close icon's listener, but a different
                // listener class.
                setOnClickListener(SwitchClickListener(this@UpdateVersionDialog, 13))
            }

            textViewUpdateVersionTitle.text = updateInfo?.title

            // A null description is passed as it is to the single-argument fromHtml.
            textViewUpdateVersion.text = Html.fromHtml(updateInfo?.description)

            imageViewClose.apply {
                setOnClickListener(ClickDispatcher(this@UpdateVersionDialog, 13))
                // The close icon is shown only when skip is exactly true.
                visibility = if (updateInfo?.skip == true) View.VISIBLE else View.GONE
            }

            val updateImage = updateInfo?.image
            // The image loads only for a non-null, non-empty value, and the view is shown only in
            // that case; a failed load shows ic_download.
            if (!updateImage.isNullOrEmpty()) {
                Glide.with(root.context).load(updateInfo?.image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.ic_download)
                    .error(R.drawable.ic_download)
                    .into(binding!!.imageViewUpdate)
                binding!!.imageViewUpdate.visibility = View.VISIBLE
            }

            val duration = updateInfo?.duration?.toInt()
            if (duration != null) {
                if (updateInfo?.skip == true) {
                    // Seconds become milliseconds. For example, 5 gives 5000, used as both the
                    // bar's max and the animation length, so the bar fills as time runs out.
                    val durationValue = duration * 1000

                    progressBarUpdateVersion.max = durationValue
                    // ofInt with one value animates the named property from its current value up
                    // to durationValue.
                    animator = ObjectAnimator.ofInt(
                        progressBarUpdateVersion,
                        DefaultValues.decodeString(-269551086589608L),
                        durationValue
                    ).apply {
                        setDuration(durationValue.toLong())
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // The dialog is dismissed only when the fragment is resumed at the
                                // moment the countdown ends.
                                if (this@UpdateVersionDialog.isResumed) this@UpdateVersionDialog.dismiss()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                    }

                    animator?.start()
                }
            }

            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The host is notified only after the view is destroyed, and its reference is cleared
        // next.
        listener?.onUpdateDialogClosed()
        listener = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // end() stops the countdown before the dismissal goes on.
        animator?.end()
        animator = null
        // The current time is stored only when the user ticked the checkbox.
        if (binding!!.checkBoxNotShow.isChecked) viewModel.preferences.saveTimestamp(System.currentTimeMillis())
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // While paused, the countdown keeps its progress, and onResume continues from there.
        animator?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen with a transparent background, so only the layout's own
        // drawing shows.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This runs only when skip is exactly false; a null info or null skip leaves the dialog
        // cancelable.
        if (updateInfo?.skip == false) {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
