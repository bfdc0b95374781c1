/*
 * Part of the API stand-in (see ApiServer): the account: the OAuth-style Login (password and refresh_token
 * grants), SendLogOutNotification, and the other account endpoints, for the agents of
 * stubs/data/apistub/agents.json: terms of use, forgotten and changed passwords, sign-up against the
 * agency and card registry of that file (codes that exist but have no account yet), log-out and the
 * profile migration.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

final class AccountApi {

    /** The app's OAuth client, sent as Basic authorization on Login. */
    private static final String CLIENT = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
    /** The company the app's account calls name (CompanyId). */
    private static final String COMPANY = "KT";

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

        server.on("Logout", req -> {
            JsonNode agent = server.agentBy("SAUserID", req.param("SA_UserID"));
            if (agent == null) {
                return ApiServer.Reply.ok(ApiServer.status(0, "Unknown agent."));
            }
            // The device is forgotten and every session of the agent ends.
            devices.remove(req.param("SA_UserID"), req.param("DeviceID"));
            server.endSessions(agent);
            return ApiServer.Reply.ok(ApiServer.status(1, "You have been signed out."));
        });

        server.on("UpdateTermsConditions", req -> {
            JsonNode agent = server.agentBy("SAUserID", req.param("SaUserID"));
            if (agent == null) {
                return ApiServer.Reply.ok(ApiServer.status(2, "Unknown agent."));
            }
            if (!"True".equalsIgnoreCase(req.param("IsAgree"))) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The terms of use must be accepted to go on."));
            }
            ((ObjectNode) agent.get("User")).put("TermAndConditionIsAgreed", "1");
            return ApiServer.Reply.ok(ApiServer.status(1, "Thank you for accepting the terms of use."));
        });

        server.on("ForgetPassword", req -> {
            JsonNode agent = server.agentBy("Email", req.plain("Email"));
            if (!COMPANY.equals(req.param("CompanyId")) || agent == null
                    || !agent.path("Card").path("Code").asText().equals(req.plain("VAR_Number"))) {
                return ApiServer.Reply.ok(ApiServer.status(2,
                        "The e-mail address and VER number do not match an ID card holder's account."));
            }
            // A temporary password replaces the old one; the agent must change it after signing in.
            String temporary = "Tmp-" + (100000 + ThreadLocalRandom.current().nextInt(900000));
            ((ObjectNode) agent).put("Password", temporary);
            ((ObjectNode) agent.get("User")).put("IsTemporaryPwd", "True");
            return ApiServer.Reply.ok(ApiServer.status(1,
                    "A temporary password has been sent to <b>" + agent.path("Email").asText() + "</b>."));
        });

        server.on("ChangePassword", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null || !agent.path("Email").asText().equalsIgnoreCase(req.plain("Email"))) {
                return ApiServer.unauthorized();
            }
            String old = req.plain("OldPassword");
            String fresh = req.plain("NewPassword");
            if (!agent.path("Password").asText().equals(old)) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The current password is not correct."));
            }
            if (fresh.isEmpty() || fresh.equals(old)) {
                return ApiServer.Reply.ok(ApiServer.status(2, "The new password must differ from the current one."));
            }
            ((ObjectNode) agent).put("Password", fresh);
            ((ObjectNode) agent.get("User")).put("IsTemporaryPwd", "False");
            return ApiServer.Reply.ok(ApiServer.status(1, "Your password has been changed."));
        });

        server.on("CheckACode", req -> {
            String iata = req.plain("AgencyCode");
            String ver = req.plain("VarNo");
            JsonNode agency = registered(server, "Agencies", "Code", iata);
            JsonNode card = registered(server, "Cards", "Code", ver);
            String problem = codeProblem(server, agency, card, iata, ver);
            if (problem != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, problem));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("IATACodeResponse", agency);
            answer.set("VarNumberResponse", card);
            return ApiServer.Reply.ok(answer);
        });

        server.on("Signup", req -> {
            String iata = req.plain("IATA_code");
            String ver = req.plain("VAR_Number");
            String email = req.plain("Email").trim();
            String password = req.plain("Password");
            JsonNode agency = registered(server, "Agencies", "Code", iata);
            JsonNode card = registered(server, "Cards", "Code", ver);
            String problem = !COMPANY.equals(req.param("CompanyId")) ? "Unknown company."
                    : codeProblem(server, agency, card, iata, ver);
            if (problem == null && server.agentBy("Email", email) != null) {
                problem = "An account with the e-mail address <b>" + email + "</b> exists already.";
            } else if (problem == null && (email.isEmpty() || password.isEmpty())) {
                problem = "An e-mail address and a password are needed.";
            } else if (problem == null && !"True".equalsIgnoreCase(req.param("IsAgree"))) {
                problem = "The terms of use must be accepted to sign up.";
            }
            if (problem != null) {
                return ApiServer.Reply.ok(ApiServer.status(2, problem));
            }
            ((ArrayNode) server.data("agents").get("Agents")).add(newAgent(server, email, password, agency, card));
            return ApiServer.Reply.ok(ApiServer.status(1, "Your account has been created."));
        });

        server.on("MigrateData", req -> {
            JsonNode agent = server.agent(req);
            if (agent == null || !agent.path("User").path("SAUserID").asText().equals(req.param("SaUserID"))) {
                return ApiServer.unauthorized();
            }
            ObjectNode user = (ObjectNode) agent.get("User");
            if (!user.path("IsSwitched").asBoolean()) {
                return ApiServer.Reply.ok(ApiServer.status(2, "There is no profile to migrate."));
            }
            // The switched profile is now the agent's own. The sessions stay: the app's own migration
            // step signs the agent out and in again.
            user.put("IsSwitched", false);
            return ApiServer.Reply.ok(ApiServer.status(1, "Your profile has been migrated. Please sign in again."));
        });
    }

    /** The record of the registry list (Agencies or Cards) whose field has the value, or null. */
    private static JsonNode registered(ApiServer server, String list, String field, String value) {
        for (JsonNode record : server.data("agents").path("Registry").path(list)) {
            if (!value.isEmpty() && record.path(field).asText().equalsIgnoreCase(value)) {
                return record;
            }
        }
        return null;
    }

    /** Why the codes can't be used to sign up, or null when they can. */
    private static String codeProblem(ApiServer server, JsonNode agency, JsonNode card, String iata, String ver) {
        for (JsonNode agent : server.agents()) {
            if (!ver.isEmpty() && agent.path("Card").path("Code").asText().equalsIgnoreCase(ver)) {
                return "An account exists already for VER number " + ver + ". Please log in.";
            }
        }
        if (agency == null) {
            return "The IATA code " + iata + " is not known.";
        }
        if (card == null) {
            return "The VER number " + ver + " is not known.";
        }
        if (!card.path("AgencyCode").asText().equals(agency.path("Code").asText())) {
            return "The VER number " + ver + " does not belong to the agency " + iata + ".";
        }
        return null;
    }

    /** The agent that Signup creates from the registry's agency and card records. */
    private static ObjectNode newAgent(ApiServer server, String email, String password, JsonNode agency, JsonNode card) {
        int id = 0;
        for (JsonNode agent : server.agents()) {
            id = Math.max(id, agent.path("User").path("SAUserID").asInt());
        }
        ObjectNode agent = ApiServer.JSON.createObjectNode();
        agent.put("Email", email);
        agent.put("Password", password);
        ObjectNode user = agent.putObject("User");
        user.put("SAUserID", String.valueOf(id + 1));
        user.put("SubAgentID", String.valueOf(id + 4001));
        user.put("UserFirstName", card.path("CardholderFirstName").asText());
        user.put("UserLastName", card.path("CardholderLastName").asText());
        user.put("Title", "F".equals(card.path("CardHolderGender").asText()) ? "Ms" : "Mr");
        user.put("UserStatus", true);
        user.put("IsKonnect", false);
        user.put("ProvinceCode", "");
        user.put("CountryCode", agency.path("CountryISO").asText());
        user.put("SurveyStatus", "1");
        user.put("IsTestUser", "False");
        // The terms were accepted on the sign-up form.
        user.put("TermAndConditionIsAgreed", "1");
        user.put("IsTemporaryPwd", "False");
        user.put("IsSwitched", false);
        ObjectNode own = agent.putObject("Agency");
        for (String key : new String[]{"AgencyName", "City", "Code", "AgencyClass", "Address", "State", "Country", "PostalCode"}) {
            own.put(key, agency.path(key).asText());
        }
        ObjectNode ownCard = agent.putObject("Card");
        ownCard.put("Code", card.path("Code").asText());
        ownCard.put("CardHolderPhoto", "");
        for (String key : new String[]{"CardExpiryDate", "CardType", "AgencyStartMonth", "AgencyStartYear",
                "CardHolderPosition", "CardHolderDuties", "WeeklyHours", "IndustryStartYear"}) {
            ownCard.put(key, card.path(key).asText());
        }
        ownCard.put("AgencyCountryISO", agency.path("CountryISO").asText());
        ownCard.put("IDCardHolderName", user.path("UserFirstName").asText() + " " + user.path("UserLastName").asText());
        return agent;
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
