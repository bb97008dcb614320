package app.channels.db;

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
  public final n5.e2_2 _statement;

  public final Object call()
  {
    Cursor localCursor = r5.b_2.f(dao.database, _statement, false, null);
    try
    {
      // Indexes are looked up by name once, before the loop, so the mapping does not depend on the
      // query's column order.
      int uidColumn = r5.a_2.e(localCursor, "uid");
      int connectionIdColumn = r5.a_2.e(localCursor, "connectionId");
      int numColumn = r5.a_2.e(localCursor, "num");
      int channelCountPerGroupColumn = r5.a_2.e(localCursor, "channel_count_per_group");
      int defaultCategoryIndexColumn = r5.a_2.e(localCursor, "default_category_index");
      int categoryIdColumn = r5.a_2.e(localCursor, "category_id");
      int categoryNameColumn = r5.a_2.e(localCursor, "category_name");
      int nameColumn = r5.a_2.e(localCursor, "name");
      int seriesIdColumn = r5.a_2.e(localCursor, "series_id");
      int streamTypeColumn = r5.a_2.e(localCursor, "stream_type");
      int plotColumn = r5.a_2.e(localCursor, "plot");
      int castColumn = r5.a_2.e(localCursor, "cast");
      int directorColumn = r5.a_2.e(localCursor, "director");
      int genreColumn = r5.a_2.e(localCursor, "genre");
      int releaseDateColumn = r5.a_2.e(localCursor, "releaseDate");
      int lastModifiedColumn = r5.a_2.e(localCursor, "last_modified");
      int yearColumn = r5.a_2.e(localCursor, "year");
      int ratingColumn = r5.a_2.e(localCursor, "rating");
      int rating5basedColumn = r5.a_2.e(localCursor, "rating_5based");
      int backdropColumn = r5.a_2.e(localCursor, "backdrop");
      int youtubeTrailerColumn = r5.a_2.e(localCursor, "youtube_trailer");
      int episodeRunTimeColumn = r5.a_2.e(localCursor, "episode_run_time");
      int coverColumn = r5.a_2.e(localCursor, "cover");
      int userAgentColumn = r5.a_2.e(localCursor, "userAgent");
      int parentalControlColumn = r5.a_2.e(localCursor, "parental_control");
      int favouriteColumn = r5.a_2.e(localCursor, "favourite");
      int hiddenColumn = r5.a_2.e(localCursor, "hidden");
      int archiveColumn = r5.a_2.e(localCursor, "archive");
      int tmdbIdColumn = r5.a_2.e(localCursor, "tmdb_id");
      int tmdbLogoColumn = r5.a_2.e(localCursor, "tmdb_logo");
      int tmdbBackdropColumn = r5.a_2.e(localCursor, "tmdb_backdrop");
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

  public SeriesQueryCallable(SeriesDaoImpl dao, n5.e2_2 statement)
  {
    this.dao = dao;
    _statement = statement;
  }
}
