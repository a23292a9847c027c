// Stand-in for a transport-runtime internal (unserved Firebase datatransport): a function run on the event database.
package m2;

public interface g_2 {
    Object a(Object value);
}
