/*
 * Adapts a PgqlConnection to java.sql.Connection so that JDBC callers can run PGQL text.
 * createStatement hands out statements bound to this object, while commit, rollback, close and
 * isClosed go straight to the database connection from pgqlConn.getJdbcConnection().
 * PgqlConnection's constructor has already turned that connection's auto-commit off. The
 * autoCommit flag here lives only in this object and is never written to the database connection.
 * Besides those methods and the auto-commit pair, every other Connection method throws
 * UnsupportedOperationException.
 */
package oracle.pg.rdbms.pgql.jdbc;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import oracle.pg.rdbms.pgql.PgqlConnection;

/**
 * A JDBC connection over a PGQL connection. Auto-commit is this connection's own flag, which each
 * statement hands to the PGQL layer; commit, rollback and close act on the database connection
 * that the PGQL connection holds.
 */
public class PgqlJdbcRdbmsConnection implements Connection {
  /**
   * The PGQL layer's connection. Its getJdbcConnection() is the one database connection that every
   * transaction call and every statement share.
   */
  private PgqlConnection pgqlConn;
  /**
   * Starts true as JDBC connections do, although the database connection underneath runs with
   * auto-commit off. With this flag on, the tests show that an insert survives a later rollback.
   */
  private boolean autoCommit = true;

  /**
   * Keeps the given connection without checks. If it is null, commit, rollback, close and isClosed
   * throw NullPointerException when first called.
   */
  public PgqlJdbcRdbmsConnection(PgqlConnection pgqlConn) {
    this.pgqlConn = pgqlConn;
  }

  /**
   * The way to reach the PGQL and database connections, since unwrap is unsupported. The tests use
   * it to get at the H2 connection behind this object.
   */
  public PgqlConnection getPgqlConnection() {
    return this.pgqlConn;
  }

  @Override
  public Statement createStatement() throws SQLException {
    // Each call gives a new statement. The tests check that its getConnection() returns this very
    // object rather than the database connection.
    return new PgqlJdbcRdbmsStatement(this);
  }

  @Override
  public boolean getAutoCommit() throws SQLException {
    return this.autoCommit;
  }

  /**
   * Only records the flag. It neither commits pending work nor changes the database connection's
   * auto-commit, which stays off.
   */
  @Override
  public void setAutoCommit(boolean autoCommit) throws SQLException {
    this.autoCommit = autoCommit;
  }

  /**
   * All statements of this connection are made from the same database connection by
   * PgqlConnection.createStatement. This commit therefore ends one transaction holding every
   * uncommitted modification from any of them.
   */
  @Override
  public void commit() throws SQLException {
    this.pgqlConn.getJdbcConnection().commit();
  }

  /**
   * Undoes only work not yet committed. Rows the statements already committed, and the ones
   * Example.connect inserted before auto-commit was turned off, stay.
   */
  @Override
  public void rollback() throws SQLException {
    this.pgqlConn.getJdbcConnection().rollback();
  }

  /**
   * Closes the shared database connection itself, so the PgqlConnection and every statement made
   * from it become unusable too. With the unnamed in-memory H2 database, this also discards the
   * data.
   */
  @Override
  public void close() throws SQLException {
    this.pgqlConn.getJdbcConnection().close();
  }

  /**
   * Reports the database connection's own state, so closing that connection directly also shows up
   * here.
   */
  @Override
  public boolean isClosed() throws SQLException {
    return this.pgqlConn.getJdbcConnection().isClosed();
  }

  /**
   * Only the no-argument createStatement yields statements. Every prepareStatement and prepareCall
   * variant throws the unchecked UnsupportedOperationException, which a catch of SQLException
   * alone does not catch.
   */
  @Override
  public PreparedStatement prepareStatement(String sql) throws SQLException {
    throw new UnsupportedOperationException("PreparedStatement prepareStatement(String sql) not yet supported.");
  }

  @Override
  public CallableStatement prepareCall(String sql) throws SQLException {
    throw new UnsupportedOperationException("CallableStatement prepareCall(String sql) not yet supported.");
  }

