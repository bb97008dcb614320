/*
 * Its single constant, DEFAULT, is also what a NULL playlistType column reads back as.
 */
package com.dorvobex.purplesdk.sdknums;

/**
 * The kind of playlist a connection holds; stored by name() in the playlistType column.
 */
public enum PSPlaylistType {
    DEFAULT
}
