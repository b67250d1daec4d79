// Stand-in for a ViewModelProvider.Factory type as this app's code names it (no members of its own).
package model;

import androidx.lifecycle.ViewModelProvider;

public interface ModelFactory extends ViewModelProvider.Factory {
}
