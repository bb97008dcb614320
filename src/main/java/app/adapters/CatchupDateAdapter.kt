/*
 * Binds a fixed list of strings to row_catchup_date rows and reports clicks by position, leaving
 * the caller to map that position back to its own data.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowCatchupDateBinding

/**
 * One text row per entry: a channel's catch-up dates, or the programmes of one date. A click
 * passes the row's position.
 */
class CatchupDateAdapter(
    private val rows: List<String>,
    val onClick: (Int) -> Unit
) : RecyclerView.Adapter<CatchupDateAdapter.DateViewHolder>() {

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(
            RowCatchupDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.binding.txtCatchUpDate.text = rows[position]
        // absoluteAdapterPosition is read at click time rather than captured from position, so a
        // moved holder reports where it is now; it is NO_POSITION (-1) while the holder is being
        // removed.
        holder.binding.layout.setOnClickListener { onClick.invoke(holder.absoluteAdapterPosition) }
    }

    inner class DateViewHolder(val binding: RowCatchupDateBinding) :
        RecyclerView.ViewHolder(binding.root)
}
