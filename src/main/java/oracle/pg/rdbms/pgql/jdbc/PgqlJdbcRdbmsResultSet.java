/*
 * Adapts a PgqlResultSet to the JDBC ResultSet interface so that JDBC callers can move through
 * query results and read them. Each supported call checks that the wrapper is open, forwards the
 * call to the wrapped result set, and rethrows any PgqlException as an SQLException that keeps the
 * original as its cause. All typed getters go through getObject, which also records whether the
 * last value read was null so that wasNull can report it. Primitive getters turn null into false
 * or zero and otherwise cast the stored object without converting it. The wrapper counts as closed
 * exactly when its wrapped result set reference is null, and close clears that reference together
 * with the metadata; every update method and many other interface methods throw
 * UnsupportedOperationException.
 */
package oracle.pg.rdbms.pgql.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import oracle.pg.rdbms.pgql.PgqlResultSet;
import oracle.pgql.lang.PgqlException;

/**
 * Implementation of the JDBC ResultSet interface for the Database RDBMS based PGQL RI.
 */
public class PgqlJdbcRdbmsResultSet implements java.sql.ResultSet {

    /**
     * The wrapped result set that every supported read and cursor move is forwarded to. It also
     * holds the open or closed state: null means closed, whether null was passed to the
     * constructor or close cleared it.
     */
    private PgqlResultSet pgqlResultSet;
    /**
     * Column metadata built from the wrapped result set in the constructor. It is non-null exactly
     * when pgqlResultSet is non-null, because the two are set together and cleared together.
     * getObject(int, Class) relies on this when it looks up a column name after checkClosed has
     * passed.
     */
    private PgqlJdbcRdbmsResultSetMetaData meta;
    /**
     * Null indicator for the last column value read, which wasNull reports. Only the getObject and
     * fetchObject paths write it, so cursor moves such as next or absolute leave it unchanged. It
     * starts false before any read.
     */
    private boolean wasNullFlag = false;

    /**
     * Builds the metadata eagerly, so a failure to read column information surfaces here as an
     * SQLException rather than on first use. A null argument is accepted: no metadata is built,
     * the new object reports itself closed from the start, and every method guarded by checkClosed
     * throws at once.
     */
    public PgqlJdbcRdbmsResultSet(PgqlResultSet pgqlResultSet) throws SQLException {
        this.pgqlResultSet = pgqlResultSet;
        try {
            if (this.pgqlResultSet != null) {
                this.meta = new PgqlJdbcRdbmsResultSetMetaData(this.pgqlResultSet);
            }
        } catch (PgqlException e) {
            // Keeps the PgqlException as the cause so the underlying failure stays reachable
            // through getCause. Every delegating method below wraps errors the same way.
            throw new SQLException(e);
        }
    }

    /**
     * Guard that runs first in every method that reads from or moves the wrapped result set. It
     * asks isClosed, which is only a null test on pgqlResultSet, so there is no separate closed
     * flag to keep in sync.
     */
    private void checkClosed() throws SQLException {
        if (this.isClosed()) {
            throw new SQLException("ResultSet is already closed");
        }
    }

