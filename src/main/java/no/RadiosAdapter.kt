/*
 * Shows stations in a grid through ListAdapter, which diffs each new list against the shown one
 * with RadioDiffCallback and rebinds only changed cells. Each bind sets the name, loads the logo
 * with Glide and sets a click listener for that station.
 */
package no

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import model.RadioInfo
import tv.ao.vivo.R
import tv.ao.vivo.databinding.ItemRadioBinding

/**
 * The radios tab's grid: one cell per station, with its logo and name. A tap hands the station to
 * [onItemClick].
 */
class RadiosAdapter(private val onItemClick: (RadioInfo) -> Unit) :
    ListAdapter<RadioInfo, RadiosAdapter.RadioViewHolder>(RadioDiffCallback) {

    class RadioViewHolder(val binding: ItemRadioBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows [items] in place of the current ones; [onShown] runs once the grid holds them.
     */
    fun setItems(items: List<RadioInfo>, onShown: () -> Unit) {
        /**
         * Runs onShown only after the diff is applied, so the new items are in place then.
         */
        submitList(items) { onShown() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio, parent, false)
        return RadioViewHolder(ItemRadioBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The listener captures the item bound at this position, so a recycled cell hands over
            // its new station.
            root.setOnClickListener { onItemClick(item) }
            textViewRadioName.text = item.name
            Glide.with(root.context)
                .load(item.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(imageViewLogo)
        }
    }

    object RadioDiffCallback : DiffUtil.ItemCallback<RadioInfo>() {
        override fun areItemsTheSame(oldItem: RadioInfo, newItem: RadioInfo) = oldItem.id == newItem.id

        /**
         * Text and description are not compared, so a change only there leaves the cell as is,
         * while the same id 5 with a new name rebinds it.
         */
        override fun areContentsTheSame(oldItem: RadioInfo, newItem: RadioInfo) =
            oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.url == newItem.url &&
                oldItem.icon == newItem.icon && oldItem.stream == newItem.stream
    }
}
