// Stand-in for Play services' Task, as the completion listener receives it.
package tasks;

public abstract class NoiseRemovalTask {
}
