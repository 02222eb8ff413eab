// Stand-in for the app's backend: the endpoints of the Mine tab: profile, orders, service orders, lists, about, version, payment return (issue 14).
package backend;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class MineRoutes {
    static void register() {
    }
}
