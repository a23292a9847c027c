// Stand-in for a transport-runtime internal (unserved Firebase datatransport): the priority of an event.
package c2;

public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
