/*
 * Shared Volley error listener that discards every error and takes no action.
 */
package app.main.storage;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
