// Stand-in for Play services' Task, as the completion listener receives it.
package com.google.android.gms.tasks;

public abstract class Task {
}
