/*
 * Exercises the JDBC adapter end to end on a fresh graph per test, built by Example.connect, with
 * one connection and one statement opened before each test and the connection closed after it. The
 * tests cover reads by index and label, scrolling, column metadata, hint parsing and unchanged
 * hinted results, commit and rollback under each auto-commit setting, statement and result set
 * lifetime, and wrapping of errors in SQLException.
 */
package oracle.pg.rdbms.pgql.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.pg.rdbms.pgql.PgqlConnection;
import oracle.pg.rdbms.pgql.PgqlToSqlException;
import oracle.pgql.lang.PgqlException;

/** The jobs, through PgqlJdbcRdbmsConnection over the PGQL layer's stand-in on H2. */
class PgqlJdbcRdbmsTest {
  /**
   * Ordering by id makes row 1 Alice, row 2 Bob with a null age, and row 3 Carol; the read and
   * scroll tests rely on that order.
   */
  private static final String PEOPLE = "SELECT v.id, v.name, v.age, v.height, v.score, v.member, v.joined"
      + " FROM MATCH (v:Person) ORDER BY v.id";
  /**
   * Sets only id and name, so Dave's other columns stay null.
   */
  private static final String DAVE = "INSERT VERTEX v LABELS (Person) PROPERTIES (v.id = 4, v.name = 'Dave')";

  private PgqlJdbcRdbmsConnection conn;
  private Statement stmt;

  @BeforeEach
  void connect() throws SQLException {
    conn = Example.connect();
    stmt = conn.createStatement();
  }

  @AfterEach
  void close() throws SQLException {
    // Closing the connection discards the unnamed in-memory database, so inserts never carry over
    // into the next test.
    conn.close();
  }

  /**
   * Runs on the shared statement, which closes the result set that statement gave before.
   */
  private boolean daveExists() throws SQLException {
    return stmt.executeQuery("SELECT v.name FROM MATCH (v:Person) WHERE v.name = 'Dave'").next();
  }

  @Test
  void connect_givesStatementsOfTheConnection() throws SQLException {
    assertInstanceOf(PgqlJdbcRdbmsStatement.class, stmt);
    assertSame(conn, stmt.getConnection());
    assertFalse(conn.isClosed());
    conn.close();
    assertTrue(conn.isClosed());
  }

  @Test
  void queryAndRead_byIndexAndLabel() throws SQLException {
    ResultSet rs = stmt.executeQuery(PEOPLE);
    assertTrue(rs.next());
    assertEquals(1L, rs.getLong(1));
    assertEquals("Alice", rs.getString(2));
    // Labels match in any case, so "AGE", "score" and "joined" all resolve.
    assertEquals(31, rs.getInt("AGE"));
    assertEquals(1.68f, rs.getFloat(4));
    assertEquals(8.5, rs.getDouble("score"));
    assertTrue(rs.getBoolean(6));
    assertEquals(Timestamp.valueOf("2020-03-01 09:30:00"), rs.getTimestamp("joined"));
    assertEquals(LocalDateTime.of(2020, 3, 1, 9, 30), rs.getObject(7, LocalDateTime.class));
    assertEquals("Alice", rs.getObject("name"));

    assertTrue(stmt.execute(PEOPLE));
    rs = stmt.getResultSet();
    rs.next();
    rs.next();
    // Bob's age is SQL null: getInt gives 0, and wasNull tells it apart from a real 0 until the
    // next read resets it.
    assertEquals(0, rs.getInt("age"));
    assertTrue(rs.wasNull());
    assertEquals("Bob", rs.getString("name"));
    assertFalse(rs.wasNull());
  }

  @Test
  void scroll() throws SQLException {
    ResultSet rs = stmt.executeQuery(PEOPLE);
    rs.afterLast();
    assertTrue(rs.previous());
    assertEquals("Carol", rs.getString(2));
    assertTrue(rs.first());
    assertEquals("Alice", rs.getString(2));
    assertTrue(rs.absolute(2));
    assertEquals("Bob", rs.getString(2));
    assertTrue(rs.relative(1));
    assertEquals("Carol", rs.getString(2));
    // Moving past the last row returns false and leaves the cursor after the last row.
    assertFalse(rs.relative(1));
    assertTrue(rs.last());
    assertEquals("Carol", rs.getString(2));
    rs.beforeFirst();
    assertFalse(rs.previous());
    assertTrue(rs.next());
    assertEquals("Alice", rs.getString(2));
  }

  @Test
  void describeColumns_fromTheFirstRow() throws SQLException {
    ResultSetMetaData meta = stmt.executeQuery(PEOPLE).getMetaData();
    assertEquals(7, meta.getColumnCount());
    assertEquals("NAME", meta.getColumnLabel(2));
    assertEquals("NAME", meta.getColumnName(2));
    // Each PEOPLE column pairs with a JDBC type and a lowercase type name; for example, the REAL
    // height reads as FLOAT "float", and the timestamp reads as TIMESTAMP "date".
    int[] types = {Types.BIGINT, Types.VARCHAR, Types.INTEGER, Types.FLOAT, Types.DOUBLE, Types.BOOLEAN, Types.TIMESTAMP};
    String[] names = {"long", "string", "integer", "float", "double", "boolean", "date"};
    for (int i = 0; i < types.length; i++) {
      assertEquals(types[i], meta.getColumnType(i + 1));
      assertEquals(names[i], meta.getColumnTypeName(i + 1));
    }
    assertEquals(Timestamp.class.getName(), meta.getColumnClassName(7));
    // There are only seven columns, so column 8 throws SQLException.
    assertThrows(SQLException.class, () -> meta.getColumnType(8));
  }

