/*
 * Runs a one-connection-at-a-time SMTP server on a background daemon thread and records each
 * message a client completes with DATA into the shared mails list, which a test reads while the
 * sink keeps running. The constructor binds and starts the thread, serve accepts connections and
 * hands each to talk, and close shuts the socket so that accept fails and the loop ends. The reply
 * and address helpers serve talk.
 */
package ecz.solutions.testing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This machine's mail server in tests: a plain SMTP sink on 127.0.0.1 at the port of the setting
 * ecz.smtp.port. It accepts every message and keeps it (envelope and raw text) for the test to read.
 */
public final class SmtpSink implements AutoCloseable {
    /**
     * Read once, when the class loads, so the property must be set before first use.
     */
    public static final int PORT = Integer.getInteger("ecz.smtp.port", 2525);

    /** One message as received: envelope sender, recipients and the DATA text. */
    public static final class Mail {
        public String from;
        /**
         * Copy-on-write lists let the test iterate while the sink thread appends.
         */
        public final List<String> to = new CopyOnWriteArrayList<>();
        public String data;

        @Override
        public String toString() {
            return "from " + from + " to " + to + "\n" + data;
        }
    }

    /**
     * A Mail is added only when its DATA block ends; a session that drops before the terminating
     * dot adds nothing.
     */
    public final List<Mail> mails = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final Thread thread;

    public SmtpSink() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        // The second argument is the accept backlog, so up to five clients can wait while one is
        // served.
        server.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 5);
        thread = new Thread(this::serve, "smtp-sink");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!server.isClosed()) {
            // The socket closes after each session, so a client must reconnect for a new
            // conversation.
            try (Socket socket = server.accept()) {
                talk(socket);
            } catch (IOException e) {
                // Closing the server makes accept throw; that case is expected and is not printed.
                if (!server.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void talk(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        OutputStream raw = socket.getOutputStream();
        PrintWriter out = new PrintWriter(raw, true);
        reply(out, "220 localhost sink");
        Mail mail = new Mail();
        String line;
        while ((line = in.readLine()) != null) {
            // Commands match case-insensitively, but addresses are taken from the original line so
            // their case is kept.
            String upper = line.toUpperCase();
            if (upper.startsWith("EHLO")) {
                // The single 250 line advertises no extensions.
                reply(out, "250 localhost");
            } else if (upper.startsWith("HELO") || upper.startsWith("RSET") || upper.startsWith("NOOP")) {
                reply(out, "250 OK");
            } else if (upper.startsWith("MAIL FROM:")) {
                // Each MAIL FROM starts a fresh Mail; DATA without it stores the initial Mail,
                // whose from is null.
                mail = new Mail();
                mail.from = address(line);
                reply(out, "250 OK");
            } else if (upper.startsWith("RCPT TO:")) {
                mail.to.add(address(line));
                reply(out, "250 OK");
            } else if (upper.startsWith("DATA")) {
                reply(out, "354 End data with <CR><LF>.<CR><LF>");
                StringBuilder data = new StringBuilder();
                while ((line = in.readLine()) != null && !line.equals(".")) {
                    // Undoes dot-stuffing, so "..x" becomes ".x"; lines are rejoined with a bare
                    // newline whatever their original ending.
                    data.append(line.startsWith("..") ? line.substring(1) : line).append('\n');
                }
                mail.data = data.toString();
                mails.add(mail);
                reply(out, "250 OK queued");
            } else if (upper.startsWith("QUIT")) {
                reply(out, "221 Bye");
                return;
            } else {
                reply(out, "502 Command not implemented");
            }
        }
    }

    private static void reply(PrintWriter out, String text) {
        // Uses an explicit CRLF rather than println's platform separator, and flushes because
        // autoflush only fires on println.
        out.print(text + "\r\n");
        out.flush();
    }

    private static String address(String line) {
        int open = line.indexOf('<');
        // Given "MAIL FROM:<a@b> SIZE=10" this yields "a@b"; given "RCPT TO: a@b" it has no
        // brackets and falls back to the trimmed text after the colon, "a@b".
        int close = line.indexOf('>', open);
        return open >= 0 && close > open ? line.substring(open + 1, close) : line.substring(line.indexOf(':') + 1).trim();
    }

    @Override
    public void close() throws IOException {
        server.close();
        try {
            // Waits at most two seconds for the serving thread so close never blocks indefinitely.
            thread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
