// Stand-in for a transport-runtime internal (unserved Firebase datatransport): one metadata row of an event: name a, value b.
package m2;

public final class h_2 {
    public final String a;
    public final String b;

    public h_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
