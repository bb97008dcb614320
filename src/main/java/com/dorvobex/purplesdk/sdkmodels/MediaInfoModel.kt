/*
 * These are plain holders shaped like the panel's JSON, so Gson fills them by field name. Every
 * field defaults to null, so a key missing from the answer leaves its field null and does not
 * cause an error.
 */
package com.dorvobex.purplesdk.sdkmodels

/**
 * A movie's or a series' details from the panel (get_vod_info / get_series_info), read by Gson.
 * A movie's answer fills info and movie_data; a series' fills info, seasons and episodes
 * (episodes keyed by season number).
 */
class MediaInfoModel(
    var info: Info? = null,
    var movie_data: MovieData? = null,
    var seasons: List<Season>? = null,
    var episodes: Map<String, List<Episode>>? = null
) {
    /**
     * Both releasedate and releaseDate are separate fields, so Gson fills whichever key the answer
     * uses. Numeric values such as rating, duration_secs and tmdb_id are typed as strings, so
     * callers must parse them.
     */
    class Info(
        var name: String? = null,
        var o_name: String? = null,
        var cover: String? = null,
        var cover_big: String? = null,
        var movie_image: String? = null,
        var plot: String? = null,
        var cast: String? = null,
        var director: String? = null,
        var genre: String? = null,
        var releasedate: String? = null,
        var releaseDate: String? = null,
        var duration: String? = null,
        var duration_secs: String? = null,
        var episode_run_time: String? = null,
        var rating: String? = null,
        var tmdb_id: String? = null,
        var youtube_trailer: String? = null,
        var backdrop_path: List<String>? = null
    )

    class MovieData(
        var stream_id: String? = null,
        var name: String? = null,
        var added: String? = null,
        var category_id: String? = null,
        var container_extension: String? = null,
        var custom_sid: String? = null,
        var direct_source: String? = null
    )

    /**
     * season_number is a string, like the keys of the episodes map, so it can be used directly to
     * look up a season's episodes.
     */
    class Season(
        var season_number: String? = null,
        var name: String? = null,
        var episode_count: String? = null
    )

    /**
     * An episode has its own id and container_extension, separate from the series.
     */
    class Episode(
        var id: String? = null,
        var episode_num: String? = null,
        var title: String? = null,
        var container_extension: String? = null,
        var info: EpisodeInfo? = null,
        var added: String? = null,
        var season: String? = null,
        var custom_sid: String? = null,
        var direct_source: String? = null
    )

    /**
     * Only the duration fields of an episode's info object are kept; Gson skips any other keys it
     * holds.
     */
    class EpisodeInfo(var duration_secs: String? = null, var duration: String? = null)
}
