/*
 * Builds the Room database that backs two tables, Flight and PoiDetail, and hands out the DAOs
 * that read and write them. createOpenHelper wires a RoomOpenHelper delegate into the configured
 * SQLite helper factory; that delegate creates, drops and checks the schema and runs any
 * registered callbacks when the database is created or opened. The invalidation tracker watches
 * both tables so observers hear about writes to either one. clearAllTables empties both tables in
 * one transaction, then compacts the file. flightDao and poiDao lazily build one DAO each per
 * database object, shared across threads.
 */
package com.mellaren.mumbaiairport.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightDatabase_Impl extends FlightDatabase {
  // Holds the lazily created FlightDao; volatile so a thread that reads it without the lock sees a
  // fully constructed instance.
  private volatile FlightDao _flightDao;

  // Holds the lazily created PoiDao, with the same volatile lazy-init rule as _flightDao.
  private volatile PoiDao _poiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 2. RoomOpenHelper compares the two strings passed
    // after the delegate with the identity hash stored in room_master_table to decide whether the
    // schema on disk matches this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every Flight column is TEXT, and id is the primary key. NOT NULL here must match the
        // notNull flags in validateMigration, or a migrated database will fail that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Flight` (`id` TEXT NOT NULL, `flightName` TEXT NOT NULL, `airlineCode` TEXT NOT NULL, `scheduleDate` TEXT NOT NULL, `prefixIATA` TEXT NOT NULL, `status` TEXT, `estimatedDate` TEXT NOT NULL, `via1` TEXT NOT NULL, `via2` TEXT NOT NULL, `origin` TEXT NOT NULL, `destination` TEXT NOT NULL, `originmap` TEXT NOT NULL, `destinationmap` TEXT NOT NULL, `scheduleTime` TEXT NOT NULL, `estimatedTime` TEXT NOT NULL, `airlineName` TEXT NOT NULL, `icaoCode` TEXT, `airLineImage` TEXT, `gates` TEXT, `terminal` TEXT NOT NULL, `duration` TEXT, `nature` TEXT NOT NULL, `qualifier` TEXT NOT NULL, `scheduledArrivalDate` TEXT NOT NULL, `estimatedArrivalDate` TEXT NOT NULL, `scheduledArrivalTime` TEXT NOT NULL, `estimatedArrivalTime` TEXT NOT NULL, `flight_number_master` TEXT NOT NULL, `airline_code_master` TEXT NOT NULL, `airline_name_master` TEXT NOT NULL, `airline_code_icao_master` TEXT NOT NULL, `originMapMultilingual` TEXT, `destMapMultilingual` TEXT, `airlineNameMasterMultilingual` TEXT, `statusMultilingual` TEXT, `carousel` TEXT NOT NULL, `body` TEXT, `title` TEXT, `changeStatus` TEXT, `counters` TEXT, PRIMARY KEY(`id`))");
        // PoiDetail is keyed by userId. Only isShareFlight and temperature are NOT NULL; every
        // other column, including the REAL lat and lng, accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PoiDetail` (`userId` TEXT NOT NULL, `subcategory` TEXT, `category` TEXT, `poiUrl` TEXT, `appname` TEXT, `sliceid` TEXT, `levelid` TEXT, `updated` INTEGER, `lng` REAL, `lat` REAL, `locTxt` TEXT, `desc` TEXT, `Pname` TEXT, `id` TEXT, `section` TEXT, `isShareFlight` INTEGER NOT NULL, `temperature` REAL NOT NULL, `weather` TEXT, `weatherIcon` TEXT, `type` TEXT, `mllocationText` TEXT, `mldescription` TEXT, `mlname` TEXT, `enlocationText` TEXT, `endescription` TEXT, `enname` TEXT, PRIMARY KEY(`userId`))");
        // room_master_table stores the schema identity hash that is checked on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 together with INSERT OR REPLACE keeps a single hash row, so running
        // this again overwrites the row instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"85a057d4d3fd06f39795cc26b3fe41d5\")");
      }

      // Drops only the two entity tables. room_master_table is left in place, and createAllTables
      // rewrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Flight`");
        _db.execSQL("DROP TABLE IF EXISTS `PoiDetail`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks can be null when no callbacks were registered. The indexed loop calls them in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so each
        // of them can already reach the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. For each table it builds the expected shape, reads the real shape
      // with TableInfo.read, and throws on any mismatch. Flight is checked before PoiDetail, so a
      // bad Flight table stops the check before PoiDetail is read.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity of 40 equals the number of Flight columns. In each Column entry the boolean
        // is notNull and the final int is the primary-key position, where 0 means not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsFlight = new HashMap<String, TableInfo.Column>(40);
        // id is position 1, the only primary-key column of Flight.
        _columnsFlight.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFlight.put("flightName", new TableInfo.Column("flightName", "TEXT", true, 0));
        _columnsFlight.put("airlineCode", new TableInfo.Column("airlineCode", "TEXT", true, 0));
        _columnsFlight.put("scheduleDate", new TableInfo.Column("scheduleDate", "TEXT", true, 0));
        _columnsFlight.put("prefixIATA", new TableInfo.Column("prefixIATA", "TEXT", true, 0));
        _columnsFlight.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsFlight.put("estimatedDate", new TableInfo.Column("estimatedDate", "TEXT", true, 0));
        _columnsFlight.put("via1", new TableInfo.Column("via1", "TEXT", true, 0));
        _columnsFlight.put("via2", new TableInfo.Column("via2", "TEXT", true, 0));
        _columnsFlight.put("origin", new TableInfo.Column("origin", "TEXT", true, 0));
        _columnsFlight.put("destination", new TableInfo.Column("destination", "TEXT", true, 0));
        _columnsFlight.put("originmap", new TableInfo.Column("originmap", "TEXT", true, 0));
        _columnsFlight.put("destinationmap", new TableInfo.Column("destinationmap", "TEXT", true, 0));
        _columnsFlight.put("scheduleTime", new TableInfo.Column("scheduleTime", "TEXT", true, 0));
        _columnsFlight.put("estimatedTime", new TableInfo.Column("estimatedTime", "TEXT", true, 0));
        _columnsFlight.put("airlineName", new TableInfo.Column("airlineName", "TEXT", true, 0));
        _columnsFlight.put("icaoCode", new TableInfo.Column("icaoCode", "TEXT", false, 0));
        _columnsFlight.put("airLineImage", new TableInfo.Column("airLineImage", "TEXT", false, 0));
        _columnsFlight.put("gates", new TableInfo.Column("gates", "TEXT", false, 0));
        _columnsFlight.put("terminal", new TableInfo.Column("terminal", "TEXT", true, 0));
        _columnsFlight.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsFlight.put("nature", new TableInfo.Column("nature", "TEXT", true, 0));
        _columnsFlight.put("qualifier", new TableInfo.Column("qualifier", "TEXT", true, 0));
        _columnsFlight.put("scheduledArrivalDate", new TableInfo.Column("scheduledArrivalDate", "TEXT", true, 0));
        _columnsFlight.put("estimatedArrivalDate", new TableInfo.Column("estimatedArrivalDate", "TEXT", true, 0));
        _columnsFlight.put("scheduledArrivalTime", new TableInfo.Column("scheduledArrivalTime", "TEXT", true, 0));
        _columnsFlight.put("estimatedArrivalTime", new TableInfo.Column("estimatedArrivalTime", "TEXT", true, 0));
        _columnsFlight.put("flight_number_master", new TableInfo.Column("flight_number_master", "TEXT", true, 0));
        _columnsFlight.put("airline_code_master", new TableInfo.Column("airline_code_master", "TEXT", true, 0));
        _columnsFlight.put("airline_name_master", new TableInfo.Column("airline_name_master", "TEXT", true, 0));
        _columnsFlight.put("airline_code_icao_master", new TableInfo.Column("airline_code_icao_master", "TEXT", true, 0));
        _columnsFlight.put("originMapMultilingual", new TableInfo.Column("originMapMultilingual", "TEXT", false, 0));
        _columnsFlight.put("destMapMultilingual", new TableInfo.Column("destMapMultilingual", "TEXT", false, 0));
        _columnsFlight.put("airlineNameMasterMultilingual", new TableInfo.Column("airlineNameMasterMultilingual", "TEXT", false, 0));
        _columnsFlight.put("statusMultilingual", new TableInfo.Column("statusMultilingual", "TEXT", false, 0));
        _columnsFlight.put("carousel", new TableInfo.Column("carousel", "TEXT", true, 0));
        _columnsFlight.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsFlight.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFlight.put("changeStatus", new TableInfo.Column("changeStatus", "TEXT", false, 0));
        _columnsFlight.put("counters", new TableInfo.Column("counters", "TEXT", false, 0));
        // Flight declares no foreign keys and no indices, so the equality check fails if a
        // migration leaves any of them on the table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlight = new TableInfo("Flight", _columnsFlight, _foreignKeysFlight, _indicesFlight);
        final TableInfo _existingFlight = TableInfo.read(_db, "Flight");
        // TableInfo.equals compares the name, columns, foreign keys and indices. The exception
        // text shows both the expected and the found descriptions to help locate the mismatch.
        if (! _infoFlight.equals(_existingFlight)) {
          throw new IllegalStateException("Migration didn't properly handle Flight(com.mellaren.mumbaiairport.model.Flight).\n"
                  + " Expected:\n" + _infoFlight + "\n"
                  + " Found:\n" + _existingFlight);
        }
        // Sized for the 26 PoiDetail columns. userId has primary-key position 1. The id column
        // here is an ordinary nullable column, not the key.
        final HashMap<String, TableInfo.Column> _columnsPoiDetail = new HashMap<String, TableInfo.Column>(26);
        _columnsPoiDetail.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsPoiDetail.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0));
        _columnsPoiDetail.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsPoiDetail.put("poiUrl", new TableInfo.Column("poiUrl", "TEXT", false, 0));
        _columnsPoiDetail.put("appname", new TableInfo.Column("appname", "TEXT", false, 0));
        _columnsPoiDetail.put("sliceid", new TableInfo.Column("sliceid", "TEXT", false, 0));
        _columnsPoiDetail.put("levelid", new TableInfo.Column("levelid", "TEXT", false, 0));
        _columnsPoiDetail.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
        _columnsPoiDetail.put("lng", new TableInfo.Column("lng", "REAL", false, 0));
        _columnsPoiDetail.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsPoiDetail.put("locTxt", new TableInfo.Column("locTxt", "TEXT", false, 0));
        _columnsPoiDetail.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsPoiDetail.put("Pname", new TableInfo.Column("Pname", "TEXT", false, 0));
        _columnsPoiDetail.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsPoiDetail.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        // isShareFlight is a NOT NULL INTEGER and temperature a NOT NULL REAL, matching the CREATE
        // statement.
        _columnsPoiDetail.put("isShareFlight", new TableInfo.Column("isShareFlight", "INTEGER", true, 0));
        _columnsPoiDetail.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0));
        _columnsPoiDetail.put("weather", new TableInfo.Column("weather", "TEXT", false, 0));
        _columnsPoiDetail.put("weatherIcon", new TableInfo.Column("weatherIcon", "TEXT", false, 0));
        _columnsPoiDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsPoiDetail.put("mllocationText", new TableInfo.Column("mllocationText", "TEXT", false, 0));
        _columnsPoiDetail.put("mldescription", new TableInfo.Column("mldescription", "TEXT", false, 0));
        _columnsPoiDetail.put("mlname", new TableInfo.Column("mlname", "TEXT", false, 0));
        _columnsPoiDetail.put("enlocationText", new TableInfo.Column("enlocationText", "TEXT", false, 0));
        _columnsPoiDetail.put("endescription", new TableInfo.Column("endescription", "TEXT", false, 0));
        _columnsPoiDetail.put("enname", new TableInfo.Column("enname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoiDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiDetail = new TableInfo("PoiDetail", _columnsPoiDetail, _foreignKeysPoiDetail, _indicesPoiDetail);
        // If a migration dropped PoiDetail, this read finds no columns and the equality check
        // throws.
        final TableInfo _existingPoiDetail = TableInfo.read(_db, "PoiDetail");
        if (! _infoPoiDetail.equals(_existingPoiDetail)) {
          throw new IllegalStateException("Migration didn't properly handle PoiDetail(com.mellaren.mumbaiairport.model.PoiDetail).\n"
                  + " Expected:\n" + _infoPoiDetail + "\n"
                  + " Found:\n" + _existingPoiDetail);
        }
      }
    }, "85a057d4d3fd06f39795cc26b3fe41d5", "67636174080c8df468a1c7c8c6b0b5d8");
    // The helper is built with the configured name and factory, and the callback above drives
    // creation, migration and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to these two table names notify observers, so a new entity table has to be added
    // to this list.
    return new InvalidationTracker(this, "Flight","PoiDetail");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting rows and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Flight`");
      _db.execSQL("DELETE FROM `PoiDetail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies write-ahead-log content back into the main file. The returned
      // cursor is closed at once because only its side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When this call is nested in an outer
      // transaction, endTransaction does not close that outer one, so the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FlightDao flightDao() {
    // The fast path takes no lock once the DAO exists. The check is repeated inside the lock, so
    // two racing threads still end up with one instance.
    if (_flightDao != null) {
      return _flightDao;
    } else {
      synchronized(this) {
        if(_flightDao == null) {
          // The DAO receives this database, so all its queries go through the open helper and the
          // invalidation tracker shown here.
          _flightDao = new FlightDao_Impl(this);
        }
        return _flightDao;
      }
    }
  }

  @Override
  public PoiDao poiDao() {
    // The same double-checked lazy creation as flightDao, with both getters sharing this object's
    // monitor.
    if (_poiDao != null) {
      return _poiDao;
    } else {
      synchronized(this) {
        if(_poiDao == null) {
          _poiDao = new PoiDao_Impl(this);
        }
        return _poiDao;
      }
    }
  }
}
