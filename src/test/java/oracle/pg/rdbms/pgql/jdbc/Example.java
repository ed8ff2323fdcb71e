/*
 * Builds a three-person graph in a fresh in-memory H2 database and runs PGQL on it through the
 * JDBC adapter. connect creates and fills the Person and knows tables, then wraps the database
 * connection first in a PgqlConnection and then in PgqlJdbcRdbmsConnection; the tests reuse
 * connect as their fixture. main runs the texts on a single statement and prints a header line
 * followed by one line per row.
 */
package oracle.pg.rdbms.pgql.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import oracle.pg.rdbms.pgql.PgqlConnection;

/**
 * Runs each PGQL statement given as an argument, or one default query, on a small graph in an H2
 * in-memory database, through the PGQL layer's stand-in in stubs/. Prints each column's name and
 * type name, then every row.
 */
public class Example {
  /**
   * With the edges 1→2, 1→3 and 2→3, this yields three rows: Alice-Bob, Alice-Carol and Bob-Carol,
   * ordered by a.name and then friend.
   */
  static final String DEFAULT_QUERY = "SELECT a.name, a.age, a.score, a.member, a.joined, b.name AS friend"
      + " FROM MATCH (a:Person) -[e:knows]-> (b:Person) ORDER BY a.name, friend";

  /** A new in-memory database holding the graph: Person vertices, knows edges. */
  static PgqlJdbcRdbmsConnection connect() throws SQLException {
    // An unnamed mem URL gives a private database for this connection only, so each call starts
    // empty and the data lasts until the connection closes.
    Connection db = DriverManager.getConnection("jdbc:h2:mem:");
    try (Statement ddl = db.createStatement()) {
      ddl.execute("CREATE TABLE Person (id BIGINT PRIMARY KEY, name VARCHAR(40), age INT, height REAL,"
          + " score DOUBLE, member BOOLEAN, joined TIMESTAMP)");
      ddl.execute("CREATE TABLE knows (src BIGINT, dst BIGINT)");
    }
    // Values follow the table's column order. Bob's null age lets the tests check wasNull.
    Object[][] people = {
        {1L, "Alice", 31, 1.68f, 8.5, true, Timestamp.valueOf("2020-03-01 09:30:00")},
        {2L, "Bob", null, 1.82f, 6.25, false, Timestamp.valueOf("2021-07-15 18:00:00")},
        {3L, "Carol", 27, 1.60f, 9.0, true, Timestamp.valueOf("2019-11-30 12:45:10")}};
    try (PreparedStatement insert = db.prepareStatement("INSERT INTO Person VALUES (?, ?, ?, ?, ?, ?, ?)")) {
      for (Object[] person : people) {
        for (int i = 0; i < person.length; i++) {
          insert.setObject(i + 1, person[i]);
        }
        insert.executeUpdate();
      }
    }
    try (PreparedStatement insert = db.prepareStatement("INSERT INTO knows VALUES (?, ?)")) {
      for (long[] edge : new long[][] {{1, 2}, {1, 3}, {2, 3}}) {
        insert.setLong(1, edge[0]);
        insert.setLong(2, edge[1]);
        insert.executeUpdate();
      }
    }
    // The PgqlConnection constructor turns auto-commit off only now, so the inserts above were
    // already committed and no rollback removes them.
    return new PgqlJdbcRdbmsConnection(new PgqlConnection(db));
  }

  public static void main(String[] args) throws SQLException {
    // try-with-resources closes the statement first and then the connection.
    try (Connection conn = connect(); Statement stmt = conn.createStatement()) {
      for (String pgql : args.length == 0 ? new String[] {DEFAULT_QUERY} : args) {
        System.out.println("> " + pgql);
        // false means a modification, which has no rows to print.
        if (!stmt.execute(pgql)) {
          System.out.println("done");
          continue;
        }
        ResultSet rs = stmt.getResultSet();
        ResultSetMetaData meta = rs.getMetaData();
        StringBuilder line = new StringBuilder();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
          line.append(i > 1 ? " | " : "").append(meta.getColumnName(i)).append(' ').append(meta.getColumnTypeName(i));
        }
        System.out.println(line);
        while (rs.next()) {
          line.setLength(0);
          for (int i = 1; i <= meta.getColumnCount(); i++) {
            line.append(i > 1 ? " | " : "").append(rs.getObject(i));
          }
          System.out.println(line);
        }
        rs.close();
      }
    }
  }
}