    /**
     * Returns the wrapped result set's answer unchanged. The false default is never returned on
     * failure, because a PgqlException leaves through the throw. wasNullFlag is not reset here, so
     * after next, wasNull still reports the last value read on the previous row.
     */
    @Override
    public boolean next() throws SQLException {
        checkClosed();
        boolean isNext = false;
        try {
            isNext = this.pgqlResultSet.next();
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return isNext;
    }

    /**
     * Does not call checkClosed, so a second close is harmless: it finds the reference already
     * null, skips the delegate and assigns null again. If the wrapped close throws, the
     * assignments below are skipped, so the wrapper still reports open and still holds the result
     * set, and close can be called again.
     */
    @Override
    public void close() throws SQLException {
        try {
            if (this.pgqlResultSet != null) { 
                this.pgqlResultSet.close();
            }
            // Clearing this reference makes isClosed return true, and from then on every
            // checkClosed guard throws.
            this.pgqlResultSet = null;
            // The metadata is cleared with the result set, so getMetaData returns null after a
            // successful close.
            this.meta = null;
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
    }

    /**
     * Casts rather than converts. A column holding an Integer makes this throw ClassCastException,
     * an unchecked exception outside the SQLException contract. A null value passes through the
     * cast and comes back as null, with wasNull then true.
     */
    public String getString(int columnIndex) throws SQLException {
        return (String) getObject(columnIndex);
    }

    /**
     * SQL NULL maps to false here, following the JDBC convention for primitive getters. Callers
     * tell a stored false from a null by calling wasNull, which getObject has just set.
     */
    public boolean getBoolean(int columnIndex) throws SQLException {
        Object value = getObject(columnIndex);
        if (value == null)
            return false;
        // Unboxing cast: the stored object must be a Boolean, otherwise ClassCastException is
        // thrown. Strings and numbers are not parsed.
        return (Boolean) value;
    }

    /**
     * Only an Integer value is accepted, with no widening or narrowing between numeric types. For
     * a column whose value is the Long 5, getInt throws ClassCastException while getLong returns
     * 5. Null becomes 0, with wasNull true.
     */
    public int getInt(int columnIndex) throws SQLException {
        Object value = getObject(columnIndex);
        if (value == null)
            return 0;
        return (Integer) value;
    }

    /**
     * Counterpart of getInt for Long values. An Integer 5 here throws ClassCastException instead
     * of widening to 5L.
     */
    public long getLong(int columnIndex) throws SQLException {
        Object value = getObject(columnIndex);
        if (value == null)
            return 0;
        return (Long) value;
    }

    /**
     * Requires a Float object; a Double value throws ClassCastException rather than being
     * narrowed. Null becomes 0.0f.
     */
    public float getFloat(int columnIndex) throws SQLException {
        Object value = getObject(columnIndex);
        if (value == null)
            return (float)0.0;
        return (Float) value;
    }

    /**
     * Requires a Double object; a Float or Integer value is not widened and throws
     * ClassCastException. Null becomes 0.0.
     */
    public double getDouble(int columnIndex) throws SQLException {
        Object value = getObject(columnIndex);
        if (value == null)
            return 0.0;
        return (Double) value;
    }

    /**
     * Returns the stored object as a java.sql.Timestamp, with null left as null. No time zone is
     * applied by this class.
     */
    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        return (Timestamp) getObject(columnIndex);
    }

    /**
     * The label overloads from here to getTimestamp(String) match the index overloads one for one.
     * They differ only in calling getObject(String), so the same cast rules, null-to-default rules
     * and ClassCastException cases apply.
     */
    public String getString(String columnLabel) throws SQLException {
        return (String) getObject(columnLabel);
    }

    /**
     * As in the index form, false is returned both for a stored false and for null, so wasNull
     * decides between them.
     */
    public boolean getBoolean(String columnLabel) throws SQLException {
        Object value = getObject(columnLabel);
        if (value == null)
            return false;
        return (Boolean) value;
    }

    /**
     * An Integer value is required here too; for example a Double 5.0 under this label throws
     * ClassCastException rather than returning 5.
     */
    public int getInt(String columnLabel) throws SQLException {
        Object value = getObject(columnLabel);
        if (value == null)
            return 0;
        return (Integer) value;
    }

    public long getLong(String columnLabel) throws SQLException {
        Object value = getObject(columnLabel);
        if (value == null)
            return 0;
        return (Long) value;
    }

    /**
     * Null gives 0.0f; any non-Float value throws ClassCastException.
     */
    public float getFloat(String columnLabel) throws SQLException {
        Object value = getObject(columnLabel);
        if (value == null)
            return (float)0.0;
        return (Float) value;
    }

    public double getDouble(String columnLabel) throws SQLException {
        Object value = getObject(columnLabel);
        if (value == null)
            return 0.0;
        return (Double) value;
    }

    /**
     * fetchObject calls this overload for LocalDateTime requests, so a non-Timestamp value makes
     * that path throw ClassCastException as well.
     */
    public Timestamp getTimestamp(String columnLabel) throws SQLException {
        return (Timestamp) getObject(columnLabel);
    }

    /**
     * Returns the metadata built in the constructor without a closed check. After close it returns
     * null instead of throwing, and for a wrapper built around null it is null from the start.
     */
    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        return this.meta;
    }

