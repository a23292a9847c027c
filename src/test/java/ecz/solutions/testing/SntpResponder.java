/*
 * Answers each UDP time request on a daemon thread with a 48-byte server reply whose receive and
 * transmit timestamps come from the local clock plus offsetMillis. The client's transmit stamp is
 * echoed as the originate stamp so the client can match the answer, and answered counts replies so
 * a test can check that a query arrived. Closing the socket ends the loop.
 */
package ecz.solutions.testing;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * This machine's time server in tests: answers SNTP (RFC 4330) requests on 127.0.0.1 at the port of
 * the setting ecz.sntp.port with this machine's clock, shifted by offsetMillis.
 */
public final class SntpResponder implements AutoCloseable {
    public static final int PORT = Integer.getInteger("ecz.sntp.port", 18083);
    /**
     * Seventy 365-day years plus 17 leap days, converted to seconds.
     */
    private static final long SECONDS_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L;

    private final DatagramSocket socket;
    private final long offsetMillis;
    /**
     * Written only by the serving thread; volatile so a test thread sees the latest count.
     */
    public volatile int answered;

    public SntpResponder(long offsetMillis) throws IOException {
        this.offsetMillis = offsetMillis;
        socket = new DatagramSocket(PORT, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "sntp-responder");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] request = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(request, request.length);
                socket.receive(in);
                long received = System.currentTimeMillis() + offsetMillis;
                byte[] reply = new byte[48];
                reply[0] = (byte) ((4 << 3) | 4); // no leap warning, version 4, mode 4 (server)
                reply[1] = 1; // stratum 1
                // Bytes 24, 32 and 40 hold the originate, receive and transmit timestamps of the
                // packet layout.
                System.arraycopy(request, 40, reply, 24, 8); // originate = the client's transmit time
                write(reply, 32, received);
                write(reply, 40, System.currentTimeMillis() + offsetMillis);
                socket.send(new DatagramPacket(reply, reply.length, in.getAddress(), in.getPort()));
                answered++;
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void write(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + SECONDS_1900_TO_1970;
        // Scales milliseconds to a 32-bit binary fraction: 500 ms gives 500 times 2^32 over 1000,
        // which is 0x80000000.
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            // Writes seconds and fraction big-endian, keeping only the low 32 bits of each.
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
