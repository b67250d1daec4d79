// Stand-in for a ViewModelProvider.Factory type as this app's code names it (no members of its own).
package model;

import androidx.lifecycle.l0_2;

public interface ModelFactory extends l0_2 {
}
