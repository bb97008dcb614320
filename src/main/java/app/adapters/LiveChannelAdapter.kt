/*
 * Keeps its own channel list and binds it to channel rows. setChannels replaces the list,
 * addChannels appends a page and announces only the inserted range, and selectedId highlights the
 * row whose stream_id matches. Binding the last row calls onLastRow, which is how the caller
 * learns to load the next page.
 */
package app.adapters

import utils.StringUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowChannelBinding
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * A live TV channel grid, filled page by page: binding its last row asks for the next page. A
 * long press on a row goes to onLongClick.
 */
class LiveChannelAdapter(
    val onClick: (LiveChannelModel) -> Unit,
    val onLongClick: (LiveChannelModel) -> Unit,
    val onLastRow: () -> Unit
) : RecyclerView.Adapter<LiveChannelAdapter.ChannelViewHolder>() {

    private val channels = ArrayList<LiveChannelModel>()
    /**
     * Setting it redraws every row, because the rows whose highlight changes are not tracked.
     */
    var selectedId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = channels.size

    fun setChannels(list: List<LiveChannelModel>) {
        channels.clear()
        channels.addAll(list)
        notifyDataSetChanged()
    }

    fun addChannels(list: List<LiveChannelModel>) {
        val start = channels.size
        channels.addAll(list)
        // Example: with 50 channels held and a page of 25 added, rows 50 to 74 are announced as
        // inserted.
        notifyItemRangeInserted(start, list.size)
    }

    /** The rows of this stream show the new favourite mark. */
    fun setFavourite(streamId: String?, favourite: Boolean) {
        channels.forEachIndexed { i, channel ->
            if (channel.stream_id == streamId) {
                // The flag is written into the model object itself, which is the same object the
                // caller's list holds.
                channel.favourite = favourite
                notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return ChannelViewHolder(
            RowChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channels[position])
        // Fires on every bind of the final position, including rebinds after notifyItemChanged or
        // a selection change, so one page end can call onLastRow more than once.
        if (position == channels.size - 1) onLastRow.invoke()
    }

    inner class ChannelViewHolder(val binding: RowChannelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: LiveChannelModel) {
            binding.txtChannelNo.text = channel.num.toString()
            binding.txtChannelName.text = StringUtils.formatName(channel.name)
            // The catch-up icon shows only when tv_archive is exactly "1".
            binding.imgCatchupInRow.visibility = if (channel.tv_archive == "1") View.VISIBLE else View.GONE
            binding.imgFavoriteInRow.visibility = if (channel.favourite) View.VISIBLE else View.GONE
            binding.imgLockInRow.visibility = if (channel.parental_control) View.VISIBLE else View.GONE
            binding.containerLayout.isSelected = channel.stream_id == selectedId
            binding.containerLayout.setOnClickListener { onClick.invoke(channel) }
            binding.containerLayout.setOnLongClickListener { onLongClick.invoke(channel); true }
        }
    }
}
