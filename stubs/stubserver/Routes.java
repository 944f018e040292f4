// Part of the stand-in for the exchange's server (see StubServer): the route table. Each handler
// group adds its paths here with the method and the access they need.
package stubserver;

import java.util.ArrayList;
import java.util.List;

final class Routes {
    /** Who may call a path: anyone, anyone with a session (even one still signing in), or a signed-in user. */
    enum Access { PUBLIC, SESSION, USER }

    interface Handler {
        Object handle(Http.Request r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Access access;
        final boolean front;
        final Handler handler;

        Route(String method, String pattern, Access access, boolean front, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.access = access;
            this.front = front;
            this.handler = handler;
        }

        boolean matches(String[] path, Http.Request r) {
            if (path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (!(s.startsWith("{") && s.endsWith("}")) && !s.equals(path[i])) {
                    return false;
                }
            }
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    r.pathVars.put(s.substring(1, s.length() - 1), path[i]);
                }
            }
            return true;
        }

        /** Literal segments count for more than variables, so "buys/rate" wins over "buys/{id}". */
        int specificity() {
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }
    }

    final List<Route> routes = new ArrayList<>();

    void get(String pattern, Access access, Handler h) {
        routes.add(new Route("GET", pattern, access, false, h));
    }

    void post(String pattern, Access access, Handler h) {
        routes.add(new Route("POST", pattern, access, false, h));
    }

    void put(String pattern, Access access, Handler h) {
        routes.add(new Route("PUT", pattern, access, false, h));
    }

    void patch(String pattern, Access access, Handler h) {
        routes.add(new Route("PATCH", pattern, access, false, h));
    }

    void delete(String pattern, Access access, Handler h) {
        routes.add(new Route("DELETE", pattern, access, false, h));
    }

    /** A path of the front API, whose errors have the form {"error": "message"}. */
    void frontGet(String pattern, Access access, Handler h) {
        routes.add(new Route("GET", pattern, access, true, h));
    }

    /** The best route for a path, or null; a path known under another method gives a route with null handler. */
    Route find(String method, String[] path, Http.Request r) {
        Route best = null;
        boolean otherMethod = false;
        for (Route route : routes) {
            Http.Request probe = new Http.Request(r.method, r.path);
            if (route.matches(path, probe)) {
                if (!route.method.equals(method)) {
                    otherMethod = true;
                    continue;
                }
                if (best == null || route.specificity() > best.specificity()) {
                    best = route;
                }
            }
        }
        if (best != null) {
            r.pathVars.clear();
            best.matches(path, r);
            return best;
        }
        return otherMethod ? new Route(method, "", Access.PUBLIC, false, null) : null;
    }
}
