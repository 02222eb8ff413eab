// Stand-in for the app's backend: the endpoints of the Enroll tab: schools, coaches, class packages, coupons, enrolment (issue 10).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Handlers.on;
import static backend.Handlers.store;
import static backend.Store.str;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class EnrollRoutes {
    static void register() {
        on("GET", "sys/region/level/*", false, r -> regions("level", r.p(0)));
        on("GET", "sys/region/queryCode/*", false, r -> regions("parentCode", r.p(0)));
    }

    /** The regions whose field has the value: the cities of a level, the districts of a city. */
    private static JsonElement regions(String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().list("regions")) {
            if (value.equals(str(e.getAsJsonObject(), field))) out.add(e);
        }
        return out;
    }
}
