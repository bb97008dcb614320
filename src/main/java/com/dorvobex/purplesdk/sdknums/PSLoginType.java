/*
 * Order matters here: a NULL loginType column reads back as XSTREAM, the first constant.
 */
package com.dorvobex.purplesdk.sdknums;

/**
 * How a connection was added; stored by name() in the loginType column.
 */
public enum PSLoginType {
    XSTREAM,
    ONESTREAM,
    M3U
}
