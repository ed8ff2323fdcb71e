package oracle.pg.rdbms.pgql.jdbc;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The hint clause of a PGQL text: its first comment opened by "/*+", holding any of PARALLEL(n),
 * DYNAMIC_SAMPLING(n), MATCH_OPTIONS(text) and OPTIONS(text), in any case and order. A hint that
 * is absent keeps its default.
 */
public class PgqlJdbcHintClause {
  private static final Pattern CLAUSE = Pattern.compile("/\\*\\+(.*?)\\*/", Pattern.DOTALL);
  private static final Pattern PARALLEL = hint("PARALLEL", "\\d+");
  private static final Pattern DYNAMIC_SAMPLING = hint("DYNAMIC_SAMPLING", "\\d+");
  private static final Pattern MATCH_OPTIONS = hint("MATCH_OPTIONS", "[^)]*");
  private static final Pattern OPTIONS = hint("OPTIONS", "[^)]*");

  private int parallelDop = 0;
  private int dynamicSamplingLevel = 2;
  private String matchOptions = null;
  // Never null, so that the statement's "AUTO_COMMIT=T," + options stays well formed.
  private String options = "";

  public static PgqlJdbcHintClause parse(String pgql) {
    PgqlJdbcHintClause hint = new PgqlJdbcHintClause();
    Matcher clause = CLAUSE.matcher(pgql);
    if (clause.find()) {
      String text = clause.group(1);
      String value = find(text, PARALLEL);
      if (value != null) {
        hint.parallelDop = Integer.parseInt(value);
      }
      value = find(text, DYNAMIC_SAMPLING);
      if (value != null) {
        hint.dynamicSamplingLevel = Integer.parseInt(value);
      }
      hint.matchOptions = find(text, MATCH_OPTIONS);
      value = find(text, OPTIONS);
      if (value != null) {
        hint.options = value;
      }
    }
    return hint;
  }

  /** The named hint, in any case, with its value between parentheses. */
  private static Pattern hint(String name, String value) {
    return Pattern.compile("\\b" + name + "\\s*\\(\\s*(" + value + ")\\s*\\)", Pattern.CASE_INSENSITIVE);
  }

  /** The hint's value, trimmed, or null when the clause doesn't hold it. */
  private static String find(String clause, Pattern hint) {
    Matcher matcher = hint.matcher(clause);
    return matcher.find() ? matcher.group(1).trim() : null;
  }

  public int getParallelDop() {
    return parallelDop;
  }

  public int getDynamicSamplingLevel() {
    return dynamicSamplingLevel;
  }

  public String getMatchOptions() {
    return matchOptions;
  }

  public String getOptions() {
    return options;
  }
}
