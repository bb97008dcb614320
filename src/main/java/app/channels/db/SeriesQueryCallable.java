/*
 * Runs a prepared Room query on the series DAO's database and turns every result row into a
 * SeriesModel, returning them as an ArrayList. As a Callable, the query can be handed to whatever
 * executes it. Column positions are looked up by name once and reused for each row. The cursor and
 * the statement are both let go when call ends, whether it returns or throws.
 */
package app.channels.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SeriesQueryCallable
  implements Callable
{
  /**
   * Supplies only the database the query runs on.
   */
  public final SeriesDaoImpl dao;
  /**
   * Owned by this callable: call releases it back to Room when done, so each instance serves a
   * single call.
   */
  public final RoomSQLiteQuery _statement;

  public final Object call()
  {
    // Passing false skips copying the cursor into memory, and null means the query has no
    // cancellation signal.
    Cursor cursor = DBUtil.query(dao.database, _statement, false, null);
    try
    {
      // Each lookup throws IllegalArgumentException if the result lacks that column, so the bound
      // SQL must return all 31 columns named here, as SELECT * on SeriesModel does.
      int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
      int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
      int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
      int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
      int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
      int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
      int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
      int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
      int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
      int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
      int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
      int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
      int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
      int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
      int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
      int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
      int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
      int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
      int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
      int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
      int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
      int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
      int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
      int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
      int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
      int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
      int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
      int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
      // Presized to the row count; a query with no rows returns an empty list, not null.
      ArrayList seriesModels = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // Arguments are positional and must follow the SeriesModel constructor's order. Text
        // columns become null when the stored value is SQL NULL. The four flags become true for
        // any nonzero integer, so a favourite column of 1 gives true and 0 gives false.
        seriesModels.add(new SeriesModel(cursor.getLong(uidColumn), cursor.getLong(connectionIdColumn), cursor.getLong(numColumn), cursor.getInt(channelCountPerGroupColumn), cursor.getInt(defaultCategoryIndexColumn), cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn), cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn), cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn), cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn), cursor.isNull(castColumn) ? null : cursor.getString(castColumn), cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn), cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn), cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn), cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn), cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn), cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn), cursor.isNull(rating5basedColumn) ? null : cursor.getString(rating5basedColumn), cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn), cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn), cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn), cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn), cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn), cursor.getInt(parentalControlColumn) != 0, cursor.getInt(favouriteColumn) != 0, cursor.getInt(hiddenColumn) != 0, cursor.getInt(archiveColumn) != 0, cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn), cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn), cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn)));
      }
      return seriesModels;
    }
    finally
    {
      // Runs even when a column lookup or row read throws, so neither the cursor nor the pooled
      // statement is left open.
      cursor.close();
      _statement.release();
    }
  }

  /**
   * The caller hands over the prepared statement, which this object then releases.
   */
  public SeriesQueryCallable(SeriesDaoImpl dao, RoomSQLiteQuery statement)
  {
    this.dao = dao;
    _statement = statement;
  }
}
