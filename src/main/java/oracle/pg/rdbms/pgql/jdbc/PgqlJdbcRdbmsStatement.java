/*
 * Runs PGQL text through a PgqlConnection behind the JDBC Statement interface, keeping at most one
 * live PgqlStatement and one wrapped result set at a time. Each execute closes whatever the
 * previous call left, creates a new PgqlStatement and reads hint settings out of the query text.
 * It passes those settings to the statement with an option string whose AUTO_COMMIT flag mirrors
 * the owning connection. On success the statement and a PgqlJdbcRdbmsResultSet wrapper are stored,
 * and executeQuery and getResultSet hand that wrapper out. Fetch size is forwarded to the stored
 * statement, and most other Statement operations throw UnsupportedOperationException.
 */
package oracle.pg.rdbms.pgql.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

import oracle.pg.rdbms.pgql.PgqlConnection;
import oracle.pg.rdbms.pgql.PgqlStatement;
import oracle.pg.rdbms.pgql.PgqlToSqlException;
import oracle.pgql.lang.PgqlException;

public class PgqlJdbcRdbmsStatement implements Statement {
  /**
   * Taken from conn once at construction; every execute creates its statement from this same
   * PgqlConnection.
   */
  private PgqlConnection pgqlConn;
  private PgqlJdbcRdbmsConnection conn;
  
  /**
   * This field and currentStatement are both null before the first execute and after close.
   * Whether currentStatement is null is what isClosed reports.
   */
  private PgqlJdbcRdbmsResultSet currentResultSet;
  private PgqlStatement currentStatement;
  
  /**
   * Held in seconds, as JDBC's setQueryTimeout takes them, starting at 60.
   */
  private int queryTimeout = 60;
  
  public PgqlJdbcRdbmsStatement(PgqlJdbcRdbmsConnection conn) {
    this.conn = conn;
    this.pgqlConn = conn.getPgqlConnection();
  }

  /**
   * The finally block nulls currentStatement, so a statement whose close failed is still marked
   * closed. A PgqlException from that close is rewrapped as SQLException and propagates before the
   * result-set step runs.
   */
  @Override
  public void close() throws SQLException {
    if (this.currentStatement != null) {
      try {
        this.currentStatement.close();
      } catch (PgqlException e) {
        throw new SQLException(e);
      } finally {
        this.currentStatement = null;
      }
    }
    
    // A result set already handed out by getResultSet is no longer referenced here, so this call
    // does not close it.
    if (this.currentResultSet != null) {
      this.currentResultSet.close();
      this.currentResultSet = null;
    }
  }

  @Override
  public ResultSet executeQuery(String pgql) throws SQLException {
    this.execute(pgql);
    return currentResultSet;
  }
  
  @Override
  public boolean execute(String pgql) throws SQLException {
    boolean executeResult = false;
    PgqlStatement stmt = null;
    try {
      // Closes the previous statement and result set first so two runs never overlap. If that
      // close throws, its SQLException escapes before any new statement exists, so the finally
      // block has nothing to clean up.
      if (currentResultSet != null || currentStatement != null) {
        close();
      }

      stmt = this.pgqlConn.createStatement();
      
      // Hints are parsed from the query text itself, but the full text, hints included, is still
      // what gets executed.
      PgqlJdbcHintClause hint = PgqlJdbcHintClause.parse(pgql);
      
      String options;
      
      // Auto-commit is read on every call, so changing it on the connection affects the next
      // execute. Example: with auto-commit on and hint options O, the string becomes
      // AUTO_COMMIT=T,O.
      if (conn.getAutoCommit()) {
        options = "AUTO_COMMIT=T,"+hint.getOptions();
      } else {
        options = "AUTO_COMMIT=F,"+hint.getOptions();
      }
      
      executeResult = stmt.execute(pgql, hint.getParallelDop(), hint.getDynamicSamplingLevel(), hint.getMatchOptions(), options);
      
      // The statement is stored only after execute returns, so the finally block sees it as stored
      // and leaves it open. The wrapper is built whatever boolean execute returned.
      this.currentStatement = stmt;
      this.currentResultSet = new PgqlJdbcRdbmsResultSet(stmt.getResultSet());
    } catch (PgqlToSqlException | PgqlException e) {
      throw new SQLException(e);
    } finally {
      // A statement that failed before it was stored is held by nothing else, so it is closed
      // here; the failure that got here is the one reported.
      if (stmt != null && stmt != this.currentStatement) {
        try {
          stmt.close();
        } catch (PgqlException e) {
        }
      }
    }
    
    return executeResult;
  }
  
  @Override
  public ResultSet getResultSet() throws SQLException {
    // Hands ownership to the caller by clearing the field. A second call returns null, and close
    // no longer closes this result set.
    ResultSet rs = this.currentResultSet;
    this.currentResultSet = null;
    return rs;
  }
  
  @Override
  public int getFetchDirection() throws SQLException {
    return ResultSet.FETCH_UNKNOWN;
  }

  @Override
  public int getResultSetType() throws SQLException {
    return ResultSet.TYPE_SCROLL_INSENSITIVE;
  }

  @Override
  public boolean isClosed() throws SQLException {
    // Also true for a new statement before its first execute, which can still run queries.
    return this.currentStatement == null;
  }

  @Override
  public Connection getConnection() throws SQLException {
    return this.conn;
  }
  
  @Override
  public void setFetchSize(int rows) throws SQLException {
    // With no current statement the value is dropped. A value set here applies only to the current
    // statement, because the next execute closes it and creates a fresh one.
    if (isClosed()) {
      return;
    }
    this.currentStatement.setFetchSize(rows);
  }

