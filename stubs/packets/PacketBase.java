// Stand-in for an ads SDK internal (unserved ads SDK): the holder of the lock its connection callbacks report under.
package packets;

public class PacketBase {
    public final Object lock = new Object();
}
