// Stand-in for the PGQL layer, which can't be had here (see README): translates a PGQL query or
// INSERT VERTEX to SQL over the graph's tables and runs it on the connection's database. Each
// vertex label is a table with an id column and a column per property; each edge label a table
// with src and dst columns (vertex ids) and a column per property.
package oracle.pg.rdbms.pgql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.pgql.lang.PgqlException;

public class PgqlStatement {
  private static final Pattern COMMENT = Pattern.compile("/\\*.*?\\*/", Pattern.DOTALL);
  private static final Pattern QUERY = Pattern.compile(
      "\\s*SELECT\\s+(.*?)\\s+FROM\\s+MATCH\\s*(.*)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  private static final Pattern VERTEX = Pattern.compile("\\G\\s*\\(\\s*(\\w+)\\s*:\\s*(\\w+)\\s*\\)");
  private static final Pattern EDGE = Pattern.compile("\\G\\s*-\\s*\\[\\s*(\\w+)\\s*:\\s*(\\w+)\\s*\\]\\s*->");
  private static final Pattern GRAPH = Pattern.compile("\\G\\s+ON\\s+\\w+", Pattern.CASE_INSENSITIVE);
  private static final Pattern INSERT = Pattern.compile(
      "\\s*INSERT\\s+VERTEX\\s+(\\w+)\\s+LABELS\\s*\\(\\s*(\\w+)\\s*\\)\\s*PROPERTIES\\s*\\((.*)\\)\\s*",
      Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  private static final Pattern PROPERTY = Pattern.compile(
      "\\G\\s*(\\w+)\\s*\\.\\s*(\\w+)\\s*=\\s*(?:'((?:[^']|'')*)'|TIMESTAMP\\s*'([^']*)'|([^,\\s]+))\\s*(?:,|$)",
      Pattern.CASE_INSENSITIVE);

  private final Statement jdbcStatement;
  private PgqlResultSet resultSet;

  PgqlStatement(Statement jdbcStatement) {
    this.jdbcStatement = jdbcStatement;
  }

  /**
   * True for a query, false for a modification, which is committed when the options hold
   * AUTO_COMMIT=T. The parallel degree, sampling level and match options have no use in this
   * database.
   */
  public boolean execute(String pgql, int parallel, int dynamicSampling, String matchOptions, String options)
      throws PgqlException, PgqlToSqlException {
    String text = COMMENT.matcher(pgql).replaceAll(" ");
    resultSet = null;
    try {
      Matcher query = QUERY.matcher(text);
      if (query.matches()) {
        try (ResultSet rs = jdbcStatement.executeQuery(
            "SELECT " + query.group(1) + " FROM " + translateMatch(query.group(2)))) {
          resultSet = new PgqlResultSet(rs);
        }
        return true;
      }
      Matcher insert = INSERT.matcher(text);
      if (!insert.matches()) {
        throw new PgqlToSqlException("Can't translate PGQL: " + pgql);
      }
      List<String> columns = new ArrayList<>();
      List<Object> values = new ArrayList<>();
      String list = insert.group(3);
      Matcher property = PROPERTY.matcher(list);
      int end = 0;
      while (end < list.length() && property.find(end)) {
        if (!property.group(1).equalsIgnoreCase(insert.group(1))) {
          throw new PgqlToSqlException("Not a property of " + insert.group(1) + ": " + property.group());
        }
        columns.add(property.group(2));
        values.add(literal(property));
        end = property.end();
      }
      if (columns.isEmpty() || end != list.length()) {
        throw new PgqlToSqlException("Can't translate the properties of: " + pgql);
      }
      String marks = String.join(", ", Collections.nCopies(columns.size(), "?"));
      try (PreparedStatement ps = jdbcStatement.getConnection().prepareStatement("INSERT INTO "
          + insert.group(2) + " (" + String.join(", ", columns) + ") VALUES (" + marks + ")")) {
        for (int i = 0; i < values.size(); i++) {
          ps.setObject(i + 1, values.get(i));
        }
        ps.executeUpdate();
      }
      if (Arrays.asList(options.split(",")).contains("AUTO_COMMIT=T")) {
        jdbcStatement.getConnection().commit();
      }
      return false;
    } catch (SQLException e) {
      throw new PgqlException(e.getMessage(), e);
    }
  }

  /**
   * (a:L1) -[e:L2]-> (b:L3) ... becomes L1 a JOIN L2 e ON e.src = a.id JOIN L3 b ON e.dst = b.id;
   * what follows the pattern and its ON clause (WHERE, ORDER BY, LIMIT) is kept as written.
   */
  private static String translateMatch(String match) throws PgqlToSqlException {
    Matcher vertex = VERTEX.matcher(match);
    if (!vertex.find()) {
      throw new PgqlToSqlException("Can't translate the pattern: " + match);
    }
    StringBuilder from = new StringBuilder(vertex.group(2) + " " + vertex.group(1));
    String previous = vertex.group(1);
    int end = vertex.end();
    Matcher edge = EDGE.matcher(match);
    while (edge.find(end)) {
      if (!vertex.find(edge.end())) {
        throw new PgqlToSqlException("An edge with no vertex after it: " + match);
      }
      String e = edge.group(1);
      from.append(" JOIN ").append(edge.group(2)).append(' ').append(e)
          .append(" ON ").append(e).append(".src = ").append(previous).append(".id")
          .append(" JOIN ").append(vertex.group(2)).append(' ').append(vertex.group(1))
          .append(" ON ").append(e).append(".dst = ").append(vertex.group(1)).append(".id");
      previous = vertex.group(1);
      end = vertex.end();
    }
    Matcher graph = GRAPH.matcher(match);
    if (graph.find(end)) {
      end = graph.end();
    }
    return from + match.substring(end);
  }

  /** A quoted string, TIMESTAMP 'yyyy-mm-dd hh:mm:ss', a number, TRUE, FALSE or NULL. */
  private static Object literal(Matcher property) throws PgqlToSqlException {
    String value = property.group(5);
    try {
      if (property.group(3) != null) {
        return property.group(3).replace("''", "'");
      } else if (property.group(4) != null) {
        return Timestamp.valueOf(property.group(4));
      } else if (value.equalsIgnoreCase("NULL")) {
        return null;
      } else if (value.equalsIgnoreCase("TRUE") || value.equalsIgnoreCase("FALSE")) {
        return Boolean.valueOf(value);
      }
      return value.matches("[-+]?\\d+") ? (Object) Long.valueOf(value) : (Object) Double.valueOf(value);
    } catch (IllegalArgumentException e) {
      throw new PgqlToSqlException("Not a literal: " + property.group());
    }
  }

  /** null after a modification. */
  public PgqlResultSet getResultSet() {
    return resultSet;
  }

  public void setFetchSize(int rows) throws SQLException {
    jdbcStatement.setFetchSize(rows);
  }

  public int getFetchSize() throws SQLException {
    return jdbcStatement.getFetchSize();
  }

  public void close() throws PgqlException {
    try {
      jdbcStatement.close();
    } catch (SQLException e) {
      throw new PgqlException(e.getMessage(), e);
    }
  }
}
