// Stand-in for the Mailgun REST server: a local HTTP server on 127.0.0.1 that takes the
// POST /<domain>/messages form (from, to, subject, text), keeps every message it receives
// as sent and answers "Queued. Thank you." as Mailgun does.
package com.mailgun;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class LocalMailgunServer {
    public static final int DEFAULT_PORT = 8025;

    public static class Message {
        public final String id;
        public final String domain;
        public final String authorization;
        public final String from;
        public final String to;
        public final String subject;
        public final String text;

        Message(String id, String domain, String authorization, Map<String, String> form) {
            this.id = id;
            this.domain = domain;
            this.authorization = authorization;
            this.from = form.get("from");
            this.to = form.get("to");
            this.subject = form.get("subject");
            this.text = form.get("text");
        }

        @Override
        public String toString() {
            return id + " domain=" + domain + " from=" + from + " to=" + to + " subject=" + subject + "\n" + text;
        }
    }

    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final AtomicLong counter = new AtomicLong();
    private HttpServer server;

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Every message received so far, oldest first. */
    public List<Message> messages() {
        return Collections.unmodifiableList(messages);
    }

    protected void received(Message message) {
        messages.add(message);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().split("/");
        if (!"POST".equals(exchange.getRequestMethod()) || segments.length != 3
                || !segments[0].isEmpty() || segments[1].isEmpty() || !"messages".equals(segments[2])) {
            exchange.getRequestBody().close();
            reply(exchange, 404, "{\"message\":\"Not Found\"}");
            return;
        }
        String domain = segments[1];
        String id = "<" + System.currentTimeMillis() + "." + counter.incrementAndGet() + "@" + domain + ">";
        // Any Authorization header, or none, is accepted and only recorded, and no form field is
        // required, whereas Mailgun answers 401 without valid credentials and 400 when a field
        // such as from is missing. The body is parsed as URL-encoded only, while Mailgun also
        // takes multipart form data.
        received(new Message(id, domain, exchange.getRequestHeaders().getFirst("Authorization"),
                parseForm(readBody(exchange.getRequestBody()))));
        reply(exchange, 200, "{\"id\":\"" + id + "\",\"message\":\"Queued. Thank you.\"}");
    }

    private static String readBody(InputStream in) throws IOException {
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server by hand: optional first argument is the port (default 8025). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LocalMailgunServer server = new LocalMailgunServer() {
            @Override
            protected void received(Message message) {
                super.received(message);
                System.out.println("Mailgun stand-in received " + message);
            }
        };
        server.start(port);
        System.out.println("Mailgun stand-in listening on http://127.0.0.1:" + port + "/ (Ctrl-C to stop)");
        Thread.currentThread().join();
    }
}
