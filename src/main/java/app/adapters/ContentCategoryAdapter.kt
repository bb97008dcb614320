/*
 * Lists movie or series categories and marks one as selected. bind derives each row's id, title
 * and count from the model type, and select stores the chosen id and redraws every row so that the
 * highlight moves. Rows use the shared row_content layout.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.GLATV.onestream.player.R
import com.alletec.player.models.CustomModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * The movie or series categories: the named lists (CustomModel, the title being the id the view
 * model matches) and the stored categories with their counts. A click passes the category id.
 */
class ContentCategoryAdapter(
    private val categories: List<BaseModel>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<ContentCategoryAdapter.CategoryViewHolder>() {

    /**
     * Starts null, so no row is highlighted until select is called.
     */
    private var selectedId: String? = null

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_content, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    fun select(categoryId: String) {
        selectedId = categoryId
        // All rows are redrawn because the position of the previously selected row is not kept.
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtTitle = view.findViewById<TextView>(R.id.txtRowTitle)!!
        private val txtCount = view.findViewById<TextView>(R.id.txtRowCount)!!

        fun bind(model: BaseModel) {
            // Stored categories are identified by category_id and named lists by their title;
            // anything that is neither a VodModel nor a SeriesModel must be a CustomModel. A null
            // id becomes the empty string.
            val id = when (model) {
                is VodModel -> model.category_id
                is SeriesModel -> model.category_id
                else -> (model as CustomModel).title
            } ?: ""
            txtTitle.text = when (model) {
                is VodModel -> model.category_name
                is SeriesModel -> model.category_name
                else -> id
            }
            // Named lists have no count, so their count text is set empty, which also clears a
            // recycled row.
            txtCount.text = when (model) {
                is VodModel -> model.channel_count_per_group.toString()
                is SeriesModel -> model.channel_count_per_group.toString()
                else -> ""
            }
            itemView.isSelected = id == selectedId
            itemView.setOnClickListener { onClick.invoke(id) }
        }
    }
}
