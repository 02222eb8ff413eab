// Stand-in for the app's backend: the endpoints of the Found tab, messages and videos (issue 13).
package backend;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class FoundRoutes {
    static void register() {
    }
}
