/*
 * Stores, updates, deletes and reads PoiDetail records in a Room-managed SQLite table named
 * PoiDetail, flattening each record's nested PoiMultilingual pair into six extra columns and
 * rebuilding it on read. The constructor builds three statement adapters over the shared
 * RoomDatabase, and insert, update and deletePoi each run one adapter inside its own transaction.
 * getAllPoi returns a Flowable that re-reads the whole table when it changes, while getPoiById
 * returns a Single for one row matched on the id column. Both readers map cursor columns back to
 * PoiDetail the same way, so a column rename must be applied in every query string and in both
 * mapping blocks.
 */
package com.mellaren.mumbaiairport.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mellaren.mumbaiairport.model.Malayalam;
import com.mellaren.mumbaiairport.model.PoiDetail;
import com.mellaren.mumbaiairport.model.PoiMultilingual;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PoiDao_Impl implements PoiDao {
  /**
   * Database shared by all adapters and queries; every transaction and cursor in this class goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 26 columns with INSERT OR REPLACE; bound positions 1 to 26 follow the column list
   * in its query string, so the two must change together.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPoiDetail;

  /**
   * Deletes by userId only; every other field of the passed PoiDetail is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPoiDetail;

  /**
   * Rewrites all 26 columns of the row whose userId matches, binding 27 parameters in total.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPoiDetail;

  /**
   * Builds the three write adapters once; they hold only query text and binding logic, so the same
   * instances serve every later insert, update and delete.
   */
  public PoiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoiDetail = new EntityInsertionAdapter<PoiDetail>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, SQLite's REPLACE deletes the existing conflicting row and
        // inserts this one, so insert also acts as an overwrite when a uniqueness constraint on
        // the table is hit.
        return "INSERT OR REPLACE INTO `PoiDetail`(`userId`,`subcategory`,`category`,`poiUrl`,`appname`,`sliceid`,`levelid`,`updated`,`lng`,`lat`,`locTxt`,`desc`,`Pname`,`id`,`section`,`isShareFlight`,`temperature`,`weather`,`weatherIcon`,`type`,`mllocationText`,`mldescription`,`mlname`,`enlocationText`,`endescription`,`enname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every one of the 26 positions is bound on every path, with bindNull standing in for absent
      // object values, so no position is left unset.
      @Override
      public void bind(SupportSQLiteStatement stmt, PoiDetail value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubcategory());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getPoiUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoiUrl());
        }
        if (value.getAppname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppname());
        }
        if (value.getSliceid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSliceid());
        }
        if (value.getLevelid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLevelid());
        }
        // The nullable Boolean becomes a three-state column: null stays NULL, true is stored as 1
        // and false as 0.
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLat());
        }
        if (value.getLocationText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocationText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getSection() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSection());
        }
        // isShareFlight and temperature are primitives, so positions 16 and 17 always get a value
        // and are never NULL; false is stored as 0.
        final int _tmp_1;
        _tmp_1 = value.isShareFlight() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindDouble(17, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWeather());
        }
        if (value.getWeatherIcon() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWeatherIcon());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        // The nested PoiMultilingual spreads over positions 21 to 26: its getMl part fills 21–23
        // and its getEn part fills 24–26. A missing object at either level writes NULL to all
        // columns it would cover. For example, an object holding only an en part with name "Gate"
        // and no other fields writes NULL to 21–25 and "Gate" to 26.
        final PoiMultilingual _tmpPoiMultilingual = value.getPoiMultilingual();
        if (_tmpPoiMultilingual != null) {
          final Malayalam _tmpMalayalam = _tmpPoiMultilingual.getMl();
          if (_tmpMalayalam != null) {
            if (_tmpMalayalam.getLocationText() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpMalayalam.getLocationText());
            }
            if (_tmpMalayalam.getDescription() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMalayalam.getDescription());
            }
            if (_tmpMalayalam.getName() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpMalayalam.getName());
            }
          } else {
            // A null ml part clears only its own three columns; the en part below is still bound
            // from its own data.
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
          }
          final Malayalam _tmpEn = _tmpPoiMultilingual.getEn();
          if (_tmpEn != null) {
            if (_tmpEn.getLocationText() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpEn.getLocationText());
            }
            if (_tmpEn.getDescription() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpEn.getDescription());
            }
            if (_tmpEn.getName() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpEn.getName());
            }
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
        } else {
          // With no multilingual object, all six columns are set to NULL, which the readers later
          // turn back into a null PoiMultilingual.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    this.__deletionAdapterOfPoiDetail = new EntityDeletionOrUpdateAdapter<PoiDetail>(__db) {
      @Override
      public String createQuery() {
        // A null userId binds NULL, and since NULL = NULL is not true in SQL, no row is deleted in
        // that case.
        return "DELETE FROM `PoiDetail` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoiDetail value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfPoiDetail = new EntityDeletionOrUpdateAdapter<PoiDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement and raises an error on a constraint violation,
        // leaving the row unchanged; a PoiDetail whose userId matches no row changes nothing and
        // raises nothing.
        return "UPDATE OR ABORT `PoiDetail` SET `userId` = ?,`subcategory` = ?,`category` = ?,`poiUrl` = ?,`appname` = ?,`sliceid` = ?,`levelid` = ?,`updated` = ?,`lng` = ?,`lat` = ?,`locTxt` = ?,`desc` = ?,`Pname` = ?,`id` = ?,`section` = ?,`isShareFlight` = ?,`temperature` = ?,`weather` = ?,`weatherIcon` = ?,`type` = ?,`mllocationText` = ?,`mldescription` = ?,`mlname` = ?,`enlocationText` = ?,`endescription` = ?,`enname` = ? WHERE `userId` = ?";
      }

      // Positions 1 to 26 mirror the insert binding exactly; position 27, bound at the end, feeds
      // the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, PoiDetail value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubcategory());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getPoiUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoiUrl());
        }
        if (value.getAppname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppname());
        }
        if (value.getSliceid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSliceid());
        }
        if (value.getLevelid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLevelid());
        }
        final Integer _tmp;
        _tmp = value.getUpdated() == null ? null : (value.getUpdated() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getLng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLat());
        }
        if (value.getLocationText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocationText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getSection() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSection());
        }
        final int _tmp_1;
        _tmp_1 = value.isShareFlight() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindDouble(17, value.getTemperature());
        if (value.getWeather() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWeather());
        }
        if (value.getWeatherIcon() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWeatherIcon());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        final PoiMultilingual _tmpPoiMultilingual = value.getPoiMultilingual();
        if (_tmpPoiMultilingual != null) {
          final Malayalam _tmpMalayalam = _tmpPoiMultilingual.getMl();
          if (_tmpMalayalam != null) {
            if (_tmpMalayalam.getLocationText() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpMalayalam.getLocationText());
            }
            if (_tmpMalayalam.getDescription() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpMalayalam.getDescription());
            }
            if (_tmpMalayalam.getName() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpMalayalam.getName());
            }
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
          }
          final Malayalam _tmpEn = _tmpPoiMultilingual.getEn();
          if (_tmpEn != null) {
            if (_tmpEn.getLocationText() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpEn.getLocationText());
            }
            if (_tmpEn.getDescription() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpEn.getDescription());
            }
            if (_tmpEn.getName() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpEn.getName());
            }
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The same userId fills both the SET value at 1 and the WHERE key at 27, so this update
        // can never move a row to a new userId; a null userId matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserId());
        }
      }
    };
  }

  /**
   * Wraps the single insert in a transaction: if the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back, while the exception
   * still reaches the caller.
   */
  @Override
  public void insert(final PoiDetail poi) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoiDetail.insert(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert. The row count that handle returns is discarded, so a
   * caller can't tell whether any row matched the userId.
   */
  @Override
  public void deletePoi(final PoiDetail poi) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPoiDetail.handle(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern; on an OR ABORT failure the exception passes through after the
   * rollback.
   */
  @Override
  public void update(final PoiDetail poi) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPoiDetail.handle(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the full table as a list, first on subscription and again each time Room reports a
   * change to the PoiDetail table; each emission is a new list of new objects built by the
   * callable below.
   */
  @Override
  public Flowable<List<PoiDetail>> getAllPoi() {
    final String _sql = "SELECT * FROM PoiDetail";
    // The query has no arguments, so it is acquired with zero bind slots, and this one statement
    // is reused by every re-run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table changes trigger a new emission; a query that
    // also read other tables would need their names added here.
    return RxRoom.createFlowable(__db, new String[]{"PoiDetail"}, new Callable<List<PoiDetail>>() {
      @Override
      public List<PoiDetail> call() throws Exception {
        // Runs the same prepared query on each invocation; the cursor is closed in finally even
        // when mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per run rather than per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing, so these
          // strings must match the table's columns, including the short ones such as locTxt, desc
          // and Pname.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfSubcategory = _cursor.getColumnIndexOrThrow("subcategory");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfPoiUrl = _cursor.getColumnIndexOrThrow("poiUrl");
          final int _cursorIndexOfAppname = _cursor.getColumnIndexOrThrow("appname");
          final int _cursorIndexOfSliceid = _cursor.getColumnIndexOrThrow("sliceid");
          final int _cursorIndexOfLevelid = _cursor.getColumnIndexOrThrow("levelid");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLocationText = _cursor.getColumnIndexOrThrow("locTxt");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Pname");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section");
          final int _cursorIndexOfIsShareFlight = _cursor.getColumnIndexOrThrow("isShareFlight");
          final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
          final int _cursorIndexOfWeather = _cursor.getColumnIndexOrThrow("weather");
          final int _cursorIndexOfWeatherIcon = _cursor.getColumnIndexOrThrow("weatherIcon");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfMlLocationText = _cursor.getColumnIndexOrThrow("mllocationText");
          final int _cursorIndexOfMlDescription = _cursor.getColumnIndexOrThrow("mldescription");
          final int _cursorIndexOfMlName = _cursor.getColumnIndexOrThrow("mlname");
          final int _cursorIndexOfEnLocationText = _cursor.getColumnIndexOrThrow("enlocationText");
          final int _cursorIndexOfEnDescription = _cursor.getColumnIndexOrThrow("endescription");
          final int _cursorIndexOfEnName = _cursor.getColumnIndexOrThrow("enname");
          // Sized to the cursor's row count so the list doesn't grow while filling; an empty table
          // yields an empty list, not null.
          final List<PoiDetail> _result = new ArrayList<PoiDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PoiDetail _item;
            final PoiMultilingual _tmpPoiMultilingual;
            // PoiMultilingual is left null only when all six multilingual columns are NULL,
            // matching what the writers store for a null object.
            if (_cursor.isNull(_cursorIndexOfMlLocationText) && _cursor.isNull(_cursorIndexOfMlDescription) && _cursor.isNull(_cursorIndexOfMlName) && _cursor.isNull(_cursorIndexOfEnLocationText) && _cursor.isNull(_cursorIndexOfEnDescription) && _cursor.isNull(_cursorIndexOfEnName)) {
              _tmpPoiMultilingual = null;
            } else {
              final Malayalam _tmpMl;
              // Each part is built only when at least one of its three columns holds a value, so a
              // part stored with all three fields null comes back as a null part, not an empty
              // object. For example, mlname = "A" with the other two ml columns NULL gives a part
              // whose name is "A" and whose other fields are null.
              if (_cursor.isNull(_cursorIndexOfMlLocationText) && _cursor.isNull(_cursorIndexOfMlDescription) && _cursor.isNull(_cursorIndexOfMlName)) {
                _tmpMl = null;
              } else {
                _tmpMl = new Malayalam();
                _tmpMl.setLocationText(_cursor.getString(_cursorIndexOfMlLocationText));
                _tmpMl.setDescription(_cursor.getString(_cursorIndexOfMlDescription));
                _tmpMl.setName(_cursor.getString(_cursorIndexOfMlName));
              }
              final Malayalam _tmpEn;
              if (_cursor.isNull(_cursorIndexOfEnLocationText) && _cursor.isNull(_cursorIndexOfEnDescription) && _cursor.isNull(_cursorIndexOfEnName)) {
                _tmpEn = null;
              } else {
                _tmpEn = new Malayalam();
                _tmpEn.setLocationText(_cursor.getString(_cursorIndexOfEnLocationText));
                _tmpEn.setDescription(_cursor.getString(_cursorIndexOfEnDescription));
                _tmpEn.setName(_cursor.getString(_cursorIndexOfEnName));
              }
              // A PoiMultilingual is created whenever any of the six columns is non-NULL, even if
              // one of its two parts is null.
              _tmpPoiMultilingual = new PoiMultilingual(_tmpMl,_tmpEn);
            }
            // Flat fields are copied one by one through setters, each from the column index found
            // above; string columns are passed through as getString returns them.
            _item = new PoiDetail();
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpSubcategory;
            _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            _item.setSubcategory(_tmpSubcategory);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpPoiUrl;
            _tmpPoiUrl = _cursor.getString(_cursorIndexOfPoiUrl);
            _item.setPoiUrl(_tmpPoiUrl);
            final String _tmpAppname;
            _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
            _item.setAppname(_tmpAppname);
            final String _tmpSliceid;
            _tmpSliceid = _cursor.getString(_cursorIndexOfSliceid);
            _item.setSliceid(_tmpSliceid);
            final String _tmpLevelid;
            _tmpLevelid = _cursor.getString(_cursorIndexOfLevelid);
            _item.setLevelid(_tmpLevelid);
            final Boolean _tmpUpdated;
            final Integer _tmp;
            // The isNull check keeps the three states of updated: NULL gives null, 0 gives false,
            // and any other integer, such as 2, gives true.
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUpdated);
            }
            _tmpUpdated = _tmp == null ? null : _tmp != 0;
            _item.setUpdated(_tmpUpdated);
            final Double _tmpLng;
            // lng and lat are checked for NULL so missing coordinates stay null instead of being
            // read as a number.
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final String _tmpLocationText;
            _tmpLocationText = _cursor.getString(_cursorIndexOfLocationText);
            _item.setLocationText(_tmpLocationText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            _item.setSection(_tmpSection);
            final boolean _tmpIsShareFlight;
            final int _tmp_1;
            // isShareFlight and temperature are read without a NULL check because their fields are
            // primitives; any nonzero stored flag value maps to true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShareFlight);
            _tmpIsShareFlight = _tmp_1 != 0;
            _item.setShareFlight(_tmpIsShareFlight);
            final double _tmpTemperature;
            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            _item.setTemperature(_tmpTemperature);
            final String _tmpWeather;
            _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            _item.setWeather(_tmpWeather);
            final String _tmpWeatherIcon;
            _tmpWeatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
            _item.setWeatherIcon(_tmpWeatherIcon);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            // The nested object, assembled before the PoiDetail, is attached last, after all flat
            // fields are set.
            _item.setPoiMultilingual(_tmpPoiMultilingual);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every re-run, so it goes back to Room's pool only when this
      // callable is finalized by the garbage collector, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by the id column, which is not the userId column that update and deletePoi
   * key on.
   */
  @Override
  public Single<PoiDetail> getPoiById(final String id) {
    final String _sql = "select * from PoiDetail where id = ?";
    // The argument is bound now, at call time, so the returned Single always queries for the id
    // given here, however often it is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row in SQL, so the Single then fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike getAllPoi, this read runs once per subscription and does not watch the table for
    // later changes.
    return Single.fromCallable(new Callable<PoiDetail>() {
      @Override
      public PoiDetail call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfSubcategory = _cursor.getColumnIndexOrThrow("subcategory");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfPoiUrl = _cursor.getColumnIndexOrThrow("poiUrl");
          final int _cursorIndexOfAppname = _cursor.getColumnIndexOrThrow("appname");
          final int _cursorIndexOfSliceid = _cursor.getColumnIndexOrThrow("sliceid");
          final int _cursorIndexOfLevelid = _cursor.getColumnIndexOrThrow("levelid");
          final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLocationText = _cursor.getColumnIndexOrThrow("locTxt");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Pname");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSection = _cursor.getColumnIndexOrThrow("section");
          final int _cursorIndexOfIsShareFlight = _cursor.getColumnIndexOrThrow("isShareFlight");
          final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
          final int _cursorIndexOfWeather = _cursor.getColumnIndexOrThrow("weather");
          final int _cursorIndexOfWeatherIcon = _cursor.getColumnIndexOrThrow("weatherIcon");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfMlLocationText = _cursor.getColumnIndexOrThrow("mllocationText");
          final int _cursorIndexOfMlDescription = _cursor.getColumnIndexOrThrow("mldescription");
          final int _cursorIndexOfMlName = _cursor.getColumnIndexOrThrow("mlname");
          final int _cursorIndexOfEnLocationText = _cursor.getColumnIndexOrThrow("enlocationText");
          final int _cursorIndexOfEnDescription = _cursor.getColumnIndexOrThrow("endescription");
          final int _cursorIndexOfEnName = _cursor.getColumnIndexOrThrow("enname");
          final PoiDetail _result;
          // Only the first row is mapped; if several rows share the id, the rest are ignored, and
          // which comes first is up to SQLite since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final PoiMultilingual _tmpPoiMultilingual;
            if (_cursor.isNull(_cursorIndexOfMlLocationText) && _cursor.isNull(_cursorIndexOfMlDescription) && _cursor.isNull(_cursorIndexOfMlName) && _cursor.isNull(_cursorIndexOfEnLocationText) && _cursor.isNull(_cursorIndexOfEnDescription) && _cursor.isNull(_cursorIndexOfEnName)) {
              _tmpPoiMultilingual = null;
            } else {
              final Malayalam _tmpMl;
              if (_cursor.isNull(_cursorIndexOfMlLocationText) && _cursor.isNull(_cursorIndexOfMlDescription) && _cursor.isNull(_cursorIndexOfMlName)) {
                _tmpMl = null;
              } else {
                _tmpMl = new Malayalam();
                _tmpMl.setLocationText(_cursor.getString(_cursorIndexOfMlLocationText));
                _tmpMl.setDescription(_cursor.getString(_cursorIndexOfMlDescription));
                _tmpMl.setName(_cursor.getString(_cursorIndexOfMlName));
              }
              final Malayalam _tmpEn;
              if (_cursor.isNull(_cursorIndexOfEnLocationText) && _cursor.isNull(_cursorIndexOfEnDescription) && _cursor.isNull(_cursorIndexOfEnName)) {
                _tmpEn = null;
              } else {
                _tmpEn = new Malayalam();
                _tmpEn.setLocationText(_cursor.getString(_cursorIndexOfEnLocationText));
                _tmpEn.setDescription(_cursor.getString(_cursorIndexOfEnDescription));
                _tmpEn.setName(_cursor.getString(_cursorIndexOfEnName));
              }
              _tmpPoiMultilingual = new PoiMultilingual(_tmpMl,_tmpEn);
            }
            // This mapping repeats the getAllPoi loop body field for field, so a change to one
            // must be made in the other as well.
            _result = new PoiDetail();
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpSubcategory;
            _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            _result.setSubcategory(_tmpSubcategory);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result.setCategory(_tmpCategory);
            final String _tmpPoiUrl;
            _tmpPoiUrl = _cursor.getString(_cursorIndexOfPoiUrl);
            _result.setPoiUrl(_tmpPoiUrl);
            final String _tmpAppname;
            _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
            _result.setAppname(_tmpAppname);
            final String _tmpSliceid;
            _tmpSliceid = _cursor.getString(_cursorIndexOfSliceid);
            _result.setSliceid(_tmpSliceid);
            final String _tmpLevelid;
            _tmpLevelid = _cursor.getString(_cursorIndexOfLevelid);
            _result.setLevelid(_tmpLevelid);
            final Boolean _tmpUpdated;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUpdated);
            }
            _tmpUpdated = _tmp == null ? null : _tmp != 0;
            _result.setUpdated(_tmpUpdated);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _result.setLng(_tmpLng);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _result.setLat(_tmpLat);
            final String _tmpLocationText;
            _tmpLocationText = _cursor.getString(_cursorIndexOfLocationText);
            _result.setLocationText(_tmpLocationText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            _result.setSection(_tmpSection);
            final boolean _tmpIsShareFlight;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShareFlight);
            _tmpIsShareFlight = _tmp_1 != 0;
            _result.setShareFlight(_tmpIsShareFlight);
            final double _tmpTemperature;
            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            _result.setTemperature(_tmpTemperature);
            final String _tmpWeather;
            _tmpWeather = _cursor.getString(_cursorIndexOfWeather);
            _result.setWeather(_tmpWeather);
            final String _tmpWeatherIcon;
            _tmpWeatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
            _result.setWeatherIcon(_tmpWeatherIcon);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            _result.setPoiMultilingual(_tmpPoiMultilingual);
          } else {
            _result = null;
          }
          // An empty result is reported as an EmptyResultSetException carrying the SQL text, which
          // the Single delivers to onError instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement once the callable is collected, so a Single subscribed several
      // times keeps reusing the same bound statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
