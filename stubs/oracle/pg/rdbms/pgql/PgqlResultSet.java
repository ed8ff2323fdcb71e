// Stand-in for the PGQL layer, which can't be had here (see README): the rows of a PGQL query,
// read into memory so that they scroll and stay readable after their statement closes.
package oracle.pg.rdbms.pgql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.pgql.lang.PgqlException;

public class PgqlResultSet {
  /** The value type codes, by the value's class; any other class, or null, is 0. */
  private static final Map<Class<?>, Integer> VALUE_TYPES = Map.of(String.class, 1, Integer.class, 2,
      Float.class, 3, Double.class, 4, Timestamp.class, 5, Boolean.class, 6, Long.class, 7,
      Short.class, 8, Character.class, 10);

  private final List<String> columnNames = new ArrayList<>();
  private final List<Object[]> rows = new ArrayList<>();
  /** 0 is before the first row, rows.size() + 1 after the last. */
  private int position = 0;

  PgqlResultSet(ResultSet rs) throws SQLException {
    ResultSetMetaData meta = rs.getMetaData();
    for (int i = 1; i <= meta.getColumnCount(); i++) {
      columnNames.add(meta.getColumnLabel(i));
    }
    while (rs.next()) {
      Object[] row = new Object[columnNames.size()];
      for (int i = 0; i < row.length; i++) {
        row[i] = rs.getObject(i + 1);
      }
      rows.add(row);
    }
  }

  public PgqlResultSetMetaDataImpl getMetaData() {
    return new PgqlResultSetMetaDataImpl(columnNames);
  }

  public boolean next() throws PgqlException {
    return moveTo(position + 1);
  }

  public boolean previous() throws PgqlException {
    return moveTo(position - 1);
  }

  public void beforeFirst() throws PgqlException {
    position = 0;
  }

  public void afterLast() throws PgqlException {
    position = rows.size() + 1;
  }

  public boolean first() throws PgqlException {
    return absolute(1);
  }

  public boolean last() throws PgqlException {
    return absolute(-1);
  }

  /** A negative row counts back from the last one. */
  public boolean absolute(int row) throws PgqlException {
    return moveTo(row < 0 ? rows.size() + 1 + row : row);
  }

  public boolean relative(int rows) throws PgqlException {
    return moveTo(position + rows);
  }

  /** Stops before the first row or after the last; true when on a row. */
  private boolean moveTo(int row) {
    position = Math.max(0, Math.min(row, rows.size() + 1));
    return position >= 1 && position <= rows.size();
  }

  /** 1-based. */
  public Object getObject(int column) throws PgqlException {
    if (position < 1 || position > rows.size()) {
      throw new PgqlException("no current row");
    }
    if (column < 1 || column > columnNames.size()) {
      throw new PgqlException("no column " + column);
    }
    return rows.get(position - 1)[column - 1];
  }

  /** The label in any case. */
  public Object getObject(String label) throws PgqlException {
    for (int i = 0; i < columnNames.size(); i++) {
      if (columnNames.get(i).equalsIgnoreCase(label)) {
        return getObject(i + 1);
      }
    }
    throw new PgqlException("no column " + label);
  }

  public int getValueType(int column) throws PgqlException {
    Object value = getObject(column);
    return value == null ? 0 : VALUE_TYPES.getOrDefault(value.getClass(), 0);
  }

  /** The rows are in memory: there is nothing to release, and a second call is harmless. */
  public void close() throws PgqlException {
  }
}
