/*
 * Runs the live TV screen and its catch-up mode on one layout. Two ChannelList objects, one for
 * the category grid and one for search, share one set of LiveData from whichever view model the
 * mode picks. activeList marks the list that made the latest request, so counts and pages land
 * there. In live mode the last played channel is loaded first, and that channel then selects
 * itself and opens its category. Clicks go through onChannelClick, which selects, plays, or in
 * catch-up mode fetches dates that showDates puts in place of both grids until backToChannels
 * restores them.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.LiveData

import app.adapters.CatchupDateAdapter
import app.adapters.LiveCategoryAdapter
import app.adapters.LiveChannelAdapter
import app.binding.LiveTvBinding
import app.dialogs.unlockParental
import app.viewmodel.CatchupViewModel
import app.viewmodel.LiveTvViewModel

import base.BaseActivity

import com.GLATV.onestream.player.R
import com.alletec.player.models.CustomModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Live TV: the categories (with All, Favorites and Recently Added) and a category's channels page
 * by page, a search over all channels, and the selected channel's programme on air. It opens on
 * the last played channel. A click selects a channel; a click on the selected one plays it.
 * With press OK to play on (settings), the click that selects a channel plays it too. A long
 * press marks or unmarks a channel as a favourite.
 * Opened with EXTRA_CATCHUP it lists the channels with an archive instead: a channel's catch-up
 * dates replace the categories and a date's programmes the channels, until back is pressed.
 */
class LiveTvActivity : BaseActivity() {

    private lateinit var binding: LiveTvBinding
    private val viewModel: LiveTvViewModel by viewModel()
    private val catchupViewModel: CatchupViewModel by viewModel()
    /**
     * Read once in onCreate, this picks the view model for every count and load and changes what a
     * channel click does.
     */
    private var catchup = false
    private lateinit var channelList: ChannelList
    private lateinit var searchList: ChannelList

