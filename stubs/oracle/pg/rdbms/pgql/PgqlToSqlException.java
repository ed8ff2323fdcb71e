// Stand-in for the PGQL layer, which can't be had here (see README): a PGQL text that can't be
// translated to SQL. Not a PgqlException, so that both can be caught side by side.
package oracle.pg.rdbms.pgql;

public class PgqlToSqlException extends Exception {
  public PgqlToSqlException(String message) {
    super(message);
  }
}