  @Override
  public int getFetchSize() throws SQLException {
    // Returns zero when no statement is current.
    if (isClosed()) {
      return 0;
    }
    return this.currentStatement.getFetchSize();
  }

  @Override
  public int getQueryTimeout() throws SQLException {
    return this.queryTimeout;
  }

  @Override
  public void setQueryTimeout(int seconds) throws SQLException {
    this.queryTimeout = seconds;
  }

  /**
   * Operations from here down throw the unchecked UnsupportedOperationException, so callers that
   * catch only SQLException will not intercept them.
   */
  @Override
  public int executeUpdate(String sql) throws SQLException {
    throw new UnsupportedOperationException("int executeUpdate(String sql) not yet supported.");
  }

  @Override
  public int getMaxFieldSize() throws SQLException {
    throw new UnsupportedOperationException("int getMaxFieldSize() not yet supported.");
  }

  @Override
  public void setMaxFieldSize(int max) throws SQLException {
    throw new UnsupportedOperationException("void setMaxFieldSize(int max) not yet supported.");
  }

  @Override
  public int getMaxRows() throws SQLException {
    throw new UnsupportedOperationException("int getMaxRows() not yet supported.");
  }

  @Override
  public void setMaxRows(int max) throws SQLException {
    throw new UnsupportedOperationException("void setMaxRows(int max) not yet supported.");
  }

  @Override
  public void setEscapeProcessing(boolean enable) throws SQLException {
    throw new UnsupportedOperationException("void setEscapeProcessing(boolean enable) not yet supported.");
  }

  @Override
  public void cancel() throws SQLException {
    throw new UnsupportedOperationException("void cancel() not yet supported.");
  }

  @Override
  public SQLWarning getWarnings() throws SQLException {
    throw new UnsupportedOperationException("SQLWarning getWarnings() not yet supported.");
  }

  @Override
  public void clearWarnings() throws SQLException {
    throw new UnsupportedOperationException("void clearWarnings() not yet supported.");
  }

  @Override
  public void setCursorName(String name) throws SQLException {
    throw new UnsupportedOperationException("void setCursorName(String name) not yet supported.");
  }

  @Override
  public int getUpdateCount() throws SQLException {
    throw new UnsupportedOperationException("int getUpdateCount() not yet supported.");
  }

  @Override
  public boolean getMoreResults() throws SQLException {
    throw new UnsupportedOperationException("boolean getMoreResults() not yet supported.");
  }

  @Override
  public void setFetchDirection(int direction) throws SQLException {
    throw new UnsupportedOperationException("void setFetchDirection(int direction) not yet supported.");
  }

  @Override
  public int getResultSetConcurrency() throws SQLException {
    throw new UnsupportedOperationException("int getResultSetConcurrency() not yet supported.");
  }

  @Override
  public void addBatch(String sql) throws SQLException {
    throw new UnsupportedOperationException("void addBatch(String sql) not yet supported.");
  }

  @Override
  public void clearBatch() throws SQLException {
    throw new UnsupportedOperationException("void clearBatch() not yet supported.");
  }

  @Override
  public int[] executeBatch() throws SQLException {
    throw new UnsupportedOperationException("int[] executeBatch() not yet supported.");
  }

  @Override
  public boolean getMoreResults(int current) throws SQLException {
    throw new UnsupportedOperationException("boolean getMoreResults(int current) not yet supported.");
  }

  @Override
  public ResultSet getGeneratedKeys() throws SQLException {
    throw new UnsupportedOperationException("ResultSet getGeneratedKeys() not yet supported.");
  }

  @Override
  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
    throw new UnsupportedOperationException("int executeUpdate(String sql, int autoGeneratedKeys) not yet supported.");
  }

  @Override
  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
    throw new UnsupportedOperationException("int executeUpdate(String sql, int[] columnIndexes) not yet supported.");
  }

  @Override
  public int executeUpdate(String sql, String[] columnNames) throws SQLException {
    throw new UnsupportedOperationException("int executeUpdate(String sql, String[] columnNames) not yet supported.");
  }

  @Override
  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
    throw new UnsupportedOperationException("boolean execute(String sql, int autoGeneratedKeys) not yet supported.");
  }

  @Override
  public boolean execute(String sql, int[] columnIndexes) throws SQLException {
    throw new UnsupportedOperationException("boolean execute(String sql, int[] columnIndexes) not yet supported.");
  }

  @Override
  public boolean execute(String sql, String[] columnNames) throws SQLException {
    throw new UnsupportedOperationException("boolean execute(String sql, String[] columnNames) not yet supported.");
  }

  @Override
  public int getResultSetHoldability() throws SQLException {
    throw new UnsupportedOperationException("int getResultSetHoldability() not yet supported.");
  }

  @Override
  public void setPoolable(boolean poolable) throws SQLException {
    throw new UnsupportedOperationException("void setPoolable(boolean poolable) not yet supported.");
  }

  @Override
  public boolean isPoolable() throws SQLException {
    throw new UnsupportedOperationException("boolean isPoolable() not yet supported.");
  }

  @Override
  public void closeOnCompletion() throws SQLException {
    throw new UnsupportedOperationException("void closeOnCompletion() not yet supported.");
  }

  @Override
  public boolean isCloseOnCompletion() throws SQLException {
    throw new UnsupportedOperationException("boolean isCloseOnCompletion() not yet supported.");
  }

  @Override
  public <T> T unwrap(Class<T> iface) throws SQLException {
    throw new UnsupportedOperationException("<T> T unwrap(Class<T> iface) not yet supported.");
  }

  @Override
  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    throw new UnsupportedOperationException("not yet supported.");
  }

}
