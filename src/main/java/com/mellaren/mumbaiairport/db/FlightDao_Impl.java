/*
 * Stores Flight objects in a Room table named Flight and reads them back. Each Flight has 40 text
 * columns. Writes go through three statement adapters that the constructor builds once: insert,
 * delete and update. Each write method runs its adapter inside its own transaction on the shared
 * RoomDatabase. Reads run SQL through a Cursor and rebuild each Flight with its 40-argument
 * constructor, in a fixed column order. getAllFlight returns a Flowable that re-queries whenever
 * the Flight table is invalidated. getFlightById returns a Single that runs once per subscription
 * and fails with EmptyResultSetException when no row matches.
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

import com.mellaren.mumbaiairport.model.Flight;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are declared with raw generic types, so their calls produce unchecked
 * warnings, which this annotation silences.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightDao_Impl implements FlightDao {
  // The one database handle used by every adapter, transaction and query in this class, so all
  // reads and writes share its connection and its invalidation tracking.
  private final RoomDatabase __db;

  // Writes a whole Flight row. It binds 40 parameters in exactly the order of the column list in
  // its SQL.
  private final EntityInsertionAdapter __insertionAdapterOfFlight;

  // Deletes by the id column alone. It binds only parameter 1.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFlight;

  // Rewrites all 40 columns of the row whose id matches. It binds 41 parameters: the 40 new
  // values, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFlight;

  // Builds the three adapters once per DAO instance and ties each to the given database. Each
  // adapter supplies its SQL through createQuery and its parameter values through bind.
  public FlightDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlight = new EntityInsertionAdapter<Flight>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite first deletes any existing row that breaks a uniqueness
        // constraint and then inserts the new one. Inserting a flight whose key is already stored
        // therefore overwrites that row instead of failing, so insert also serves as an upsert.
        // The 40 column names and 40 placeholders must stay in the same order as the bind indexes
        // below.
        return "INSERT OR REPLACE INTO `Flight`(`id`,`flightName`,`airlineCode`,`scheduleDate`,`prefixIATA`,`status`,`estimatedDate`,`via1`,`via2`,`origin`,`destination`,`originmap`,`destinationmap`,`scheduleTime`,`estimatedTime`,`airlineName`,`icaoCode`,`airLineImage`,`gates`,`terminal`,`duration`,`nature`,`qualifier`,`scheduledArrivalDate`,`estimatedArrivalDate`,`scheduledArrivalTime`,`estimatedArrivalTime`,`flight_number_master`,`airline_code_master`,`airline_name_master`,`airline_code_icao_master`,`originMapMultilingual`,`destMapMultilingual`,`airlineNameMasterMultilingual`,`statusMultilingual`,`carousel`,`body`,`title`,`changeStatus`,`counters`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list: id is 1, flightName is 2, and
      // so on up to counters at 40. Every value is a String. A null getter result is bound with
      // bindNull, because Android's bindString rejects null with IllegalArgumentException. This
      // way the column stores SQL NULL rather than failing or storing text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Flight value) {
        // Index 1 is the id column, the same column that the delete and update statements use in
        // their WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFlightName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlightName());
        }
        if (value.getAirlineCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirlineCode());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScheduleDate());
        }
        if (value.getPrefixIATA() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrefixIATA());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getEstimatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEstimatedDate());
        }
        if (value.getVia1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVia1());
        }
        if (value.getVia2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVia2());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrigin());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDestination());
        }
        // The lowercase map columns, originmap and destinationmap, are distinct from the
        // multilingual map columns bound later at 32 and 33.
        if (value.getOriginmap() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginmap());
        }
        if (value.getDestinationmap() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDestinationmap());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScheduleTime());
        }
        if (value.getEstimatedTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEstimatedTime());
        }
        if (value.getAirlineName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAirlineName());
        }
        if (value.getIcaoCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIcaoCode());
        }
        if (value.getAirLineImage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAirLineImage());
        }
        if (value.getGates() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGates());
        }
        if (value.getTerminal() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTerminal());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDuration());
        }
        if (value.getNature() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNature());
        }
        if (value.getQualifier() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQualifier());
        }
        // Indexes 24 to 27 hold the arrival date and time pairs. They are separate columns from
        // the schedule and estimate fields bound at 4, 7, 14 and 15.
        if (value.getScheduledArrivalDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getScheduledArrivalDate());
        }
        if (value.getEstimatedArrivalDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEstimatedArrivalDate());
        }
        if (value.getScheduledArrivalTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getScheduledArrivalTime());
        }
        if (value.getEstimatedArrivalTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEstimatedArrivalTime());
        }
        // The getters with underscores map to snake_case column names at 28 to 31. When a field is
        // renamed, the getter, the column name in the SQL and this index must all change together.
        if (value.getFlight_number_master() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFlight_number_master());
        }
        if (value.getAirline_code_master() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAirline_code_master());
        }
        if (value.getAirline_name_master() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAirline_name_master());
        }
        if (value.getAirline_code_icao_master() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAirline_code_icao_master());
        }
        if (value.getOriginMapMultilingual() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOriginMapMultilingual());
        }
        if (value.getDestMapMultilingual() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDestMapMultilingual());
        }
        if (value.getAirlineNameMasterMultilingual() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAirlineNameMasterMultilingual());
        }
        if (value.getStatusMultilingual() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStatusMultilingual());
        }
        // A value that is set but empty is bound as an empty string, not NULL. Only a null
        // reference becomes NULL.
        if (value.getCarousel() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCarousel());
        }
        if (value.getBody() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBody());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTitle());
        }
        if (value.getChangeStatus() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getChangeStatus());
        }
        // Index 40 is the last of the 40 placeholders. Adding a column means extending the SQL,
        // this method and the cursor mapping in both queries.
        if (value.getCounters() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCounters());
        }
      }
    };
    // Builds the delete adapter, whose statement needs only the key of the Flight passed in.
    this.__deletionAdapterOfFlight = new EntityDeletionOrUpdateAdapter<Flight>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes. The other 39 fields of the Flight passed in are
        // ignored, so a stale copy with the right id still deletes the stored row.
        return "DELETE FROM `Flight` WHERE `id` = ?";
      }

      // With a null id this binds NULL. In SQL, `id = NULL` is never true, so no row is deleted
      // and no error is raised.
      @Override
      public void bind(SupportSQLiteStatement stmt, Flight value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Builds the update adapter, whose statement sets every column and matches the row by id.
    this.__updateAdapterOfFlight = new EntityDeletionOrUpdateAdapter<Flight>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes, so the
        // error reaches the caller. The id is bound both as a new value (index 1) and as the WHERE
        // key (index 41) from the same getter. As a result, an update can never change a row's id.
        // Example: a Flight with id "A" runs SET id = 'A', … WHERE id = 'A'.
        return "UPDATE OR ABORT `Flight` SET `id` = ?,`flightName` = ?,`airlineCode` = ?,`scheduleDate` = ?,`prefixIATA` = ?,`status` = ?,`estimatedDate` = ?,`via1` = ?,`via2` = ?,`origin` = ?,`destination` = ?,`originmap` = ?,`destinationmap` = ?,`scheduleTime` = ?,`estimatedTime` = ?,`airlineName` = ?,`icaoCode` = ?,`airLineImage` = ?,`gates` = ?,`terminal` = ?,`duration` = ?,`nature` = ?,`qualifier` = ?,`scheduledArrivalDate` = ?,`estimatedArrivalDate` = ?,`scheduledArrivalTime` = ?,`estimatedArrivalTime` = ?,`flight_number_master` = ?,`airline_code_master` = ?,`airline_name_master` = ?,`airline_code_icao_master` = ?,`originMapMultilingual` = ?,`destMapMultilingual` = ?,`airlineNameMasterMultilingual` = ?,`statusMultilingual` = ?,`carousel` = ?,`body` = ?,`title` = ?,`changeStatus` = ?,`counters` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 40 repeat the insert binding order exactly, because the SET list names the
      // same columns in the same order.
      @Override
      public void bind(SupportSQLiteStatement stmt, Flight value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFlightName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlightName());
        }
        if (value.getAirlineCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirlineCode());
        }
        if (value.getScheduleDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScheduleDate());
        }
        if (value.getPrefixIATA() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrefixIATA());
        }
        // The status column at index 6 is rewritten along with the other columns. An update always
        // replaces all 40 values, so a field left null in the Flight object clears the stored
        // value.
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getEstimatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEstimatedDate());
        }
        if (value.getVia1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVia1());
        }
        if (value.getVia2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVia2());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrigin());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDestination());
        }
        if (value.getOriginmap() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginmap());
        }
        if (value.getDestinationmap() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDestinationmap());
        }
        if (value.getScheduleTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScheduleTime());
        }
        if (value.getEstimatedTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEstimatedTime());
        }
        if (value.getAirlineName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAirlineName());
        }
        if (value.getIcaoCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIcaoCode());
        }
        if (value.getAirLineImage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAirLineImage());
        }
        if (value.getGates() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGates());
        }
        if (value.getTerminal() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTerminal());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDuration());
        }
        if (value.getNature() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNature());
        }
        if (value.getQualifier() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQualifier());
        }
        if (value.getScheduledArrivalDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getScheduledArrivalDate());
        }
        if (value.getEstimatedArrivalDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEstimatedArrivalDate());
        }
        if (value.getScheduledArrivalTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getScheduledArrivalTime());
        }
        if (value.getEstimatedArrivalTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEstimatedArrivalTime());
        }
        // The underscore fields again occupy indexes 28 to 31. They must match the SET list order,
        // or values land in the wrong columns without any error, since every column holds text.
        if (value.getFlight_number_master() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFlight_number_master());
        }
        if (value.getAirline_code_master() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAirline_code_master());
        }
        if (value.getAirline_name_master() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAirline_name_master());
        }
        if (value.getAirline_code_icao_master() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAirline_code_icao_master());
        }
        if (value.getOriginMapMultilingual() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOriginMapMultilingual());
        }
        if (value.getDestMapMultilingual() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDestMapMultilingual());
        }
        if (value.getAirlineNameMasterMultilingual() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAirlineNameMasterMultilingual());
        }
        if (value.getStatusMultilingual() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStatusMultilingual());
        }
        if (value.getCarousel() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCarousel());
        }
        if (value.getBody() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBody());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTitle());
        }
        if (value.getChangeStatus() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getChangeStatus());
        }
        // Index 40 ends the SET list. The next binding belongs to the WHERE clause, not to a
        // column.
        if (value.getCounters() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCounters());
        }
        // Index 41 fills the WHERE placeholder with the same id. Without it the placeholder stays
        // NULL, `id = NULL` matches nothing, and every update would change no rows.
        if (value.getId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getId());
        }
      }
    };
  }

  // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped, endTransaction rolls the change back, and the exception propagates to the caller. The
  // call blocks on the caller's thread.
  @Override
  public void insert(Flight flight) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFlight.insert(flight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows deleted, which this method discards. Deleting a flight that
  // is not stored is a silent no-op. The transaction follows the same commit-or-rollback pattern
  // as insert.
  @Override
  public void deleteFlight(Flight flight) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFlight.handle(flight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of updated rows is discarded here too. Updating a flight whose id is not in the
  // table changes nothing and does not insert it; insert does that through its replace behaviour.
  @Override
  public void update(Flight flight) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFlight.handle(flight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a stream rather than a one-off list. RxRoom runs the callable once when the stream
  // starts and again each time the Flight table is invalidated. Each run emits a freshly built
  // list. An empty table emits an empty list, not an error.
  @Override
  public Flowable<List<Flight>> getAllFlight() {
    final String _sql = "SELECT * FROM Flight";
    // Takes a query object with zero bound arguments from Room's shared pool. The same object is
    // reused for every re-run of the Flowable, so it cannot be released after one call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room's invalidation tracker which table to watch. Writes to
    // Flight, including those made by insert, deleteFlight and update here, make the Flowable run
    // the query again.
    return RxRoom.createFlowable(__db, new String[]{"Flight"}, new Callable<List<Flight>>() {
      @Override
      public List<Flight> call() throws Exception {
        // Runs the SELECT and opens a cursor over every row. The try/finally below closes the
        // cursor even when mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query by name, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
          // schema mismatch fails the query instead of reading the wrong column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFlightName = _cursor.getColumnIndexOrThrow("flightName");
          final int _cursorIndexOfAirlineCode = _cursor.getColumnIndexOrThrow("airlineCode");
          final int _cursorIndexOfScheduleDate = _cursor.getColumnIndexOrThrow("scheduleDate");
          final int _cursorIndexOfPrefixIATA = _cursor.getColumnIndexOrThrow("prefixIATA");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("estimatedDate");
          final int _cursorIndexOfVia1 = _cursor.getColumnIndexOrThrow("via1");
          final int _cursorIndexOfVia2 = _cursor.getColumnIndexOrThrow("via2");
          final int _cursorIndexOfOrigin = _cursor.getColumnIndexOrThrow("origin");
          final int _cursorIndexOfDestination = _cursor.getColumnIndexOrThrow("destination");
          final int _cursorIndexOfOriginmap = _cursor.getColumnIndexOrThrow("originmap");
          final int _cursorIndexOfDestinationmap = _cursor.getColumnIndexOrThrow("destinationmap");
          final int _cursorIndexOfScheduleTime = _cursor.getColumnIndexOrThrow("scheduleTime");
          final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
          final int _cursorIndexOfAirlineName = _cursor.getColumnIndexOrThrow("airlineName");
          final int _cursorIndexOfIcaoCode = _cursor.getColumnIndexOrThrow("icaoCode");
          final int _cursorIndexOfAirLineImage = _cursor.getColumnIndexOrThrow("airLineImage");
          final int _cursorIndexOfGates = _cursor.getColumnIndexOrThrow("gates");
          final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfNature = _cursor.getColumnIndexOrThrow("nature");
          final int _cursorIndexOfQualifier = _cursor.getColumnIndexOrThrow("qualifier");
          final int _cursorIndexOfScheduledArrivalDate = _cursor.getColumnIndexOrThrow("scheduledArrivalDate");
          final int _cursorIndexOfEstimatedArrivalDate = _cursor.getColumnIndexOrThrow("estimatedArrivalDate");
          final int _cursorIndexOfScheduledArrivalTime = _cursor.getColumnIndexOrThrow("scheduledArrivalTime");
          final int _cursorIndexOfEstimatedArrivalTime = _cursor.getColumnIndexOrThrow("estimatedArrivalTime");
          final int _cursorIndexOfFlightNumberMaster = _cursor.getColumnIndexOrThrow("flight_number_master");
          final int _cursorIndexOfAirlineCodeMaster = _cursor.getColumnIndexOrThrow("airline_code_master");
          final int _cursorIndexOfAirlineNameMaster = _cursor.getColumnIndexOrThrow("airline_name_master");
          final int _cursorIndexOfAirlineCodeIcaoMaster = _cursor.getColumnIndexOrThrow("airline_code_icao_master");
          final int _cursorIndexOfOriginMapMultilingual = _cursor.getColumnIndexOrThrow("originMapMultilingual");
          final int _cursorIndexOfDestMapMultilingual = _cursor.getColumnIndexOrThrow("destMapMultilingual");
          final int _cursorIndexOfAirlineNameMasterMultilingual = _cursor.getColumnIndexOrThrow("airlineNameMasterMultilingual");
          final int _cursorIndexOfStatusMultilingual = _cursor.getColumnIndexOrThrow("statusMultilingual");
          final int _cursorIndexOfCarousel = _cursor.getColumnIndexOrThrow("carousel");
          final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfChangeStatus = _cursor.getColumnIndexOrThrow("changeStatus");
          final int _cursorIndexOfCounters = _cursor.getColumnIndexOrThrow("counters");
          // The list is sized up front from the row count. For example, 120 stored flights give a
          // list that never needs to grow.
          final List<Flight> _result = new ArrayList<Flight>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          // With zero rows the loop body never runs.
          while(_cursor.moveToNext()) {
            final Flight _item;
            final String _tmpId;
            // getString returns null for a NULL column, so a field stored through bindNull comes
            // back as null rather than as text.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpAirlineCode;
            _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpPrefixIATA;
            _tmpPrefixIATA = _cursor.getString(_cursorIndexOfPrefixIATA);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpEstimatedDate;
            _tmpEstimatedDate = _cursor.getString(_cursorIndexOfEstimatedDate);
            final String _tmpVia1;
            _tmpVia1 = _cursor.getString(_cursorIndexOfVia1);
            final String _tmpVia2;
            _tmpVia2 = _cursor.getString(_cursorIndexOfVia2);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpDestination;
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            final String _tmpOriginmap;
            _tmpOriginmap = _cursor.getString(_cursorIndexOfOriginmap);
            final String _tmpDestinationmap;
            _tmpDestinationmap = _cursor.getString(_cursorIndexOfDestinationmap);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final String _tmpEstimatedTime;
            _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
            final String _tmpAirlineName;
            _tmpAirlineName = _cursor.getString(_cursorIndexOfAirlineName);
            final String _tmpIcaoCode;
            _tmpIcaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
            final String _tmpAirLineImage;
            _tmpAirLineImage = _cursor.getString(_cursorIndexOfAirLineImage);
            final String _tmpGates;
            _tmpGates = _cursor.getString(_cursorIndexOfGates);
            final String _tmpTerminal;
            _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpNature;
            _tmpNature = _cursor.getString(_cursorIndexOfNature);
            final String _tmpQualifier;
            _tmpQualifier = _cursor.getString(_cursorIndexOfQualifier);
            final String _tmpScheduledArrivalDate;
            _tmpScheduledArrivalDate = _cursor.getString(_cursorIndexOfScheduledArrivalDate);
            final String _tmpEstimatedArrivalDate;
            _tmpEstimatedArrivalDate = _cursor.getString(_cursorIndexOfEstimatedArrivalDate);
            final String _tmpScheduledArrivalTime;
            _tmpScheduledArrivalTime = _cursor.getString(_cursorIndexOfScheduledArrivalTime);
            final String _tmpEstimatedArrivalTime;
            _tmpEstimatedArrivalTime = _cursor.getString(_cursorIndexOfEstimatedArrivalTime);
            final String _tmpFlight_number_master;
            _tmpFlight_number_master = _cursor.getString(_cursorIndexOfFlightNumberMaster);
            final String _tmpAirline_code_master;
            _tmpAirline_code_master = _cursor.getString(_cursorIndexOfAirlineCodeMaster);
            final String _tmpAirline_name_master;
            _tmpAirline_name_master = _cursor.getString(_cursorIndexOfAirlineNameMaster);
            final String _tmpAirline_code_icao_master;
            _tmpAirline_code_icao_master = _cursor.getString(_cursorIndexOfAirlineCodeIcaoMaster);
            final String _tmpOriginMapMultilingual;
            _tmpOriginMapMultilingual = _cursor.getString(_cursorIndexOfOriginMapMultilingual);
            final String _tmpDestMapMultilingual;
            _tmpDestMapMultilingual = _cursor.getString(_cursorIndexOfDestMapMultilingual);
            final String _tmpAirlineNameMasterMultilingual;
            _tmpAirlineNameMasterMultilingual = _cursor.getString(_cursorIndexOfAirlineNameMasterMultilingual);
            final String _tmpStatusMultilingual;
            _tmpStatusMultilingual = _cursor.getString(_cursorIndexOfStatusMultilingual);
            final String _tmpCarousel;
            _tmpCarousel = _cursor.getString(_cursorIndexOfCarousel);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpChangeStatus;
            _tmpChangeStatus = _cursor.getString(_cursorIndexOfChangeStatus);
            final String _tmpCounters;
            _tmpCounters = _cursor.getString(_cursorIndexOfCounters);
            // The 40 arguments must match the order of Flight's constructor parameters. All are
            // Strings, so swapping two would compile and silently put values in the wrong fields.
            _item = new Flight(_tmpId,_tmpFlightName,_tmpAirlineCode,_tmpScheduleDate,_tmpPrefixIATA,_tmpStatus,_tmpEstimatedDate,_tmpVia1,_tmpVia2,_tmpOrigin,_tmpDestination,_tmpOriginmap,_tmpDestinationmap,_tmpScheduleTime,_tmpEstimatedTime,_tmpAirlineName,_tmpIcaoCode,_tmpAirLineImage,_tmpGates,_tmpTerminal,_tmpDuration,_tmpNature,_tmpQualifier,_tmpScheduledArrivalDate,_tmpEstimatedArrivalDate,_tmpScheduledArrivalTime,_tmpEstimatedArrivalTime,_tmpFlight_number_master,_tmpAirline_code_master,_tmpAirline_name_master,_tmpAirline_code_icao_master,_tmpOriginMapMultilingual,_tmpDestMapMultilingual,_tmpAirlineNameMasterMultilingual,_tmpStatusMultilingual,_tmpCarousel,_tmpBody,_tmpTitle,_tmpChangeStatus,_tmpCounters);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor on every run, including runs that throw from
          // getColumnIndexOrThrow.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage collected. The Flowable may
      // call the callable many times, so the statement has to live as long as the callable does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound when this method is called, but the query runs only when the Single is
  // subscribed, once per subscription. The table is not observed, so later changes are not pushed
  // to subscribers.
  @Override
  public Single<Flight> getFlightById(String id) {
    final String _sql = "select * from Flight where id = ?";
    // The pooled query is created with room for one argument, matching the single placeholder in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row. A null id therefore always ends in
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Single.fromCallable runs the callable on whatever scheduler the caller subscribes on.
    // Subscribing on the main thread runs the query there.
    return Single.fromCallable(new Callable<Flight>() {
      @Override
      public Flight call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The same name-based column lookup as in getAllFlight. A missing column throws before
          // any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFlightName = _cursor.getColumnIndexOrThrow("flightName");
          final int _cursorIndexOfAirlineCode = _cursor.getColumnIndexOrThrow("airlineCode");
          final int _cursorIndexOfScheduleDate = _cursor.getColumnIndexOrThrow("scheduleDate");
          final int _cursorIndexOfPrefixIATA = _cursor.getColumnIndexOrThrow("prefixIATA");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfEstimatedDate = _cursor.getColumnIndexOrThrow("estimatedDate");
          final int _cursorIndexOfVia1 = _cursor.getColumnIndexOrThrow("via1");
          final int _cursorIndexOfVia2 = _cursor.getColumnIndexOrThrow("via2");
          final int _cursorIndexOfOrigin = _cursor.getColumnIndexOrThrow("origin");
          final int _cursorIndexOfDestination = _cursor.getColumnIndexOrThrow("destination");
          final int _cursorIndexOfOriginmap = _cursor.getColumnIndexOrThrow("originmap");
          final int _cursorIndexOfDestinationmap = _cursor.getColumnIndexOrThrow("destinationmap");
          final int _cursorIndexOfScheduleTime = _cursor.getColumnIndexOrThrow("scheduleTime");
          final int _cursorIndexOfEstimatedTime = _cursor.getColumnIndexOrThrow("estimatedTime");
          final int _cursorIndexOfAirlineName = _cursor.getColumnIndexOrThrow("airlineName");
          final int _cursorIndexOfIcaoCode = _cursor.getColumnIndexOrThrow("icaoCode");
          final int _cursorIndexOfAirLineImage = _cursor.getColumnIndexOrThrow("airLineImage");
          final int _cursorIndexOfGates = _cursor.getColumnIndexOrThrow("gates");
          final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfNature = _cursor.getColumnIndexOrThrow("nature");
          final int _cursorIndexOfQualifier = _cursor.getColumnIndexOrThrow("qualifier");
          final int _cursorIndexOfScheduledArrivalDate = _cursor.getColumnIndexOrThrow("scheduledArrivalDate");
          final int _cursorIndexOfEstimatedArrivalDate = _cursor.getColumnIndexOrThrow("estimatedArrivalDate");
          final int _cursorIndexOfScheduledArrivalTime = _cursor.getColumnIndexOrThrow("scheduledArrivalTime");
          final int _cursorIndexOfEstimatedArrivalTime = _cursor.getColumnIndexOrThrow("estimatedArrivalTime");
          final int _cursorIndexOfFlightNumberMaster = _cursor.getColumnIndexOrThrow("flight_number_master");
          final int _cursorIndexOfAirlineCodeMaster = _cursor.getColumnIndexOrThrow("airline_code_master");
          final int _cursorIndexOfAirlineNameMaster = _cursor.getColumnIndexOrThrow("airline_name_master");
          final int _cursorIndexOfAirlineCodeIcaoMaster = _cursor.getColumnIndexOrThrow("airline_code_icao_master");
          final int _cursorIndexOfOriginMapMultilingual = _cursor.getColumnIndexOrThrow("originMapMultilingual");
          final int _cursorIndexOfDestMapMultilingual = _cursor.getColumnIndexOrThrow("destMapMultilingual");
          final int _cursorIndexOfAirlineNameMasterMultilingual = _cursor.getColumnIndexOrThrow("airlineNameMasterMultilingual");
          final int _cursorIndexOfStatusMultilingual = _cursor.getColumnIndexOrThrow("statusMultilingual");
          final int _cursorIndexOfCarousel = _cursor.getColumnIndexOrThrow("carousel");
          final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfChangeStatus = _cursor.getColumnIndexOrThrow("changeStatus");
          final int _cursorIndexOfCounters = _cursor.getColumnIndexOrThrow("counters");
          final Flight _result;
          // Only the first row is read and any further rows are ignored. When the id is unique, at
          // most one row can match anyway.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFlightName;
            _tmpFlightName = _cursor.getString(_cursorIndexOfFlightName);
            final String _tmpAirlineCode;
            _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
            final String _tmpScheduleDate;
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
            final String _tmpPrefixIATA;
            _tmpPrefixIATA = _cursor.getString(_cursorIndexOfPrefixIATA);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpEstimatedDate;
            _tmpEstimatedDate = _cursor.getString(_cursorIndexOfEstimatedDate);
            final String _tmpVia1;
            _tmpVia1 = _cursor.getString(_cursorIndexOfVia1);
            final String _tmpVia2;
            _tmpVia2 = _cursor.getString(_cursorIndexOfVia2);
            final String _tmpOrigin;
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            final String _tmpDestination;
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            final String _tmpOriginmap;
            _tmpOriginmap = _cursor.getString(_cursorIndexOfOriginmap);
            final String _tmpDestinationmap;
            _tmpDestinationmap = _cursor.getString(_cursorIndexOfDestinationmap);
            final String _tmpScheduleTime;
            _tmpScheduleTime = _cursor.getString(_cursorIndexOfScheduleTime);
            final String _tmpEstimatedTime;
            _tmpEstimatedTime = _cursor.getString(_cursorIndexOfEstimatedTime);
            final String _tmpAirlineName;
            _tmpAirlineName = _cursor.getString(_cursorIndexOfAirlineName);
            final String _tmpIcaoCode;
            _tmpIcaoCode = _cursor.getString(_cursorIndexOfIcaoCode);
            final String _tmpAirLineImage;
            _tmpAirLineImage = _cursor.getString(_cursorIndexOfAirLineImage);
            final String _tmpGates;
            _tmpGates = _cursor.getString(_cursorIndexOfGates);
            final String _tmpTerminal;
            _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            final String _tmpNature;
            _tmpNature = _cursor.getString(_cursorIndexOfNature);
            final String _tmpQualifier;
            _tmpQualifier = _cursor.getString(_cursorIndexOfQualifier);
            final String _tmpScheduledArrivalDate;
            _tmpScheduledArrivalDate = _cursor.getString(_cursorIndexOfScheduledArrivalDate);
            final String _tmpEstimatedArrivalDate;
            _tmpEstimatedArrivalDate = _cursor.getString(_cursorIndexOfEstimatedArrivalDate);
            final String _tmpScheduledArrivalTime;
            _tmpScheduledArrivalTime = _cursor.getString(_cursorIndexOfScheduledArrivalTime);
            final String _tmpEstimatedArrivalTime;
            _tmpEstimatedArrivalTime = _cursor.getString(_cursorIndexOfEstimatedArrivalTime);
            final String _tmpFlight_number_master;
            _tmpFlight_number_master = _cursor.getString(_cursorIndexOfFlightNumberMaster);
            final String _tmpAirline_code_master;
            _tmpAirline_code_master = _cursor.getString(_cursorIndexOfAirlineCodeMaster);
            final String _tmpAirline_name_master;
            _tmpAirline_name_master = _cursor.getString(_cursorIndexOfAirlineNameMaster);
            final String _tmpAirline_code_icao_master;
            _tmpAirline_code_icao_master = _cursor.getString(_cursorIndexOfAirlineCodeIcaoMaster);
            final String _tmpOriginMapMultilingual;
            _tmpOriginMapMultilingual = _cursor.getString(_cursorIndexOfOriginMapMultilingual);
            final String _tmpDestMapMultilingual;
            _tmpDestMapMultilingual = _cursor.getString(_cursorIndexOfDestMapMultilingual);
            final String _tmpAirlineNameMasterMultilingual;
            _tmpAirlineNameMasterMultilingual = _cursor.getString(_cursorIndexOfAirlineNameMasterMultilingual);
            final String _tmpStatusMultilingual;
            _tmpStatusMultilingual = _cursor.getString(_cursorIndexOfStatusMultilingual);
            final String _tmpCarousel;
            _tmpCarousel = _cursor.getString(_cursorIndexOfCarousel);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpChangeStatus;
            _tmpChangeStatus = _cursor.getString(_cursorIndexOfChangeStatus);
            final String _tmpCounters;
            _tmpCounters = _cursor.getString(_cursorIndexOfCounters);
            // Uses the same 40-argument constructor in the same order as the list query. Both
            // places must change together when Flight changes.
            _result = new Flight(_tmpId,_tmpFlightName,_tmpAirlineCode,_tmpScheduleDate,_tmpPrefixIATA,_tmpStatus,_tmpEstimatedDate,_tmpVia1,_tmpVia2,_tmpOrigin,_tmpDestination,_tmpOriginmap,_tmpDestinationmap,_tmpScheduleTime,_tmpEstimatedTime,_tmpAirlineName,_tmpIcaoCode,_tmpAirLineImage,_tmpGates,_tmpTerminal,_tmpDuration,_tmpNature,_tmpQualifier,_tmpScheduledArrivalDate,_tmpEstimatedArrivalDate,_tmpScheduledArrivalTime,_tmpEstimatedArrivalTime,_tmpFlight_number_master,_tmpAirline_code_master,_tmpAirline_name_master,_tmpAirline_code_icao_master,_tmpOriginMapMultilingual,_tmpDestMapMultilingual,_tmpAirlineNameMasterMultilingual,_tmpStatusMultilingual,_tmpCarousel,_tmpBody,_tmpTitle,_tmpChangeStatus,_tmpCounters);
          } else {
            // No matching row leaves the result null, which the next check turns into an error.
            _result = null;
          }
          // RxJava 2 does not allow a Single to emit null, so a missing row is signalled as
          // EmptyResultSetException through onError. Callers need an error handler to cope with an
          // unknown id.
          if (_result == null) {
            // The message contains the SQL text with its placeholder, not the id that was bound.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the found and not-found paths, and also when the
          // exception is thrown.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is collected, not after the query runs.
      // Re-subscribing to the same Single can therefore reuse the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
