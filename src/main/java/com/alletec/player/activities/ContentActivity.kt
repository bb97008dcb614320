/*
 * Lists movies or series with a category column, a paged item list, a count and a search box, all
 * fed by ContentSearchViewModel. categoryId, page and searchText hold the current choice, and each
 * change to them ends in load(), which asks for both the count and the items. The count observer
 * works out pageCount, which bounds the next-page button. Category and item clicks pass through
 * unlockParental, so locked entries need the PIN first.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContentCategoryAdapter
import app.adapters.ContentItemAdapter
import app.dialogs.unlockParental
import app.viewmodel.ContentSearchViewModel
import base.BaseActivity
import com.GLATV.onestream.player.R
import com.alletec.player.models.CustomModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PageOffsetHelper

/**
 * Movies or series (the stream type in the Intent): the categories with All, Favorites and
 * Recently Added, the chosen category's items page by page (or whole when paging is off in the
 * settings), their count and a search field. An item opens its details; a long press marks or
 * unmarks it as a favourite.
 */
class ContentActivity : BaseActivity() {

    private val viewModel: ContentSearchViewModel by viewModel()

    private lateinit var streamType: PSStreamType
    private var categoryId = "All"
    private var page = 0
    private var pageCount = 1
    private var searchText = ""
    private var categoryAdapter: ContentCategoryAdapter? = null
    private lateinit var layoutPages: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means VOD, and a name that is not a PSStreamType constant makes valueOf
        // throw.
        streamType = PSStreamType.valueOf(intent.getStringExtra(EXTRA_STREAM_TYPE) ?: PSStreamType.VOD.name)
        setRootView(layoutInflater.inflate(R.layout.activity_content, null))

        findViewById<TextView>(R.id.txtContentTitle)!!.setText(
            if (streamType == PSStreamType.SERIES) R.string.content_series else R.string.content_movies
        )
        layoutPages = findViewById(R.id.layoutPages)!!
        val rvCategories = findViewById<RecyclerView>(R.id.rvCategories)!!
        val rvItems = findViewById<RecyclerView>(R.id.rvItems)!!
        val txtCount = findViewById<TextView>(R.id.txtCount)!!
        val txtPage = findViewById<TextView>(R.id.txtPage)!!
        rvCategories.layoutManager = LinearLayoutManager(this)
        rvItems.layoutManager = LinearLayoutManager(this)

        viewModel.categories.observe(this) { list ->
            val all = listOf<BaseModel>(CustomModel("All"), CustomModel("Favorites"), CustomModel("Recently Added")) + list
            categoryAdapter = ContentCategoryAdapter(all) { id ->
                unlockParental(all.any { locked(it) && ((it as? VodModel)?.category_id ?: (it as SeriesModel).category_id) == id }) { selectCategory(id) }
            }.also { it.select(categoryId) }
            rvCategories.adapter = categoryAdapter
        }
        viewModel.searchResults.observe(this) { items ->
            rvItems.adapter = ContentItemAdapter(items, ::openDetails, ::toggleFavourite)
        }
        viewModel.count.observe(this) { count ->
            txtCount.text = getString(R.string.content_count, count.toInt())
            // The offset of page 1 is used as the page size.
            val pageSize = PageOffsetHelper.offsetForPage(1)
            // Rounds up to whole pages, with at least one. With a size of 50, 120 items give (120
            // + 49) / 50 = 3 pages, and 0 items give 1.
            pageCount = maxOf(1, ((count + pageSize - 1) / pageSize).toInt())
            // Shows the page as 1-based, so page 0 reads as page 1 of pageCount.
            txtPage.text = getString(R.string.content_page, page + 1, pageCount)
        }
        findViewById<View>(R.id.btnPrevPage)!!.setOnClickListener {
            // Stops at the first page, so no negative page is requested.
            if (page > 0) {
                page--
                load()
            }
        }
        findViewById<View>(R.id.btnNextPage)!!.setOnClickListener {
            // pageCount comes from the latest count, so the last page is page pageCount - 1.
            if (page + 1 < pageCount) {
                page++
                load()
            }
        }
        findViewById<EditText>(R.id.edtSearch)!!.doAfterTextChanged {
            // Every keystroke changes the search and starts again from the first page.
            searchText = it?.toString() ?: ""
            page = 0
            load()
        }

        // Categories load once, while load() runs again on every change of category, page or
        // search.
        viewModel.loadCategories(streamType)
        load()
    }

    private fun selectCategory(id: String) {
        categoryId = id
        // A new category always starts on its first page.
        page = 0
        categoryAdapter?.select(id)
        load()
    }

    /** The count and the items of the chosen category, page and search; the pages show only when paging is on. */
    private fun load() {
        // Paging is read on every load, so the page controls follow the current setting.
        layoutPages.visibility = if (screenConfig().isPagingDisabled()) View.GONE else View.VISIBLE
        viewModel.loadCount(categoryId, streamType, searchText)
        viewModel.searchItems(categoryId, streamType, page, searchText)
    }

    /** A long press flips the item's favourite; the list is loaded again, so Favorites lists or drops it. */
    private fun toggleFavourite(item: BaseModel) {
        // A missing id is passed as an empty string, and either branch reloads the list when the
        // update finishes.
        if (item is VodModel) PurpleSDK.db.vod().updateFavourite(item.stream_id ?: "", !item.favourite) { load() }
        else (item as SeriesModel).let { PurpleSDK.db.series().updateFavourite(it.series_id ?: "", !it.favourite) { load() } }
    }

    /**
     * Returns false for anything that is neither a VodModel nor a SeriesModel, such as the fixed
     * category entries.
     */
    private fun locked(item: BaseModel) = if (item is VodModel) item.parental_control else (item as? SeriesModel)?.parental_control == true

    /** A locked item opens once the parental PIN is given. */
    private fun openDetails(item: BaseModel) = unlockParental(locked(item)) {
        // The stream type passes to the details screen by name, alongside the movie's stream id or
        // the series id.
        val id = if (item is VodModel) item.stream_id else (item as SeriesModel).series_id
        startActivity(
            Intent(this, MediaDetailsActivity::class.java)
                .putExtra(EXTRA_STREAM_TYPE, streamType.name)
                .putExtra(MediaDetailsActivity.EXTRA_ID, id)
        )
    }

    companion object {
        /** PSStreamType.VOD or SERIES, by name. */
        const val EXTRA_STREAM_TYPE = "stream_type"
    }
}