    /** The list the next channels and count are for. */
    private var activeList: ChannelList? = null
    /**
     * Set before loadCatchup is asked, because the catchupData observer reads it with !!. In live
     * mode it also decides whether a click plays.
     */
    private var selectedChannel: LiveChannelModel? = null
    private var categoryAdapter: LiveCategoryAdapter? = null
    /**
     * Starts disabled, so back leaves the screen normally. showDates enables it, and one back
     * press then puts the saved category adapter and the channel grid's adapter back and disables
     * it again.
     */
    private val backToChannels = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            isEnabled = false
            binding.vgvChannelCategory.adapter = categoryAdapter
            binding.vgvChannel.adapter = channelList.adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.live_tv, null, false)
        setRootView(binding.root)
        catchup = intent.getBooleanExtra(EXTRA_CATCHUP, false)
        // The category grid's list, which the category clicks and the back callback restore.
        channelList = ChannelList(binding.vgvChannel, binding.txtNoDataforChannelVgv)
        searchList = ChannelList(binding.vgvChannelSearch, binding.txtNoDataForSearch)
        bindSearch()
        if (catchup) {
            // Registered only in catch-up mode, tied to this activity's lifecycle.
            onBackPressedDispatcher.addCallback(this, backToChannels)
            observe(catchupViewModel.categoriesData, catchupViewModel.countData, catchupViewModel.pagedChannelsData)
            // The !! holds because loadCatchup is only called from onChannelClick, right after
            // selectedChannel is set.
            catchupViewModel.catchupData.observe(this) { showDates(selectedChannel!!, it) }
            catchupViewModel.searchCategories()
            openCategory(ALL)
            // Skips the live-mode observers, so the live view model's data is never observed in
            // catch-up mode.
            return
        }
        observe(viewModel.categories, viewModel.channelCount, viewModel.channels)
        viewModel.epgList.observe(this) { showEpg(it.orEmpty()) }
        // A last played entry with both ids is looked up again. An entry missing either id, or no
        // entry at all, opens All.
        viewModel.lastPlayed.observe(this) {
            if (it?.stream_id != null && it.category_id != null) {
                viewModel.loadSelectedChannel(it.stream_id!!, it.category_id!!)
            } else {
                openCategory(ALL)
            }
        }
        // A found channel is selected, which also asks for its guide, and its category opens. A
        // null result opens All.
        viewModel.selectedChannel.observe(this) {
            if (it != null) select(it)
            openCategory(it?.category_id ?: ALL)
        }
        // If a channel's category opens before the categories arrive, the null categoryAdapter
        // skips the highlight. The categories observer later highlights channelList.categoryId
        // instead.
        viewModel.loadCategories()
        viewModel.loadLastPlayed()
    }

    private fun observe(categories: LiveData<List<BaseModel>>, count: LiveData<Long>, channels: LiveData<out List<BaseModel>>) {
        categories.observe(this) {
            // Every new category list builds a new adapter with the three fixed entries first and
            // highlights the grid's current category.
            val list = listOf<BaseModel>(CustomModel(ALL), CustomModel(FAVORITES), CustomModel(RECENTLY_ADDED)) + it.orEmpty()
            categoryAdapter = LiveCategoryAdapter(list) { id ->
                unlockParental(list.any { it is LiveChannelModel && it.category_id == id && it.parental_control }) { openCategory(id) }
            }.apply { select(channelList.categoryId) }
            binding.vgvChannelCategory.adapter = categoryAdapter
        }
        // A count lands on the list that asked last, and null counts as 0.
        count.observe(this) { activeList?.total = it ?: 0 }
        // Non-channel models are dropped before the page reaches the list that asked last.
        channels.observe(this) { activeList?.show(it.orEmpty().filterIsInstance<LiveChannelModel>()) }
    }

    private fun bindSearch() {
        binding.btnSearch.setOnClickListener {
            binding.flSearch.visibility = View.VISIBLE
            binding.searchInputText.requestFocus()
        }
        binding.closeSearchButton.setOnClickListener { binding.flSearch.visibility = View.GONE }
        binding.executeSearchButton.setOnClickListener {
            // Search always runs over All with the trimmed text, in the search grid, without
            // touching the category grid.
            searchList.open(ALL, binding.searchInputText.text.toString().trim())
        }
    }

    private fun openCategory(categoryId: String) {
        categoryAdapter?.select(categoryId)
        // Opening a category clears any search text in the category grid.
        channelList.open(categoryId, "")
    }

    private fun onChannelClick(channel: LiveChannelModel) {
        // With press OK to play, select runs first, so selectedChannel already matches below and
        // the first click plays.
        if (!catchup && screenConfig().isPressOkToPlay()) select(channel)
        if (catchup) {
            selectedChannel = channel
            catchupViewModel.loadCatchup(channel.stream_id ?: "")
        } else if (channel.stream_id == selectedChannel?.stream_id) openPlayer(streamUrl(channel), channel, PSStreamType.LIVE, channel.name) else select(channel)
    }

    /** A long press flips the channel's favourite: its rows show the mark, and Favorites is listed again. */
    private fun toggleFavourite(channel: LiveChannelModel) {
        // Reads the new value before the update, so the same value goes to the database and to the
        // rows.
        val favourite = !channel.favourite
        PurpleSDK.db.liveTv().updateFavourite(channel.stream_id ?: "", favourite, channel.name ?: "") {
            for (list in listOf(channelList, searchList)) {
                // A list showing Favorites reloads from page 0 with its search text, so an
                // unmarked channel drops out. Any other list only changes the row's mark.
                if (list.categoryId == FAVORITES) list.open(FAVORITES, list.searchText) else list.adapter.setFavourite(channel.stream_id, favourite)
            }
        }
    }

    private fun select(channel: LiveChannelModel) {
        selectedChannel = channel
        // Both grids mark the same id, so the highlight agrees between the category and search
        // results.
        channelList.adapter.selectedId = channel.stream_id
        searchList.adapter.selectedId = channel.stream_id
        // A channel without a guide id asks with an empty string.
        viewModel.loadEpg(channel.epg_channel_id ?: "")
    }

    /** The programme on air now, with its times and progress; nothing when the guide has none. */
    private fun showEpg(programmes: List<EPGModelDescription>) {
        val now = System.currentTimeMillis()
        // start_time and end_time are compared with currentTimeMillis, so they are milliseconds. A
        // programme matches only when start_time <= now < end_time, which also keeps the divisor
        // below positive.
        val show = programmes.firstOrNull { it.start_time <= now && now < it.end_time }
        binding.groupSchedule.visibility = if (show == null) View.GONE else View.VISIBLE
        if (show == null) return
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        binding.txtNowTitle.text = show.programme_title
        binding.txtNowProgrammeDesc.text = show.programme_desc
        binding.txtNowTime.text = time.format(Date(show.start_time))
        binding.txtEndTime.text = time.format(Date(show.end_time))
        // For a programme from 10:00 to 11:00 seen at 10:15, this shows 45 minutes left, and the
        // next line sets progress to 15 × 100 / 60 = 25.
        binding.txtRemainingTime.text = getString(R.string.minutes_left, (show.end_time - now) / 60_000)
        binding.seekbarProgrammeProgress.progress = ((now - show.start_time) * 100 / (show.end_time - show.start_time)).toInt()
    }

    /** The dates in the category grid; a date's programmes ("HH:mm title") in the channel grid. */
    private fun showDates(channel: LiveChannelModel, shows: Map<String, List<CatchupShowModel>>) {
        // Keys are sorted as plain strings before they are shown.
        val dates = shows.keys.sorted()
        binding.vgvChannelCategory.adapter = CatchupDateAdapter(dates) { i ->
            val programmes = shows.getValue(dates[i])
            // Characters 11 to 15 of a start in the "yyyy-MM-dd HH:mm:ss" form that catchupUrl
            // parses are its HH:mm.
            binding.vgvChannel.adapter = CatchupDateAdapter(programmes.map { "${it.start?.substring(11, 16)} ${it.title}" }) { p ->
                openPlayer(catchupUrl(channel, programmes[p]), channel, PSStreamType.CATCHUP, programmes[p].title)
            }
        }
        // From here one back press returns to the categories and channels.
        backToChannels.isEnabled = true
    }

    /** An M3U channel's own URL, else the panel's live stream URL. */
    private fun streamUrl(channel: LiveChannelModel): String {
        // An M3U channel's own address wins over any built URL.
        if (!channel.direct_source.isNullOrEmpty()) return channel.direct_source!!
        val connection = PurpleSDK.activeConnection
        // Trailing slashes are trimmed from the domain, so the path joins with a single slash.
        return "${connection.domainUrl?.trimEnd('/')}/live/${connection.username}/${connection.password}/${channel.stream_id}.ts"
    }

    /**
     * The panel's timeshift URL (its /timeshift/ path, or timeshift.php when the catch-up setting
     * says Streamcreed): length in minutes, start as the panel's "yyyy-MM-dd:HH-mm".
     */
    private fun catchupUrl(channel: LiveChannelModel, show: CatchupShowModel): String {
        val connection = PurpleSDK.activeConnection
        // Reformats the show start. For example, a start ending "20:30:00" becomes the same date
        // followed by ":20-30".
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
            .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(show.start!!)!!)
        // Timestamps are in seconds, and the integer division drops a partial minute: 5430 seconds
        // gives 90.
        val minutes = (show.stop_timestamp - show.start_timestamp) / 60
        // The query-string form is used when isXstreamCatchupServer is false, and the path form
        // below when it is true.
        if (!screenConfig().isXstreamCatchupServer()) return "${connection.domainUrl?.trimEnd('/')}/streaming/timeshift.php" +
            "?username=${connection.username}&password=${connection.password}&stream=${channel.stream_id}&start=$start&duration=$minutes"
        return "${connection.domainUrl?.trimEnd('/')}/timeshift/${connection.username}/${connection.password}/$minutes/$start/${channel.stream_id}.ts"
    }

    /** A locked channel plays once the parental PIN is given. */
    private fun openPlayer(url: String, channel: LiveChannelModel, type: PSStreamType, title: String?) = unlockParental(channel.parental_control) {
        startActivity(Intent(this, PlayerActivity::class.java).putExtra(PlayerActivity.EXTRA_STREAM_URL, url)
            .putExtra(PlayerActivity.EXTRA_STREAM_ID, channel.stream_id).putExtra(PlayerActivity.EXTRA_STREAM_TYPE, type.name)
            .putExtra(PlayerActivity.EXTRA_TITLE, title).putExtra(PlayerActivity.EXTRA_CATEGORY_ID, channel.category_id))
    }

    /**
     * Sends the count request to the view model for the current mode.
     */
    private fun count(categoryId: String, searchText: String) =
        if (catchup) catchupViewModel.loadCategoryCount(categoryId, searchText) else viewModel.countChannels(categoryId, searchText)

    /**
     * Sends the page request to the view model for the current mode.
     */
    private fun load(page: Int, categoryId: String, searchText: String) =
        if (catchup) catchupViewModel.loadCategoryPage(categoryId, page, searchText) else viewModel.loadChannels(page, categoryId, searchText)

    /** One channel grid: its category, search text and pages; binding its last row loads the next page. */
    private inner class ChannelList(grid: VerticalGridView, val noData: TextView) {
        // The third callback fires when the last row is bound, so scrolling to the end asks for
        // the next page.
        val adapter = LiveChannelAdapter(::onChannelClick, ::toggleFavourite) { next() }
        var categoryId = ""
        var searchText = ""
        var page = 0
        // Set by the count observer and 0 until that count arrives.
        var total = 0L
        // True from a request until its page arrives, which keeps next() from sending a second
        // request.
        var loading = false
        // False after a short page, which stops further requests. This covers Favorites and
        // Recently Added, which arrive whole.
        var lastPageFull = false

        init {
            grid.adapter = adapter
        }

        fun open(categoryId: String, searchText: String) {
            this.categoryId = categoryId
            this.searchText = searchText
            page = 0
            // Clears the old rows and total, so a slow earlier count cannot leave stale rows
            // shown.
            total = 0
            adapter.setChannels(emptyList())
            // Claims the shared LiveData, so the count and page 0 below land in this list.
            activeList = this
            loading = true
            binding.progressLoadLiveTv.visibility = View.VISIBLE
            count(categoryId, searchText)
            load(page, categoryId, searchText)
        }

        /** Favorites and Recently Added come whole for any page, so a short page is the last. */
        fun next() {
            // With a total of 120, pages of 50 and 50 are full and ask for more. The third page
            // holds 20, so lastPageFull is false and itemCount reaches 120, ending the requests.
            if (loading || !lastPageFull || adapter.itemCount >= total) return
            activeList = this
            loading = true
            page++
            load(page, categoryId, searchText)
        }

        fun show(channels: List<LiveChannelModel>) {
            loading = false
            binding.progressLoadLiveTv.visibility = View.GONE
            // A page shorter than PAGE_SIZE marks the end of the list.
            lastPageFull = channels.size >= PAGE_SIZE
            // Page 0 replaces the rows, and later pages append to them.
            if (page == 0) adapter.setChannels(channels) else adapter.addChannels(channels)
            // The message text is set every time, but it shows only when the list is empty.
            noData.setText(R.string.no_data_found)
            noData.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * These three ids must match the strings CatchupViewModel compares, or catch-up would
         * query them as real categories.
         */
        const val ALL = "All"
        const val FAVORITES = "Favorites"
        const val RECENTLY_ADDED = "Recently Added"
        /**
         * The page length that decides whether a page is full.
         */
        const val PAGE_SIZE = 50
        const val EXTRA_CATCHUP = "catchup"
    }
}
