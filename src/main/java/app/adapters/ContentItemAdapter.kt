/*
 * Shows one page of movies or series in row_content rows, with the name as the title and the year
 * in the count field; a click or a long press passes the whole model back.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.GLATV.onestream.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/** The movies or series of one category (or one page of it), each with its year; a long press goes to onLongClick. */
class ContentItemAdapter(
    private val items: List<BaseModel>,
    private val onClick: (BaseModel) -> Unit,
    private val onLongClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<ContentItemAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_content, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtTitle = view.findViewById<TextView>(R.id.txtRowTitle)!!
        /**
         * The row's count view is reused here to show the year.
         */
        private val txtYear = view.findViewById<TextView>(R.id.txtRowCount)!!

        /**
         * Items must be VodModel or SeriesModel, because anything that is not a VodModel is cast
         * to SeriesModel.
         */
        fun bind(model: BaseModel) {
            txtTitle.text = if (model is VodModel) model.name else (model as SeriesModel).name
            txtYear.text = if (model is VodModel) model.year else (model as SeriesModel).year
            itemView.setOnClickListener { onClick.invoke(model) }
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            itemView.setOnLongClickListener { onLongClick.invoke(model); true }
        }
    }
}
