/*
 * Part of the API stand-in (see ApiServer): the start-up call, GetApplicationVersion, answered from
 * stubs/data/apistub/app.json.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AppApi {

    private AppApi() {
    }

    static void register(ApiServer server) {
        server.on("GetApplicationVersion", req -> {
            JsonNode app = server.data("app");
            String maintenance = app.path("Maintenance").asText();
            JsonNode os = app.path("OSDetail").path(req.param("OS"));
            if (!maintenance.isEmpty()) {
                return ApiServer.Reply.ok(ApiServer.status(0, maintenance));
            }
            if (os.isMissingNode()) {
                return ApiServer.Reply.ok(ApiServer.status(0, "This operating system is not supported."));
            }
            ObjectNode answer = ApiServer.status(1, "Success");
            answer.set("links", app.get("links"));
            answer.set("error_messages", app.get("error_messages"));
            answer.set("OSDetail", os);
            return ApiServer.Reply.ok(answer);
        });
    }
}