  /**
   * PGQL text is not translated here: translation happens inside the PGQL statement when it runs.
   */
  @Override
  public String nativeSQL(String sql) throws SQLException {
    throw new UnsupportedOperationException("String nativeSQL(String sql) not yet supported.");
  }

  /**
   * No database metadata is offered. Callers that need it can go through
   * getPgqlConnection().getJdbcConnection().
   */
  @Override
  public DatabaseMetaData getMetaData() throws SQLException {
    throw new UnsupportedOperationException("DatabaseMetaData getMetaData() not yet supported.");
  }

  /**
   * Read-only mode is neither set nor reported, so the database connection keeps whatever mode its
   * driver gave it.
   */
  @Override
  public void setReadOnly(boolean readOnly) throws SQLException {
    throw new UnsupportedOperationException("void setReadOnly(boolean readOnly) not yet supported.");
  }

  @Override
  public boolean isReadOnly() throws SQLException {
    throw new UnsupportedOperationException("boolean isReadOnly() not yet supported.");
  }

  @Override
  public void setCatalog(String catalog) throws SQLException {
    throw new UnsupportedOperationException("void setCatalog(String catalog) not yet supported.");
  }

  @Override
  public String getCatalog() throws SQLException {
    throw new UnsupportedOperationException("String getCatalog() not yet supported.");
  }

  /**
   * Isolation is left as the database connection's own default, and cannot be read back through
   * this object either.
   */
  @Override
  public void setTransactionIsolation(int level) throws SQLException {
    throw new UnsupportedOperationException("void setTransactionIsolation(int level) not yet supported.");
  }

  @Override
  public int getTransactionIsolation() throws SQLException {
    throw new UnsupportedOperationException("int getTransactionIsolation() not yet supported.");
  }

  /**
   * Warnings are not collected. Problems surface only as exceptions from the calls themselves.
   */
  @Override
  public SQLWarning getWarnings() throws SQLException {
    throw new UnsupportedOperationException("SQLWarning getWarnings() not yet supported.");
  }

  @Override
  public void clearWarnings() throws SQLException {
    throw new UnsupportedOperationException("void clearWarnings() not yet supported.");
  }

