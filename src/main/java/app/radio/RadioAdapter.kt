/*
 * Shows a list of RadioInfo entries as carousel rows, each a Glide-loaded logo on a background
 * that marks the selected station. The selected station lives in selectedItem, set from outside
 * through setSelectedItem and compared by url while binding. A click on a row hands its RadioInfo
 * to the onItemClick callback. DiffCallback tells ListAdapter which rows changed: rows are matched
 * by id and redrawn when any compared field differs.
 */
package app.radio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import tv.ao.vivo.databinding.ItemCarouselRadioBinding
import app.defaults.DefaultValues
import model.RadioPlaceholder
import model.RadioInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import tv.ao.vivo.R

class RadioAdapter(private val onItemClick: (RadioInfo) -> Unit) :
    ListAdapter<RadioInfo, RadioAdapter.RadioViewHolder>(RadioAdapter.DiffCallback) {

    /**
     * Starts as a RadioPlaceholder so binding has a url to compare against before setSelectedItem
     * is first called.
     */
    var selectedItem: RadioInfo = RadioPlaceholder() // Placeholder, actual selected item will be set from outside
        private set
    /**
     * While true, binding the selected row moves focus onto it.
     */
    private var shouldFocus = true

    class RadioViewHolder(val binding: ItemCarouselRadioBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only stores the item: rows already on screen keep their old background until they are bound
     * again.
     */
    fun setSelectedItem(item: RadioInfo)
    {
        selectedItem = item
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            Glide.with(root.context)
                .load(item.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(imageViewLogo)

            // Set background based on select state
            val isSelected = item.url == selectedItem.url
            // Selection is matched by url, not by id, so two entries sharing a url would both show
            // the selected background.
            root.background = ContextCompat.getDrawable(
                root.context,
                if (isSelected) R.drawable.item_carousel_background_selected else R.drawable.item_carousel_background_non_selected_radio
            )


            // Runs on every bind of the selected row, so focus returns to it each time it is
            // rebound, for example when it scrolls back into view.
            if(isSelected && shouldFocus) {
                root.requestFocus()
            }

            // Pointing down-focus at the row itself keeps a D-pad down press on this item.
            root.nextFocusDownId = root.id

            root.setOnClickListener { onItemClick(item) }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<RadioInfo>() {
        override fun areContentsTheSame(oldItem: RadioInfo, newItem: RadioInfo): Boolean {
            // With the same id, a change in any of these fields makes ListAdapter rebind the row,
            // for example a new icon url with id, name and url unchanged.
            return oldItem.id == newItem.id &&
                    oldItem.name == newItem.name &&
                    oldItem.url == newItem.url &&
                    oldItem.icon == newItem.icon &&
                    oldItem.text == newItem.text &&
                    oldItem.description == newItem.description &&
                    oldItem.stream == newItem.stream

        }

        /**
         * Row identity is the id alone, so an entry whose id changes is treated as removed and
         * re-added.
         */
        override fun areItemsTheSame(oldItem: RadioInfo, newItem: RadioInfo): Boolean {
            return oldItem.id == newItem.id
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_carousel_radio, parent, false)
        // The logo view is looked up by hand; if the layout lacks it, a NullPointerException is
        // thrown whose message ends with the view's resource name.
        val imageViewLogo: ImageView? = ViewBindings.findChildViewById(view, R.id.imageViewLogo)
        if (imageViewLogo == null) {
            val resourceName = view.resources.getResourceName(R.id.imageViewLogo)
            throw NullPointerException(DefaultValues.decodeString(-181044695520936) + resourceName)
        }
        // The inflated root must be a LinearLayout, otherwise the cast throws ClassCastException.
        return RadioViewHolder(
            ItemCarouselRadioBinding(
                view as LinearLayout,
                imageViewLogo
            )
        )
    }

    override
    fun onViewAttachedToWindow(holder: RadioViewHolder) {
        val position = holder.absoluteAdapterPosition
        super.onViewAttachedToWindow(holder)
    }
}
