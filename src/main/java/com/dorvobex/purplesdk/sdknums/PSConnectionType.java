/*
 * Its only constant is PLAYLIST; renaming it breaks rows stored under the old name.
 */
package com.dorvobex.purplesdk.sdknums;

/**
 * What a saved connection is; stored by name() in the type column.
 */
public enum PSConnectionType {
    PLAYLIST
}
