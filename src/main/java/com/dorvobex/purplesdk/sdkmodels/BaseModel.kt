package com.dorvobex.purplesdk.sdkmodels

/**
 * Common supertype of the rows the SDK hands out, so lists can mix channels, movies, series and
 * connections.
 */
open class BaseModel
