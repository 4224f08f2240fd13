// Stand-in for the app's server: a small HTTP/1.1 listener on loopback that can also hand a connection to WebSocket.
package stubs.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The JDK's HttpServer cannot give a connection over to WebSocket, which the app's socket.io
 * client tries first, so the stand-in speaks HTTP itself: one thread per connection, keep-alive,
 * Content-Length and chunked bodies.
 */
final class HttpCore {
    /** Takes over a connection after the 101 answer. */
    interface Upgrade {
        void run(Req r, Socket s, InputStream in, OutputStream out) throws IOException;
    }

    /** Answers one request; null means "not mine". */
    interface Handler {
        Res handle(Req r) throws IOException;
    }

    private final ServerSocket server;
    private final Handler handler;
    private final Upgrade upgrade;
    private final Set<Socket> open = Collections.synchronizedSet(new HashSet<Socket>());
    private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "stub-server-conn");
            t.setDaemon(true);
            return t;
        }
    });
    private volatile boolean running = true;

    HttpCore(int port, Handler handler, Upgrade upgrade) throws IOException {
        this.handler = handler;
        this.upgrade = upgrade;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "stub-server-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        List<Socket> copy;
        synchronized (open) {
            copy = new ArrayList<>(open);
        }
        for (Socket s : copy) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (running) {
            try {
                final Socket s = server.accept();
                open.add(s);
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        serve(s);
                    }
                });
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    private void serve(Socket s) {
        try {
            s.setTcpNoDelay(true);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (running) {
                Req r = read(in);
                if (r == null) {
                    break;
                }
                String upgradeHeader = r.header("upgrade");
                if (upgradeHeader != null && "websocket".equalsIgnoreCase(upgradeHeader.trim())) {
                    upgrade.run(r, s, in, out);
                    break;
                }
                Res res = handler.handle(r);
                String conn = r.header("connection");
                // Only an explicit Connection: close ends the loop. The request's HTTP version is
                // never read, so an HTTP/1.0 request without keep-alive still keeps its connection
                // open here, unlike the HTTP/1.0 default of closing after each answer.
                boolean close = conn != null && conn.toLowerCase(Locale.ROOT).contains("close");
                write(out, res, close, "HEAD".equals(r.method));
                if (close) {
                    break;
                }
            }
        } catch (SocketException | EOFException ignored) {
            // peer went away
        } catch (IOException e) {
            if (running) {
                System.err.println("[stub-server] connection error: " + e);
            }
        } finally {
            open.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        if (c == -1 && b.size() == 0) {
            return null;
        }
        return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static Req read(InputStream in) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("bad request line: " + line);
        }
        // A target with raw spaces (an unencoded JSON query) is put back together.
        StringBuilder target = new StringBuilder(parts[1]);
        for (int i = 2; i < parts.length - 1; i++) {
            target.append("%20").append(parts[i]);
        }
        Map<String, List<String>> headers = new LinkedHashMap<>();
        String h;
        while ((h = readLine(in)) != null && !h.isEmpty()) {
            int colon = h.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String k = h.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            // Header values are re-decoded as UTF-8, whereas HTTP treats field bytes as ISO-8859-1
            // or opaque, so a non-ASCII value reaches handlers as its UTF-8 text.
            String v = new String(h.substring(colon + 1).trim().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            List<String> l = headers.get(k);
            if (l == null) {
                l = new ArrayList<>();
                headers.put(k, l);
            }
            l.add(v);
        }
        byte[] body = new byte[0];
        List<String> te = headers.get("transfer-encoding");
        List<String> cl = headers.get("content-length");
        if (te != null && te.get(0).toLowerCase(Locale.ROOT).contains("chunked")) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) {
                    throw new EOFException();
                }
                int semi = sizeLine.indexOf(';');
                int size = Integer.parseInt((semi < 0 ? sizeLine : sizeLine.substring(0, semi)).trim(), 16);
                if (size == 0) {
                    String trailer;
                    while ((trailer = readLine(in)) != null && !trailer.isEmpty()) {
                        // trailers ignored
                    }
                    break;
                }
                b.write(readFully(in, size));
                readLine(in);
            }
            body = b.toByteArray();
        } else if (cl != null) {
            body = readFully(in, Integer.parseInt(cl.get(0).trim()));
        }
        return new Req(parts[0], target.toString(), headers, body);
    }

    static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(b, off, n - off);
            if (r < 0) {
                throw new EOFException();
            }
            off += r;
        }
        return b;
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 206: return "Partial Content";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            // Codes without a case get the phrase "Status", or "Server Error" from 500 up, rather
            // than their standard reason phrases; 304, for example, is sent as "304 Status".
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }

    private static void write(OutputStream out, Res res, boolean close, boolean head) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(res.status).append(' ').append(reason(res.status)).append("\r\n");
        sb.append("Content-Type: ").append(res.contentType).append("\r\n");
        // Content-Length is written on every answer, including 204 and HEAD answers, whereas
        // HTTP/1.1 has a server send no Content-Length with a 204.
        sb.append("Content-Length: ").append(res.body.length).append("\r\n");
        sb.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n");
        for (Map.Entry<String, List<String>> e : res.headers.entrySet()) {
            for (String v : e.getValue()) {
                sb.append(e.getKey()).append(": ").append(v).append("\r\n");
            }
        }
        sb.append("\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        if (!head) {
            out.write(res.body);
        }
        out.flush();
    }
}
