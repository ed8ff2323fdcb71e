// Stand-in for the PGQL layer, which can't be had here (see README): a PGQL connection over a
// JDBC connection to the database that holds the graph's tables.
package oracle.pg.rdbms.pgql;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.pgql.lang.PgqlException;

public class PgqlConnection {
  private final Connection jdbcConnection;

  /** Turns the connection's own auto-commit off: each PGQL statement decides when to commit. */
  public PgqlConnection(Connection jdbcConnection) throws SQLException {
    this.jdbcConnection = jdbcConnection;
    jdbcConnection.setAutoCommit(false);
  }

  public PgqlStatement createStatement() throws PgqlException {
    try {
      return new PgqlStatement(jdbcConnection.createStatement());
    } catch (SQLException e) {
      throw new PgqlException(e.getMessage(), e);
    }
  }

  public Connection getJdbcConnection() {
    return jdbcConnection;
  }
}
