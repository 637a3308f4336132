package app.main;

import android.content.IntentSender;

import com.coner.allvideodownloadersnapdownloader.MainActivity;

public class IntentResolver implements c.c.b.d.a.i.c_2 {
    public final MainActivity activity;
    public final c.c.b.d.a.a.b_2 client;

    public IntentResolver(MainActivity activity, c.c.b.d.a.a.b_2 client) {
        this.activity = activity;
        this.client = client;
    }


    @Override
    public void a(Object o) {
        // The update check result arrives as an Object and must be an a_2.
        c.c.b.d.a.a.a_2 info = (c.c.b.d.a.a.a_2) o;
        // the flow is started only for availability 2 when the options are accepted
        if (info.o() == 2) {
            if (info.j(c.c.b.d.a.a.c_2.c(0)) != null) {
                try {
                    // The 0 matches the option checked above. A SendIntentException is only
                    // printed, so the flow is not retried.
                    client.b(info, 0, activity, 1);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