  /**
   * Even the default result set type and concurrency are refused here; only the no-argument
   * overload works.
   */
  @Override
  public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
    throw new UnsupportedOperationException("Statement createStatement(int resultSetType, int resultSetConcurrency) not yet supported.");
  }

  @Override
  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
    throw new UnsupportedOperationException("PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) not yet supported.");
  }

  @Override
  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
    throw new UnsupportedOperationException("CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) not yet supported.");
  }

  @Override
  public Map<String, Class<?>> getTypeMap() throws SQLException {
    throw new UnsupportedOperationException("Map<String, Class<?>> getTypeMap() not yet supported.");
  }

  @Override
  public void setTypeMap(Map<String, Class<?>> map) throws SQLException {
    throw new UnsupportedOperationException("void setTypeMap(Map<String, Class<?>> map) not yet supported.");
  }

  @Override
  public void setHoldability(int holdability) throws SQLException {
    throw new UnsupportedOperationException("void setHoldability(int holdability) not yet supported.");
  }

  @Override
  public int getHoldability() throws SQLException {
    throw new UnsupportedOperationException("int getHoldability() not yet supported.");
  }

  /**
   * Savepoints are not available, so commit and rollback always act on the whole current
   * transaction.
   */
  @Override
  public Savepoint setSavepoint() throws SQLException {
    throw new UnsupportedOperationException("Savepoint setSavepoint() not yet supported.");
  }

  @Override
  public Savepoint setSavepoint(String name) throws SQLException {
    throw new UnsupportedOperationException("Savepoint setSavepoint(String name) not yet supported.");
  }

  @Override
  public void rollback(Savepoint savepoint) throws SQLException {
    throw new UnsupportedOperationException("void rollback(Savepoint savepoint) not yet supported.");
  }

  @Override
  public void releaseSavepoint(Savepoint savepoint) throws SQLException {
    throw new UnsupportedOperationException("void releaseSavepoint(Savepoint savepoint) not yet supported.");
  }

  @Override
  public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
    throw new UnsupportedOperationException("Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) not yet supported.");
  }

  @Override
  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
    throw new UnsupportedOperationException("PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) not yet supported.");
  }

  @Override
  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
    throw new UnsupportedOperationException("CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) not yet supported.");
  }

  @Override
  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
    throw new UnsupportedOperationException("PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) not yet supported.");
  }

  @Override
  public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
    throw new UnsupportedOperationException("PreparedStatement prepareStatement(String sql, int[] columnIndexes) not yet supported.");
  }

  @Override
  public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
    throw new UnsupportedOperationException("PreparedStatement prepareStatement(String sql, String[] columnNames) not yet supported.");
  }

  /**
   * No large-object or XML values can be built through this connection.
   */
  @Override
  public Clob createClob() throws SQLException {
    throw new UnsupportedOperationException("Clob createClob() not yet supported.");
  }

  @Override
  public Blob createBlob() throws SQLException {
    throw new UnsupportedOperationException("Blob createBlob() not yet supported.");
  }

  @Override
  public NClob createNClob() throws SQLException {
    throw new UnsupportedOperationException("NClob createNClob() not yet supported.");
  }

  @Override
  public SQLXML createSQLXML() throws SQLException {
    throw new UnsupportedOperationException("SQLXML createSQLXML() not yet supported.");
  }

  /**
   * Validity cannot be probed with a timeout; isClosed is the only state check that works.
   */
  @Override
  public boolean isValid(int timeout) throws SQLException {
    throw new UnsupportedOperationException("boolean isValid(int timeout) not yet supported.");
  }

  /**
   * Declared to throw SQLClientInfoException, but it actually throws the unchecked
   * UnsupportedOperationException.
   */
  @Override
  public void setClientInfo(String name, String value) throws SQLClientInfoException {
    throw new UnsupportedOperationException("void setClientInfo(String name, String value) not yet supported.");
  }

  @Override
  public void setClientInfo(Properties properties) throws SQLClientInfoException {
    throw new UnsupportedOperationException("void setClientInfo(Properties properties) not yet supported.");
  }

  @Override
  public String getClientInfo(String name) throws SQLException {
    throw new UnsupportedOperationException("String getClientInfo(String name) not yet supported.");
  }

  @Override
  public Properties getClientInfo() throws SQLException {
    throw new UnsupportedOperationException("Properties getClientInfo() not yet supported.");
  }

  @Override
  public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
    throw new UnsupportedOperationException("Array createArrayOf(String typeName, Object[] elements) not yet supported.");
  }

  @Override
  public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
    throw new UnsupportedOperationException("Struct createStruct(String typeName, Object[] attributes) not yet supported.");
  }

  /**
   * There is no schema switching: table names in the translated SQL resolve in the database
   * connection's current schema.
   */
  @Override
  public void setSchema(String schema) throws SQLException {
    throw new UnsupportedOperationException("void setSchema(String schema) not yet supported.");
  }

  @Override
  public String getSchema() throws SQLException {
    throw new UnsupportedOperationException("String getSchema() not yet supported.");
  }

  /**
   * abort is refused, so close is the only way to end the connection.
   */
  @Override
  public void abort(Executor executor) throws SQLException {
    throw new UnsupportedOperationException("void abort(Executor executor) not yet supported.");
  }

  @Override
  public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
    throw new UnsupportedOperationException("void setNetworkTimeout(Executor executor, int milliseconds) not yet supported.");
  }

  @Override
  public int getNetworkTimeout() throws SQLException {
    throw new UnsupportedOperationException("int getNetworkTimeout() not yet supported.");
  }

  /**
   * unwrap and isWrapperFor both throw rather than answering, so the wrapped connection is reached
   * only through getPgqlConnection.
   */
  @Override
  public <T> T unwrap(Class<T> iface) throws SQLException {
    throw new UnsupportedOperationException("<T> T unwrap(Class<T> iface) not yet supported.");
  }

  @Override
  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    throw new UnsupportedOperationException("boolean isWrapperFor(Class<?> iface) not yet supported.");
  }

}
