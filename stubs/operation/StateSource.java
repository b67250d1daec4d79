// Stand-in for WorkManager's Operation (the in-progress state), plus the query methods VariantHolder overrides.
package operation;

import binding.StatementBinder;
import viewstate.ViewState;

public interface StateSource {
    /** The state an operation starts in (Operation.IN_PROGRESS). */
    ViewState INITIAL_STATE = new ViewState();

    /** The SQL text (SupportSQLiteQuery.getSql). */
    String getText();

    /** Binds the arguments to the statement (SupportSQLiteQuery.bindTo). */
    void bindTo(StatementBinder statementBinder);
}
