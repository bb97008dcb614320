/*
 * Lists live TV categories with a selection highlight. bind fills the name, channel count and
 * parental lock icon for stored categories, or only the title for named lists, and idOf gives the
 * id that both the highlight and the click use. select stores that id and redraws every row.
 */
package app.adapters

import utils.StringUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowChannelCategoryBinding
import com.alletec.player.models.CustomModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * The live TV category grid: the named lists (CustomModel, the title being the id the view models
 * match) and the stored categories with their channel counts. A click passes the category id.
 */
class LiveCategoryAdapter(
    private val categories: List<BaseModel>,
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<LiveCategoryAdapter.CategoryViewHolder>() {

    /**
     * Compared with each row's id during bind; it is null until select runs, so at first nothing
     * is highlighted.
     */
    private var selectedId: String? = null

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            RowChannelCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    fun select(categoryId: String) {
        selectedId = categoryId
        notifyDataSetChanged()
    }

    /**
     * A model that is neither a LiveChannelModel nor a CustomModel, and any null id, gives the
     * empty string, so all such rows share one id.
     */
    private fun idOf(model: BaseModel): String = when (model) {
        is LiveChannelModel -> model.category_id ?: ""
        is CustomModel -> model.title ?: ""
        else -> ""
    }

    inner class CategoryViewHolder(val binding: RowChannelCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: BaseModel) {
            if (model is LiveChannelModel) {
                binding.txtChannelCategory.text = StringUtils.capitalize(model.category_name)
                binding.txtChannelCount.text = model.channel_count_per_group.toString()
                binding.imgLockIcon.visibility = if (model.parental_control) View.VISIBLE else View.GONE
            } else {
                binding.txtChannelCategory.text = (model as CustomModel).title
                // Cleared and hidden here because a recycled holder may still show a stored
                // category's count and lock icon.
                binding.txtChannelCount.text = ""
                binding.imgLockIcon.visibility = View.GONE
            }
            val id = idOf(model)
            binding.layoutCategory.isSelected = id == selectedId
            binding.layoutCategory.setOnClickListener { onClick.invoke(id) }
        }
    }
}
