// Stand-in for AppCompat's TwilightManager.TwilightState (only created by this app's code).
package appcompat;

public class TwilightInfo {
}