  @Test
  void describeColumns_ofAnEmptyResult() throws SQLException {
    // No Person has id 0, so the result has no rows, and its one column reports JAVA_OBJECT,
    // Object and "object".
    ResultSetMetaData meta = stmt.executeQuery("SELECT v.name FROM MATCH (v:Person) WHERE v.id = 0").getMetaData();
    assertEquals(1, meta.getColumnCount());
    assertEquals(Types.JAVA_OBJECT, meta.getColumnType(1));
    assertEquals(Object.class.getName(), meta.getColumnClassName(1));
    assertEquals("object", meta.getColumnTypeName(1));
  }

  @Test
  void hints_reachTheStatementAndLeaveTheRows() throws SQLException {
    String query = "SELECT a.name, b.name AS friend FROM MATCH (a:Person) -[e:knows]-> (b:Person) ON g"
        + " ORDER BY a.name, friend";
    ResultSet plain = stmt.executeQuery(query);
    // Uses a second statement, because executing on stmt would close the plain result set still
    // being read.
    ResultSet hinted = conn.createStatement().executeQuery("/*+ PARALLEL(4) DYNAMIC_SAMPLING(6) */ " + query);
    for (int row = 0; row < 3; row++) {
      assertTrue(plain.next());
      assertTrue(hinted.next());
      assertEquals(plain.getString(1) + plain.getString(2), hinted.getString(1) + hinted.getString(2));
    }
    assertFalse(hinted.next());
  }

  @Test
  void hintClause_parse() {
    PgqlJdbcHintClause hint = PgqlJdbcHintClause.parse("/*+ PARALLEL(4) DYNAMIC_SAMPLING(6) */ SELECT v.name FROM MATCH (v:Person)");
    assertEquals(4, hint.getParallelDop());
    assertEquals(6, hint.getDynamicSamplingLevel());

    hint = PgqlJdbcHintClause.parse("SELECT /*+ options(SHOW_SQL=T) Match_Options(USE_RW=F) parallel( 2 ) */ v.name"
        + " FROM MATCH (v:Person) /*+ PARALLEL(8) */");
    assertEquals(2, hint.getParallelDop());
    assertEquals("USE_RW=F", hint.getMatchOptions());
    assertEquals("SHOW_SQL=T", hint.getOptions());

    hint = PgqlJdbcHintClause.parse("SELECT v.name FROM MATCH (v:Person) /* PARALLEL(8) */");
    assertEquals(0, hint.getParallelDop());
    assertEquals(2, hint.getDynamicSamplingLevel());
    assertNull(hint.getMatchOptions());
    assertEquals("", hint.getOptions());
  }

  @Test
  void modify_withAutoCommitOff_waitsForCommit() throws SQLException {
    conn.setAutoCommit(false);
    assertFalse(stmt.execute(DAVE));
    // A modification still leaves a result set, which is non-null but already closed.
    assertTrue(stmt.getResultSet().isClosed());
    // The uncommitted insert is visible because the query runs in the same database transaction.
    assertTrue(daveExists());
    conn.rollback();
    assertFalse(daveExists());

    stmt.execute(DAVE);
    conn.commit();
    conn.rollback();
    assertTrue(daveExists());
  }

  @Test
  void modify_withAutoCommitOn_commitsAtOnce() throws SQLException {
    assertTrue(conn.getAutoCommit());
    stmt.execute(DAVE);
    conn.rollback();
    assertTrue(daveExists());
  }

  @Test
  void statementLife_resultSetsAndFetchSize() throws SQLException {
    ResultSet first = stmt.executeQuery(PEOPLE);
    // A new execute closes the previous result set, after which next throws SQLException.
    stmt.executeQuery(PEOPLE);
    assertTrue(first.isClosed());
    assertThrows(SQLException.class, first::next);

    // getResultSet hands the current set over once: a second call gives null, and the handed-over
    // set survives the next execute.
    ResultSet taken = stmt.getResultSet();
    assertNull(stmt.getResultSet());
    stmt.execute(PEOPLE);
    assertTrue(taken.next());

    stmt.setFetchSize(25);
    assertEquals(25, stmt.getFetchSize());
    stmt.close();
    assertEquals(0, stmt.getFetchSize());
  }

  @Test
  void errors_comeBackAsSqlException() throws SQLException {
    // DELETE fails translation with PgqlToSqlException as the cause, while the unknown property
    // fails in the database with PgqlException as the cause.
    SQLException untranslatable = assertThrows(SQLException.class, () -> stmt.execute("DELETE v FROM MATCH (v:Person)"));
    assertInstanceOf(PgqlToSqlException.class, untranslatable.getCause());
    SQLException refused = assertThrows(SQLException.class, () -> stmt.execute("SELECT v.nothing FROM MATCH (v:Person)"));
    assertInstanceOf(PgqlException.class, refused.getCause());

    // The database statement behind a failed execute is closed.
    Connection db = conn.getPgqlConnection().getJdbcConnection();
    List<Statement> opened = new ArrayList<>();
    // The proxy forwards every call to the H2 connection and records each Statement returned,
    // exposing the statement the PGQL layer opens.
    Connection recording = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Connection.class}, (proxy, method, args) -> {
          Object result = method.invoke(db, args);
          if (result instanceof Statement) {
            opened.add((Statement) result);
          }
          return result;
        });
    Statement failing = new PgqlJdbcRdbmsConnection(new PgqlConnection(recording)).createStatement();
    assertThrows(SQLException.class, () -> failing.execute("SELECT v.nothing FROM MATCH (v:Person)"));
    assertEquals(1, opened.size());
    assertTrue(opened.get(0).isClosed());
  }
}
