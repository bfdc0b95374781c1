/*
 * Part of the API stand-in (see ApiServer): the account: the OAuth-style Login (password and refresh_token
 * grants), SendLogOutNotification, and the other account endpoints, for the agents of
 * stubs/data/apistub/agents.json.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AccountApi {

    /** The app's OAuth client, sent as Basic authorization on Login. */
    private static final String CLIENT = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";

    private AccountApi() {
    }

    static void register(ApiServer server) {
        // The device each agent last signed in from.
        Map<String, String> devices = new ConcurrentHashMap<>();

        server.on("Login", req -> {
            if (!("Basic " + ApiServer.encode(CLIENT)).equals(req.header("Authorization"))) {
                return oauthError(401, "invalid_client", "The client is not known.");
            }
            ApiServer.Session session;
            switch (req.param("grant_type")) {
                case "password": {
                    JsonNode agent = server.agentBy("Email", req.plain("UserName"));
                    if (agent == null || !agent.path("Password").asText().equals(req.plain("Password"))) {
                        return oauthError(400, "invalid_grant", "The user name or password is incorrect.");
                    }
                    // One device at a time: signing in ends the agent's other sessions.
                    server.endSessions(agent);
                    session = server.signIn(agent);
                    break;
                }
                case "refresh_token": {
                    ApiServer.Session old = server.endSessionByRefreshToken(req.param("refresh_token"));
                    if (old == null) {
                        return oauthError(400, "invalid_grant", "The refresh token is not valid.");
                    }
                    session = server.signIn(old.agent);
                    break;
                }
                default:
                    return oauthError(400, "unsupported_grant_type", "The grant type is not supported.");
            }
            return ApiServer.Reply.ok(tokenAnswer(session));
        });

        server.on("SendLogOutNotification", req -> {
            JsonNode agent = server.agentBy("SAUserID", req.param("SaUserID"));
            if (agent == null) {
                return ApiServer.Reply.ok(ApiServer.status(0, "Unknown agent."));
            }
            String previous = devices.put(req.param("SaUserID"), req.param("DeviceID"));
            if (previous != null && !previous.equals(req.param("DeviceID"))) {
                return ApiServer.Reply.ok(ApiServer.status(1, "The agent's other device was signed out."));
            }
            return ApiServer.Reply.ok(ApiServer.status(2, "No other device was signed in."));
        });
    }

    private static ApiServer.Reply oauthError(int status, String error, String description) {
        ObjectNode answer = ApiServer.JSON.createObjectNode();
        answer.put("error", error);
        answer.put("error_description", description);
        return ApiServer.Reply.json(status, answer);
    }

    /** The token answer: the tokens, and the agent's user, agency and card records as JSON strings. */
    private static ObjectNode tokenAnswer(ApiServer.Session session) {
        JsonNode agent = session.agent;
        ObjectNode answer = ApiServer.JSON.createObjectNode();
        answer.put("access_token", session.accessToken);
        answer.put("token_type", "bearer");
        answer.put("expires_in", Duration.between(LocalDateTime.now(ZoneOffset.UTC), session.expires).getSeconds());
        answer.put("refresh_token", session.refreshToken);
        answer.put(".expires", session.expires.format(ApiServer.TIME));
        answer.put("userDetail", agent.path("User").toString());
        // The codes go out base64-encoded, as the app stores and sends them (check_encrypt).
        ObjectNode agency = ((ObjectNode) agent.path("Agency")).deepCopy();
        agency.put("Code", ApiServer.encode(agency.path("Code").asText()));
        ObjectNode card = ((ObjectNode) agent.path("Card")).deepCopy();
        card.put("Code", ApiServer.encode(card.path("Code").asText()));
        answer.put("iataCodeResponse", agency.toString());
        answer.put("varNoResponse", card.toString());
        answer.set("NoticeBoardList", agent.path("NoticeBoardList").isArray() ? agent.get("NoticeBoardList") : ApiServer.JSON.createArrayNode());
        answer.set("EnquiryList", agent.path("EnquiryList").isArray() ? agent.get("EnquiryList") : ApiServer.JSON.createArrayNode());
        return answer;
    }
}
