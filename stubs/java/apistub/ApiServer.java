/*
 * Stand-in for the app's API servers (the *.example hosts its controllers name), which can't be had here.
 * One small HTTP server answers every endpoint by the last segment of its path; AgentExperienceApplication
 * sends the app's requests to it when the system property idcard.api.url is set. Each area's endpoints live
 * in their own class (AppApi, ...), work from the data files in stubs/data/apistub and keep what the app
 * posts in memory.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {

    /** Answers one endpoint. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    public static final ObjectMapper JSON = new ObjectMapper();
    /** The form of UTCTime and of a token's ".expires" (DateTimeUtil.compareTwoDates reads both). */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> data = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AppApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        OffersApi.register(this);
        OfferDetailApi.register(this);
        RenewalApi.register(this);
        CommunityApi.register(this);
        LearningApi.register(this);
    }

    /** Starts the server on 127.0.0.1 at the given port (0: any free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String endpoint, Handler handler) {
        handlers.put(endpoint.toLowerCase(Locale.ROOT), handler);
    }

    /** The data file stubs/data/apistub/NAME.json, read once; changes made to it stay for this server's life. */
    public JsonNode data(String name) {
        return data.computeIfAbsent(name, n -> {
            try (InputStream in = ApiServer.class.getResourceAsStream("/apistub/" + n + ".json")) {
                return JSON.readTree(in);
            } catch (IOException | IllegalArgumentException e) {
                throw new IllegalStateException("stub data " + n, e);
            }
        });
    }

    /** The server's clock as UTCTime is sent. */
    public static String utcNow() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    /** The agents of stubs/data/apistub/agents.json. */
    public Iterable<JsonNode> agents() {
        return data("agents").path("Agents");
    }

    /** The agent whose field (e.g. "Email", or "SAUserID" of User) has the value, or null. */
    public JsonNode agentBy(String field, String value) {
        for (JsonNode agent : agents()) {
            JsonNode own = agent.has(field) ? agent.get(field) : agent.path("User").path(field);
            if (own.asText().equalsIgnoreCase(value) && !value.isEmpty()) {
                return agent;
            }
        }
        return null;
    }

    /** The offers of stubs/data/apistub/offers.json (the catalogue every offer endpoint answers from). */
    public Iterable<JsonNode> offers() {
        return data("offers").path("Offers");
    }

    /** The offer with this DealID, or null. */
    public JsonNode offer(String dealId) {
        for (JsonNode offer : offers()) {
            if (offer.path("DealID").asText().equals(dealId)) {
                return offer;
            }
        }
        return null;
    }

    /** Opens a session for the agent: an access token and a refresh token, valid for TokenLifetimeMinutes. */
    public Session signIn(JsonNode agent) {
        Session session = new Session(agent, UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                LocalDateTime.now(ZoneOffset.UTC).plusMinutes(data("agents").path("TokenLifetimeMinutes").asLong(1440)));
        sessions.put(session.accessToken, session);
        return session;
    }

    /**
     * The session whose refresh token this is, or null. The refresh token is spent; the access token stays valid
     * until the agent's new token is first used (screens send requests while their token refresh is under way).
     */
    public Session endSessionByRefreshToken(String refreshToken) {
        for (Session session : sessions.values()) {
            if (!refreshToken.isEmpty() && session.refreshToken.equals(refreshToken)) {
                sessions.put(session.accessToken, new Session(session.agent, session.accessToken, "", session.expires));
                return session;
            }
        }
        return null;
    }

    /** A request with a session's live token ends the agent's sessions whose refresh token is spent. */
    private void retireReplacedTokens(Req req) {
        String auth = req.header("Authorization");
        Session session = auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
        if (session != null && !session.refreshToken.isEmpty()) {
            sessions.values().removeIf(other -> other.agent == session.agent && other.refreshToken.isEmpty());
        }
    }

    /** Ends every session of the agent (signed out, or signed in elsewhere). */
    public void endSessions(JsonNode agent) {
        sessions.values().removeIf(session -> session.agent == agent);
    }

    /** The agent of the request's "Authorization: Bearer <token>", while the token is valid; or null. */
    public JsonNode agent(Req req) {
        String auth = req.header("Authorization");
        Session session = auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
        return session == null || session.expires.isBefore(LocalDateTime.now(ZoneOffset.UTC)) ? null : session.agent;
    }

    /** A signed-in agent's session. */
    public static final class Session {
        public final JsonNode agent;
        public final String accessToken;
        public final String refreshToken;
        public final LocalDateTime expires;

        Session(JsonNode agent, String accessToken, String refreshToken, LocalDateTime expires) {
            this.agent = agent;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expires = expires;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = Req.read(ex);
            retireReplacedTokens(req);
            String path = ex.getRequestURI().getPath();
            String endpoint = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            Handler handler = handlers.get(endpoint);
            reply = handler == null ? Reply.status(404, "No such endpoint: " + path) : handler.handle(req);
        } catch (Exception e) {
            reply = Reply.status(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** One request: headers, query, form or multipart fields (files kept apart) and the raw body. */
    public static final class Req {
        public final String method;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final byte[] body;

        private Req(String method, byte[] body) {
            this.method = method;
            this.body = body;
        }

        static Req read(HttpExchange ex) throws IOException {
            Req req = new Req(ex.getRequestMethod(), ex.getRequestBody().readAllBytes());
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k, v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            String type = req.header("Content-Type");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
            } else if (type.startsWith("multipart/form-data")) {
                Multipart.parse(req.body, type, req.params, req.files);
            }
            return req;
        }

        private static void parseForm(String form, Map<String, String> into) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return headers.getOrDefault(name, "");
        }

        /** A form field, or "" when it wasn't sent. */
        public String param(String name) {
            return params.getOrDefault(name, "");
        }

        /** A field the app base64-encodes when it sends check_encrypt=true, decoded. */
        public String plain(String name) {
            String value = param(name);
            if (!"true".equalsIgnoreCase(param("check_encrypt"))) {
                return value;
            }
            try {
                return new String(Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return value;
            }
        }

        public JsonNode json() throws IOException {
            return JSON.readTree(body);
        }
    }

    /** An answer: a status, a content type and the body. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, JsonNode node) {
            try {
                return new Reply(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(node));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public static Reply ok(JsonNode node) {
            return json(200, node);
        }

        public static Reply status(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }

    /** A new JSON object with Status, Message and UTCTime, the frame every answer of the app's API has. */
    public static ObjectNode status(int status, String message) {
        ObjectNode node = JSON.createObjectNode();
        node.put("Status", status);
        node.put("Message", message);
        node.put("UTCTime", utcNow());
        return node;
    }

    /** The answer to a call without a valid token: Status 0, which makes the app sign the agent out. */
    public static Reply unauthorized() {
        return Reply.ok(status(0, "Authorization has been denied for this request."));
    }

    /** Base64 of a text, as the app stores the codes it is sent with check_encrypt. */
    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the multipart/form-data bodies that AndroidNetworking.upload sends. */
    static final class Multipart {
        static void parse(byte[] body, String type, Map<String, String> fields, Map<String, byte[]> files) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length + 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start >= body.length) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                content.write(body, headerEnd + 4, next - 2 - (headerEnd + 4));
                String name = attribute(partHeaders, "name");
                if (partHeaders.contains("filename=")) {
                    files.put(name, content.toByteArray());
                } else {
                    fields.put(name, content.toString(StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf(key + "=\"");
            return i < 0 ? "" : headers.substring(i + key.length() + 2, headers.indexOf('"', i + key.length() + 2));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
