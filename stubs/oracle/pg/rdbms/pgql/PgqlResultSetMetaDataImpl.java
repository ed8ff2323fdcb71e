// Stand-in for the PGQL layer, which can't be had here (see README): the column names of a
// PgqlResultSet.
package oracle.pg.rdbms.pgql;

import java.util.List;

public class PgqlResultSetMetaDataImpl {
  private final List<String> columnNames;

  PgqlResultSetMetaDataImpl(List<String> columnNames) {
    this.columnNames = columnNames;
  }

  public int getColumnCount() {
    return columnNames.size();
  }

  /** 1-based. */
  public String getColumnName(int column) {
    return columnNames.get(column - 1);
  }
}
