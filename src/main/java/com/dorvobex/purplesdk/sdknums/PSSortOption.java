/*
 * Renaming a constant, including the mixed-case AtoZ and ZtoA, stops it from matching the query
 * strings.
 */
package com.dorvobex.purplesdk.sdknums;

/**
 * The builders pass name() to the queries, which compare it with these exact strings.
 */
public enum PSSortOption {
    DEFAULT,
    RECENTLY_ADDED,
    AtoZ,
    ZtoA,
    RELEASE_DATE,
    RATING
}
