package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the tests read of the backend stand-in's store. */
public class StoreAccess {

    public static String userId(String phone) {
        return Store.str(BackendServer.store.find("users", "phone", phone), "id");
    }

    /** The last item of the list whose field has the value, or null. */
    public static JsonObject last(String list, String field, String value) {
        JsonObject found = null;
        for (JsonElement e : BackendServer.store.list(list)) {
            if (value.equals(Store.str(e.getAsJsonObject(), field))) found = e.getAsJsonObject();
        }
        return found;
    }
}
