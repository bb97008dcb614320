/*
 * Shows a list of live, VOD and series categories, each with a name, a count and a lock icon, and
 * lets a click flip each category's parental-control flag. Rows are fully filled by bind. After a
 * click, the holder changes the model in place, reports it through onClick, then posts a change
 * with payload 100, so only updateLockIcon runs instead of a full rebind. The adapter and its
 * holders share the categories list and read it by position each time.
 */
package app.adapters

import utils.StringUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemParentalCategoryBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

class ParentalCategoryAdapter(
    categoryList: List<BaseModel>,
    val onClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<ParentalCategoryAdapter.ParentalCategoryViewHolder>() {
    /**
     * Kept as given. The holders index into it by adapter position, so its order must match what
     * the RecyclerView was last notified of.
     */
    private val categories: List<BaseModel> = categoryList

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int) {
        holder.bind(position, categories[position])
    }

    /**
     * A non-empty payload list means a partial update; in the empty case the super call routes to
     * the two-argument onBindViewHolder for a full bind. Only the first payload is compared, and
     * any other value leaves the row as it is.
     */
    override fun onBindViewHolder(
        holder: ParentalCategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Payload 100 only refreshes the lock icon
            if (payloads[0] == 100) {
                holder.updateLockIcon(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ParentalCategoryViewHolder {
        return ParentalCategoryViewHolder(
            ItemParentalCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ParentalCategoryViewHolder(val binding: ItemParentalCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each of the three model kinds fills the same three views from its own fields, and a
         * model of any other type leaves them unchanged. The click and focus listeners are
         * replaced on every bind and capture this baseModel.
         */
        fun bind(position: Int, baseModel: BaseModel) {
            when (baseModel) {
                is LiveChannelModel -> {
                    binding.tvCategoryName.text = StringUtils.capitalize(baseModel.category_name)
                    binding.tvChannelCount.text = baseModel.channel_count_per_group.toString()
                    binding.imgPCLock.visibility =
                        if (baseModel.parental_control) View.VISIBLE else View.GONE
                }
                is VodModel -> {
                    binding.tvCategoryName.text = StringUtils.capitalize(baseModel.category_name)
                    binding.tvChannelCount.text = baseModel.channel_count_per_group.toString()
                    binding.imgPCLock.visibility =
                        if (baseModel.parental_control) View.VISIBLE else View.GONE
                }
                is SeriesModel -> {
                    binding.tvCategoryName.text = StringUtils.capitalize(baseModel.category_name)
                    binding.tvChannelCount.text = baseModel.channel_count_per_group.toString()
                    binding.imgPCLock.visibility =
                        if (baseModel.parental_control) View.VISIBLE else View.GONE
                }
            }
            binding.container.setOnFocusChangeListener { _, hasFocus ->
                binding.tvCategoryName.isSelected = hasFocus
            }
            // Toggles the flag on the bound model object itself, so anyone holding the same object
            // sees the change. It then hands the item at the holder's current position to onClick
            // and asks for a payload-100 refresh. Example: a locked category clicked once becomes
            // unlocked, and its lock icon turns GONE on the partial rebind.
            binding.container.setOnClickListener {
                when (baseModel) {
                    is LiveChannelModel -> baseModel.parental_control =
                        !baseModel.parental_control
                    is VodModel -> baseModel.parental_control = !baseModel.parental_control
                    is SeriesModel -> baseModel.parental_control = !baseModel.parental_control
                }
                onClick.invoke(categories[absoluteAdapterPosition])
                notifyItemChanged(absoluteAdapterPosition, 100)
            }
        }

        /**
         * Reads the model again from categories by position rather than using the bound one, and
         * changes only the lock icon's visibility, so the name and count keep their bound values.
         */
        fun updateLockIcon(position: Int) {
            when (val baseModel = categories[position]) {
                is LiveChannelModel -> {
                    binding.imgPCLock.visibility =
                        if (baseModel.parental_control) View.VISIBLE else View.GONE
                }
                is VodModel -> {
                    binding.imgPCLock.visibility =
                        if (baseModel.parental_control) View.VISIBLE else View.GONE
                }
                is SeriesModel -> {
                    binding.imgPCLock.visibility =
                        if (baseModel.parental_control) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
