// Part of the stand-in for the app's server (test host only).
package stubs.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Every area's handlers, one line per area. Keys: the endpoint name (last path segment, e.g.
 * "loginUser_ver2"), "name#case" for Volley calls whose info JSON has a "case", or a full path
 * ("adda2/x") to override the name; a full path also answers the paths below it ("adda2/x/ID").
 */
final class Routes {
    private Routes() {}

    static Map<String, Handler> all() {
        Map<String, Handler> routes = new HashMap<>();
        StartHandlers.register(routes);
        SigninHandlers.register(routes);
        MyUnitHandlers.register(routes);
        HomeHandlers.register(routes);
        CommunityHandlers.register(routes);
        DirectoryHandlers.register(routes);
        HelpdeskHandlers.register(routes);
        BuzzarHandlers.register(routes);
        ServicesHandlers.register(routes);
        FacilityHandlers.register(routes);
        MembersHandlers.register(routes);
        GateHandlers.register(routes);
        return routes;
    }
}