    /**
     * The single read path for every index-based getter. The index is forwarded unchanged, so its
     * base and range checks belong to the wrapped result set. The null flag is set only after the
     * delegate returns, so a read that throws leaves wasNull reporting the previous read.
     */
    @Override
    public Object getObject(int columnIndex) throws SQLException {
        checkClosed();
        Object returnObject = null;  
        try {
            returnObject = this.pgqlResultSet.getObject(columnIndex);
            if (returnObject == null) {
                wasNullFlag = true;
            }
            else {
                wasNullFlag = false;
            }
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return returnObject;
    }

    /**
     * Same as the index form but by label. All label getters take this path, and both typed
     * getObject overloads reach it through fetchObject.
     */
    @Override
    public Object getObject(String columnLabel) throws SQLException {
        checkClosed();
        Object returnObject = null;
        try {
            returnObject = this.pgqlResultSet.getObject(columnLabel);
            if (returnObject == null) {
                wasNullFlag = true;
            }
            else {
                wasNullFlag = false;
            }
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return returnObject;
    }

    /**
     * The cursor methods from here to previous share one pattern: check that the wrapper is open,
     * forward the call, wrap any PgqlException. None of them touches wasNullFlag.
     */
    @Override
    public void beforeFirst() throws SQLException {
        checkClosed();
        try {
            this.pgqlResultSet.beforeFirst();
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
    }

    /**
     * isAfterLast is not available, so callers learn the cursor position only from the booleans
     * returned by the movement methods.
     */
    @Override
    public void afterLast() throws SQLException {
        checkClosed();
        try {
            this.pgqlResultSet.afterLast();
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
    }

    /**
     * Returns the wrapped result set's answer for moving to the first row. The false default is
     * not returned on failure, because the exception path throws instead.
     */
    @Override
    public boolean first() throws SQLException {
        checkClosed();
        boolean returnBoolean = false;
        try {
            returnBoolean = this.pgqlResultSet.first();
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return returnBoolean;
    }

    /**
     * Same pattern as first, for the last row. A caller can pair last with the absolute and
     * relative moves, since getRow is not available.
     */
    @Override
    public boolean last() throws SQLException {
        checkClosed();
        boolean returnBoolean = false;
        try {
            returnBoolean = this.pgqlResultSet.last();
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return returnBoolean;
    }

    /**
     * The row number is passed through untouched. The meaning of zero or negative values, and how
     * out-of-range rows are handled, come from the wrapped result set, not from this class.
     */
    @Override
    public boolean absolute(int row) throws SQLException {
        checkClosed();
        boolean returnBoolean = false;
        try {
            returnBoolean = this.pgqlResultSet.absolute(row);
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return returnBoolean;
    }

    /**
     * rows is forwarded as given. For example, relative(0) or relative(-2) is interpreted entirely
     * by the wrapped result set.
     */
    @Override
    public boolean relative(int rows) throws SQLException {
        checkClosed();
        boolean returnBoolean = false;
        try {
            returnBoolean = this.pgqlResultSet.relative(rows);
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return returnBoolean;
    }

    /**
     * Backward movement is forwarded the same way next is, which matches the scrollable type that
     * getType reports.
     */
    @Override
    public boolean previous() throws SQLException {
        checkClosed();
        boolean returnBoolean = false;
        try {
            returnBoolean = this.pgqlResultSet.previous();
        } catch (PgqlException e) {
            throw new SQLException(e);
        }
        return returnBoolean;
    }

    /**
     * A constant answer that does not consult the wrapped result set. It is not guarded by
     * checkClosed, so it still returns after close.
     */
    @Override
    public int getType() throws SQLException {
        return TYPE_SCROLL_INSENSITIVE;
    }

    /**
     * The single source of the closed state used by checkClosed. It is true for a wrapper built
     * around null and after any successful close.
     */
    @Override
    public boolean isClosed() throws SQLException {
        return (this.pgqlResultSet == null);
    }

    /**
     * A constant FETCH_UNKNOWN that does not depend on the wrapped result set. setFetchDirection
     * cannot change it, because that method throws.
     */
    @Override
    public int getFetchDirection() throws SQLException {
        return FETCH_UNKNOWN;
    }

    /**
     * Turns the index into a column name through the metadata, then reads by that name, so both
     * typed overloads share fetchObject. meta is non-null here because checkClosed has passed and
     * meta is set whenever the wrapped result set is. The name returned by getColumnName is handed
     * to the label lookup in getObject(String).
     */
    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        checkClosed();
        String columnName = this.meta.getColumnName(columnIndex);
        return fetchObject(columnName, type);
    }

    /**
     * Skips the metadata step and reads by label directly. The closed check is repeated by the
     * getObject or getTimestamp call inside fetchObject.
     */
    @Override
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
        checkClosed();
        return fetchObject(columnLabel, type);
    }

    /**
     * Picks a conversion by the requested class. Only java.time.LocalDateTime gets one; every
     * other class takes the default branch, even when the stored value cannot satisfy it. A null
     * type fails with NullPointerException at getName, before any column is read.
     */
    private <T> T fetchObject(String columnName, Class<T> type) throws SQLException {
        // Matching is by the fully qualified class name string. Only the exact LocalDateTime class
        // reaches the conversion branch; other date-time classes fall through to a plain read.
        switch (type.getName()) {
        case "java.time.LocalDateTime":
            // The column is read as a Timestamp, so a value of any other type throws
            // ClassCastException inside getTimestamp before the conversion.
            Timestamp ts = this.getTimestamp(columnName);
            if (ts != null) {
                wasNullFlag = false;
                // Timestamp.toLocalDateTime keeps the year, month, day, hour, minute, second and
                // nanosecond fields as they are. In this branch the requested type names
                // LocalDateTime, so the returned value matches T.
                return (T) ts.toLocalDateTime();
            } else {
                wasNullFlag = true;
                return null;
            }
        default:
            // The default branch does no conversion; the stored object is returned as it is.
            Object obj = this.getObject(columnName);
            if (obj != null) {
                wasNullFlag = false;
                // The generic cast is erased, so nothing is checked here. Asking for Integer.class
                // on a column holding a String returns normally, and the ClassCastException
                // appears in the caller where the result is assigned.
                return (T) obj;
            } else {
                wasNullFlag = true;
                return null;
            }
        }
    }

    /**
     * Reports the flag left by the last getObject or fetchObject call and is not guarded by
     * checkClosed. Because cursor moves do not reset it, reading a null column and then calling
     * next still reports true until another column is read.
     */
    @Override
    public boolean wasNull() throws SQLException {
        return wasNullFlag;
    }

    /**
     * This method and the other unsupported methods below throw the unchecked
     * UnsupportedOperationException, not SQLException. They do so before any closed check, so a
     * caller that catches only SQLException does not intercept it.
     */
    @Override
    public byte getByte(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("byte getByte(int columnIndex) not yet supported.");
    }

    /**
     * Integral values are readable only as an Integer through getInt or a Long through getLong; no
     * narrower numeric getter works.
     */
    @Override
    public short getShort(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("short getShort(int columnIndex) not yet supported.");
    }

    /**
     * BigDecimal reads throw in every overload, so decimal values must come back as whatever
     * object getObject returns.
     */
    @Override
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        throw new UnsupportedOperationException("BigDecimal getBigDecimal(int columnIndex, int scale) not yet supported");
    }

    /**
     * Date and time values are available only as a Timestamp through getTimestamp or as a
     * LocalDateTime through getObject with a class; every Date and Time getter throws.
     */
    @Override
    public java.sql.Date getDate(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Date getDate(int columnIndex) not yet supported");
    }

    @Override
    public Time getTime(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Time getTime(int columnIndex) not yet supported");
    }

    /**
     * Byte array reads throw, so binary values can only be read as the object getObject returns.
     */
    @Override
    public byte[] getBytes(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("byte[] getBytes(int columnIndex) not yet supported");
    }

    /**
     * No stream getter is available, whether ASCII, Unicode or binary, by index or by label.
     * Values must be read whole through getObject.
     */
    @Override
    public InputStream getAsciiStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("InputStream getAsciiStream(int columnIndex) not yet supported");
    }

    @Override
    public InputStream getUnicodeStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("InputStream getUnicodeStream(int columnIndex) not yet supported");
    }

    @Override
    public InputStream getBinaryStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("InputStream getBinaryStream(int columnIndex) not yet supported");
    }

    /**
     * Label forms of the byte and short getters throw, matching their index forms above.
     */
    @Override
    public byte getByte(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("byte getByte(String columnLabel) not yet supported");
    }

    @Override
    public short getShort(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("short getShort(String columnLabel) not yet supported");
    }

    /**
     * Like the index form, this throws whatever the stored value is, including a Timestamp.
     */
    @Override
    public java.sql.Date getDate(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Date getDate(String columnLabel)");
    }

    @Override
    public Time getTime(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Time getTime(String columnLabel)");
    }

    @Override
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
        throw new UnsupportedOperationException("BigDecimal getBigDecimal(String columnLabel, int scale)  not yet supported");
    }

    @Override
    public byte[] getBytes(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("byte[] getBytes(String columnLabel)  not yet supported");
    }

    @Override
    public InputStream getAsciiStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("InputStream getAsciiStream(String columnLabel) not yet supported");
    }

