/*
 * Shows cast names in a RecyclerView. Each row is inflated from its view binding and only the name
 * text is set, so rows have no click handling.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowCastBinding
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel

/** TMDB's cast of a movie or a series, one row_cast row each; the picture keeps its placeholder. */
class CastAdapter(
    private val cast: List<TmdbModel.Cast>
) : RecyclerView.Adapter<CastAdapter.CastViewHolder>() {

    override fun getItemCount(): Int = cast.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastViewHolder {
        return CastViewHolder(RowCastBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CastViewHolder, position: Int) {
        holder.binding.imgProfileName.text = cast[position].name
    }

    /**
     * Holds the binding so that onBindViewHolder reaches the row's views without findViewById.
     */
    class CastViewHolder(val binding: RowCastBinding) : RecyclerView.ViewHolder(binding.root)
}
