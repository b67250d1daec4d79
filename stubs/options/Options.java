// Stand-in for a library options object this app's code only stores.
package options;

public class Options {
}
