// Stand-in for AndroidX Room's RoomSQLiteQuery: SQL text with bound arguments.
package room;

/**
 * Unlike Room, acquire never reuses and release pools nothing.
 */
public class Query {
    public final String sql;
    public final Object[] args;

    private Query(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static Query acquire(int argCount, String sql) {
        return new Query(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
