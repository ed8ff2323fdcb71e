/*
 * Adapts PGQL result-set metadata to JDBC's ResultSetMetaData. The constructor reads the column
 * count from the PGQL metadata, records the value type code of each column in the first row, and
 * rewinds the cursor so the caller still starts before the first row. Three static tables turn a
 * recorded code into a JDBC type constant, a Java class name and a lowercase type name. Codes
 * missing from the tables fall back to JAVA_OBJECT, Object and "object". Most other flags return
 * fixed values, and schema, precision, scale, table, catalog and wrapping are unsupported.
 */
package oracle.pg.rdbms.pgql.jdbc;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import oracle.pg.rdbms.pgql.PgqlResultSet;
import oracle.pg.rdbms.pgql.PgqlResultSetMetaDataImpl;
import oracle.pgql.lang.PgqlException;

public class PgqlJdbcRdbmsResultSetMetaData implements ResultSetMetaData {
  /**
   * The constructor casts to this implementation, so a result set that returns another metadata
   * type fails there with ClassCastException.
   */
  private PgqlResultSetMetaDataImpl meta;
  private int columnCount = 0;
  /**
   * Holds one recorded type code per column, with index 0 for JDBC column 1. It stays all zeros
   * when the result set has no rows, and 0 is not a key in any table, so every column then reports
   * the object fallbacks.
   */
  private int[] columnTypeList;

  /**
   * All three tables are keyed by the same nine type codes, so a code found in one is found in
   * all.
   */
  private static final Map<Integer,Integer> PGTYPE_TO_SQL_TYPES = new HashMap<>();
  private static final Map<Integer,Class<?>> PGTYPE_TO_CLASS = new HashMap<>();
  private static final Map<Integer,String> PGTYPE_TO_NAME = new HashMap<>();

  static {
    PGTYPE_TO_SQL_TYPES.put(7, Types.BIGINT); //long
    PGTYPE_TO_SQL_TYPES.put(1, Types.VARCHAR); //string
    PGTYPE_TO_SQL_TYPES.put(4, Types.DOUBLE);  //double
    PGTYPE_TO_SQL_TYPES.put(3, Types.FLOAT);   //float
    PGTYPE_TO_SQL_TYPES.put(2, Types.INTEGER); //integer
    PGTYPE_TO_SQL_TYPES.put(6, Types.BOOLEAN); //boolean
    PGTYPE_TO_SQL_TYPES.put(10, Types.CHAR);   //char
    PGTYPE_TO_SQL_TYPES.put(8, Types.SMALLINT); //short
    PGTYPE_TO_SQL_TYPES.put(5, Types.TIMESTAMP); //date
    
    PGTYPE_TO_CLASS.put(7, Long.class);
    PGTYPE_TO_CLASS.put(1, String.class);
    PGTYPE_TO_CLASS.put(4, Double.class);
    PGTYPE_TO_CLASS.put(3, Float.class);
    PGTYPE_TO_CLASS.put(2, Integer.class);
    PGTYPE_TO_CLASS.put(6, Boolean.class);
    PGTYPE_TO_CLASS.put(10, Character.class);
    PGTYPE_TO_CLASS.put(8, Short.class);
    PGTYPE_TO_CLASS.put(5, Timestamp.class);
    
    PGTYPE_TO_NAME.put(7, "long");
    PGTYPE_TO_NAME.put(1, "string");
    PGTYPE_TO_NAME.put(4, "double");
    PGTYPE_TO_NAME.put(3, "float");
    PGTYPE_TO_NAME.put(2, "integer");
    PGTYPE_TO_NAME.put(6, "boolean");
    PGTYPE_TO_NAME.put(10, "char");
    PGTYPE_TO_NAME.put(8, "short");
    PGTYPE_TO_NAME.put(5, "date");
  }

  /**
   * Reads the first row to learn the types, so only that row counts: later rows never change a
   * column's reported type. The passed result set must support beforeFirst.
   */
  public PgqlJdbcRdbmsResultSetMetaData(PgqlResultSet rs) throws PgqlException {
    this.meta = (PgqlResultSetMetaDataImpl) rs.getMetaData();
    this.columnCount = meta.getColumnCount();
    this.columnTypeList = new int[columnCount];

    if (rs.next()) { //if there is at least one result
      for (int i = 0; i < columnCount; i++) {
        columnTypeList[i] = rs.getValueType(i + 1); // columnTypeList is 0-based, result set columns are 1-based
      }
    }
    // Runs whether or not a row was read, which leaves the cursor before the first row for the
    // caller.
    rs.beforeFirst();
  }

