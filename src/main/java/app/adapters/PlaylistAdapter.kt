/*
 * Lists playlist entries as tiles. A connection profile shows its formatted name, its profile
 * color and a badge for its login type, while a custom entry titled "Add Playlist" shows the add
 * icon and text. Each bind first sizes the tile and badge for the compact or regular layout, then
 * fills the views by model type and replaces the click and focus listeners. Focus grows the tile
 * to 1.4 times its size and reports the focused item, and a click reports the item; both read
 * playList at the holder's current position.
 */
package app.adapters

import utils.StringUtils
import sizing.ViewSizer
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPlaylistBinding
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.models.CustomModel
import animation.FocusAnimator

class PlaylistAdapter(
    private val activity: Activity,
    private val compactLayout: Boolean,
    private val playList: ArrayList<BaseModel>,
    private val onPlaylistFocusListener: (BaseModel) -> Unit,
    private val onPlaylistClickListener: (BaseModel) -> Unit
) : RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder>() {
    override fun getItemCount(): Int {
        return playList.size
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        holder.bind(position, playList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PlaylistViewHolder {
        return PlaylistViewHolder(
            ItemPlaylistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class PlaylistViewHolder(val binding: ItemPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, dataModel: BaseModel) {
            applyLayoutParams()
            // CustomModel entries always hide the login-type badge. Only the one whose title
            // equals "Add Playlist" gets its icon, text and background tints set here.
            when (dataModel) {
                is CustomModel -> {
                    if (dataModel.title == "Add Playlist") {
                        binding.imgIcon.setImageResource(R.drawable.ic_playlist_add_playlist)
                        binding.tvPlaylistName.text =
                            activity.resources.getString(R.string.add_playlist)
                        binding.imgBackground.backgroundTintList =
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    activity.resources, R.color.background2, null
                                )
                            )
                        binding.imgIcon.backgroundTintList =
                            ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    activity.resources, R.color.background2, null
                                )
                            )
                    }
                    binding.imgPlayListTypeBg.visibility = View.GONE
                }
                is ConnectionInfoModel -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_playlist_profile)
                    binding.tvPlaylistName.text = StringUtils.formatName(dataModel.playlistName)
                    // A null profileColor falls back to the fixed default string. A non-null value
                    // must be in a form Color.parseColor accepts, or it throws
                    // IllegalArgumentException. The same tint goes on both the background and the
                    // icon.
                    binding.imgBackground.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(dataModel.profileColor ?: "#323441"))
                    binding.imgIcon.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(dataModel.profileColor ?: "#323441"))
                    // Only the ONESTREAM and XSTREAM login types show the badge, each with its own
                    // icon; every other type hides it.
                    when (dataModel.loginType) {
                        PSLoginType.ONESTREAM -> {
                            binding.imgPlayListTypeBg.visibility = View.VISIBLE
                            binding.imgPlayListType.setImageResource(R.drawable.ic_playlist_1stream)
                        }
                        PSLoginType.XSTREAM -> {
                            binding.imgPlayListTypeBg.visibility = View.VISIBLE
                            binding.imgPlayListType.setImageResource(R.drawable.ic_playlist_xstream)
                        }
                        else -> {
                            binding.imgPlayListTypeBg.visibility = View.GONE
                        }
                    }
                }
            }
            binding.container.setOnClickListener {
                onPlaylistClickListener.invoke(playList[absoluteAdapterPosition])
            }

            // The focus callback fires only when focus is gained, while the scale animation runs
            // both ways: it goes to 1.4 on focus and back to 1 on loss, so the tile returns to
            // normal size when focus moves on.
            binding.container.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onPlaylistFocusListener.invoke(playList[absoluteAdapterPosition])
                }
                binding.tvPlaylistName.isSelected = hasFocus
                FocusAnimator.animateScale(binding.container, if (hasFocus) 1.4f else 1f)
            }
        }

        /**
         * Requires the container's layoutParams to be MarginLayoutParams, or the cast throws
         * ClassCastException. Compact mode sets the top and bottom margins to zero, sets 20 dp
         * side margins, and gives the badge a height of 80, a width of 35, a radius of 5 and 8 px
         * icon padding. The regular branch uses a height of 50, a width of 20, a radius of 10 and
         * 5 px padding, and does not touch the margins.
         */
        fun applyLayoutParams() {
            if (compactLayout) {
                val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                params.bottomMargin = 0
                // Margins go through `ViewSizer.dpToPx`, whereas `setPadding` below takes raw pixels.
                params.marginStart = ViewSizer.dpToPx(20)
                params.marginEnd = ViewSizer.dpToPx(20)
                ViewSizer.setHeight(binding.imgPlayListTypeBg, 80)
                ViewSizer.setWidth(binding.imgPlayListTypeBg, 35)
                ViewSizer.setRadius(binding.imgPlayListTypeBg, 5)
                binding.imgPlayListType.setPadding(8, 8, 8, 8)
            } else {
                ViewSizer.setHeight(binding.imgPlayListTypeBg, 50)
                ViewSizer.setWidth(binding.imgPlayListTypeBg, 20)
                ViewSizer.setRadius(binding.imgPlayListTypeBg, 10)
                binding.imgPlayListType.setPadding(5, 5, 5, 5)
            }
        }
    }
}
