package app.channels.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the prepared series query and maps every row to a SeriesModel.
 */
public final class SeriesQueryCallable
  implements Callable
{
  public final SeriesDaoImpl dao;
  /**
   * Released at the end of every call(), whether it returns or throws.
   */
  public final RoomSQLiteQuery _statement;

  public final Object call()
  {
    Cursor localCursor = DBUtil.query(dao.database, _statement, false, null);
    try
    {
      // Indexes are looked up by name once, before the loop, so the mapping does not depend on the
      // query's column order.
      int uidColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "uid");
      int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "connectionId");
      int numColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "num");
      int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "channel_count_per_group");
      int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "default_category_index");
      int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "category_id");
      int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "category_name");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "name");
      int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "series_id");
      int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "stream_type");
      int plotColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "plot");
      int castColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "cast");
      int directorColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "director");
      int genreColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "genre");
      int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "releaseDate");
      int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "last_modified");
      int yearColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "year");
      int ratingColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "rating");
      int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "rating_5based");
      int backdropColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "backdrop");
      int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "youtube_trailer");
      int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "episode_run_time");
      int coverColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "cover");
      int userAgentColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "userAgent");
      int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "parental_control");
      int favouriteColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "favourite");
      int hiddenColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "hidden");
      int archiveColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "archive");
      int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "tmdb_id");
      int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "tmdb_logo");
      int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(localCursor, "tmdb_backdrop");
      // Sized from the row count; an empty result gives an empty list, never null.
      ArrayList localArrayList = new ArrayList(localCursor.getCount());
      while (localCursor.moveToNext()) {
        // Argument order must match the SeriesModel constructor. Text columns go through isNull,
        // so NULL becomes null; the four flag columns read as true for any nonzero integer, e.g. 2
        // gives true.
        localArrayList.add(new SeriesModel(localCursor.getLong(uidColumn), localCursor.getLong(connectionIdColumn), localCursor.getLong(numColumn), localCursor.getInt(channelCountPerGroupColumn), localCursor.getInt(defaultCategoryIndexColumn), localCursor.isNull(categoryIdColumn) ? null : localCursor.getString(categoryIdColumn), localCursor.isNull(categoryNameColumn) ? null : localCursor.getString(categoryNameColumn), localCursor.isNull(nameColumn) ? null : localCursor.getString(nameColumn), localCursor.isNull(seriesIdColumn) ? null : localCursor.getString(seriesIdColumn), localCursor.isNull(streamTypeColumn) ? null : localCursor.getString(streamTypeColumn), localCursor.isNull(plotColumn) ? null : localCursor.getString(plotColumn), localCursor.isNull(castColumn) ? null : localCursor.getString(castColumn), localCursor.isNull(directorColumn) ? null : localCursor.getString(directorColumn), localCursor.isNull(genreColumn) ? null : localCursor.getString(genreColumn), localCursor.isNull(releaseDateColumn) ? null : localCursor.getString(releaseDateColumn), localCursor.isNull(lastModifiedColumn) ? null : localCursor.getString(lastModifiedColumn), localCursor.isNull(yearColumn) ? null : localCursor.getString(yearColumn), localCursor.isNull(ratingColumn) ? null : localCursor.getString(ratingColumn), localCursor.isNull(rating5basedColumn) ? null : localCursor.getString(rating5basedColumn), localCursor.isNull(backdropColumn) ? null : localCursor.getString(backdropColumn), localCursor.isNull(youtubeTrailerColumn) ? null : localCursor.getString(youtubeTrailerColumn), localCursor.isNull(episodeRunTimeColumn) ? null : localCursor.getString(episodeRunTimeColumn), localCursor.isNull(coverColumn) ? null : localCursor.getString(coverColumn), localCursor.isNull(userAgentColumn) ? null : localCursor.getString(userAgentColumn), localCursor.getInt(parentalControlColumn) != 0, localCursor.getInt(favouriteColumn) != 0, localCursor.getInt(hiddenColumn) != 0, localCursor.getInt(archiveColumn) != 0, localCursor.isNull(tmdbIdColumn) ? null : localCursor.getString(tmdbIdColumn), localCursor.isNull(tmdbLogoColumn) ? null : localCursor.getString(tmdbLogoColumn), localCursor.isNull(tmdbBackdropColumn) ? null : localCursor.getString(tmdbBackdropColumn)));
      }
      List localList = localArrayList;
      return localList;
    }
    finally
    {
      // Cursor close and statement release run even if mapping a row throws.
      localCursor.close();
      _statement.release();
    }
  }

  public SeriesQueryCallable(SeriesDaoImpl dao, RoomSQLiteQuery statement)
  {
    this.dao = dao;
    _statement = statement;
  }
}
