/*
 * Inserts SeriesModel objects into the SeriesModel table through Room. Room calls createQuery to
 * get the INSERT, then calls bind once for each object, which fills the placeholders by position
 * from the model's getters before the statement runs. Numeric and boolean fields are always bound
 * as integers. Each text field is bound as NULL when its getter returns null.
 */
package app.channels.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

/**
 * Maps one SeriesModel onto the 31 placeholders of createQuery(); every position in bind() follows
 * that column list. A uid of 0 is stored as NULL so SQLite assigns the key.
 */
public final class SeriesInsertAdapter extends EntityInsertionAdapter<SeriesModel> {
  public SeriesInsertAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a row whose key already exists fail the insert with a constraint error
    // instead of replacing or skipping it. The column list here and the index in every bind call
    // must change together: a column shifted in one place but not the other would store values
    // under the wrong names.
    return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`series_id`,`stream_type`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`year`,`rating`,`rating_5based`,`backdrop`,`youtube_trailer`,`episode_run_time`,`cover`,`userAgent`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, SeriesModel model) {
    // Position 1 feeds nullif(?, 0), so a uid of 7 is stored as 7, while 0 lets SQLite pick the
    // next key.
    statement.bindLong(1, model.getUid());
    statement.bindLong(2, model.getConnectionId());
    statement.bindLong(3, model.getNum());
    statement.bindLong(4, model.getChannel_count_per_group());
    statement.bindLong(5, model.getDefault_category_index());
    // Each nullable text field is checked first and passed to bindString only when non-null; a
    // null category_id becomes NULL in column 6, not an empty string.
    if (model.getCategory_id() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, model.getCategory_id());
    }
    if (model.getCategory_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, model.getCategory_name());
    }
    if (model.getName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, model.getName());
    }
    if (model.getSeries_id() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, model.getSeries_id());
    }
    if (model.getStream_type() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, model.getStream_type());
    }
    if (model.getPlot() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, model.getPlot());
    }
    if (model.getCast() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, model.getCast());
    }
    if (model.getDirector() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, model.getDirector());
    }
    if (model.getGenre() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, model.getGenre());
    }
    if (model.getReleaseDate() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, model.getReleaseDate());
    }
    if (model.getLast_modified() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, model.getLast_modified());
    }
    if (model.getYear() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, model.getYear());
    }
    if (model.getRating() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, model.getRating());
    }
    if (model.getRating_5based() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, model.getRating_5based());
    }
    if (model.getBackdrop() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, model.getBackdrop());
    }
    if (model.getYoutube_trailer() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, model.getYoutube_trailer());
    }
    if (model.getEpisode_run_time() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, model.getEpisode_run_time());
    }
    if (model.getCover() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, model.getCover());
    }
    if (model.getUserAgent() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, model.getUserAgent());
    }
    // Booleans are stored as 1 or 0, the form that the favourite='1' filters compare against; for
    // example, a true parental_control binds 1 at position 25.
    statement.bindLong(25, model.getParental_control() ? 1L : 0L);
    statement.bindLong(26, model.getFavourite() ? 1L : 0L);
    statement.bindLong(27, model.getHidden() ? 1L : 0L);
    statement.bindLong(28, model.getArchive() ? 1L : 0L);
    // The last three text columns come after the four flags, matching positions 29 to 31 of the
    // column list.
    if (model.getTmdb_id() == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, model.getTmdb_id());
    }
    if (model.getTmdb_logo() == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, model.getTmdb_logo());
    }
    if (model.getTmdb_backdrop() == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, model.getTmdb_backdrop());
    }
  }
}
