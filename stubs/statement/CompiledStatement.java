// Stand-in for AndroidX SupportSQLiteStatement (only the members this app's code calls).
package statement;

import binding.StatementBinder;

public interface CompiledStatement extends StatementBinder {
    int executeUpdateDelete();
}