    @Override
    public InputStream getUnicodeStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("InputStream getUnicodeStream(String columnLabel) not yet supported");
    }

    @Override
    public InputStream getBinaryStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("InputStream getBinaryStream(String columnLabel) not yet supported");
    }

    /**
     * Throws instead of returning null, so a caller that checks warnings after reading gets an
     * exception here.
     */
    @Override
    public SQLWarning getWarnings() throws SQLException {
        throw new UnsupportedOperationException("SQLWarning getWarnings() not yet supported");
    }

    @Override
    public void clearWarnings() throws SQLException {
        throw new UnsupportedOperationException("void clearWarnings() not yet supported");
    }

    /**
     * No cursor name is available, whether the wrapper is open or closed.
     */
    @Override
    public String getCursorName() throws SQLException {
        throw new UnsupportedOperationException("String getCursorName() not yet supported");
    }

    /**
     * Labels cannot be mapped to indexes through this method. getMetaData provides the
     * index-to-name mapping, which getObject(int, Class) itself relies on.
     */
    @Override
    public int findColumn(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("int findColumn(String columnLabel) not yet supported");
    }

    /**
     * Character stream reads throw; text values are read whole through getString.
     */
    @Override
    public Reader getCharacterStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Reader getCharacterStream(int columnIndex) not yet supported");
    }

    @Override
    public Reader getCharacterStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Reader getCharacterStream(String columnLabel) not yet supported");
    }

    /**
     * Both plain BigDecimal getters throw, like the scaled forms above.
     */
    @Override
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("BigDecimal getBigDecimal(int columnIndex) not yet supported");
    }

    @Override
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("BigDecimal getBigDecimal(String columnLabel) not yet supported");
    }

   /**
    * The position queries from here to getRow all throw, so the cursor position can be observed
    * only through the booleans returned by next, previous, first, last, absolute and relative.
    */
   @Override
    public boolean isBeforeFirst() throws SQLException {
        throw new UnsupportedOperationException("boolean isBeforeFirst() not yet supported");
    }

    @Override
    public boolean isAfterLast() throws SQLException {
        throw new UnsupportedOperationException("boolean isAfterLast() not yet supported");
    }

    @Override
    public boolean isFirst() throws SQLException {
        throw new UnsupportedOperationException("boolean isFirst() not yet supported");
    }

    @Override
    public boolean isLast() throws SQLException {
        throw new UnsupportedOperationException("boolean isLast() not yet supported");
    }

    @Override
    public int getRow() throws SQLException {
        throw new UnsupportedOperationException("int getRow() not yet supported");
    }

    /**
     * Fetch tuning cannot be changed. Only getFetchDirection answers, with its constant.
     */
    @Override
    public void setFetchDirection(int direction) throws SQLException {
        throw new UnsupportedOperationException("void setFetchDirection(int direction) not yet supported");
    }

    @Override
    public void setFetchSize(int rows) throws SQLException {
        throw new UnsupportedOperationException("void setFetchSize(int rows) not yet supported");
    }

    /**
     * Fetch size cannot be read either, so tools that size their buffers from it get an exception.
     */
    @Override
    public int getFetchSize() throws SQLException {
        throw new UnsupportedOperationException("int getFetchSize() not yet supported");
    }

    /**
     * Concurrency is not reported, even though no update method below works.
     */
    @Override
    public int getConcurrency() throws SQLException {
        throw new UnsupportedOperationException("int getConcurrency() not yet supported");
    }

    /**
     * The change-detection queries throw, consistent with no row ever being changed through this
     * class.
     */
    @Override
    public boolean rowUpdated() throws SQLException {
        throw new UnsupportedOperationException("boolean rowUpdated() not yet supported");
    }

    @Override
    public boolean rowInserted() throws SQLException {
        throw new UnsupportedOperationException("boolean rowInserted() not yet supported");
    }

    @Override
    public boolean rowDeleted() throws SQLException {
        throw new UnsupportedOperationException("boolean rowDeleted() not yet supported");
    }

    /**
     * Every column update method, by index or by label, throws, so no value can be written through
     * this class. The same holds for each updateX overload that follows.
     */
    @Override
    public void updateNull(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("void updateNull(int columnIndex) not yet supported");
    }

    @Override
    public void updateBoolean(int columnIndex, boolean x) throws SQLException {
        throw new UnsupportedOperationException("void updateBoolean(int columnIndex, boolean x) not yet supported");
    }

    @Override
    public void updateByte(int columnIndex, byte x) throws SQLException {
        throw new UnsupportedOperationException("void updateByte(int columnIndex, byte x) not yet supported");
    }

    @Override
    public void updateShort(int columnIndex, short x) throws SQLException {
        throw new UnsupportedOperationException("void updateShort(int columnIndex, short x) not yet supported");
    }

    @Override
    public void updateInt(int columnIndex, int x) throws SQLException {
        throw new UnsupportedOperationException("void updateInt(int columnIndex, int x) not yet supported");
    }

    @Override
    public void updateLong(int columnIndex, long x) throws SQLException {
        throw new UnsupportedOperationException("void updateLong(int columnIndex, long x) not yet supported");
    }

    @Override
    public void updateFloat(int columnIndex, float x) throws SQLException {
        throw new UnsupportedOperationException("void updateFloat(int columnIndex, float x) not yet supported");
    }

    @Override
    public void updateDouble(int columnIndex, double x) throws SQLException {
        throw new UnsupportedOperationException("void updateDouble(int columnIndex, double x) not yet supported");
    }

    @Override
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
        throw new UnsupportedOperationException("void updateBigDecimal(int columnIndex, BigDecimal x) not yet supported");
    }

    @Override
    public void updateString(int columnIndex, String x) throws SQLException {
        throw new UnsupportedOperationException("void updateString(int columnIndex, String x) not yet supported");
    }

    @Override
    public void updateBytes(int columnIndex, byte[] x) throws SQLException {
        throw new UnsupportedOperationException("void updateBytes(int columnIndex, byte[] x) not yet supported");
    }

    @Override
    public void updateDate(int columnIndex, java.sql.Date x) throws SQLException {
        throw new UnsupportedOperationException("void updateDate(int columnIndex, Date x) not yet supported");
    }

    @Override
    public void updateTime(int columnIndex, Time x) throws SQLException {
        throw new UnsupportedOperationException("void updateTime(int columnIndex, Time x) not yet supported");
    }

    @Override
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
        throw new UnsupportedOperationException("void updateTimestamp(int columnIndex, Timestamp x) not yet supported");
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("void updateAsciiStream(int columnIndex, InputStream x, int length) not yet supported");
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("void updateBinaryStream(int columnIndex, InputStream x, int length) not yet supported");
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
        throw new UnsupportedOperationException("void updateCharacterStream(int columnIndex, Reader x, int length) not yet supported");
    }

    /**
     * The scale or length argument is never examined, because the method throws before using it.
     */
    @Override
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
        throw new UnsupportedOperationException("void updateObject(int columnIndex, Object x, int scaleOrLength) not yet supported");
    }

    /**
     * Plain object updates throw like the typed ones.
     */
    @Override
    public void updateObject(int columnIndex, Object x) throws SQLException {
        throw new UnsupportedOperationException("void updateObject(int columnIndex, Object x) not yet supported");
    }

    /**
     * The label-based update methods from here mirror the index-based ones and throw the same way.
     */
    @Override
    public void updateNull(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("void updateNull(String columnLabel) not yet supported");
    }

    @Override
    public void updateBoolean(String columnLabel, boolean x) throws SQLException {
        throw new UnsupportedOperationException("void updateBoolean(String columnLabel, boolean x) not yet supported");
    }

    @Override
    public void updateByte(String columnLabel, byte x) throws SQLException {
        throw new UnsupportedOperationException("void updateByte(String columnLabel, byte x) not yet supported");
    }

    @Override
    public void updateShort(String columnLabel, short x) throws SQLException {
        throw new UnsupportedOperationException("void updateShort(String columnLabel, short x) not yet supported");
    }

    @Override
    public void updateInt(String columnLabel, int x) throws SQLException {
        throw new UnsupportedOperationException("void updateInt(String columnLabel, int x) not yet supported");
    }

    @Override
    public void updateLong(String columnLabel, long x) throws SQLException {
        throw new UnsupportedOperationException("void updateLong(String columnLabel, long x) not yet supported");
    }

    @Override
    public void updateFloat(String columnLabel, float x) throws SQLException {
        throw new UnsupportedOperationException("void updateFloat(String columnLabel, float x) not yet supported");
    }

    @Override
    public void updateDouble(String columnLabel, double x) throws SQLException {
        throw new UnsupportedOperationException("void updateDouble(String columnLabel, double x) not yet supported");
    }

    @Override
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
        throw new UnsupportedOperationException("void updateBigDecimal(String columnLabel, BigDecimal x) not yet supported");
    }

    @Override
    public void updateString(String columnLabel, String x) throws SQLException {
        throw new UnsupportedOperationException("void updateString(String columnLabel, String x) not yet supported");
    }

    @Override
    public void updateBytes(String columnLabel, byte[] x) throws SQLException {
        throw new UnsupportedOperationException("void updateBytes(String columnLabel, byte[] x) not yet supported");
    }

    @Override
    public void updateDate(String columnLabel, java.sql.Date x) throws SQLException {
        throw new UnsupportedOperationException("void updateDate(String columnLabel, Date x) not yet supported");
    }

    @Override
    public void updateTime(String columnLabel, Time x) throws SQLException {
        throw new UnsupportedOperationException("void updateTime(String columnLabel, Time x) not yet supported");
    }

    @Override
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
        throw new UnsupportedOperationException("void updateTimestamp(String columnLabel, Timestamp x) not yet supported");
    }

    /**
     * Stream updates with an int length throw; the long-length and no-length forms further down
     * throw too.
     */
    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("void updateAsciiStream(String columnLabel, InputStream x, int length) not yet supported");
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new UnsupportedOperationException("void updateBinaryStream(String columnLabel, InputStream x, int length) not yet supported");
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
        throw new UnsupportedOperationException("void updateCharacterStream(String columnLabel, Reader reader, int length) not yet supported");
    }

    @Override
    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
        throw new UnsupportedOperationException("void updateObject(String columnLabel, Object x, int scaleOrLength) not yet supported");
    }

    /**
     * The last label-based column update, and it also throws.
     */
    @Override
    public void updateObject(String columnLabel, Object x) throws SQLException {
        throw new UnsupportedOperationException( "void updateObject(String columnLabel, Object x) not yet supported");
    }

    /**
     * Row-level writes throw, as do all column updates.
     */
    @Override
    public void insertRow() throws SQLException {
        throw new UnsupportedOperationException("void insertRow() not yet supported");
    }

    @Override
    public void updateRow() throws SQLException {
        throw new UnsupportedOperationException("void updateRow() not yet supported");
    }

    @Override
    public void deleteRow() throws SQLException {
        throw new UnsupportedOperationException("void deleteRow() not yet supported");
    }

    /**
     * Refreshing the current row throws, so a row can only be read again by moving the cursor to
     * it.
     */
    @Override
    public void refreshRow() throws SQLException {
        throw new UnsupportedOperationException("void refreshRow() not yet supported");
    }

    @Override
    public void cancelRowUpdates() throws SQLException {
        throw new UnsupportedOperationException("void cancelRowUpdates() not yet supported");
    }

    /**
     * Insert-row navigation throws in both directions, so the cursor stays on the rows reached by
     * the movement methods.
     */
    @Override
    public void moveToInsertRow() throws SQLException {
        throw new UnsupportedOperationException("void moveToInsertRow() not yet supported");
    }

    @Override
    public void moveToCurrentRow() throws SQLException {
        throw new UnsupportedOperationException("void moveToCurrentRow() not yet supported");
    }

    /**
     * Throws instead of returning the owning statement, so code cannot get from this result set
     * back to its statement.
     */
    @Override
    public Statement getStatement() throws SQLException {
        throw new UnsupportedOperationException( "Statement getStatement() not yet supported");
    }

    /**
     * Type-map lookups throw. The supported typed read is getObject with a Class, which goes
     * through fetchObject.
     */
    @Override
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
        throw new UnsupportedOperationException("Object getObject(int columnIndex, Map<String, Class<?>> map) not yet supported");
    }

    /**
     * Ref, Blob, Clob and Array getters throw in both index and label forms; such values can only
     * come back as the object getObject returns.
     */
    @Override
    public Ref getRef(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Ref getRef(int columnIndex) not yet supported");
    }

    @Override
    public Blob getBlob(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Blob getBlob(int columnIndex) not yet supported");
    }

    @Override
    public Clob getClob(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Clob getClob(int columnIndex) not yet supported");
    }

    @Override
    public Array getArray(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Array getArray(int columnIndex) not yet supported");
    }

    /**
     * The label form with a type map also throws; the map is never read.
     */
    @Override
    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
        throw new UnsupportedOperationException("Object getObject(String columnLabel, Map<String, Class<?>> map) not yet supported");
    }

    @Override
    public Ref getRef(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Ref getRef(String columnLabel) not yet supported");
    }

    @Override
    public Blob getBlob(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Blob getBlob(String columnLabel) not yet supported");
    }

    @Override
    public Clob getClob(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Clob getClob(String columnLabel) not yet supported");
    }

    @Override
    public Array getArray(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Array getArray(String columnLabel) not yet supported");
    }

    /**
     * Calendar-aware getters throw, including the Timestamp ones. getTimestamp without a Calendar
     * returns the stored value, and this class applies no zone adjustment.
     */
    @Override
    public java.sql.Date getDate(int columnIndex, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("Date getDate(int columnIndex, Calendar cal) not yet supported");
    }

    @Override
    public java.sql.Date getDate(String columnLabel, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("Date getDate(String columnLabel, Calendar cal) not yet supported");
    }

    @Override
    public Time getTime(int columnIndex, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("Time getTime(int columnIndex, Calendar cal) not yet supported");
    }

    @Override
    public Time getTime(String columnLabel, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("Time getTime(String columnLabel, Calendar cal) not yet supported");
    }

    /**
     * The Timestamp getters that take a Calendar throw for both index and label, so callers must
     * apply any zone shift to the result of getTimestamp themselves.
     */
    @Override
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("Timestamp getTimestamp(int columnIndex, Calendar cal) not yet supported");
    }

    @Override
    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
        throw new UnsupportedOperationException("Timestamp getTimestamp(String columnLabel, Calendar cal) not yet supported");
    }

    /**
     * URL getters throw; a URL-like value must be read as a String and parsed by the caller.
     */
    @Override
    public URL getURL(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("URL getURL(int columnIndex) not yet supported");
    }

    @Override
    public URL getURL(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("URL getURL(String columnLabel) not yet supported");
    }

    /**
     * Ref, Blob, Clob and Array updates throw in every overload, like the other update methods.
     */
    @Override
    public void updateRef(int columnIndex, Ref x) throws SQLException {
        throw new UnsupportedOperationException("void updateRef(int columnIndex, Ref x) not yet supported");
    }

    @Override
    public void updateRef(String columnLabel, Ref x) throws SQLException {
        throw new UnsupportedOperationException("void updateRef(String columnLabel, Ref x) not yet supported");
    }

    @Override
    public void updateBlob(int columnIndex, Blob x) throws SQLException {
        throw new UnsupportedOperationException("void updateBlob(int columnIndex, Blob x) not yet supported");
    }

    @Override
    public void updateBlob(String columnLabel, Blob x) throws SQLException {
        throw new UnsupportedOperationException("void updateBlob(String columnLabel, Blob x) not yet supported");
    }

    @Override
    public void updateClob(int columnIndex, Clob x) throws SQLException {
        throw new UnsupportedOperationException("void updateClob(int columnIndex, Clob x) not yet supported");
    }

    @Override
    public void updateClob(String columnLabel, Clob x) throws SQLException {
        throw new UnsupportedOperationException("void updateClob(String columnLabel, Clob x) not yet supported");
    }

    @Override
    public void updateArray(int columnIndex, Array x) throws SQLException {
        throw new UnsupportedOperationException("void updateArray(int columnIndex, Array x) not yet supported");
    }

    @Override
    public void updateArray(String columnLabel, Array x) throws SQLException {
        throw new UnsupportedOperationException("void updateArray(String columnLabel, Array x) not yet supported");
    }

    /**
     * Row identifiers are not exposed in either form.
     */
    @Override
    public RowId getRowId(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("RowId getRowId(int columnIndex) not yet supported");
    }

    @Override
    public RowId getRowId(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("RowId getRowId(String columnLabel) not yet supported");
    }

    /**
     * RowId updates throw like every other update.
     */
    @Override
    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        throw new UnsupportedOperationException("void updateRowId(int columnIndex, RowId x) not yet supported");
    }

    @Override
    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        throw new UnsupportedOperationException("void updateRowId(String columnLabel, RowId x) not yet supported");
    }

    /**
     * Holdability is not reported, whether the wrapper is open or closed.
     */
    @Override
    public int getHoldability() throws SQLException {
        throw new UnsupportedOperationException("int getHoldability() not yet supported");
    }

    /**
     * National-character string and NClob updates throw.
     */
    @Override
    public void updateNString(int columnIndex, String nString) throws SQLException {
        throw new UnsupportedOperationException("void updateNString(int columnIndex, String nString) not yet supported");
    }

    @Override
    public void updateNString(String columnLabel, String nString) throws SQLException {
        throw new UnsupportedOperationException("void updateNString(String columnLabel, String nString) not yet supported");
    }

    @Override
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
        throw new UnsupportedOperationException("void updateNClob(int columnIndex, NClob nClob) not yet supported");
    }

    @Override
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
        throw new UnsupportedOperationException("void updateNClob(String columnLabel, NClob nClob) not yet supported");
    }

    /**
     * NClob reads throw in both forms.
     */
    @Override
    public NClob getNClob(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("NClob getNClob(int columnIndex) not yet supported");
    }

    @Override
    public NClob getNClob(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("NClob getNClob(String columnLabel) not yet supported");
    }

    /**
     * SQLXML reads and updates throw in both forms.
     */
    @Override
    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("SQLXML getSQLXML(int columnIndex) not yet supported");
    }

    @Override
    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("SQLXML getSQLXML(String columnLabel) not yet supported");
    }

    @Override
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
        throw new UnsupportedOperationException("void updateSQLXML(int columnIndex, SQLXML xmlObject) not yet supported");
    }

    @Override
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
        throw new UnsupportedOperationException("void updateSQLXML(String columnLabel, SQLXML xmlObject) not yet supported");
    }

    /**
     * National-character getters throw; string values are read through getString instead.
     */
    @Override
    public String getNString(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("String getNString(int columnIndex) not yet supported");
    }

    @Override
    public String getNString(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("String getNString(String columnLabel) not yet supported");
    }

    /**
     * National character streams cannot be read in either form.
     */
    @Override
    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        throw new UnsupportedOperationException("Reader getNCharacterStream(int columnIndex) not yet supported");
    }

    @Override
    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        throw new UnsupportedOperationException("Reader getNCharacterStream(String columnLabel) not yet supported");
    }

    /**
     * This overload throws with a shorter message than its neighbours; the exception type is the
     * same.
     */
    @Override
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new UnsupportedOperationException("not yet supported");
    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateNCharacterStream(String columnLabel, Reader reader, long length) not yet supported");
    }

    /**
     * The long-length stream and LOB update overloads from here throw like the int-length ones.
     */
    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateAsciiStream(int columnIndex, InputStream x, long length) not yet supported");
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateBinaryStream(int columnIndex, InputStream x, long length) not yet supported");
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateCharacterStream(int columnIndex, Reader x, long length) not yet supported");
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateAsciiStream(String columnLabel, InputStream x, long length) not yet supported");
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateBinaryStream(String columnLabel, InputStream x, long length) not yet supported");
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateCharacterStream(String columnLabel, Reader reader, long length) not yet supported");
    }

    @Override
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateBlob(int columnIndex, InputStream inputStream, long length) not yet supported");
    }

    @Override
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateBlob(String columnLabel, InputStream inputStream, long length) not yet supported");
    }

    @Override
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateClob(int columnIndex, Reader reader, long length) not yet supported");
    }

    @Override
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateClob(String columnLabel, Reader reader, long length) not yet supported");
    }

    @Override
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateNClob(int columnIndex, Reader reader, long length) not yet supported");
    }

    @Override
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new UnsupportedOperationException("void updateNClob(String columnLabel, Reader reader, long length) not yet supported");
    }

    /**
     * The stream and LOB update overloads without a length, from here to updateNClob(String,
     * Reader), throw as well.
     */
    @Override
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new UnsupportedOperationException("void updateNCharacterStream(int columnIndex, Reader x) not yet supported");
    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("void updateNCharacterStream(String columnLabel, Reader reader) not yet supported");
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("void updateAsciiStream(int columnIndex, InputStream x) not yet supported");
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("void updateBinaryStream(int columnIndex, InputStream x) not yet supported");
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new UnsupportedOperationException("void updateCharacterStream(int columnIndex, Reader x) not yet supported");
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("void updateAsciiStream(String columnLabel, InputStream x) not yet supported");
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        throw new UnsupportedOperationException("void updateBinaryStream(String columnLabel, InputStream x) not yet supported");
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("void updateCharacterStream(String columnLabel, Reader reader) not yet supported");
    }

    @Override
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
        throw new UnsupportedOperationException("void updateBlob(int columnIndex, InputStream inputStream) not yet supported");
    }

    @Override
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
        throw new UnsupportedOperationException("void updateBlob(String columnLabel, InputStream inputStream) not yet supported");
    }

    @Override
    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("void updateClob(int columnIndex, Reader reader) not yet supported");
    }

    @Override
    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("void updateClob(String columnLabel, Reader reader) not yet supported");
    }

    @Override
    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("void updateNClob(int columnIndex, Reader reader) not yet supported");
    }

    @Override
    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        throw new UnsupportedOperationException("void updateNClob(String columnLabel, Reader reader) not yet supported");
    }

    /**
     * Wrapper introspection throws instead of answering false. Code that calls isWrapperFor or
     * unwrap to reach the wrapped PgqlResultSet gets an exception, and no method in this class
     * exposes the wrapped object.
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new UnsupportedOperationException("<T> T unwrap(Class<T> iface) not yet supported");
    }

    /**
     * Throws even for ResultSet itself, so callers cannot use it to test what this object
     * implements.
     */
    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        throw new UnsupportedOperationException("boolean isWrapperFor(Class<?> iface) not yet supported");
    }
}