  @Override
  public int getColumnCount() throws SQLException {
    return columnCount;
  }

  @Override
  public boolean isAutoIncrement(int column) throws SQLException {
    return false;
  }

  @Override
  public boolean isCaseSensitive(int column) throws SQLException {
    return false;
  }

  @Override
  public boolean isSearchable(int column) throws SQLException {
    return false;
  }

  @Override
  public boolean isCurrency(int column) throws SQLException {
    return false;
  }

  /**
   * Every column is reported as non-nullable, whatever the data holds.
   */
  @Override
  public int isNullable(int column) throws SQLException {
    return ResultSetMetaData.columnNoNulls;
  }

  @Override
  public boolean isSigned(int column) throws SQLException {
    return false;
  }

  @Override
  public int getColumnDisplaySize(int column) throws SQLException {
    return 0;
  }

  /**
   * Label and name both come from the PGQL metadata's column name, and neither checks the index
   * against columnCount.
   */
  @Override
  public String getColumnLabel(int column) throws SQLException {
    return meta.getColumnName(column);
  }

  @Override
  public String getColumnName(int column) throws SQLException {
    return this.getColumnLabel(column);
  }

  /**
   * Example: a recorded code 4 yields Types.DOUBLE here, java.lang.Double from getColumnClassName
   * and double from getColumnTypeName. A code absent from the tables yields Types.JAVA_OBJECT.
   */
  @Override
  public int getColumnType(int column) throws SQLException {
    checkOutBoundIndex(column);
    
    // code type based on columnTypeList collected from the first row of the result set. 
    // type is the PGQL value type code of the column.
    int type = this.columnTypeList[column - 1]; 
    
    if (PGTYPE_TO_SQL_TYPES.containsKey(type)) return PGTYPE_TO_SQL_TYPES.get(type);
    
    return Types.JAVA_OBJECT;
  }

  @Override
  public String getColumnClassName(int column) throws SQLException {
    checkOutBoundIndex(column);
    
    int type = this.columnTypeList[column - 1]; 
    
    if (PGTYPE_TO_CLASS.containsKey(type)) return PGTYPE_TO_CLASS.get(type).getName();
    
    return Object.class.getName();
  }

  @Override
  public String getColumnTypeName(int column) throws SQLException {
    checkOutBoundIndex(column);
    
    int type = this.columnTypeList[column - 1]; 
    
    if (PGTYPE_TO_NAME.containsKey(type)) return PGTYPE_TO_NAME.get(type);
    
    return "object";
  }

  @Override
  public boolean isReadOnly(int column) throws SQLException {
    return false;
  }

  @Override
  public boolean isWritable(int column) throws SQLException {
    return false;
  }

  @Override
  public boolean isDefinitelyWritable(int column) throws SQLException {
    return false;
  }

  /**
   * Rejects indexes above columnCount with SQLException. Callers then subtract one to index
   * columnTypeList.
   */
  private void checkOutBoundIndex(int column) throws SQLException {
    if (column > this.columnCount) {
      throw new SQLException(String.format("column: %d index out of bounds", column));
    }
  }
  
  /**
   * These remaining methods throw the unchecked UnsupportedOperationException rather than
   * SQLException.
   */
  @Override
  public String getSchemaName(int column) throws SQLException {
    throw new UnsupportedOperationException("String getSchemaName(int column) not yet implemented");
  }

  @Override
  public int getPrecision(int column) throws SQLException {
    throw new UnsupportedOperationException("int getPrecision(int column) not yet implemented");
  }

  @Override
  public int getScale(int column) throws SQLException {
    throw new UnsupportedOperationException("int getScale(int column) not yet implemented");
  }

  @Override
  public String getTableName(int column) throws SQLException {
    throw new UnsupportedOperationException("String getTableName(int column) not yet implemented");
  }

  @Override
  public String getCatalogName(int column) throws SQLException {
    throw new UnsupportedOperationException("String getCatalogName(int column) not yet implemented");
  }

  @Override
  public <T> T unwrap(Class<T> iface) throws SQLException {
    throw new UnsupportedOperationException("<T> T unwrap(Class<T> iface) not yet implemented");
  }

  @Override
  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    throw new UnsupportedOperationException("boolean isWrapperFor(Class<?> iface) not yet implemented");
  }

}
