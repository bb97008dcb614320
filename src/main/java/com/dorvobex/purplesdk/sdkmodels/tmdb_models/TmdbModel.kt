/*
 * Holds a TMDB movie or series details response as Gson reads it. All constructor parameters have
 * defaults, so the class also has a no-argument constructor; fields absent from the JSON keep 0,
 * 0.0 or null.
 */
package com.dorvobex.purplesdk.sdkmodels.tmdb_models

/**
 * TMDB movie or tv details, read by Gson; title and release_date are a movie's, name and
 * first_air_date a series'. credits and videos come with append_to_response.
 */
class TmdbModel(
    var id: Long = 0,
    var title: String? = null,
    var name: String? = null,
    var overview: String? = null,
    var poster_path: String? = null,
    var backdrop_path: String? = null,
    var release_date: String? = null,
    var first_air_date: String? = null,
    var vote_average: Double = 0.0,
    var genres: List<Genre>? = null,
    var credits: Credits? = null,
    var videos: Videos? = null
) {
    /**
     * Property names are the JSON keys as they stand, with no renaming, so renaming a property
     * stops it from being read.
     */
    class Genre(var id: Long = 0, var name: String? = null)

    class Credits(var cast: List<Cast>? = null)

    class Cast(var name: String? = null, var character: String? = null, var profile_path: String? = null)

    class Videos(var results: List<Video>? = null)

    /**
     * Nested classes are not inner, so Gson can build each one without an outer instance.
     */
    class Video(var key: String? = null, var site: String? = null, var type: String? = null, var name: String? = null)
}
