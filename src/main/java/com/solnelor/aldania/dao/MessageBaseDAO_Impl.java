/*
 * Stores and reads MessageBase rows in the SQLite `message` table through Room, with msgId as the
 * column that delete, update and lookup match on. The constructor builds one statement per write
 * operation over the shared RoomDatabase. Insert, delete, update and clear each run their
 * statement inside a transaction that commits only after the whole call succeeds. The two queries
 * bind their arguments into a pooled RoomSQLiteQuery, copy each cursor row field by field into a
 * new MessageBase, and close the cursor and release the query in finally blocks.
 */
package com.solnelor.aldania.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnelor.aldania.bean.MessageBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MessageBaseDAO_Impl implements MessageBaseDAO {
  /**
   * Shared database that compiles every statement below and owns the transactions each method
   * opens.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that hits a uniqueness conflict replaces the stored row instead
   * of failing the batch.
   */
  private final EntityInsertionAdapter<MessageBase> __insertionAdapterOfMessageBase;

  private final EntityDeletionOrUpdateAdapter<MessageBase> __deletionAdapterOfMessageBase;

  /**
   * UPDATE OR ABORT means a constraint violation throws, and the enclosing transaction in
   * updateMsg then rolls back every row in the call.
   */
  private final EntityDeletionOrUpdateAdapter<MessageBase> __updateAdapterOfMessageBase;

  /**
   * One reusable DELETE statement, acquired and released on each clearMsgTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMsgTable;

  public MessageBaseDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageBase = new EntityInsertionAdapter<MessageBase>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessageBase value) {
        // Bind indexes 1 to 6 follow the column order in createQuery; null strings are bound as
        // SQL NULL rather than skipped, so placeholders never shift.
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
        if (value.getParentMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentMessageId());
        }
        stmt.bindLong(3, value.getStatus());
        if (value.msg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msg);
        }
        // SQLite has no boolean type, so isMe is stored as 1 or 0; the readers turn any nonzero
        // value back into true.
        final int _tmp = value.isMe() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getMsgTime());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`msgId`,`parentMessageId`,`status`,`msg`,`isMe`,`msgTime`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfMessageBase = new EntityDeletionOrUpdateAdapter<MessageBase>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessageBase value) {
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `message` WHERE `msgId` = ?";
      }
    };
    this.__updateAdapterOfMessageBase = new EntityDeletionOrUpdateAdapter<MessageBase>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessageBase value) {
        if (value.msgId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msgId);
        }
        if (value.getParentMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentMessageId());
        }
        stmt.bindLong(3, value.getStatus());
        if (value.msg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msg);
        }
        final int _tmp = value.isMe() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getMsgTime());
        // Index 7 is the WHERE key and reuses the object's own msgId. The SET and the match
        // therefore always use the same id: an update rewrites the row that already has that id
        // and cannot move a row to a new id.
        if (value.msgId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.msgId);
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `message` SET `msgId` = ?,`parentMessageId` = ?,`status` = ?,`msg` = ?,`isMe` = ?,`msgTime` = ? WHERE `msgId` = ?";
      }
    };
    this.__preparedStmtOfClearMsgTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  @Override
  public void insertMsg(final MessageBase... msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole varargs batch. An empty array commits an empty transaction.
      __insertionAdapterOfMessageBase.insert(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMsg(final MessageBase... msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by msgId alone. An object whose id matches no row affects zero rows
      // and does not throw.
      __deletionAdapterOfMessageBase.handleMultiple(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMsg(final MessageBase... msgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageBase.handleMultiple(msgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearMsgTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, and the outer finally returns it even if
    // beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMsgTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearMsgTable.release(_stmt);
    }
  }

  @Override
  public MessageBase loadMsgById(final String msgId) {
    final String _sql = "SELECT * FROM message WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL `msgId = NULL` is never true, so a null argument always yields
    // a null result.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final MessageBase _result;
      // Only the first row is read; an empty cursor gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new MessageBase();
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _result.msgId = null;
        } else {
          _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpParentMessageId;
        if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
          _tmpParentMessageId = null;
        } else {
          _tmpParentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
        }
        // parentMessageId, status, isMe and msgTime go through setters, while msgId and msg are
        // assigned as fields directly, matching how bind reads them.
        _result.setParentMessageId(_tmpParentMessageId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _result.msg = null;
        } else {
          _result.msg = _cursor.getString(_cursorIndexOfMsg);
        }
        final boolean _tmpIsMe;
        final int _tmp;
        // Reads back the 1/0 stored by bind: 1 gives true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsMe);
        _tmpIsMe = _tmp != 0;
        _result.setMe(_tmpIsMe);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _result.setMsgTime(_tmpMsgTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageBase> loadMsgByTimeAndLimit(final long timeBefore, final int limit) {
    // Returns up to limit messages strictly older than timeBefore, newest first. For example, with
    // stored times 100, 200 and 300, timeBefore 300 and limit 1 return only the 200 message. Rows
    // whose time equals timeBefore are excluded, and in SQLite a negative LIMIT means no upper
    // bound.
    final String _sql = "SELECT * FROM message WHERE msgTime < ? ORDER BY msgTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeBefore);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      // Sized from the row count up front so adding the rows does not grow the list.
      final List<MessageBase> _result = new ArrayList<MessageBase>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result leaves the loop at once and
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final MessageBase _item;
        _item = new MessageBase();
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _item.msgId = null;
        } else {
          _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpParentMessageId;
        if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
          _tmpParentMessageId = null;
        } else {
          _tmpParentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
        }
        _item.setParentMessageId(_tmpParentMessageId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _item.msg = null;
        } else {
          _item.msg = _cursor.getString(_cursorIndexOfMsg);
        }
        final boolean _tmpIsMe;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMe);
        _tmpIsMe = _tmp != 0;
        _item.setMe(_tmpIsMe);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to a String, int, long or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
