// Stand-in for the app's backend: the endpoints of account jobs: code login, WeChat, register, password reset, phone binding, agreements (issue 9).
package backend;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class AccountRoutes {
    static void register() {
    }
}
