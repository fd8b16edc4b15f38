/*
 * Shows channels in a RecyclerView list. Each row gets the channel name, a logo loaded through
 * Glide and a click listener that passes the channel to onItemClick. Updates go through
 * ListAdapter, which uses ChannelDiffCallback to decide which rows to add, remove or rebind.
 */
package io

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import app.logging.Logger
import model.Channel
import tv.ao.vivo.R
import tv.ao.vivo.databinding.ItemChannelBinding
import zalvoto.zalvoto.zalvoto.ui.viewModels.ChannelsListViewModel

/**
 * The list adapter hands the view model, logger and both coroutine contexts to every holder it
 * creates.
 */
class ChannelsListAdapter(
  val viewModel: ChannelsListViewModel,
  val logger: Logger,
  val mainContext: CoroutineContext,
  val workerContext: CoroutineContext,
  val onItemClick: ((Channel) -> Unit)
) : ListAdapter<Channel, ChannelsListAdapter.ChannelViewHolder>(ChannelDiffCallback) {

  val jobs = ArrayList<Job>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
    val binding =
      LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false).let {
        ItemChannelBinding.bind(it)
      }
    return ChannelViewHolder(viewModel, logger, binding, mainContext, workerContext)
  }

  override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
    holder.binding.apply {
      val item = getItem(position)
      // The lambda captures the item bound at this position. A content change rebinds the row and
      // replaces the click listener.
      root.setOnClickListener {
        onItemClick(item)
      }

      // Only the name and the icon are shown, but a change in any of the other compared fields
      // still triggers a rebind.
      textViewChannelName.text = item.name

      // The launcher icon shows while the logo loads and when it fails to load.
      // DiskCacheStrategy.ALL keeps both the downloaded image and the resized image on disk.
      Glide.with(root.context)
        .load(item.icon)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.ic_launcher)
        .error(R.mipmap.ic_launcher)
        .into(imageViewLogo)
    }
  }

  override fun onViewAttachedToWindow(holder: ChannelViewHolder) {
    super.onViewAttachedToWindow(holder)
    // Only looks up the attached item
    val item: Channel = getItem(holder.adapterPosition)
  }

  override fun onViewDetachedFromWindow(holder: ChannelViewHolder) {
    super.onViewDetachedFromWindow(holder)
  }

  /**
   * Keeps the row binding that onBindViewHolder fills.
   */
  class ChannelViewHolder(
    model: ChannelsListViewModel,
    val logger: Logger,
    val binding: ItemChannelBinding,
    val mainContext: CoroutineContext,
    val workerContext: CoroutineContext
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * Rows match by id, and contents are compared over every listed field. For example, a channel
   * with the same id and a new name gives true and then false, so the row is rebound in place
   * instead of being removed and reinserted.
   */
  object ChannelDiffCallback : DiffUtil.ItemCallback<Channel>() {
    override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      old: Channel,
      new: Channel
    ) = old.id == new.id && old.name == new.name
      && old.url == new.url && old.icon == new.icon && old.text == new.text && old.description == new.description && old.frame == new.frame && old.stream == new.stream && old.streamRedirect == new.streamRedirect

  }

}
