/*
 * These Room converters store four enums as their constant names and read them back with valueOf.
 * A NULL reads back as the enum's first declared constant, so reordering an enum changes what old
 * NULL rows become. A stored name that is no longer in the enum makes valueOf throw
 * IllegalArgumentException while the row is read.
 */
package converters;

import androidx.room.TypeConverter;

import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

/**
 * Enum columns are stored by constant name. A NULL column reads back as the enum's first constant.
 */
public final class ConnectionTypeConverters {
    @TypeConverter
    public static String fromConnectionType(PSConnectionType type) {
        return type.name();
    }

    @TypeConverter
    public static PSConnectionType toConnectionType(String value) {
        // values() returns the constants in declaration order, so index 0 is the first one
        // declared, here PLAYLIST.
        return value == null ? PSConnectionType.values()[0] : PSConnectionType.valueOf(value);
    }

    @TypeConverter
    public static String fromLoginType(PSLoginType type) {
        return type.name();
    }

    @TypeConverter
    public static PSLoginType toLoginType(String value) {
        // A NULL loginType reads back as XSTREAM. Valid names come back unchanged, so "M3U"
        // becomes M3U.
        return value == null ? PSLoginType.values()[0] : PSLoginType.valueOf(value);
    }

    @TypeConverter
    public static String fromPlaylistType(PSPlaylistType type) {
        return type.name();
    }

    @TypeConverter
    public static PSPlaylistType toPlaylistType(String value) {
        return value == null ? PSPlaylistType.values()[0] : PSPlaylistType.valueOf(value);
    }

    @TypeConverter
    public static String fromStreamType(PSStreamType type) {
        return type.name();
    }

    @TypeConverter
    public static PSStreamType toStreamType(String value) {
        return value == null ? PSStreamType.values()[0] : PSStreamType.valueOf(value);
    }
}
