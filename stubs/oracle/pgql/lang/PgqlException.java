// Stand-in for the PGQL layer, which can't be had here (see README): an error of the database
// behind a PGQL statement.
package oracle.pgql.lang;

public class PgqlException extends Exception {
  public PgqlException(String message) {
    super(message);
  }

  public PgqlException(String message, Throwable cause) {
    super(message, cause);
  }
}
