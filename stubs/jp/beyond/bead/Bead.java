// Stand-in for the exit ad SDK's Bead, which no registry serves: the app only declares a field of
// this type, so the type alone is here.
package jp.beyond.bead;

public class Bead {
}
