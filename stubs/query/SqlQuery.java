// Stand-in for AndroidX SimpleSQLiteQuery: SQL text without arguments.
package query;

public class SqlQuery {
    public final String sql;

    public SqlQuery(String sql) {
        this.sql = sql;
    }
}
