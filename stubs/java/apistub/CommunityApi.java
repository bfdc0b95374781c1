/*
 * Part of the API stand-in (see ApiServer): the community: inbox and chat, agent search, blocks, notifications, enquiries, supplier leaderboard (issue 11).
 */
package apistub;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register(ApiServer server) {
    }
}
